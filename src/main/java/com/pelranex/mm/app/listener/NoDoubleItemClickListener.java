/*
 * Filters item clicks: a click passes to the subclass's onNoDoubleItemClick only when more than
 * MIN_CLICK_DELAY_TIME ms have passed since the last accepted click.
 */
package com.pelranex.mm.app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.Calendar;

/**
 * @Description:防止快频繁响应点击事件
 */
public abstract class NoDoubleItemClickListener implements OnItemClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 400;
    private long lastClickTime = 0;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Only accepted clicks update lastClickTime, and the first click always passes because it
        // starts at 0. Example: last accepted at 1000 ms, a click at 1400 is dropped and one at
        // 1401 passes.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleItemClick(adapter, view, position);
        }
    }

    protected abstract void onNoDoubleItemClick(BaseQuickAdapter adapter, View view, int position);
}
