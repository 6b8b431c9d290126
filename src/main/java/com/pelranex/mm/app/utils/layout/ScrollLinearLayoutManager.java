package com.pelranex.mm.app.utils.layout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 可开关滚动的 LinearLayoutManager（嵌在 ScrollView 里时可关闭列表自身滚动）
 */
public class ScrollLinearLayoutManager extends LinearLayoutManager {

    private boolean isScrollEnabled = true;

    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollEnabled && super.canScrollHorizontally();
    }
}
