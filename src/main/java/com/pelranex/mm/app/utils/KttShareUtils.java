/*
 * Shows a share sheet anchored to the bottom of the screen. It forwards each platform tap to the
 * matching method of the given UmengShareUtils. The copy option puts a fixed download link on the
 * clipboard and then notifies the optional listener. OnClickSharePlatformListener turns the
 * generic copy callback into onClickCopyUtils, so either listener type can be passed in.
 */
package com.pelranex.mm.app.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.dialog.ShareDialog;

public class KttShareUtils {

    // 分享监听点击
    public interface OnShareUtilsClickListener {
        void onShareCope();
    }

    // 分享平台点击监听：复制链接回调 onClickCopyUtils，可直接传给 showShareDialog
    public interface OnClickSharePlatformListener extends OnShareUtilsClickListener {
        void onClickCopyUtils();

        /**
         * Implementers supply only onClickCopyUtils, and this inherited callback is forwarded to
         * it.
         */
        @Override
        default void onShareCope() {
            onClickCopyUtils();
        }
    }

    public static void showShareDialog(Activity activity, OnShareUtilsClickListener onShareUtilsClickListener, UmengShareUtils mUmengShareUtils) {

        //显示底部分享对话框
        ShareDialog dialog = new ShareDialog(activity, R.style.MyDialog);
        // The dialog window is adjusted before show so that the sheet first appears at the bottom,
        // full width, instead of centred.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Bottom padding of 20 pixels on the decor view leaves a gap between the sheet and the
        // screen edge.
        window.getDecorView().setPadding(0, 0, 0, 20);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Changes to the params object take effect only once they are written back here.
        window.setAttributes(params);
        dialog.show();
        // The click listener is attached after show. Every platform callback relies on
        // mUmengShareUtils being non-null.
        dialog.setOnDialogClickListener(new ShareDialog.ShareDialogClickListener() {
            @Override
            public void onWechatClick() {
                mUmengShareUtils.WXshare(0);
            }

            @Override
            public void onWechatFriendClick() {
                mUmengShareUtils.WXfriend();
            }

            @Override
            public void onQqClick() {
                mUmengShareUtils.QQshare();
            }

            @Override
            public void onQqFriendClick() {
                mUmengShareUtils.QQfriend();
            }

            @Override
            public void onSinaClick() {
                L.e("SINAShare", "weibo");
                mUmengShareUtils.SINAShare();
            }

            @Override
            public void onCopeClick() {

                // The clipboard is written on every copy tap, whether or not a listener was
                // passed.
                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", "https://m.pharmacy.example/download.html");
                clipboardManager.setPrimaryClip(clipData);
                // A null listener is allowed; the copy still happens, just with no callback.
                if (onShareUtilsClickListener != null) {
                    onShareUtilsClickListener.onShareCope();
                }
            }
        });

    }
}
