/*
 * Confirms an order cancellation with two text buttons: continue maps to onOkClick and cancel maps
 * to onNoClick. ButterKnife fills the views in onCreate, so the listener can be set only once the
 * dialog has been shown or created. The dialog does not close itself on either tap.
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

public class OrderCancelDialog extends Dialog {

    private Context mContext;

    @BindView(R.id.tv_dialog_order_cancel_continue)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvOrderCancelContinue;
    @BindView(R.id.tv_dialog_order_cancel_cancel)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvOrderCancelCancel;

    public interface OrderConfirmSelectPayTypeCancelPayDialogClickListener {
        void onOkClick();

        void onNoClick();
    }

    /**
     * theme is the style resource handed to Dialog.
     */
    public OrderCancelDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_cancel);
        // Before this runs, the bound fields are null.
        ButterKnife.bind(this);
    }

    public void setOnDialogClickListener(OrderConfirmSelectPayTypeCancelPayDialogClickListener listener) {
        // With null, any handlers set earlier stay active.
        if (listener != null) {
            tvOrderCancelContinue.setOnClickListener(view -> listener.onOkClick());
            tvOrderCancelCancel.setOnClickListener(view -> listener.onNoClick());
        }
    }
}
