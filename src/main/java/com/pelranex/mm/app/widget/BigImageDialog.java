/*
 * Shows one remote image in a dialog and reports taps on the image or on the close text to a
 * listener. setImageUrl stores the URL and tries to load it. onCreate tries again once the
 * ImageView has been found, so the Glide load happens in whichever of the two runs second. The
 * shared click handler only calls the listener.
 */
package com.pelranex.mm.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.pelranex.mm.R;

/**
 * 查看大图弹框（如处方图片）：显示setImageUrl给出的图片，点击图片或"关闭"时回调监听。
 */
public class BigImageDialog extends Dialog {

    private ImageView ivPic;
    private String mImageUrl;
    private OnBigImageDialogListener mListener;

    public BigImageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_big_image);
        ivPic = findViewById(R.id.iv_big_image_dialog_pic);
        // One handler serves both the image and the close text, and with no listener set the taps
        // do nothing.
        View.OnClickListener closeClick = v -> {
            if (mListener != null) {
                mListener.onClose();
            }
        };
        ivPic.setOnClickListener(closeClick);
        findViewById(R.id.tv_big_image_dialog_close).setOnClickListener(closeClick);
        loadImage();
    }

    /**
     * 可在show()前后调用；onCreate之前设置的地址在创建视图时加载。
     */
    public void setImageUrl(String url) {
        mImageUrl = url;
        loadImage();
    }

    private void loadImage() {
        // ivPic stays null until onCreate runs, so an earlier call only stores the URL. A null or
        // empty URL leaves the current picture as it is.
        if (ivPic != null && !TextUtils.isEmpty(mImageUrl)) {
            Glide.with(getContext()).load(mImageUrl).into(ivPic);
        }
    }

    public void setListener(OnBigImageDialogListener listener) {
        mListener = listener;
    }

    public interface OnBigImageDialogListener {
        void onClose();
    }
}
