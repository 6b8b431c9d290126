/*
 * Shows the login agreement dialog. onCreate inflates dialog_login_agree and binds four text
 * views. setAgreeContent replaces the text of one of them, and setOnDialogClickListener routes the
 * ok and no taps. Both setters use bound views, so they need onCreate to have run first.
 */
package com.pelranex.mm.app.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranex.mm.R;

/**
 * 一键登录协议
 */
public class LoginAgreeDialog extends Dialog {

    @BindView(R.id.tv_dialog_login_agree_app)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDialogLoginOneClickAgreeApp;
    @BindView(R.id.tv_dialog_login_agree_other)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDialogLoginOneClickAgreeOperator;
    @BindView(R.id.tv_dialog_login_agree_no)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDialogLoginOneClickAgreeNo;
    @BindView(R.id.tv_dialog_login_agree_ok)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDialogLoginOneClickAgreeOk;

    private Context mContext;

    public LoginAgreeDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login_agree);
        ButterKnife.bind(this);
    }

    /**
     * Null or empty text is skipped, which keeps whatever the layout or an earlier call put there.
     */
    public void setAgreeContent(String agreeContent) {
        if (!TextUtils.isEmpty(agreeContent)) {
            tvDialogLoginOneClickAgreeOperator.setText(agreeContent);
        }
    }

    /**
     * Ok calls onAgreeOkClick and no calls onAgreeNoClick. A null listener is ignored, and neither
     * tap dismisses the dialog.
     */
    public void setOnDialogClickListener(LoginAgreeDialogClickListener listener) {
        if (null != listener) {
            tvDialogLoginOneClickAgreeOk.setOnClickListener(view -> listener.onAgreeOkClick());
            tvDialogLoginOneClickAgreeNo.setOnClickListener(view -> listener.onAgreeNoClick());
        }
    }

    public interface LoginAgreeDialogClickListener {
        void onAgreeOkClick();

        void onAgreeNoClick();
    }

}
