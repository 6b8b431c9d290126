package com.pelranex.mm.mvp.ui.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.n.j_2;
import com.bumptech.glide.q.g_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.bean.BuyCartListBean;

import e.c.a.c.a.b;

import java.util.List;

/**
 * Binds each cart item to a row that shows only its product image. The context passed in is kept
 * for image loading.
 */
public class PopupWindowPreferentialDetailsListAdapter extends b<BuyCartListBean.ItemsBean, BaseViewHolder> {

    public Context mContext;

    public PopupWindowPreferentialDetailsListAdapter(Context context, List<BuyCartListBean.ItemsBean> list) {
        super(R.layout.item_popup_window_preferential_details_list, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyCartListBean.ItemsBean item) {
        helper.getAdapterPosition();
        // 优惠券明细列表图片
        AppCompatImageView ivPreferentialDetailsListPic = helper.getView(R.id.iv_preferential_details_list_pic);
        // The same product_default_68 mipmap is passed to both option calls.
        g_2 gOptions = g_2.j0().T(R.mipmap.
                product_default_68).h(R.mipmap.product_default_68).U(com.bumptech.glide.g_2.HIGH).f(j_2.a_4)
                .c0(false);
        // Image loading runs against the stored mContext, so the adapter must be built with a live
        // context.
        com.bumptech.glide.b.u(mContext).s(item.getProductImg()).a(gOptions).
                t0(ivPreferentialDetailsListPic);
    }
}
