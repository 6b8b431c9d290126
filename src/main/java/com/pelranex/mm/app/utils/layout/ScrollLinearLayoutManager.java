/*
 * Subclass of LinearLayoutManager that adds nothing but a constructor passing the context through,
 * with the default vertical orientation.
 */
package com.pelranex.mm.app.utils.layout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 购物车、支付方式列表按此类名创建，行为与 LinearLayoutManager 相同
 */
public class ScrollLinearLayoutManager extends LinearLayoutManager {

    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }
}
