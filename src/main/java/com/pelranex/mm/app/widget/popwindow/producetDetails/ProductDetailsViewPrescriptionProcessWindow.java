/*
 * Shows a bottom popup with a back icon and a confirm button, both of which only report onClose to
 * the listener. Dismissing the window reports onClose as well. The window does not take focus and
 * does not hide on outside touches.
 */
package com.pelranex.mm.app.widget.popwindow.producetDetails;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.pelranex.mm.R;

/**
 * Description: 产品详情查看流程界面
 */
public class ProductDetailsViewPrescriptionProcessWindow extends PopupWindow {
    /**
     * 关闭
     */
    private AppCompatImageView ivBack;
    /**
     * 确认
     */
    private AppCompatTextView tvConfirm;
    private Activity activity;

    private OnClickListener listener;

    /**
     * The layout and listeners are set up at construction, so setOnClickListener can be called at
     * any time before the user interacts.
     */
    public ProductDetailsViewPrescriptionProcessWindow(Activity activity) {
        this.activity = activity;
        initView();
    }

    private void initListener() {
        // Any dismissal, whatever its cause, is reported as a close.
        setOnDismissListener(() -> {
            if (null != listener) {
                listener.onClose();
            }
        });
        // Neither button dismisses the window itself; both rely on the listener to do so.
        ivBack.setOnClickListener(v -> {
            if (null != listener) {
                listener.onClose();
            }
        });
        tvConfirm.setOnClickListener(v -> {
            if (null != listener) {
                listener.onClose();
            }
        });
    }

    public void initView() {
        View popupWindowView = View.inflate(this.activity, R.layout.popup_window_product_details_view_prescript_process, null);
        ivBack = popupWindowView.findViewById(R.id.iv_product_details_view_prescription_back);
        tvConfirm = popupWindowView.findViewById(R.id.tv_product_details_view_prescription_confirm);

        this.setContentView(popupWindowView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 点击窗口外不隐藏
        this.setOutsideTouchable(false);
        // 不获取焦点
        this.setFocusable(false);
        // 必须设置可以获取TouchListener 才能获取其监听事件
        this.setTouchable(true);
        // 刷新状态
        this.update();
        // 设置入场动画
        this.setAnimationStyle(R.style.DialogBottomAnim);

        initListener();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {

        void onClose();
    }
}
