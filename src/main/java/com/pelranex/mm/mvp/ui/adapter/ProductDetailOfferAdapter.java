/*
 * Shows a list of strings in rows inflated from item_product_detail_offer and binds no item data
 * into them. It keeps one optional listener of the memberless ProductDetailOfferClickListener
 * type, set through its setter.
 */
package com.pelranex.mm.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;

import java.util.ArrayList;

public class ProductDetailOfferAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private ProductDetailOfferClickListener mProductDetailOfferClickListener;

    public ProductDetailOfferAdapter(ArrayList<String> list) {
        super(R.layout.item_product_detail_offer, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        final int position = helper.getAdapterPosition();


    }

    public void setProductDetailOfferClickListener(ProductDetailOfferClickListener productDetailOfferClickListener) {
        this.mProductDetailOfferClickListener = productDetailOfferClickListener;
    }

    public interface ProductDetailOfferClickListener {

    }

}
