/*
 * Declares the home special-offer adapter, whose rows are plain String items inflated from
 * item_main_home_special_offer. convert fetches each row's views from the holder. These are the
 * product picture, the prescription-explain block, the sold-out overlay and the tag-capable name,
 * plus two price-and-status groups for a normal and an empty state. A position-only click listener
 * can be stored through setOnHomeSpecialOfferClickListener.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.view.text.view.TagTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Describe: 首页 特价专区 适配器
 */
public class HomeSpecialOfferAdapter
        extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Context kept from the constructor for the adapter's lifetime.
     */
    private Context mContext;

    /**
     * The list becomes BaseQuickAdapter's backing data, with each string forming one row.
     */
    public HomeSpecialOfferAdapter(Context context, List<String> data) {
        super(R.layout.item_main_home_special_offer, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Adapter position of the row as currently bound.
        int position = helper.getAdapterPosition();
        AppCompatImageView ivHomeSpecialOfferProductPic = helper.getView(R.id.iv_item_home_special_offer_list_product_pic);
        LinearLayout llHomeSpecialOfferProductPrescriptionExplain = helper.getView(R.id.ll_item_home_special_offer_list_product_prescription_explain);
        RelativeLayout rlHomeSpecialOfferProductOut = helper.getView(R.id.rl_item_home_special_offer_list_product_sell_out);
        TagTextView tvHomeSpecialOfferProductName = helper.getView(R.id.tv_item_home_special_offer_list_product_name);
        // The normal and empty groups each have their own price text and status container, with
        // the same structure in both.
        RelativeLayout rlHomeSpecialOfferProductNormal = helper.getView(R.id.rl_item_home_special_offer_list_product_normal);
        AppCompatTextView tvHomeSpecialOfferProductNormalPrice = helper.getView(R.id.tv_item_home_special_offer_list_product_normal_price);
        LinearLayout llHomeSpecialOfferProductNormalStatus = helper.getView(R.id.ll_item_home_special_offer_list_product_normal_status);
        RelativeLayout rlHomeSpecialOfferProductEmpty = helper.getView(R.id.rl_item_home_special_offer_list_product_empty);
        AppCompatTextView tvHomeSpecialOfferProductEmptyPrice = helper.getView(R.id.tv_item_home_special_offer_list_product_empty_price);
        LinearLayout llHomeSpecialOfferProductEmptyStatus = helper.getView(R.id.ll_item_home_special_offer_list_product_empty_status);
    }

    /**
     * Describe: 特价专区商品点击事件
     */
    public interface OnHomeSpecialOfferClickListener {
        /**
         * Unlike the other home adapters, this callback receives only the position, not the item.
         */
        void onItemClick(int position);
    }

    /**
     * Describe: 设置 特价专区商品点击事件
     */
    public void setOnHomeSpecialOfferClickListener(OnHomeSpecialOfferClickListener onHomeSpecialOfferClickListener) {
        mOnHomeSpecialOfferClickListener = onHomeSpecialOfferClickListener;
    }

    /**
     * Public, and null until a listener is set.
     */
    public OnHomeSpecialOfferClickListener mOnHomeSpecialOfferClickListener;
}
