package com.pelranex.mm.app.utils.layout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 可开关滚动的 GridLayoutManager（嵌在 ScrollView 里时可关闭列表自身滚动）
 */
public class ScrollGridLayoutManager extends GridLayoutManager {

    private boolean isScrollEnabled = true;

    public ScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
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
