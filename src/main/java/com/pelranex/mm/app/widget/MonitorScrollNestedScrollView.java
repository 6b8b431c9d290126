/*
 * Forwards scroll position changes and the start and end of touch gestures to one optional
 * listener. Scroll reports come from onScrollChanged after the base class has updated, so scrolls
 * from code and from flings are reported too. Touch state is tracked in dispatchTouchEvent and
 * reported only when it flips. The listener can be replaced at any time, and null means nothing is
 * reported.
 */
package com.pelranex.mm.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 可监听滚动的NestedScrollView：把滚动位置的变化和手指按下/抬起报告给监听者。
 * onTouch(true) comes on the first finger-down, onTouch(false) when the gesture ends (up or
 * cancel); a fling after release still reports onScroll.
 */
public class MonitorScrollNestedScrollView extends NestedScrollView {

    private OnScrollChanged mOnScrollChanged;
    private boolean isTouching;

    public MonitorScrollNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChanged(OnScrollChanged onScrollChanged) {
        mOnScrollChanged = onScrollChanged;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChanged != null) {
            mOnScrollChanged.onScroll(l, t, oldl, oldt);
        }
    }

    /**
     * Watched at dispatch time, so touches that a child consumes are also reported.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The masked action hides pointer-index bits. Extra fingers going down or up fall into
        // default and leave the state unchanged.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setTouching(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setTouching(false);
                break;
            default:
                break;
        }
        // Tracking never consumes the event, so the base class still scrolls as usual.
        return super.dispatchTouchEvent(ev);
    }

    private void setTouching(boolean touching) {
        // Repeated states are dropped, so the listener sees true and false strictly alternating.
        if (isTouching == touching) {
            return;
        }
        isTouching = touching;
        if (mOnScrollChanged != null) {
            mOnScrollChanged.onTouch(touching);
        }
    }

    public interface OnScrollChanged {
        /**
         * 滚动位置变化
         */
        void onScroll(int l, int t, int oldl, int oldt);

        /**
         * 手指是否按在控件上
         */
        void onTouch(boolean isTouching);
    }
}
