/*
 * Popup that shows a product's coupon offers as one text, with a close row and an acknowledge
 * button. setProductDetailsPreferentialData turns a coupon list into that text from string
 * resources and each coupon's quota and discount. The close row and any dismissal report onClose
 * to the listener. The acknowledge button reports only onKnow, so the listener decides whether
 * that also closes the window.
 */
package com.pelranex.mm.app.widget.popwindow.producetDetails;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.CouponListBean;

import java.util.List;

public class ProductDetailsPreferentialActivityWindow extends PopupWindow {

    private Activity activity;
    private RelativeLayout rlPreferentialDetailsPreferentialActivityTitle;
    private AppCompatTextView tvPreferentialDetailsPreferentialActivityContent;
    private AppCompatTextView tvPreferentialDetailsPreferentialActivityTips;
    private AppCompatTextView tvPreferentialDetailsPreferentialActivityKnow;

    public ProductDetailsPreferentialActivityWindow(Activity activity) {
        super();
        this.activity = activity;
        initView();
    }

    public void initView() {
        View view = View.inflate(activity, R.layout.popup_window_product_details_preferential_activity, null);
        rlPreferentialDetailsPreferentialActivityTitle = view.findViewById(R.id.rl_product_details_preferential_activity_close);
        tvPreferentialDetailsPreferentialActivityContent = view.findViewById(R.id.tv_product_details_preferential_activity_content);
        tvPreferentialDetailsPreferentialActivityTips = view.findViewById(R.id.tv_product_details_preferential_activity_tips);
        tvPreferentialDetailsPreferentialActivityKnow = view.findViewById(R.id.tv_product_details_preferential_activity_know);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setFocusable(false);
        setTouchable(true);
        update();
        setAnimationStyle(R.style.DialogBottomAnim);
        initListener();
    }

    /**
     * Dismissal by any route reaches onClose here, so a listener that calls dismiss() from onClose
     * sees onClose a second time.
     */
    private void initListener() {
        setOnDismissListener(() -> {
            //响应PopupWindow消失事件
            if (listener != null) {
                listener.onClose();
            }
        });
        rlPreferentialDetailsPreferentialActivityTitle.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClose();
            }
        });
        // Only onKnow fires, and the window stays open unless the listener closes it.
        tvPreferentialDetailsPreferentialActivityKnow.setOnClickListener(view -> {
            if (listener != null) {
                listener.onKnow();
            }
        });
    }

    /*
     *  item点击回调事件
     **/
    private OnClickListener listener;

    /**
     * Replaces any earlier listener; with null, taps and dismissals go unreported.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onClose();

        void onKnow();
    }


    /**
     * Builds one text from all coupons in list order and shows it. couponBeanList must be
     * non-null, and an empty list sets the content to an empty string.
     */
    public void setProductDetailsPreferentialData(List<CouponListBean> couponBeanList) {
        String detailsContent = "";
        // Each pass gives appendStrings the running text, one coupon's segment and a ";"
        // separator, and the result becomes the new running text.
        for (int i = 0; i < couponBeanList.size(); i++) {
            CouponListBean bean = couponBeanList.get(i);
            // The segment is made of the full-amount label, the quota, the unit label, the reduce
            // label, the discount and the unit label again. String.valueOf turns the numbers into
            // text, so a coupon with quota 100 and discount 10 contributes "100" and "10" between
            // those labels.
            detailsContent = ToolUtils.appendStrings(detailsContent, ToolUtils.appendStrings(ToolUtils.getString(activity, R.string.preferential_coupon_center_full_str), String.valueOf(bean.getQuota()), ToolUtils.getString(activity, R.string.preferential_coupon_center_unit_str), ToolUtils.getString(activity, R.string.preferential_coupon_center_reduce_str), String.valueOf(bean.getDiscount()), ToolUtils.getString(activity, R.string.preferential_coupon_center_unit_str)), ";");
        }
        // The text is set once after the loop, so the view never shows a partly built string.
        tvPreferentialDetailsPreferentialActivityContent.setText(detailsContent);
    }
}
