/*
 * A ViewFlipper whose children come from a BaseAdapter and slide upward one after another. The
 * constructor sets the interval and the in and out slide animations. setAdapter moves the data-set
 * observer to the new adapter and rebuilds the children, and later change notifications rebuild
 * them again. Flipping itself starts through ViewFlipper's own startFlipping.
 */
package com.pelranex.mm.app.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ViewFlipper;

/**
 * 垂直滚动的公告栏：每个条目由适配器生成，startFlipping后每隔FLIP_INTERVAL毫秒向上滚出当前条目、滚入下一条，
 * 最后一条之后回到第一条。适配器数据变化（notifyDataSetChanged）时重建全部条目并从第一条开始。
 */
public class VerticalScrollLayout extends ViewFlipper {

    /**
     * Milliseconds between flips, and milliseconds per slide below.
     */
    private static final int FLIP_INTERVAL = 3000;
    private static final long ANIM_DURATION = 500;

    private BaseAdapter mAdapter;

    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            setupChildren();
        }

        @Override
        public void onInvalidated() {
            setupChildren();
        }
    };

    public VerticalScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        // 新条目从下方滚入，旧条目向上滚出
        setInAnimation(createAnimation(1f, 0f));
        setOutAnimation(createAnimation(0f, -1f));
    }

    /**
     * Y values are fractions of the view's own height: 1 is one full height below and -1 one
     * height above. X stays at 0.
     */
    private Animation createAnimation(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    public void setAdapter(BaseAdapter adapter) {
        // Unregisters from the old adapter so its changes no longer rebuild this view.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataSetObserver);
        }
        setupChildren();
    }

    private void setupChildren() {
        // Every rebuild drops all views and calls getView with a null convertView, so no view is
        // reused. An adapter with zero items leaves the flipper empty.
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            addView(mAdapter.getView(i, null, this));
        }
    }
}
