/*
 * Lays out flex lines as the base manager does, but a positive line limit sizes the list to the
 * first lines only and turns off vertical scrolling, so later lines cannot be reached.
 * setMeasuredDimension reads the flex lines the base class has already computed and shrinks the
 * bounds it passes on. It also turns any incoming layout params into the flexbox type.
 */
package com.pelranex.mm.app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

/**
 * 可折叠的Flexbox布局管理器：最多显示maxLine行，超出的行被裁掉（不会像setMaxLine那样挤进最后一行），
 * 折叠时列表也不能再上下滚动。maxLine小于1时不限制。
 * 另外把非Flexbox的LayoutParams转换为Flexbox的LayoutParams，避免子视图带着RecyclerView.LayoutParams加入时类型转换崩溃。
 */
public class FlexboxLayoutManagerCustom extends FlexboxLayoutManager {

    private final int mMaxLine;

    public FlexboxLayoutManagerCustom(Context context, int maxLine) {
        super(context);
        mMaxLine = maxLine;
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        // RecyclerView.LayoutParams is itself a MarginLayoutParams, so it must be tested first to
        // reach its own constructor.
        if (lp instanceof RecyclerView.LayoutParams) {
            return new LayoutParams((RecyclerView.LayoutParams) lp);
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        }
        return new LayoutParams(lp);
    }

    @Override
    public void setMeasuredDimension(Rect childrenBounds, int widthSpec, int heightSpec) {
        List<FlexLine> flexLines = getFlexLines();
        // Example: with maxLine 2 and lines of cross size 40, 40 and 30, the height becomes 80, so
        // the third line falls outside the measured bounds. With no limit, or no more lines than
        // the limit, the bounds pass through unchanged.
        if (mMaxLine > 0 && flexLines.size() > mMaxLine) {
            int height = 0;
            for (int i = 0; i < mMaxLine; i++) {
                height += flexLines.get(i).getCrossSize();
            }
            // Works on a copy so the rect owned by the caller is not changed.
            Rect bounds = new Rect(childrenBounds);
            bounds.bottom = bounds.top + height;
            super.setMeasuredDimension(bounds, widthSpec, heightSpec);
        } else {
            super.setMeasuredDimension(childrenBounds, widthSpec, heightSpec);
        }
    }

    @Override
    public boolean canScrollVertically() {
        // Any positive limit turns vertical scrolling off, even when all lines fit.
        return mMaxLine <= 0 && super.canScrollVertically();
    }
}
