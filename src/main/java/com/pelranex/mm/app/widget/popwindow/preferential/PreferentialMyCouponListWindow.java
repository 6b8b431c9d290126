/*
 * Shows the user's coupons in a full-width, bottom-animated popup with a vertical list. The
 * constructor inflates the layout, configures the popup, attaches the list adapter and wires the
 * close listeners. setPreferentialMyCouponListData then passes the cart total, the current
 * discount and the coupons to the adapter and routes item taps to the host's OnClickListener. A
 * tapped coupon is reported through onItemClick and is followed by onClose.
 */
package com.pelranex.mm.app.widget.popwindow.preferential;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.mm.R;
import com.pelranex.mm.bean.CouponListBean;
import com.pelranex.mm.mvp.ui.adapter.PopupWindowPreferentialMyCouponAdapter;

import java.util.List;

/*******************
 * 我的优惠卷
 *********************/

public class PreferentialMyCouponListWindow extends PopupWindow {

    private Activity activity;

    private RelativeLayout rlClose;
    private RecyclerView mPreferentialMyCouponListRecyclerView;

    /* 适配器 */
    private PopupWindowPreferentialMyCouponAdapter mPopupWindowPreferentialMyCouponAdapter;

    public PreferentialMyCouponListWindow(Activity activity) {
        this.activity = activity;
        initView();
    }

    /**
     * Both the dismiss callback and a tap on the title bar report onClose. Neither dismisses the
     * popup itself, so the host has to do it.
     */
    private void initListener() {
        this.setOnDismissListener(() -> {
            if (listener != null) {
                listener.onClose();
            }
        });

        rlClose.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose();
            }
        });
    }

    /**
     * Uses the same popup setup as the details window: no dismissal on outside touch and no focus.
     * The adapter starts empty until setPreferentialMyCouponListData runs.
     */
    public void initView() {
        View popupWindow = View.inflate(activity, R.layout.popup_window_preferential_my_coupon, null);
        rlClose = popupWindow.findViewById(R.id.rl_popup_window_preferential_my_coupon_title);
        mPreferentialMyCouponListRecyclerView = popupWindow.findViewById(R.id.rv_popup_window_preferential_my_coupon_list);

        this.setContentView(popupWindow);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(false);
        this.setFocusable(false);
        this.setTouchable(true);
        this.update();
        this.setAnimationStyle(R.style.DialogBottomAnim);

        mPopupWindowPreferentialMyCouponAdapter = new PopupWindowPreferentialMyCouponAdapter(null);
        mPreferentialMyCouponListRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mPreferentialMyCouponListRecyclerView.setAdapter(mPopupWindowPreferentialMyCouponAdapter);

        initListener();
    }

    /* 点击回调接口变量 */
    private OnClickListener listener;

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * 按钮点击回调接口
     */
    public interface OnClickListener {
        /**
         * 弹框关闭
         */
        void onClose();

        void onItemClick(int position, CouponListBean item);
    }

    /**
     * Must run after construction. The adapter is given the total and the current discount before
     * the coupon list. Each call registers a new item listener on the adapter, which replaces the
     * old one. A tap with no host listener set is ignored.
     */
    public void setPreferentialMyCouponListData(List<CouponListBean> data, double totalPrice, double currentDiscount) {
        mPopupWindowPreferentialMyCouponAdapter.setTotalPrice(totalPrice);
        mPopupWindowPreferentialMyCouponAdapter.setCurrentDiscount(currentDiscount);
        mPopupWindowPreferentialMyCouponAdapter.setList(data);
        mPopupWindowPreferentialMyCouponAdapter.setOnClickListener((position, items) -> {
            if (listener != null) {
                listener.onItemClick(position, items);
                listener.onClose();
            }
        });
    }
}
