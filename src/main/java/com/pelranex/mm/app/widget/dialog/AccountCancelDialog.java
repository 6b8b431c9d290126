/*
 * Shows the account-cancel confirmation dialog. onCreate inflates the dialog_account_cancel layout
 * and lets ButterKnife fill the two text-view fields. setOnDialogClickListener then forwards the
 * confirm and cancel taps to a caller's listener. It must be called only after onCreate has run,
 * because the fields are null until binding.
 */
package com.pelranex.mm.app.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranex.mm.R;

/**
 * 注销账号弹窗
 */
public class AccountCancelDialog extends Dialog {

    private Context mContext;
    @BindView(R.id.tv_dialog_account_cancel_cancel)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvAccountCancelCancel;
    @BindView(R.id.tv_dialog_account_cancel_confirm)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvAccountCancelConfirm;

    public AccountCancelDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_account_cancel);
        ButterKnife.bind(this);
    }

    /**
     * A null listener is ignored and leaves any earlier handlers in place. Neither handler
     * dismisses the dialog, so the listener decides whether to close it.
     */
    public void setOnDialogClickListener(AccountCancelDialogClickListener listener) {
        if (listener != null) {
            tvAccountCancelConfirm.setOnClickListener(view -> listener.onOkClick());
            tvAccountCancelCancel.setOnClickListener(view -> listener.onNoClick());
        }
    }

    /**
     * Callbacks for the two buttons: onOkClick for the confirm text and onNoClick for the cancel
     * text.
     */
    public interface AccountCancelDialogClickListener {
        void onOkClick();

        void onNoClick();
    }

}
