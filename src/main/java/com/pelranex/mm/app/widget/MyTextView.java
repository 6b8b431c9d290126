/*
 * Draws the text through a moving gradient shader while animating, and as plain text otherwise.
 * Each onDraw moves the highlight forward and schedules the next frame with postInvalidateDelayed,
 * so the animation runs only as long as draws keep happening. The gradient depends on width and
 * text color, so it is built lazily on the first animated draw and rebuilt after a size change.
 */
package com.pelranex.mm.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带流光效果的文字：setAnimating(true)后一道高光从左向右反复扫过文字（如"正在下载"），setAnimating(false)恢复普通文字。
 */
public class MyTextView extends AppCompatTextView {

    /**
     * 高光每帧移动的距离占控件宽度的比例
     */
    private static final float STEP_RATIO = 0.03f;
    /**
     * Milliseconds between frames, about 60 frames per second.
     */
    private static final long FRAME_DELAY = 16;

    private boolean isAnimating;
    private LinearGradient mGradient;
    private final Matrix mGradientMatrix = new Matrix();
    private float mTranslate;

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimating(boolean animating) {
        if (isAnimating == animating) {
            return;
        }
        isAnimating = animating;
        // Turning off removes the shader, otherwise the last gradient frame would stay on the
        // paint.
        if (!animating) {
            getPaint().setShader(null);
        }
        // Either way the next sweep starts again from the left.
        mTranslate = 0;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The band width comes from the view width, so it is rebuilt on the next draw.
        mGradient = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isAnimating && getWidth() > 0) {
            if (mGradient == null) {
                int textColor = getCurrentTextColor();
                // 高光宽度为控件宽度的一半，中间为白色
                mGradient = new LinearGradient(-getWidth() / 2f, 0, 0, 0,
                        new int[]{textColor, 0xFFFFFFFF, textColor}, null, Shader.TileMode.CLAMP);
            }
            // Example: a 200 px wide view moves 6 px per frame. The 100 px band starts just left
            // of the text, and the offset resets to 0 on the first frame after it passes 300 px,
            // when the band has left the right edge.
            mTranslate += getWidth() * STEP_RATIO;
            if (mTranslate > getWidth() * 1.5f) {
                mTranslate = 0;
            }
            mGradientMatrix.setTranslate(mTranslate, 0);
            mGradient.setLocalMatrix(mGradientMatrix);
            getPaint().setShader(mGradient);
            super.onDraw(canvas);
            // Frames are only posted on this branch, so once animating is off no more are
            // scheduled.
            postInvalidateDelayed(FRAME_DELAY);
        } else {
            super.onDraw(canvas);
        }
    }
}
