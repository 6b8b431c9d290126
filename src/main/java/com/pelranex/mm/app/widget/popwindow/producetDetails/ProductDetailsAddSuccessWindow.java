/*
 * Popup that offers close, continue and pay actions, each forwarding a tap to a single
 * caller-supplied listener. The constructor inflates the layout and wires the views and handlers
 * at once, so the window is ready as soon as it is built; the caller then registers a listener
 * with setOnClickListener and shows the window. None of the three taps dismisses the window by
 * itself, which leaves closing to the listener.
 */
package com.pelranex.mm.app.widget.popwindow.producetDetails;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.pelranex.mm.R;

public class ProductDetailsAddSuccessWindow extends PopupWindow {

    private Activity activity;
    private AppCompatImageView close;
    private AppCompatTextView tvContinue;
    private AppCompatTextView tvPay;

    public ProductDetailsAddSuccessWindow(Activity activity) {
        super();
        this.activity = activity;
        initView();
    }

    /**
     * Width fills the parent and height wraps the content. With outside touch and focus turned
     * off, a tap outside the window does not dismiss it, so it closes only when the listener or
     * another caller calls dismiss().
     */
    public void initView() {
        View view = View.inflate(activity, R.layout.popup_window_product_details_add_success, null);
        close = view.findViewById(R.id.iv_popup_window_detail_add_success_close);
        tvContinue = view.findViewById(R.id.tv_popup_window_detail_add_success_continue);
        tvPay = view.findViewById(R.id.tv_popup_window_detail_add_success_pay);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setFocusable(false);
        setTouchable(true);
        update();
        setAnimationStyle(R.style.DialogBottomAnim);
        initListener();
    }

    private void initListener() {
        setOnDismissListener(() -> {
            //响应PopupWindow消失事件
        });
        close.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClose();
            }
        });
        tvContinue.setOnClickListener(view -> {
            if (listener != null) {
                listener.onContinue();
            }
        });
        tvPay.setOnClickListener(view -> {
            if (listener != null) {
                listener.onPay();
            }
        });
    }

    /*
     *  item点击回调事件
     **/
    private OnClickListener listener;

    /**
     * Replaces any earlier listener; passing null is allowed and makes every tap do nothing, since
     * each handler checks for null first.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each method maps to one view: onClose to the close icon, and onContinue and onPay to the two
     * text buttons.
     */
    public interface OnClickListener {
        void onClose();

        void onContinue();

        void onPay();
    }
}
