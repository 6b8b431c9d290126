/*
 * Flow layout that turns an adapter's items into child views and places them row by row. onMeasure
 * works out every child's rect, or null when the child is gone or past the line limit, and stores
 * it in mChildRects. onLayout only applies those rects, so it depends on the preceding measure
 * pass. setAdapter registers this view as the adapter's data listener and rebuilds, and each data
 * change removes and recreates every child.
 */
package com.pelranex.mm.app.widget.flowlayout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.pelranex.mm.app.utils.DeviceUtils;
import com.pelranex.mm.app.widget.flowlayout.base.FlowAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 可折叠的流式标签布局（搜索历史、搜索发现、规格选择）：标签由FlowAdapter生成，从左到右排列，一行放不下就换行。
 * 布局中写android:maxLines="n"时只显示前n行，其余标签折叠不显示；不写则全部显示。
 * 标签的点击事件由适配器在initView中设置。
 */
public class SearchFoldLayout extends ViewGroup implements FlowAdapter.OnDataChangedListener {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int SPACING_DP = 10;

    private final int mSpacing;
    private final int mMaxLines;
    private FlowAdapter<?> mAdapter;
    /**
     * 每个子视图的位置，null表示折叠（不显示）
     */
    private final List<Rect> mChildRects = new ArrayList<>();

    public SearchFoldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = DeviceUtils.dip2px(context, SPACING_DP);
        // Reads the plain android:maxLines value straight from the XML set, and 0 or a missing
        // attribute means no limit.
        mMaxLines = attrs == null ? 0 : attrs.getAttributeIntValue(ANDROID_NS, "maxLines", 0);
    }

    public void setAdapter(FlowAdapter<?> adapter) {
        if (mAdapter != null) {
            // Detaches from the old adapter so its changes no longer rebuild this layout.
            mAdapter.setOnDataChangedListener(null);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.setOnDataChangedListener(this);
        }
        onDataChanged();
    }

    @Override
    public void onDataChanged() {
        // Full rebuild: no view is reused, and each new view gets its click handling again through
        // initView.
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            addItemView(mAdapter, i);
        }
    }

    /**
     * The type parameter captures the adapter's T, so getItem's result can go back into getView
     * and initView, which a FlowAdapter<?> would not accept.
     */
    private <T> void addItemView(FlowAdapter<T> adapter, int position) {
        T item = adapter.getItem(position);
        View view = adapter.getView(this, item, position);
        adapter.initView(view, item, position);
        addView(view);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an UNSPECIFIED width, for example inside a horizontal scroller, rows never wrap.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        mChildRects.clear();
        int x = 0;
        int y = 0;
        // Lines are counted from 1, so the limit check is line > mMaxLines.
        int line = 1;
        int lineHeight = 0;
        int usedWidth = 0;
        int usedHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Once the limit is passed, later children are skipped without being measured. Gone
            // and folded children still get a null entry, so the list index matches getChildAt.
            if (child.getVisibility() == GONE || (mMaxLines > 0 && line > mMaxLines)) {
                mChildRects.add(null);
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > 0 && x + mSpacing + width > maxWidth) {
                // 换行
                line++;
                y += lineHeight + mSpacing;
                x = 0;
                lineHeight = 0;
                // The item that opened a line past the limit is folded as well.
                if (mMaxLines > 0 && line > mMaxLines) {
                    mChildRects.add(null);
                    continue;
                }
            }
            if (x > 0) {
                x += mSpacing;
            }
            // The rect excludes margins, which only shift the position and count toward row width
            // and height.
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = getPaddingTop() + y + lp.topMargin;
            mChildRects.add(new Rect(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight()));
            x += width;
            lineHeight = Math.max(lineHeight, height);
            // The wanted width is the widest row, and the height reaches the lowest child bottom
            // including margins.
            usedWidth = Math.max(usedWidth, x);
            usedHeight = Math.max(usedHeight, y + height);
        }
        // resolveSize keeps the result within what the parent's specs allow.
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(usedHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // The size check guards against children that changed since the last measure. Folded
            // children get an empty rect, so they take no space and stay invisible.
            Rect rect = i < mChildRects.size() ? mChildRects.get(i) : null;
            if (rect == null) {
                getChildAt(i).layout(0, 0, 0, 0);
            } else {
                getChildAt(i).layout(rect.left, rect.top, rect.right, rect.bottom);
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Forces other params to be converted, because onMeasure casts every child's params to
        // MarginLayoutParams.
        return p instanceof MarginLayoutParams;
    }
}
