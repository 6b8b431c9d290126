/*
 * Builds each row of a coupon claim list from one coupon: the discount amount, a threshold line
 * built from the quota, a description, and a status button. The button's look and tap action are
 * set in two passes. First, receiveStatus picks between a claim style, which reports the tap
 * through setOnItemClick, and a claimed style, which sends its label to onShowMessage. Then a
 * used-up check can replace either style. The listener is set through the setter, and taps are
 * ignored while it is null.
 */
package com.pelranex.mm.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.CouponListBean;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

public class PreferentialReceiveCouponCenterAdapter extends BaseQuickAdapter<CouponListBean, BaseViewHolder> {

    /**
     * Null until setOnPreferentialReceiveCouponCenterClickListener is called, which is why every
     * click handler checks it before calling it.
     */
    private OnPreferentialReceiveCouponCenterClickListener mOnPreferentialReceiveCouponCenterClickListener;

    public PreferentialReceiveCouponCenterAdapter(List<CouponListBean> list) {
        super(R.layout.item_preferential_receive_coupon_center, list);
    }

    public void setOnPreferentialReceiveCouponCenterClickListener(OnPreferentialReceiveCouponCenterClickListener onPreferentialReceiveCouponCenterClickListener) {
        mOnPreferentialReceiveCouponCenterClickListener = onPreferentialReceiveCouponCenterClickListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CouponListBean bean) {
        // Read at bind time and captured by the claim handler, so the listener gets the position
        // from this item's most recent bind.
        int position = helper.getAdapterPosition();

        AppCompatTextView tvPrice = helper.getView(R.id.tv_preferential_receive_coupon_center_price);
        AppCompatTextView tvRules = helper.getView(R.id.tv_preferential_receive_coupon_center_rules);
        AppCompatTextView tvRulesExplain = helper.getView(R.id.tv_preferential_receive_coupon_center_rules_explain);
        AppCompatTextView tvStatus = helper.getView(R.id.tv_preferential_receive_coupon_center_status);

        tvPrice.setText(ToolUtils.saveDecimal(bean.getDiscount()));
        // Joins the prefix string, the quota and the suffix string with no separators, so a quota
        // of 100 gives "<full>100<available>".
        tvRules.setText(ToolUtils.appendStrings(ToolUtils.getString(getContext(), R.string.preferential_coupon_center_full_str), String.valueOf(bean.getQuota()), ToolUtils.getString(getContext(), R.string.preferential_coupon_center_available_str)));
        // When StringUtils.isEmpty(wareDesc) is true, the coupon hint string is shown in place of the
        // description.
        tvRulesExplain.setText(StringUtils.isEmpty(bean.getWareDesc()) ? ToolUtils.getString(getContext(), R.string.preferential_my_coupon_hint_str) : bean.getWareDesc());

        // True gives the claimable look, whose tap reports position and coupon; false gives the
        // claimed look, whose tap only shows a message.
        if (bean.isReceiveStatus()) {
            tvStatus.setTextColor(ToolUtils.getColor(getContext(), R.color.colorBrown4));
            tvStatus.setBackgroundResource(R.drawable.preferential_receive_coupon_center_receive_bg);
            tvStatus.setText(ToolUtils.getString(getContext(), R.string.preferential_coupon_center_receive_str));
            tvStatus.setOnClickListener(view -> {
                if (mOnPreferentialReceiveCouponCenterClickListener != null) {
                    mOnPreferentialReceiveCouponCenterClickListener.setOnItemClick(position, bean);
                }
            });
        } else {
            tvStatus.setTextColor(ToolUtils.getColor(getContext(), R.color.colorYellow23));
            tvStatus.setBackgroundResource(R.drawable.preferential_receive_coupon_center_received_bg);
            tvStatus.setText(ToolUtils.getString(getContext(), R.string.preferential_coupon_center_received_str));
            // Each branch sets its own click listener because rows are recycled, so a recycled row
            // would otherwise keep the claim handler of an earlier coupon.
            tvStatus.setOnClickListener(view -> {
                if (mOnPreferentialReceiveCouponCenterClickListener != null) {
                    mOnPreferentialReceiveCouponCenterClickListener.onShowMessage(ToolUtils.getString(getContext(), R.string.preferential_coupon_center_received_str));
                }
            });
        }

        // every received coupon has already been used
        if (bean.getReceiveNum() > 0 && bean.getReceiveNum() == bean.getUseNum()) {
            // This runs after the receiveStatus branch, so it overrides colour, background, text
            // and click in both cases. The receiveNum > 0 test keeps a coupon with 0 received and
            // 0 used out of this state. With 2 received and 2 used the row switches to the use
            // style, while 2 received and 1 used keeps the earlier style.
            tvStatus.setTextColor(ToolUtils.getColor(getContext(), R.color.colorBrown4));
            tvStatus.setBackgroundResource(R.drawable.preferential_receive_coupon_center_use_bg);
            tvStatus.setText(ToolUtils.getString(getContext(), R.string.preferential_coupon_center_use_str));
            tvStatus.setOnClickListener(view -> {
                if (mOnPreferentialReceiveCouponCenterClickListener != null) {
                    mOnPreferentialReceiveCouponCenterClickListener.onShowMessage(ToolUtils.getString(getContext(), R.string.preferential_coupon_center_use_str));
                }
            });
        }
    }

    /**
     * The adapter's only way to report taps; the host decides what claiming or showing a message
     * does.
     */
    public interface OnPreferentialReceiveCouponCenterClickListener {

        void setOnItemClick(int position, CouponListBean item);

        /**
         * Receives the localized label of the status that was tapped, either the claimed text or
         * the use text.
         */
        void onShowMessage(String content);
    }
}
