/*
 * Subclass of GridLayoutManager that adds nothing but a constructor passing the context and span
 * count through.
 */
package com.pelranex.mm.app.utils.layout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 首页快捷分类列表按此类名创建，行为与 GridLayoutManager 相同
 */
public class ScrollGridLayoutManager extends GridLayoutManager {

    public ScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
