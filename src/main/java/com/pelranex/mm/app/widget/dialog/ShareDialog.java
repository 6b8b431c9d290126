/*
 * Presents a share panel of six action buttons and a close button, and relays each action tap to
 * one method of ShareDialogClickListener. onCreate inflates the layout, binds the views and wires
 * close to dismiss(), so closing works even when no listener is ever set. setOnDialogClickListener
 * reads the bound fields, so it has to run after onCreate, that is after show(); calling it again
 * replaces all six handlers. Action taps do not dismiss the dialog.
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

public class ShareDialog extends Dialog {

    @BindView(R.id.tv_dialog_share_wechat)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvShareWechat;
    @BindView(R.id.tv_dialog_share_wechat_friend)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvShareWechatFriend;
    @BindView(R.id.tv_dialog_share_qq)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvShareQq;
    @BindView(R.id.tv_dialog_share_qq_zone)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvShareQqZone;
    @BindView(R.id.tv_dialog_share_sina)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvShareSina;
    @BindView(R.id.tv_dialog_share_cope)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvShareCope;
    @BindView(R.id.tv_dialog_share_close)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvShareClose;

    private Context mContext;

    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        ButterKnife.bind(this);

        // Wired here so that close works without any listener.
        tvShareClose.setOnClickListener(v -> dismiss());
    }

    public interface ShareDialogClickListener {
        void onWechatClick();

        void onWechatFriendClick();

        void onQqClick();

        void onQqFriendClick();

        void onSinaClick();

        void onCopeClick();
    }

    public void setOnDialogClickListener(ShareDialogClickListener listener) {
        // A null listener leaves the six action buttons without new handlers, and handlers from an
        // earlier call stay attached.
        if (listener != null) {
            tvShareWechat.setOnClickListener(view -> listener.onWechatClick());
            tvShareWechatFriend.setOnClickListener(view -> listener.onWechatFriendClick());
            tvShareQq.setOnClickListener(view -> listener.onQqClick());
            tvShareQqZone.setOnClickListener(view -> listener.onQqFriendClick());
            tvShareSina.setOnClickListener(view -> listener.onSinaClick());
            tvShareCope.setOnClickListener(view -> listener.onCopeClick());
        }
    }

}
