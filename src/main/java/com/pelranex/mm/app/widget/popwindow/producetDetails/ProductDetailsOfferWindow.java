/*
 * Full-width, wrap-height popup with the bottom dialog animation, showing the offer layout
 * inflated once in the constructor.
 */
package com.pelranex.mm.app.widget.popwindow.producetDetails;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pelranex.mm.R;

public class ProductDetailsOfferWindow extends PopupWindow {

    private Activity activity;
    private OnClickListener listener;

    public ProductDetailsOfferWindow(Activity activity) {
        this.activity = activity;
        initView();
    }

    public void initView() {
        View contentView = View.inflate(activity, R.layout.popup_window_product_details_offer, null);
        setContentView(contentView);
        //设置宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击外边不可取消
        this.setOutsideTouchable(false);
        // With focus disabled, the popup takes no key focus from the activity beneath it.
        this.setFocusable(false);
        this.setTouchable(true);
        update();
        //设置显示隐藏动画
        this.setAnimationStyle(R.style.DialogBottomAnim);
        initListener();
    }

    private void initListener() {

    }

    /**
     * Stores the callback through which onClose is reported; passing null clears it.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onClose();
    }
}
