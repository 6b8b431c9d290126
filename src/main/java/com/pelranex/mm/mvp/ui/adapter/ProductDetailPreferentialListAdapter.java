/*
 * Shows each coupon as one line of text built from its quota and discount, with the prefix string
 * before the quota and the reduce string before the discount.
 */
package com.pelranex.mm.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.CouponListBean;

import java.util.ArrayList;

public class ProductDetailPreferentialListAdapter extends BaseQuickAdapter<CouponListBean, BaseViewHolder> {

    public ProductDetailPreferentialListAdapter(ArrayList<CouponListBean> list)  {
        super(R.layout.item_product_detail_preferential_list, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CouponListBean bean) {

        int position = helper.getAdapterPosition();

        AppCompatTextView tvContent = helper.getView(R.id.tv_item_product_detail_preferential_list_content);

        // Joins four parts with no separators, so quota 100 and discount 10 give
        // "<full>100<reduce>10". The discount goes through String.valueOf here, not through the
        // saveDecimal formatting used in the coupon center.
        tvContent.setText(ToolUtils.appendStrings(
                ToolUtils.getString(getContext(), R.string.preferential_coupon_center_full_str),
                String.valueOf(bean.getQuota()),
                ToolUtils.getString(getContext(), R.string.preferential_coupon_center_reduce_str),
                String.valueOf(bean.getDiscount())));
    }
}
