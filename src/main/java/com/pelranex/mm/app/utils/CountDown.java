/*
 * Wraps CountDownTimer so that ticks and the finish callback reach a listener only while the host
 * context is still alive. The context is held weakly. Each tick checks it and stops the timer once
 * the context is gone or its Activity is finishing or destroyed, and onFinish is skipped in the
 * same case. start first cancels any running timer, so one CountDown drives at most one timer at a
 * time.
 */
package com.pelranex.mm.app.utils;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

import java.lang.ref.WeakReference;

/**
 * 倒计时：每隔 countDownInterval 毫秒回调 onTick，结束时回调 onFinish。
 * 所属 Activity 已关闭时自动停止，不再回调
 */
public class CountDown {

    private final long millisInFuture;
    private final long countDownInterval;
    private final WeakReference<Context> mContext;
    private final CountDownListener mListener;
    private CountDownTimer mTimer;

    public CountDown(long millisInFuture, long countDownInterval, Context context, CountDownListener listener) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.mContext = new WeakReference<>(context);
        this.mListener = listener;
    }

    /**
     * 开始（正在计时时从头重新开始）
     */
    public void start() {
        cancel();
        mTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isHostGone()) {
                    // Inside the anonymous timer this resolves to CountDownTimer.cancel, which
                    // stops this timer without clearing mTimer.
                    cancel();
                    return;
                }
                if (mListener != null) {
                    mListener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (!isHostGone() && mListener != null) {
                    mListener.onFinish();
                }
            }
        };
        mTimer.start();
    }

    /**
     * 停止
     */
    public void cancel() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private boolean isHostGone() {
        Context context = mContext.get();
        if (context == null) {
            return true;
        }
        // A context that is not an Activity, such as the application, counts as alive for as long
        // as the weak reference holds.
        return context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }

    public interface CountDownListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
