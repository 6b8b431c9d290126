/*
 * Shows toasts from a custom centred layout and reuses one static Toast across calls. The first
 * call inflates the layout and creates the Toast. Later calls only replace the text in its tv_msg
 * view and reset the duration before showing it again.
 */
package com.pelranex.mm.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelranex.mm.R;

public class ToastViewUtil {

    /**
     * Shared by both display methods; once created, it stays tied to the view and application
     * context of the first call.
     */
    private static Toast mToast;

    /**
     * 自定义toast
     */
    @SuppressLint({"MissingInflatedId", "LocalSuppress", "UseCompatLoadingForDrawables"})
    private static Toast showCustomerToast(Context context, String message, int duration) {
        // A null context yields a null Toast, which callers skip showing; the cache stays empty,
        // so a later call tries creation again.
        if (context == null) {
            return null;
        }
        View toast = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
        toast.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.toast_bg));
        AppCompatTextView textView = toast.findViewById(R.id.tv_msg);
        textView.setText(message);
        // The Toast is built on the application context, while the layout is inflated with the
        // caller's context.
        Toast mToastView = new Toast(context.getApplicationContext());
        mToastView.setDuration(duration);
        mToastView.setGravity(Gravity.CENTER, 0, 0);
        mToastView.setView(toast);
        return mToastView;
    }

    /**
     * 长时显示Toast
     *
     * @param msg 消息内容
     */
    public static void showCustomerToastLong(Context context, String msg) {
        if (mToast == null) {
            mToast = showCustomerToast(context, msg, Toast.LENGTH_LONG);
        } else {
            ((TextView) mToast.getView().findViewById(R.id.tv_msg)).setText(msg);
            mToast.setDuration(Toast.LENGTH_LONG);
        }
        if (mToast != null) {
            mToast.show();
        }
    }

    /**
     * 短时显示Toast
     *
     * @param msg 消息内容
     */
    private static void showCustomerToastShot(Context context, String msg) {
        if (mToast == null) {
            mToast = showCustomerToast(context, msg, Toast.LENGTH_SHORT);
        } else {
            ((TextView) mToast.getView().findViewById(R.id.tv_msg)).setText(msg);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        if (mToast != null) {
            mToast.show();
        }
    }

    /**
     * 显示Toast
     * @param msg 消息内容
     */
    public static void showToast(Context context, String msg) {
        showCustomerToastShot(context, msg);
    }
}
