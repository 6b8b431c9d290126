/*
 * Shows the log-out confirmation dialog. onCreate inflates dialog_log_out and binds the cancel and
 * confirm texts. setOnDialogClickListener, called after onCreate, sends their taps to a listener.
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
 * 退出登录弹窗
 */
public class LogOutDialog extends Dialog {

    private Context mContext;
    @BindView(R.id.tv_dialog_log_out_cancel)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvLogOutCancel;
    @BindView(R.id.tv_dialog_log_out_confirm)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvLogOutConfirm;

    public LogOutDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_log_out);
        ButterKnife.bind(this);
    }

    /**
     * Confirm calls onOkClick and cancel calls onNoClick. A null listener changes nothing, and
     * neither tap dismisses the dialog.
     */
    public void setOnDialogClickListener(LogOutDialogClickListener listener) {
        if (listener != null) {
            tvLogOutConfirm.setOnClickListener(view -> listener.onOkClick());
            tvLogOutCancel.setOnClickListener(view -> listener.onNoClick());
        }
    }

    public interface LogOutDialogClickListener {
        void onOkClick();

        void onNoClick();
    }

}
