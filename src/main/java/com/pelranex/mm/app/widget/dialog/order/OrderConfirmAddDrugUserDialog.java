/*
 * Shows a two-choice prompt from the dialog_order_confirm_add_drug_user layout: a tap on the add
 * text calls onOkClick and a tap on the cancel text calls onNoClick. The views are bound in
 * onCreate, so setOnDialogClickListener must follow show() or create(). Taps do not dismiss the
 * dialog by themselves.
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

public class OrderConfirmAddDrugUserDialog extends Dialog {

    private Context mContext;

    public interface OrderTanningEvaluationExitClickListener {
        void onOkClick();

        void onNoClick();
    }

    @BindView(R.id.dialog_order_confirm_add_drug_user_cancel)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDialogOrderConfirmAddDrugUserCancel;
    @BindView(R.id.dialog_order_confirm_add_drug_user_add)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDialogOrderConfirmAddDrugUserAdd;

    public OrderConfirmAddDrugUserDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_confirm_add_drug_user);
        // Until this runs, both text-view fields are null.
        ButterKnife.bind(this);
    }

    public void setOnDialogClickListener(OrderTanningEvaluationExitClickListener listener) {
        // A null listener keeps earlier handlers; another call replaces both.
        if (listener != null) {
            tvDialogOrderConfirmAddDrugUserAdd.setOnClickListener(view -> listener.onOkClick());
            tvDialogOrderConfirmAddDrugUserCancel.setOnClickListener(view -> listener.onNoClick());
        }
    }
}
