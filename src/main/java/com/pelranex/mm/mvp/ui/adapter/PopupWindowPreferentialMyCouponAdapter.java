/*
 * Renders the coupons offered in a discount popup and decides for each one whether it can be
 * picked. Two values set from outside drive that choice: the order total and the discount
 * currently applied. Both must be set before the list binds, and the list must be rebound after
 * they change. A coupon whose quota the total reaches shows a check box, which is checked when its
 * discount equals the current one. Otherwise the row shows how much more must be spent. Only an
 * unchecked usable coupon forwards a tap to the listener.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.DateUtil;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.CouponListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

public class PopupWindowPreferentialMyCouponAdapter extends BaseQuickAdapter<CouponListBean, BaseViewHolder> {

    private OnPopupWindowPreferentialMyCouponAdapterClickListener onPopupWindowPreferentialMyCouponAdapterClickListener;
    /**
     * A coupon counts as selected when its discount equals this value. Two coupons with the same
     * discount therefore both appear checked.
     */
    private double mCurrentDiscount;
    /**
     * Compared with each coupon's quota. Until it is set it stays 0, so only coupons with a quota
     * of 0 or less count as usable.
     */
    private double mTotalPrice;

    public PopupWindowPreferentialMyCouponAdapter(List<CouponListBean> list) {
        super(R.layout.item_popup_window_preferential_my_coupon, list);
    }

    public void setCurrentDiscount(double currentDiscount) {
        // Only stores the value. Rows that are already bound keep their old state until the
        // adapter rebinds them.
        this.mCurrentDiscount = currentDiscount;
    }

    public void setOnClickListener(OnPopupWindowPreferentialMyCouponAdapterClickListener
                                           onPopupWindowPreferentialMyCouponAdapterClickListener) {
        this.onPopupWindowPreferentialMyCouponAdapterClickListener = onPopupWindowPreferentialMyCouponAdapterClickListener;
    }

    public void setTotalPrice(double totalPrice) {
        // Only stores the value, like setCurrentDiscount. A rebind is needed before the usable and
        // shortfall states change.
        this.mTotalPrice = totalPrice;
    }

    /**
     * Picks one of three states per row: usable and selected, usable and unselected, or not yet
     * reachable. The index is captured at bind time for the click lambda.
     */
    @Override
    protected void convert(BaseViewHolder helper, CouponListBean item) {
        // 索引
        final int index = helper.getAdapterPosition();
        // 优惠券优惠券价格
        AppCompatTextView tvPreferentialMyCouponPrice = helper.getView(R.id.tv_popup_window_preferential_my_coupon_price);
        // 优惠券规则
        AppCompatTextView tvPreferentialMyCouponRules = helper.getView(R.id.tv_popup_window_preferential_my_coupon_rules);
        // 优惠券规则详解
        AppCompatTextView tvPreferentialMyCouponRulesExplain = helper.getView(R.id.tv_popup_window_preferential_my_coupon_rules_explain);
        // 选择
        LinearLayout llPreferentialMyCouponSelect = helper.getView(R.id.ll_popup_window_preferential_my_coupon_select);
        AppCompatCheckBox cbPreferentialMyCouponSelect = helper.getView(R.id.cb_popup_window_preferential_my_coupon_select);
        // 计算
        LinearLayout llPreferentialMyCouponCalculate = helper.getView(R.id.ll_popup_window_preferential_my_coupon_calculate);
        AppCompatTextView tvPreferentialMyCouponCalculatePrice = helper.getView(R.id.tv_popup_window_preferential_my_coupon_calculate_price);
        // 优惠券时间
        AppCompatTextView tvPreferentialMyCouponTime = helper.getView(R.id.tv_popup_window_preferential_my_coupon_time);

        tvPreferentialMyCouponPrice.setText(ToolUtils.saveDecimal(item.getDiscount()));
        // Builds the rule text as the "full" string, then the quota, then the "available" string.
        tvPreferentialMyCouponRules.setText(ToolUtils.appendStrings(ToolUtils.getString(getContext(),
                R.string.preferential_coupon_center_full_str), String.valueOf(item.getQuota()),
                ToolUtils.getString(getContext(), R.string.preferential_coupon_center_available_str)));
        // StringUtils.isEmpty is true for both null and "". In either case the generic hint
        // replaces the ware description.
        tvPreferentialMyCouponRulesExplain.setText(StringUtils.isEmpty(item.getWareDesc()) ?
                ToolUtils.getString(getContext(), R.string.preferential_my_coupon_hint_str) : item.getWareDesc());
        // 优惠券可用
        if (mTotalPrice >= item.getQuota()) {
            // 表示是否选中状态，未选中，选中
            if (mCurrentDiscount == item.getDiscount()) {
                // 可以选择
                llPreferentialMyCouponSelect.setVisibility(View.VISIBLE);
                llPreferentialMyCouponCalculate.setVisibility(View.GONE);
                cbPreferentialMyCouponSelect.setChecked(true);
                // Removes any listener left from an earlier binding of this reused holder. Tapping
                // the already selected coupon therefore sends no callback.
                cbPreferentialMyCouponSelect.setOnClickListener(null);
            } else {
                // 可以选择
                llPreferentialMyCouponSelect.setVisibility(View.VISIBLE);
                llPreferentialMyCouponCalculate.setVisibility(View.GONE);
                cbPreferentialMyCouponSelect.setChecked(false);
                // Sends the bind-time index and coupon to the listener. The adapter does not
                // change mCurrentDiscount itself, so the owner must call setCurrentDiscount and
                // rebind.
                cbPreferentialMyCouponSelect.setOnClickListener(v -> {
                    if (onPopupWindowPreferentialMyCouponAdapterClickListener != null) {
                        onPopupWindowPreferentialMyCouponAdapterClickListener.onItemSelectClick(index, item);
                    }
                });
            }
        } else {
            // 不能选择，还差多少钱
            llPreferentialMyCouponSelect.setVisibility(View.GONE);
            llPreferentialMyCouponCalculate.setVisibility(View.VISIBLE);
            // The shortfall is quota minus total. For example, quota 100 and total 80.5 give 19.5,
            // which goes through save2Decimal and is followed by the end string.
            tvPreferentialMyCouponCalculatePrice.setText(ToolUtils.appendStrings(ToolUtils.save2Decimal(item.getQuota() - mTotalPrice),
                    ToolUtils.getString(getContext(), R.string.preferential_my_coupon_calculate_end_str)));
        }
        // DateUtil.stringPattern reads the end time as yyyy-MM-dd and rewrites it in the
        // year-month-day pattern given.
        tvPreferentialMyCouponTime.setText(ToolUtils.appendStrings(ToolUtils.getString(getContext(),
                R.string.preferential_my_coupon_time_str), DateUtil.stringPattern(item.getEndTime(), "yyyy-MM-dd", "yyyy年MM月dd日")));
    }

    /**
     * Called only from the check box of a usable, unselected coupon.
     */
    public interface OnPopupWindowPreferentialMyCouponAdapterClickListener {

        void onItemSelectClick(int position, CouponListBean item);

    }
}
