/*
 * Builds a SpannableString that colors every case-insensitive occurrence of a trimmed keyword in a
 * text, leaving the characters themselves unchanged.
 */
package com.pelranex.mm.app.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

/**
 * 搜索关键字高亮
 */
public class FindUtils {

    /**
     * 把 text 中出现的每一处 keyword（不区分大小写）着色
     *
     * @param color   高亮颜色值
     * @param text    显示的文字
     * @param keyword 搜索关键字，为空时原样返回
     */
    public static SpannableString findSearch(int color, String text, String keyword) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyword.trim())) {
            return spannable;
        }
        String lowerText = text.toLowerCase(Locale.ROOT);
        String lowerKey = keyword.trim().toLowerCase(Locale.ROOT);
        // 大小写转换改变了长度时无法按下标对应，不做高亮
        if (lowerText.length() != text.length()) {
            return spannable;
        }
        int index = lowerText.indexOf(lowerKey);
        while (index >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), index, index + lowerKey.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Searching resumes after the whole match, so matches never overlap: the keyword "aa"
            // in "aaa" colors only indices 0 to 2.
            index = lowerText.indexOf(lowerKey, index + lowerKey.length());
        }
        return spannable;
    }
}
