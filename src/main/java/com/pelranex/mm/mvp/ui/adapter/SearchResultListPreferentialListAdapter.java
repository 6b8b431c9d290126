/*
 * Shows each coupon in a search row's horizontal strip as one line of text: the "full" label, the
 * quota, the "reduce" label and the discount, joined in that order.
 */
package com.pelranex.mm.mvp.ui.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.CouponListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class SearchResultListPreferentialListAdapter extends BaseQuickAdapter<CouponListBean, BaseViewHolder> {

    public SearchResultListPreferentialListAdapter(List<CouponListBean> couponListBeanList) {
        super(R.layout.item_search_result_list_preferential_list, couponListBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CouponListBean item) {

        final int position = helper.getAdapterPosition();
        AppCompatTextView tv_item_search_result_list_preferential_list_content;
        tv_item_search_result_list_preferential_list_content = helper.getView(R.id.tv_item_search_result_list_preferential_list_content);

        // For a coupon with quota 100 and discount 10, the text becomes the full label, "100", the
        // reduce label and "10", joined by appendStrings; both numbers go through String.valueOf
        // unformatted.
        tv_item_search_result_list_preferential_list_content.setText(ToolUtils.appendStrings(ToolUtils.getString(getContext(), R.string.preferential_coupon_center_full_str), String.valueOf(item.getQuota()), ToolUtils.getString(getContext(), R.string.preferential_coupon_center_reduce_str), String.valueOf(item.getDiscount())));

    }

}
