/*
 * Asks whether to cancel a pending payment. It shows a caller-supplied time string next to
 * continue-pay and cancel taps, which map to onOkClick and onNoClick. All three views come from
 * ButterKnife binding in onCreate, so setOnDialogClickListener and setOrderCancelPayTime must both
 * wait until the dialog has been shown or created. Neither tap dismisses the dialog.
 */
package com.pelranex.mm.app.widget.dialog.order;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranex.mm.R;

public class OrderCancelPayDialog extends Dialog {

    private Context mContext;

    @BindView(R.id.tv_dialog_order_cancel_pay_time)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvOrderCancelPayTime;
    @BindView(R.id.tv_dialog_order_cancel_pay_continue_pay)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvOrderCancelPayContinuePay;
    @BindView(R.id.tv_dialog_order_cancel_pay_cancel)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvOrderCancelPayCancel;

    public interface OrderConfirmSelectPayTypeCancelPayDialogClickListener {
        void onOkClick();

        void onNoClick();
    }

    public OrderCancelPayDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_cancel_pay);
        // Until this runs, all three view fields are null.
        ButterKnife.bind(this);
    }

    public void setOnDialogClickListener(OrderConfirmSelectPayTypeCancelPayDialogClickListener listener) {
        // A null listener keeps earlier handlers; a second call replaces them.
        if (listener != null) {
            tvOrderCancelPayContinuePay.setOnClickListener(view -> listener.onOkClick());
            tvOrderCancelPayCancel.setOnClickListener(view -> listener.onNoClick());
        }
    }

    /**
     * Sets the text exactly as given, with no formatting; calling again overwrites it.
     */
    public void setOrderCancelPayTime(String time) {
        tvOrderCancelPayTime.setText(time);
    }
}
