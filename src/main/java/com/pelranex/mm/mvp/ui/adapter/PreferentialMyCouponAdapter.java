/*
 * Lists the user's own coupons with amount, threshold rule, description, expiry date, and a status
 * tag whose look depends on the coupon status code. Status 2 shows a "go use" tag that forwards
 * taps to the listener. Statuses 3 and 4 share one background and white text, each with its own
 * string. Any other code leaves the tag's text and colours as the layout or a previous binding
 * left them. The tap listener is cleared at the start of every bind, so only status-2 rows react.
 */
package com.pelranex.mm.mvp.ui.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.DateUtil;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.MyCouponListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

public class PreferentialMyCouponAdapter extends BaseQuickAdapter<MyCouponListBean.ListBean, BaseViewHolder> {

    private PreferentialMyCouponAdapter.OnPreferentialMyCouponClickListener
            mOnPreferentialMyCouponClickListener;

    public PreferentialMyCouponAdapter(List<MyCouponListBean.ListBean> list) {
        // The coupon layout is inflated for each row, and the list becomes the base adapter's
        // data.
        super(R.layout.item_preferential_my_coupon, list);
    }

    public void setOnPreferentialMyCouponClickListener(PreferentialMyCouponAdapter
                                                               .OnPreferentialMyCouponClickListener onPreferentialMyCouponClickListener) {
        // Replaces any earlier listener. The field is read at tap time, so a null listener makes
        // "go use" taps do nothing.
        mOnPreferentialMyCouponClickListener = onPreferentialMyCouponClickListener;
    }

    /**
     * Called for each bound coupon. The index is the position at bind time and is passed on by the
     * status-2 click lambda.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyCouponListBean.ListBean item) {
        // 索引
        final int index = helper.getAdapterPosition();
        // 优惠券价格
        AppCompatTextView tvPreferentialMyCouponPrice = helper.getView(R.id.tv_preferential_my_coupon_price);
        // 优惠券规则
        AppCompatTextView tvPreferentialMyCouponRules = helper.getView(R.id.tv_preferential_my_coupon_rules);
        // 优惠券规则详解
        AppCompatTextView tvPreferentialMyCouponRulesExplain = helper.getView(R.id.tv_preferential_my_coupon_rules_explain);
        // 优惠券状态
        AppCompatTextView tvPreferentialMyCouponStatus = helper.getView(R.id.tv_preferential_my_coupon_status);
        // 优惠券时间
        AppCompatTextView tvPreferentialMyCouponTime = helper.getView(R.id.tv_preferential_my_coupon_time);

        // The discount is formatted through saveDecimal, the same helper the popup coupon adapter
        // uses.
        tvPreferentialMyCouponPrice.setText(ToolUtils.saveDecimal(item.getDiscount()));
        // Joins the "full" string, the quota, and the "available" string into the rule line.
        tvPreferentialMyCouponRules.setText(ToolUtils.appendStrings(ToolUtils.getString(getContext(),
                R.string.preferential_coupon_center_full_str), String.valueOf(item.getQuota()),
                ToolUtils.getString(getContext(), R.string.preferential_coupon_center_available_str)));
        // When StringUtils.isEmpty is true for the description, the hint string is shown instead of the
        // description itself.
        tvPreferentialMyCouponRulesExplain.setText(StringUtils.isEmpty(item.getCouponDesc()) ?
                ToolUtils.getString(getContext(), R.string.preferential_my_coupon_hint_str) : item.getCouponDesc());
        // Cleared before the branches because this holder may last have shown a status-2 coupon.
        // Without it, a used or expired coupon would still call the listener.
        tvPreferentialMyCouponStatus.setOnClickListener(null);
        // Status 2 is the only code that gets a tap action.
        if (2 == item.getCouponStatus()) {
            tvPreferentialMyCouponStatus.setTextColor(ToolUtils.getColor(getContext(), R.color.colorWhite));
            tvPreferentialMyCouponStatus.setBackgroundResource(R.drawable.preferential_my_coupon_status_wait_use_bg);
            tvPreferentialMyCouponStatus.setText(ToolUtils.getString(getContext(), R.string.preferential_my_coupon_go_use_str));
            tvPreferentialMyCouponStatus.setOnClickListener(v -> {
                if (mOnPreferentialMyCouponClickListener != null) {
                    mOnPreferentialMyCouponClickListener.setOnItemClick(index, item);
                }
            });
        } else if (3 == item.getCouponStatus()) {
            // Status 3 uses the used background with white text.
            tvPreferentialMyCouponStatus.setTextColor(ToolUtils.getColor(getContext(), R.color.colorWhite));
            tvPreferentialMyCouponStatus.setBackgroundResource(R.drawable.preferential_my_coupon_status_use_bg);
            tvPreferentialMyCouponStatus.setText(ToolUtils.getString(getContext(), R.string.preferential_my_coupon_use_str));
        } else if (4 == item.getCouponStatus()) {
            tvPreferentialMyCouponStatus.setTextColor(ToolUtils.getColor(getContext(), R.color.colorWhite));
            tvPreferentialMyCouponStatus.setBackgroundResource(R.drawable.preferential_my_coupon_status_use_bg);
            // Status 4 differs from 3 only in its string.
            tvPreferentialMyCouponStatus.setText(ToolUtils.getString(getContext(), R.string.preferential_my_coupon_expire_str));
        }
        // The end time is read as yyyy-MM-dd and rewritten in the year-month-day pattern given,
        // after the time prefix string.
        tvPreferentialMyCouponTime.setText(ToolUtils.appendStrings(ToolUtils.getString(getContext(),
                R.string.preferential_my_coupon_time_str), DateUtil.stringPattern(item.getEndTime(), "yyyy-MM-dd", "yyyy年MM月dd日")));
    }

    /**
     * Implemented by the screen owner and called only from the "go use" tag of a status-2 coupon.
     */
    public interface OnPreferentialMyCouponClickListener {

        void setOnItemClick(int position, MyCouponListBean.ListBean item);

    }
}
