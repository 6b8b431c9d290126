/*
 * Reuses the default header's view and callbacks, passing only the three footer prompts to its
 * package-private constructor.
 */
package com.pelranex.mm.app.widget.spring;

import android.content.Context;

/**
 * SpringView默认底部：文字提示"上拉加载更多"/"松开加载更多"，加载时显示转圈进度和"正在加载..."。
 */
public class SpringDefaultFooter extends SpringDefaultHeader {

    public SpringDefaultFooter(Context context) {
        super(context, "上拉加载更多", "松开加载更多", "正在加载...");
    }
}
