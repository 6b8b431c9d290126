/*
 * Hashes a string's UTF-8 bytes with MD5 and renders the 16-byte digest as 32 lowercase hex
 * characters. It returns null only when MD5 is unavailable, and a null source throws from
 * getBytes.
 */
package com.pelranex.mm.app.http;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Encryption {

    /**
     * MD5加密
     *
     * @param source 源
     * @return 32 位的加密
     */
    public static String getMd5(String source) {
        try {
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest digest = MessageDigest.getInstance("MD5");
            try {
                // 使用指定的字节更新摘要
                digest.update(source.getBytes("utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // 获得密文
            byte[] bytes = digest.digest();

            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                int d = bytes[i]; // 字节
                // Java bytes are signed, so a byte of -1 becomes 255 here and prints as "ff"
                // instead of a negative hex string.
                if (d < 0) {
                    d += 256; // 加256
                }
                // Pads small values so each byte takes two characters, for example 10 becomes
                // "0a", which keeps the total length at 32.
                if (d < 16) {
                    builder.append("0");
                }
                builder.append(Integer.toHexString(d)); // 字节转化成一个 16 进制字符串
            }
            return builder.toString();
        } catch (
                NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }
}
