/*
 * Asks whether to go on with a refund request. After the layout is bound in onCreate,
 * setOnDialogClickListener sends a tap on the continue text to onOkClick and a tap on the cancel
 * text to onNoClick. Neither handler dismisses the dialog, so the listener must do that if it is
 * wanted.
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

public class OrderApplyRefundDialog extends Dialog {

    private Context mContext;

    @BindView(R.id.tv_dialog_order_apply_refund_continue_apply)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvOrderApplyRefundContinueApply;
    @BindView(R.id.tv_dialog_order_apply_refund_cancel_apply)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvOrderApplyRefundCancelApply;

    public interface OrderConfirmSelectPayTypeCancelPayDialogClickListener {
        void onOkClick();

        void onNoClick();
    }

    public OrderApplyRefundDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_apply_refund);
        // Must run before setOnDialogClickListener, which would otherwise use null fields;
        // onCreate runs on the first show() or create().
        ButterKnife.bind(this);
    }

    public void setOnDialogClickListener(OrderConfirmSelectPayTypeCancelPayDialogClickListener listener) {
        // Calling again replaces both handlers; null changes nothing.
        if (listener != null) {
            tvOrderApplyRefundContinueApply.setOnClickListener(view -> listener.onOkClick());
            tvOrderApplyRefundCancelApply.setOnClickListener(view -> listener.onNoClick());
        }
    }
}
