/*
 * Converts text to Latin letters with the android.icu Transliterator, built on first use and
 * shared by all instances through a static field. getSelling returns an empty string for empty
 * input and the input itself if the conversion throws.
 */
package com.pelranex.mm.app.widget.dialog.address;

import android.icu.text.Transliterator;
import android.text.TextUtils;

/**
 * 汉字转拼音（用于按首字母排序），例："北京" -> "bei jing"
 */
public class CharacterParser {

    private static Transliterator sTransliterator;

    /**
     * Synchronized so concurrent first calls build only one instance.
     */
    private static synchronized Transliterator transliterator() {
        if (sTransliterator == null) {
            // 汉字转拉丁字母并去掉声调
            sTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return sTransliterator;
    }

    /**
     * 取得字符串的拼音；非汉字原样保留，无法转换时返回原串
     */
    public String getSelling(String chs) {
        if (TextUtils.isEmpty(chs)) {
            return "";
        }
        try {
            // trim drops whitespace at either end of the converted text.
            return transliterator().transliterate(chs).trim();
        } catch (RuntimeException e) {
            return chs;
        }
    }
}
