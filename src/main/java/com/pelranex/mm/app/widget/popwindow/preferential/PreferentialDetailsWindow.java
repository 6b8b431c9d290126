/*
 * Shows a discount breakdown for the shopping cart in a full-width popup that animates from the
 * bottom. The constructor inflates the layout, binds its views, attaches a five-column grid
 * adapter and wires the listeners. resetPreferentialDetailsData then fills the coupon rule text,
 * keeps only checked cart items whose data status is "1", stores the price figures and shows or
 * hides the current-level and next-level sections. Close and confirm events go to the single
 * OnClickListener given through setOnClickListener. Dismissing the popup also reports onClose, so
 * a host that dismisses inside onClose gets onClose a second time.
 */
package com.pelranex.mm.app.widget.popwindow.preferential;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.BuyCartListBean;
import com.pelranex.mm.bean.CouponListBean;
import com.pelranex.mm.mvp.ui.adapter.PopupWindowPreferentialDetailsListAdapter;

import java.util.ArrayList;
import java.util.List;

/*******************
 * 优惠明细
 *********************/

public class PreferentialDetailsWindow extends PopupWindow {

    private Activity activity;

    private RelativeLayout rlPreferentialDetailsTitle;
    private AppCompatTextView tvPreferentialDetailsFreeRules;
    private RecyclerView rvPreferentialDetailsList;
    private RelativeLayout rlPreferentialDetailsCurrentPreferential;
    private AppCompatTextView tvPreferentialDetailsCurrentPreferentialValue;
    private AppCompatTextView tvPreferentialDetailsTotalPrice;
    private AppCompatTextView tvPreferentialDetailsCurrentPreferentialPrice;
    private LinearLayout llPreferentialDetailsNextPreferentialNeedPrice;
    private AppCompatTextView tvPreferentialDetailsNextPreferentialNeedPrice;
    private AppCompatTextView tvPreferentialDetailsNextPreferentialValue;
    private AppCompatTextView tvPreferentialDetailsConfirm;

    /**
     * Filtered copy of the cart items that was built on the last reset and handed to the grid
     * adapter.
     */
    private List<BuyCartListBean.ItemsBean> mBuyCarDataListItem;

    /* 适配器 */
    private PopupWindowPreferentialDetailsListAdapter mPopupWindowPreferentialDetailsListAdapter;

    /**
     * Price figures cached from the last resetPreferentialDetailsData call, which both stores and
     * reads them; they stay 0 until that call.
     */
    private float mPreferentialTotalPrice = 0.00f;
    private float mPreferentialLevelPrice = 0.00f;
    private float mPreferentialLevelPreferentialPrice = 0.00f;
    private float mPreferentialToNextLevelPrice = 0.00f;
    private float mPreferentialNextLevelPrice = 0.00f;
    private float mPreferentialNextLevelPreferentialPrice = 0.00f;

    public PreferentialDetailsWindow(Activity activity) {
        this.activity = activity;
        initView();
    }

    /**
     * Both the dismiss callback and a tap on the title bar report onClose, while the confirm
     * button reports onConfirm and then onClose. With no listener set, these taps do nothing, and
     * they never dismiss the popup themselves.
     */
    private void initListener() {
        this.setOnDismissListener(() -> {
            if (listener != null) {
                listener.onClose();
            }
        });

        rlPreferentialDetailsTitle.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose();
            }
        });

        tvPreferentialDetailsConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
                listener.onClose();
            }
        });
    }

    /**
     * The constructor calls this; calling it again inflates a fresh layout and replaces the
     * content view, view fields and adapter.
     */
    public void initView() {
        View popupWindow = View.inflate(activity, R.layout.popup_window_preferential_details, null);
        rlPreferentialDetailsTitle = popupWindow.findViewById(R.id.rl_popup_window_preferential_details_title);
        tvPreferentialDetailsFreeRules = popupWindow.findViewById(R.id.tv_popup_window_preferential_details_free_rules);
        rvPreferentialDetailsList = popupWindow.findViewById(R.id.rv_popup_window_preferential_details_list);
        rlPreferentialDetailsCurrentPreferential = popupWindow.findViewById(R.id.rl_popup_window_preferential_details_current_preferential);
        tvPreferentialDetailsCurrentPreferentialValue = popupWindow.findViewById(R.id.tv_popup_window_preferential_details_current_preferential_value);
        tvPreferentialDetailsTotalPrice = popupWindow.findViewById(R.id.tv_popup_window_preferential_details_total_price);
        tvPreferentialDetailsCurrentPreferentialPrice = popupWindow.findViewById(R.id.tv_popup_window_preferential_details_current_preferential_price);
        llPreferentialDetailsNextPreferentialNeedPrice = popupWindow.findViewById(R.id.ll_popup_window_preferential_details_next_preferential);
        tvPreferentialDetailsNextPreferentialNeedPrice = popupWindow.findViewById(R.id.tv_popup_window_preferential_details_next_preferential_need_price);
        tvPreferentialDetailsNextPreferentialValue = popupWindow.findViewById(R.id.tv_popup_window_preferential_details_next_preferential_value);
        tvPreferentialDetailsConfirm = popupWindow.findViewById(R.id.tv_preferential_details_confirm);

        this.setContentView(popupWindow);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Outside touches do not dismiss the popup, and it does not take focus, so key events such
        // as back go to the activity. Closing depends on the listener or on the host calling
        // dismiss.
        this.setOutsideTouchable(false);
        this.setFocusable(false);
        this.setTouchable(true);
        this.update();
        this.setAnimationStyle(R.style.DialogBottomAnim);

        // The adapter starts with no data; the list is supplied by resetPreferentialDetailsData.
        mPopupWindowPreferentialDetailsListAdapter = new PopupWindowPreferentialDetailsListAdapter(activity, null);
        rvPreferentialDetailsList.setLayoutManager(new GridLayoutManager(activity, 5));
        rvPreferentialDetailsList.setAdapter(mPopupWindowPreferentialDetailsListAdapter);

        // Runs last because the listeners are attached to the title and confirm views bound above.
        initListener();
    }

    /**
     * Expects non-null lists and must run after construction, since it writes into the bound views
     * and the adapter. Calling it again replaces everything shown before.
     */
    public void resetPreferentialDetailsData(List<BuyCartListBean.ItemsBean> buyCarDataListItem,
                                             List<CouponListBean> couponListData,
                                             float preferentialTotalPrice,
                                             float preferentialLevelPrice,
                                             float preferentialLevelPreferentialPrice,
                                             float preferentialToNextLevelPrice,
                                             float preferentialNextLevelPrice,
                                             float preferentialNextLevelPreferentialPrice) {
        // For each coupon, passes the full string, quota, unit string, reduce string, discount and
        // unit string to ToolUtils.appendStrings, then appends ";" to the text built so far. With
        // no coupons, the text is set to the empty string.
        String freeRules = "";
        for (int i = 0; i < couponListData.size(); i++) {
            freeRules = ToolUtils.appendStrings(freeRules, ToolUtils.appendStrings(ToolUtils.getString(activity, R.string.preferential_coupon_center_full_str),
                    String.valueOf(couponListData.get(i).getQuota()),
                    ToolUtils.getString(activity, R.string.preferential_coupon_center_unit_str),
                    ToolUtils.getString(activity, R.string.preferential_coupon_center_reduce_str),
                    String.valueOf(couponListData.get(i).getDiscount()),
                    ToolUtils.getString(activity, R.string.preferential_coupon_center_unit_str)), ";");
        }
        tvPreferentialDetailsFreeRules.setText(freeRules);

        // Rebuilt from scratch so items from an earlier call do not remain. An item is kept only
        // if it is checked and its data status is exactly "1"; for example, a checked item with
        // status "0" is dropped.
        mBuyCarDataListItem = new ArrayList<>();
        if (buyCarDataListItem.size() > 0) {
            for (int i = 0; i < buyCarDataListItem.size(); i++) {
                if (buyCarDataListItem.get(i).isCartChecked() && "1".equals(buyCarDataListItem.get(i).getDataStatus())) {
                    mBuyCarDataListItem.add(buyCarDataListItem.get(i));
                }
            }
        }

        mPreferentialTotalPrice = preferentialTotalPrice;
        mPreferentialLevelPrice = preferentialLevelPrice;
        mPreferentialLevelPreferentialPrice = preferentialLevelPreferentialPrice;
        mPreferentialToNextLevelPrice = preferentialToNextLevelPrice;
        mPreferentialNextLevelPrice = preferentialNextLevelPrice;
        mPreferentialNextLevelPreferentialPrice = preferentialNextLevelPreferentialPrice;

        // The adapter gets the filtered list even when it is empty, which clears the grid.
        mPopupWindowPreferentialDetailsListAdapter.setList(mBuyCarDataListItem);

        // If no item qualifies, both price sections are hidden and the price text keeps its old
        // content.
        if (mBuyCarDataListItem.size() > 0) {
            rlPreferentialDetailsCurrentPreferential.setVisibility(View.VISIBLE);
            // Made visible here so that the check below decides its final state.
            llPreferentialDetailsNextPreferentialNeedPrice.setVisibility(View.VISIBLE);

            // The current-level line appears only for a positive threshold. For example, a level
            // price of 200 and a reduction of 20 give the full string, 200 and 20 each formatted
            // by save2Decimal, the reduce string and the unit string. A threshold of 0 hides the
            // line.
            if (0.00f < mPreferentialLevelPrice) {
                tvPreferentialDetailsCurrentPreferentialValue.setVisibility(View.VISIBLE);
                tvPreferentialDetailsCurrentPreferentialValue.setText(ToolUtils.appendStrings(
                        ToolUtils.getString(activity, R.string.main_buy_car_fare_preferential_full_str),
                        ToolUtils.save2Decimal(mPreferentialLevelPrice),
                        ToolUtils.getString(activity, R.string.main_buy_car_fare_preferential_full_reduce_str),
                        ToolUtils.save2Decimal(mPreferentialLevelPreferentialPrice),
                        ToolUtils.getString(activity, R.string.main_buy_car_fare_preferential_unit_str)));
            } else {
                tvPreferentialDetailsCurrentPreferentialValue.setVisibility(View.GONE);
            }

            // The total and the current reduction are shown whenever items qualify, even when no
            // level is reached.
            tvPreferentialDetailsTotalPrice.setText(ToolUtils.appendStrings(ToolUtils.getString(activity, R.string.main_buy_car_fare_preferential_total_str),
                    ToolUtils.save2Decimal(mPreferentialTotalPrice)));
            tvPreferentialDetailsCurrentPreferentialPrice.setText(ToolUtils.appendStrings(
                    ToolUtils.getString(activity, R.string.main_buy_car_fare_preferential_total_reduce_str),
                    ToolUtils.save2Decimal(mPreferentialLevelPreferentialPrice)));

            // The next-level row shows the amount still needed and the next reduction only while
            // that amount is positive. For example, 0 hides the row that was just made visible.
            if (0.00f < mPreferentialToNextLevelPrice) {
                llPreferentialDetailsNextPreferentialNeedPrice.setVisibility(View.VISIBLE);
                tvPreferentialDetailsNextPreferentialNeedPrice.setText(ToolUtils.save2Decimal(mPreferentialToNextLevelPrice));
                tvPreferentialDetailsNextPreferentialValue.setText(ToolUtils.save2Decimal(mPreferentialNextLevelPreferentialPrice));
            } else {
                llPreferentialDetailsNextPreferentialNeedPrice.setVisibility(View.GONE);
            }
        } else {
            rlPreferentialDetailsCurrentPreferential.setVisibility(View.GONE);
            llPreferentialDetailsNextPreferentialNeedPrice.setVisibility(View.GONE);
        }
    }

    /* 点击回调接口变量 */
    private OnClickListener listener;

    /**
     * Holds one listener at a time; a new call replaces the previous one, and null turns the
     * callbacks off.
     */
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

        /**
         * 弹框确认
         */
        void onConfirm();
    }

}
