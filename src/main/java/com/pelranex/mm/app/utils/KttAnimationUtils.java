/*
 * Builds view animations: a keyframed horizontal shake, a fixed horizontal translation, an alpha
 * fade for showing or hiding that can also flip visibility, and two Animation subclasses that
 * resize a view's layout height or width every frame. The resize classes are configured fluently
 * through with(...) and the chained setters, then started by launch(). Their starting size comes
 * from initialize, which the framework calls once the animation begins on the view.
 */
package com.pelranex.mm.app.utils;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelranex.mm.R;

/**
 * 控件动画
 */
public final class KttAnimationUtils
{
    /**
     * The view moves to -dp8 at 10%, then alternates sign every 16% of the 800 ms run until 90%,
     * and returns to 0 at the end. The animator is returned unstarted, so the caller must call
     * start().
     */
    public static ObjectAnimator shake(View view)
    {
        int dp8 = view.getResources().getDimensionPixelOffset(R.dimen.space_8);

        return ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                Keyframe.ofFloat(0f, 0),
                Keyframe.ofFloat(.10f, -dp8),
                Keyframe.ofFloat(.26f, dp8),
                Keyframe.ofFloat(.42f, -dp8),
                Keyframe.ofFloat(.58f, dp8),
                Keyframe.ofFloat(.74f, -dp8),
                Keyframe.ofFloat(.90f, dp8),
                Keyframe.ofFloat(1f, 0f))).setDuration(800);
    }
    /**
     * 视图平移动画
     *
     * @param v                 视图组件
     * @param translateX        水平平移距离
     */
    public static void viewTranslate(AppCompatImageView v, int translateX) {
        // View animations move only what is drawn, not the layout position. fillAfter keeps the
        // image drawn at translateX once the animation ends. Each call starts again from offset 0.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, (float) translateX, 0, 0);
        translateAnimation.setFillAfter(true);
        v.startAnimation(translateAnimation);
    }

    /**
     * Selects the fade direction for showAndHiddenAnimation.
     */
    public enum AnimationState {
        //显示
        STATE_SHOW,
        //隐藏
        STATE_HIDDEN,
    }

    /**
     * 显示和隐藏的动画。
     *
     * @param state        状态：显示或隐藏
     * @param isResizeView 区域拉伸或者压缩缩小
     * @param duration     执行动作的时间(毫秒)
     */
    public static void showAndHiddenAnimation(final View view, AnimationState state, boolean isResizeView, final long duration) {
        // A null view is ignored.
        if (view == null) {
            return;
        }
        // If state is null, neither branch runs and the animation goes from 0 to 0.
        float fromAlpha = 0.0f;
        float toAlpha = 0.0f;
        if ((state == AnimationState.STATE_SHOW)) {
            if (isResizeView) {
                // With isResizeView, visibility changes at once, before the fade runs, not when it
                // ends.
                view.setVisibility(View.VISIBLE);
            }
            // The view's own alpha combines with the animation's alpha. Resetting it to 1 undoes
            // the 0 left by an earlier hide, so the 0→1 fade can reach full opacity.
            view.setAlpha(1.0f);
            fromAlpha = 0.0f;
            toAlpha = 1.0f;
        } else if (state == AnimationState.STATE_HIDDEN) {
            if (isResizeView) {
                view.setVisibility(View.GONE);
            }
            fromAlpha = 1.0f;
            toAlpha = 0.0f;
        }
        AlphaAnimation animation = new AlphaAnimation(fromAlpha, toAlpha);
        animation.setDuration(duration);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // clearAnimation drops the fillAfter result. For a hide, the view's own alpha is
                // then set to 0 so it stays invisible.
                view.clearAnimation();
                if (state == AnimationState.STATE_HIDDEN) {
                    view.setAlpha(0.0f);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // setAnimation plus start schedules the fade to run on the view's next draw.
        view.setAnimation(animation);
        animation.start();
    }

    /**
     * 显示和隐藏的动画，区域拉伸或者压缩缩小
     */
    public static void showAndHiddenAnimation(View view, AnimationState state, long duration) {
        // Same as the four-argument form with isResizeView set to true.
        showAndHiddenAnimation(view, state, true, duration);
    }

    /**
     * Animates the layout height from the view's height when the animation starts to targetHeight.
     * It can be driven directly or through with(...).launch().
     */
    @SuppressWarnings("all")
    public static class ViewHeightChangeAnimation extends Animation
    {
        View view;
        int targetHeight;
        int initialWidth;
        int initialHeight;
        /**
         * When true, which is the default, every frame posts an invalidate after the layout
         * change.
         */
        boolean hasInvalidate = true;

        public ViewHeightChangeAnimation(View view, int targetHeight) {
            this.view = view;
            this.targetHeight = targetHeight;
        }

        public static ViewHeightChangeAnimation with(View view, int targetHeight) {
            return new ViewHeightChangeAnimation(view, targetHeight);
        }

        public ViewHeightChangeAnimation animationListener(AnimationListener animationListener) {
            setAnimationListener(animationListener);
            return this;
        }

        public ViewHeightChangeAnimation setAnimationDuration(long duration) {
            setDuration(duration);
            return this;
        }

        public ViewHeightChangeAnimation hasInvalidate(boolean hasInvalidate) {
            this.hasInvalidate = hasInvalidate;
            return this;
        }

        /**
         * Call this after the chained setters. It attaches this animation to the view and starts
         * it.
         */
        public void launch() {
            view.setAnimation(this);
            view.startAnimation(this);
            start();
        }

        @Override
        public boolean willChangeBounds() {
            // Reports that the view's bounds change, since every frame rewrites its layout params.
            return true;
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            // The size passed in here is the view's size when the animation begins, so it becomes
            // the start of the tween.
            initialHeight = height;
            initialWidth = width;
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Linear tween in pixels. From 100 to a target of 300, an interpolated time of 0.5
            // gives 100 + 200 × 0.5 = 200.
            int height = initialHeight + (int) ((targetHeight - initialHeight) * interpolatedTime);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Width is forced to MATCH_PARENT on every frame, whatever it was before.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
            if (hasInvalidate)
                view.postInvalidate();
        }
    }

    @SuppressWarnings("all")
    public static class ViewWidthChangeAnimation extends Animation
    {
        View view;
        int targetWidth;
        int initialWidth;
        int initialHeight;

        /**
         * The constructor is private, so instances come only from with(...).
         */
        private ViewWidthChangeAnimation(View view, int targetWidth) {
            this.view = view;
            this.targetWidth = targetWidth;
        }

        public static ViewWidthChangeAnimation with(View view, int targetWidth) {
            return new ViewWidthChangeAnimation(view, targetWidth);
        }

        public ViewWidthChangeAnimation animationListener(AnimationListener animationListener) {
            setAnimationListener(animationListener);
            return this;
        }

        public ViewWidthChangeAnimation setAnimationDuration(long duration) {
            setDuration(duration);
            return this;
        }

        public void launch() {
            view.setAnimation(this);
            view.startAnimation(this);
            start();
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            initialHeight = height;
            initialWidth = width;
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Only the width is tweened. From 400 to a target of 0 at 0.25, it is 400 + (-400 ×
            // 0.25) = 300. Every frame posts an invalidate.
            int width = initialWidth + (int) ((targetWidth - initialWidth) * interpolatedTime);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = width;
            view.setLayoutParams(layoutParams);
            view.postInvalidate();
        }
    }

}
