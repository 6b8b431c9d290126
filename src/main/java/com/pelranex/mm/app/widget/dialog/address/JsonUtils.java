/*
 * Wraps one shared Gson instance to turn JSON into objects. It returns null instead of throwing
 * for empty input and for the caught parse and state errors, so callers must check for null.
 */
package com.pelranex.mm.app.widget.dialog.address;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Gson 解析工具
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    /**
     * JSON 字符串转对象；为空或格式不对时返回 null
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException | IllegalStateException e) {
            // Failures are only logged, and the caller sees null.
            e.printStackTrace();
            return null;
        }
    }
}
