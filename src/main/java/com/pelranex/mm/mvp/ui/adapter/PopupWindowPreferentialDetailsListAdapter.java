/*
 * Shows each cart item in a discount-details popup as its product image only, loaded by Glide into
 * a centre-cropped view. A default product picture appears while loading and on failure. No
 * listener or other row state is bound.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.bean.BuyCartListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class PopupWindowPreferentialDetailsListAdapter extends BaseQuickAdapter<BuyCartListBean.ItemsBean, BaseViewHolder> {

    public Context mContext;

    public PopupWindowPreferentialDetailsListAdapter(Context context, List<BuyCartListBean.ItemsBean> list) {
        super(R.layout.item_popup_window_preferential_details_list, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyCartListBean.ItemsBean item) {
        // The position is read and discarded, so binding does not depend on it.
        helper.getAdapterPosition();
        // 优惠券明细列表图片
        AppCompatImageView ivPreferentialDetailsListPic = helper.getView(R.id.iv_preferential_details_list_pic);
        // The same default mipmap serves as both placeholder and error image.
        // DiskCacheStrategy.ALL caches both the source and the transformed image, and the memory
        // cache stays on.
        RequestOptions gOptions = RequestOptions.centerCropTransform().placeholder(R.mipmap.
                product_default_68).error(R.mipmap.product_default_68).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false);
        // Glide is tied to the stored context's lifecycle. Loading into the view replaces any
        // earlier request on a recycled view, so a previous item's image cannot land here.
        Glide.with(mContext).load(item.getProductImg()).apply(gOptions).
                into(ivPreferentialDetailsListPic);
    }
}
