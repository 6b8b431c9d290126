/*
 * Lays out the first child as content, parks the header above the visible area and the footer
 * below it, and shifts all three by one shared offset through translationY. A touch is taken over
 * only after it passes the touch slop toward a side that has a handler and whose content can no
 * longer scroll that way. Moves then change the offset by half the finger distance. On release the
 * offset either springs back to 0, or, if it is past the header or footer height, settles at that
 * height, changes state and calls the listener. It stays there until onFinishFreshAndLoad animates
 * it back.
 */
package com.pelranex.mm.app.widget.spring;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 下拉刷新/上拉加载容器，布局中的第一个子视图为内容。
 * 内容已在顶部时向下拖动露出头部，拖过头部高度后松手进入刷新状态并回调onRefresh；内容已在底部时向上拖动露出底部，
 * 拖过底部高度后松手回调onLoadMore；没拖够则弹回。数据返回后调用onFinishFreshAndLoad收起头部/底部。
 * 没有设置头部（底部）时不能下拉（上拉）。
 */
public class SpringView extends ViewGroup {

    /**
     * FOLLOW：拖动时内容跟随头部/底部一起移动
     */
    public enum Type {
        FOLLOW
    }

    /**
     * Example: a 100px finger move shifts the views 50px, so a 60px header needs a 120px pull to
     * pass its limit.
     */
    private static final float DRAG_RATE = 0.5f;
    private static final long ANIM_DURATION = 300;

    /**
     * A new drag or callFresh can start only in STATE_IDLE. The other two states last until
     * onFinishFreshAndLoad.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    /**
     * Minimum vertical travel in pixels before a move counts as a drag, so taps and small jitter
     * still reach the content.
     */
    private final int mTouchSlop;
    private OnFreshListener mListener;
    private DragHandler mHeader;
    private DragHandler mFooter;
    private View mHeaderView;
    private View mFooterView;
    private View mContentView;

    private int mState = STATE_IDLE;
    /**
     * 大于0露出头部，小于0露出底部
     */
    private float mOffset;
    /**
     * true from the start of a drag until up or cancel. It is read by both touch handlers and
     * stops onFinishFreshAndLoad from animating the views away from under the finger.
     */
    private boolean isDragging;
    /**
     * The side the current drag started on. The offset is clamped to that side for the whole
     * gesture.
     */
    private boolean isDragDown;
    /**
     * The last limit state reported to a handler, so onLimitDes fires only when the limit is
     * crossed, not on every move.
     */
    private boolean isOverLimit;
    /**
     * The drag-start check measures against mDownY. mLastY tracks the previous move so each move
     * adds only its own delta.
     */
    private float mDownY;
    private float mLastY;
    /**
     * At most one animation runs at a time, because animateTo cancels the previous one first.
     */
    private ValueAnimator mAnimator;

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Header and footer are appended later by addView, so child 0 stays the content from the
        // layout file. Without children, touch handling ignores every event.
        if (getChildCount() > 0) {
            mContentView = getChildAt(0);
        }
    }

    /**
     * 只有FOLLOW一种方式，内容总是跟随移动
     */
    public void setType(Type type) {
    }

    public void setListener(OnFreshListener listener) {
        mListener = listener;
    }

    public void setHeader(DragHandler header) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mHeader = header;
        // getView is called again on every set, and the old view is removed first. Passing null
        // turns off pull-down, because drag start and release both check mHeader.
        mHeaderView = header == null ? null : header.getView(this);
        if (mHeaderView != null) {
            addView(mHeaderView);
        }
    }

    public void setFooter(DragHandler footer) {
        if (mFooterView != null) {
            removeView(mFooterView);
        }
        mFooter = footer;
        // Same as the header: null turns off pull-up, because tryStartDrag needs mFooter for an
        // upward drag.
        mFooterView = footer == null ? null : footer.getView(this);
        if (mFooterView != null) {
            addView(mFooterView);
        }
    }

    /**
     * 代码触发刷新：展开头部并回调onRefresh（没有头部时直接回调）。正在刷新或加载时忽略。
     */
    public void callFresh() {
        if (mState != STATE_IDLE) {
            return;
        }
        if (mHeader != null) {
            mState = STATE_REFRESHING;
            mHeader.onStartAnim();
            // Targets the full measured header height, which is exactly the limit, so the header
            // is shown whole while refreshing.
            animateTo(mHeaderView.getMeasuredHeight());
        }
        // Fires at once, before the animation ends. Without a header it fires while mState stays
        // idle.
        if (mListener != null) {
            mListener.onRefresh();
        }
    }

    /**
     * 结束刷新和加载，收起头部/底部。未在刷新时调用也安全。
     */
    public void onFinishFreshAndLoad() {
        if (mState == STATE_REFRESHING && mHeader != null) {
            mHeader.onFinishAnim();
        } else if (mState == STATE_LOADING && mFooter != null) {
            mFooter.onFinishAnim();
        }
        // State and the limit flag are reset even when no handler matched, so the next gesture
        // starts from idle.
        mState = STATE_IDLE;
        isOverLimit = false;
        // During a drag the offset stays under the finger, and release later decides where it goes
        // from the current limit flag.
        if (!isDragging) {
            animateTo(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An unspecified height lets the header and footer report their natural height, which
            // becomes the pull limit. They play no part in this view's own size.
            if (child == mHeaderView || child == mFooterView) {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                contentWidth = Math.max(contentWidth, child.getMeasuredWidth());
                contentHeight = Math.max(contentHeight, child.getMeasuredHeight());
            }
        }
        // Size is the largest content child plus padding, then fitted to the parent's spec by
        // resolveSize.
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft();
            int right = left + child.getMeasuredWidth();
            if (child == mHeaderView) {
                // 头部在可见区域上方，底部在下方，拖动时随偏移移入
                child.layout(left, -child.getMeasuredHeight(), right, 0);
            } else if (child == mFooterView) {
                child.layout(left, height, right, height + child.getMeasuredHeight());
            } else {
                // Content starts at the top padding. Its position is changed only through
                // translation, never through layout.
                child.layout(left, getPaddingTop(), right, getPaddingTop() + child.getMeasuredHeight());
            }
        }
        // Views added since the last offset change, such as a newly set header, get the same
        // translation here.
        applyOffset();
    }

    private void applyOffset() {
        // Example: with an offset of 60 and a 60px header, the header moves from -60..0 to 0..60
        // and the content starts 60px lower.
        if (mContentView != null) {
            mContentView.setTranslationY(mOffset);
        }
        if (mHeaderView != null) {
            mHeaderView.setTranslationY(mOffset);
        }
        if (mFooterView != null) {
            mFooterView.setTranslationY(mOffset);
        }
    }

    private void setOffset(float offset) {
        mOffset = offset;
        applyOffset();
    }

    private void animateTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        // Already at the target, so no animator is created. Finishing while at 0 does nothing
        // visible.
        if (mOffset == target) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(ANIM_DURATION);
        // Frames only move the views. The limit is not re-checked during an animation.
        mAnimator.addUpdateListener(animation -> setOffset((float) animation.getAnimatedValue()));
        mAnimator.start();
    }

    /**
     * 内容或其中任一可见的子视图还能朝该方向滚动
     */
    private static boolean canScroll(View view, int direction) {
        // Hidden and gone views are skipped. Direction -1 asks whether the view can still scroll
        // toward its top, and 1 toward its bottom.
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        // Recursion means any visible nested scrollable inside the content blocks the pull while
        // it can still scroll that way.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断这次移动是否开始一次拖动
     */
    private boolean tryStartDrag(float y) {
        if (mState != STATE_IDLE || mContentView == null) {
            return false;
        }
        // Example: with a slop of 16, a move 20px below the down point starts a pull-down only if
        // a header exists and nothing in the content can scroll further up.
        float dy = y - mDownY;
        if (Math.abs(dy) <= mTouchSlop) {
            return false;
        }
        if (dy > 0 && mHeader != null && !canScroll(mContentView, -1)) {
            isDragDown = true;
        } else if (dy < 0 && mFooter != null && !canScroll(mContentView, 1)) {
            isDragDown = false;
        } else {
            return false;
        }
        isDragging = true;
        // Restarting mLastY here keeps the slop distance itself from jumping the offset.
        mLastY = y;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mLastY = mDownY;
                isDragging = false;
                // 回弹途中再次按下：接着拖动
                if (mState == STATE_IDLE && mOffset != 0) {
                    if (mAnimator != null) {
                        // The cancelled animator leaves mOffset at its last frame value, and the
                        // new drag continues from there.
                        mAnimator.cancel();
                    }
                    isDragging = true;
                    isDragDown = mOffset > 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isDragging) {
                    tryStartDrag(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the content, which gets a cancel.
        // Later events go to onTouchEvent.
        return isDragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mContentView == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mLastY = mDownY;
                // A down arrives here only when no child used it. Claiming it while a handler
                // exists keeps later moves coming to this view.
                return mHeader != null || mFooter != null;
            case MotionEvent.ACTION_MOVE:
                if (!isDragging) {
                    tryStartDrag(ev.getY());
                    // Moves before a drag starts are consumed but leave the offset unchanged.
                    return true;
                }
                // Example: at offset 30, a 10px downward move gives 30 + 10 * 0.5 = 35.
                float offset = mOffset + (ev.getY() - mLastY) * DRAG_RATE;
                mLastY = ev.getY();
                // 只在开始拖动的一侧移动
                setOffset(isDragDown ? Math.max(0, offset) : Math.min(0, offset));
                updateLimit();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    isDragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Compares the offset with the height of the side that is showing. At offset 0 the flag
     * becomes false for the side the drag began on, which puts its pull prompt back.
     */
    private void updateLimit() {
        boolean overLimit;
        DragHandler handler;
        View view;
        if (mOffset > 0 && mHeader != null) {
            overLimit = mOffset >= mHeaderView.getMeasuredHeight();
            handler = mHeader;
            view = mHeaderView;
        } else if (mOffset < 0 && mFooter != null) {
            overLimit = -mOffset >= mFooterView.getMeasuredHeight();
            handler = mFooter;
            view = mFooterView;
        } else {
            overLimit = false;
            handler = isDragDown ? mHeader : mFooter;
            view = isDragDown ? mHeaderView : mFooterView;
        }
        // Reports only changes, and only when a handler exists for that side.
        if (overLimit != isOverLimit && handler != null) {
            isOverLimit = overLimit;
            handler.onLimitDes(view, overLimit);
        }
    }

    private void release() {
        // Past the header limit this goes through callFresh, which fixes the offset at the header
        // height. Past the footer limit the footer is held at full height and onLoadMore fires.
        // Anything short springs back to 0.
        if (isOverLimit && mOffset > 0 && mHeader != null) {
            isOverLimit = false;
            callFresh();
        } else if (isOverLimit && mOffset < 0 && mFooter != null) {
            mState = STATE_LOADING;
            isOverLimit = false;
            mFooter.onStartAnim();
            animateTo(-mFooterView.getMeasuredHeight());
            if (mListener != null) {
                mListener.onLoadMore();
            }
        } else {
            animateTo(0);
        }
    }

    /**
     * Each callback must be ended with onFinishFreshAndLoad. Until then the state is not idle and
     * no new drag can start.
     */
    public interface OnFreshListener {
        /**
         * 下拉刷新
         */
        void onRefresh();

        /**
         * 上拉加载更多
         */
        void onLoadMore();
    }

    /**
     * 头部/底部视图
     */
    public interface DragHandler {
        /**
         * Called each time the handler is set. The returned view is added as a child, and its
         * measured height is the pull limit.
         */
        View getView(ViewGroup parent);

        /**
         * 拖动距离越过（true）或退回（false）触发距离
         */
        void onLimitDes(View rootView, boolean overLimit);

        /**
         * 开始刷新/加载
         */
        void onStartAnim();

        /**
         * 刷新/加载结束
         */
        void onFinishAnim();
    }
}
