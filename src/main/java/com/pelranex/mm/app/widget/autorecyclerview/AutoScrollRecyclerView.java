/*
 * One Runnable, posted every 16 ms, drives the scroll. Each run skips motion while a finger is
 * down, adds a fractional distance, and scrolls whole pixels toward the end of the list.
 * startAutoScroll starts the chain once, and dispatchTouchEvent keeps the touch flag. Detaching
 * removes pending posts, and attaching posts again if running was set. These parts share state
 * through isRunning, isTouching and the carried distance.
 */
package com.pelranex.mm.app.widget.autorecyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动缓慢滚动的RecyclerView：startAutoScroll后沿布局方向每帧移动SPEED_DP，手指按住时暂停，松开后继续；
 * 开启循环(setLoopEnabled)时滚到末尾会回到第一项重新开始，否则停在末尾。离开窗口时暂停，回到窗口后继续。
 */
public class AutoScrollRecyclerView extends RecyclerView {

    private static final long FRAME_DELAY = 16;
    private static final float SPEED_DP = 0.5f;

    private boolean isRunning;
    private boolean isTouching;
    private boolean isLoopEnabled;
    /**
     * Fractional pixels carried from one frame to the next.
     */
    private float mPendingDistance;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            if (!isRunning) {
                return;
            }
            if (!isTouching) {
                scrollOneStep();
            }
            // Reposts even while touched, so motion picks up again right after release without
            // another start.
            postDelayed(this, FRAME_DELAY);
        }
    };

    public AutoScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void scrollOneStep() {
        LayoutManager layoutManager = getLayoutManager();
        // With nothing to scroll, this frame is skipped but the task keeps posting and tries
        // again.
        if (layoutManager == null || getAdapter() == null || getAdapter().getItemCount() == 0) {
            return;
        }
        boolean horizontal = layoutManager.canScrollHorizontally();
        if (!horizontal && !layoutManager.canScrollVertically()) {
            return;
        }
        // 小于1像素的位移累积起来，避免低密度屏幕上不动
        mPendingDistance += TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SPEED_DP, getResources().getDisplayMetrics());
        int step = (int) mPendingDistance;
        if (step == 0) {
            return;
        }
        mPendingDistance -= step;
        // Direction 1 means toward the end. At the end, loop mode jumps to position 0, and
        // otherwise nothing moves while the task keeps running.
        boolean canGoOn = horizontal ? canScrollHorizontally(1) : canScrollVertically(1);
        if (canGoOn) {
            if (horizontal) {
                scrollBy(step, 0);
            } else {
                scrollBy(0, step);
            }
        } else if (isLoopEnabled) {
            scrollToPosition(0);
        }
    }

    public void startAutoScroll() {
        if (isRunning) {
            return;
        }
        isRunning = true;
        // Removing first keeps at most one chain of posts queued.
        removeCallbacks(mScrollTask);
        postDelayed(mScrollTask, FRAME_DELAY);
    }

    public void setLoopEnabled(boolean loopEnabled) {
        isLoopEnabled = loopEnabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The flag only pauses motion, and the task keeps running through the gesture.
                isTouching = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isTouching = false;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isRunning) {
            // Pending posts were removed on detach, so without this repost the scrolling would not
            // resume after reattaching.
            removeCallbacks(mScrollTask);
            postDelayed(mScrollTask, FRAME_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops frames while off the window. isRunning is left unchanged, because
        // onAttachedToWindow checks it.
        removeCallbacks(mScrollTask);
        super.onDetachedFromWindow();
    }
}
