/*
 * A ViewPager that ignores swipes unless scrolling has been turned on. Both touch interception and
 * its own touch handling return false in that state, so touches reach the children and pages
 * change only through setCurrentItem.
 */
package com.pelranex.mm.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 禁止手势滑动的ViewPager：页面只能通过setCurrentItem（例如标签栏）切换，setCanScroll(true)可恢复滑动。
 */
public class NoScrollViewPager extends ViewPager {

    private boolean canScroll = false;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the touch to child views such as buttons or lists.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }
}
