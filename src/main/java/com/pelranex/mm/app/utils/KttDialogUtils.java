/*
 * Shows two dialogs with the same window setup: 90 px of left and right padding on the decor view,
 * full width and content height. Each dialog is shown and then wired so that a click dismisses it;
 * the arrival notice also forwards the click to an optional callback.
 */
package com.pelranex.mm.app.utils;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.BigImageDialog;
import com.pelranex.mm.app.widget.dialog.product.ProductDetailNoticeArrivalDialog;

/**
 * Dialog统一管理类
 */
public class KttDialogUtils {

    /**
     * 我的-处方查看
     */
    public static void showLookPrescriptionDialog(Context context,String url) {
        BigImageDialog mLookPrescriptionDialog=new BigImageDialog(context, R.style.MyDialog);

        Window window = mLookPrescriptionDialog.getWindow();
        // Without a window the prescription image dialog is never shown. The arrival dialog below
        // does not make this check.
        if (window == null) return;
        WindowManager.LayoutParams lp = window.getAttributes();
        View view = window.getDecorView();
        view.setPadding(90, 0, 90, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        mLookPrescriptionDialog.show();
        // The image URL and the dismiss-on-click listener are set after show().
        mLookPrescriptionDialog.setImageUrl(url);
        mLookPrescriptionDialog.setListener(mLookPrescriptionDialog::dismiss);
    }

    /**
     * 商品详情通知到货弹框
     */
    public static void showProductDetailNoticeArrivalDialog(Context context, OnDialogClickEvent onDialogClickEvent) {
        ProductDetailNoticeArrivalDialog mNoticeArrivalDialog = new ProductDetailNoticeArrivalDialog(context, R.style.MyDialog);

        Window window = mNoticeArrivalDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        View view = window.getDecorView();
        view.setPadding(90, 0, 90, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        mNoticeArrivalDialog.show();
        // The dialog is dismissed first, then the caller's callback runs, but only if one was
        // given.
        mNoticeArrivalDialog.setOnDialogClickListener(() -> {
            mNoticeArrivalDialog.dismiss();
            //处理弹框点击事件操作
            if(onDialogClickEvent != null) onDialogClickEvent.onNoticeArrivalEvent();
        });
    }

    /**
     * 弹窗点击事件
     */
    public interface OnDialogClickEvent{
        /**
         * Called once per click on the arrival-notice dialog, after it is dismissed.
         */
        void onNoticeArrivalEvent();
    }

}
