/*
 * Inflates dialog_loading when the dialog is first created and turns off closing on an outside
 * touch. The theme comes from the caller.
 */
package com.pelranex.mm.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.pelranex.mm.R;

/**
 * 加载中弹框：一个转圈的进度条，请求期间显示。返回键可关闭，点击外部不关闭。
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }
}
