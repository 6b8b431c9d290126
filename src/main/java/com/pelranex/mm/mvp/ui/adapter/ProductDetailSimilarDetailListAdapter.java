/*
 * Shows a list of plain strings as rows from item_product_detail_similar_detail through
 * BaseQuickAdapter, which calls convert once per bound row. A tap on a row's container is passed
 * on to a listener, if one was set, with that row's position and string.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;

import java.util.ArrayList;

/**
 * 详情属于其他列表
 */
public class ProductDetailSimilarDetailListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Optional and public, so it can be assigned directly as well as through the setter; while it
     * is null, row taps do nothing.
     */
    public OnProductDetailSimilarDetailListClickListener mOnProductDetailSimilarDetailListClickListener;

    /**
     * The list given here becomes the adapter's data, and each string in it becomes one row.
     */
    public ProductDetailSimilarDetailListAdapter(ArrayList<String> similarList) {
        super(R.layout.item_product_detail_similar_detail, similarList);
    }

    public void setProductDetailSimilarDetailListClickListener(OnProductDetailSimilarDetailListClickListener onProductDetailSimilarDetailListClickListener) {
        this.mOnProductDetailSimilarDetailListClickListener = onProductDetailSimilarDetailListClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Taken when the row is bound, so the click reports the position the row had at that
        // moment.
        int position = helper.getAdapterPosition();
        LinearLayout llDetailSimilarDetail = helper.getView(R.id.ll_detail_similar_detail);
        AppCompatImageView ivDetailsSimilarDetailPic = helper.getView(R.id.iv_details_similar_detail_pic);
        LinearLayout llDetailsSimilarDetailPrescriptionExplain = helper.getView(R.id.ll_details_similar_detail_prescription_explain);
        AppCompatTextView tvDetailsSimilarDetailName = helper.getView(R.id.tv_details_similar_detail_name);
        AppCompatTextView tvDetailsSimilarDetailPrice = helper.getView(R.id.tv_details_similar_detail_price);
        // The listener is looked up when the tap happens, not when the row is bound, so one set
        // after binding still gets taps on rows that are already showing.
        llDetailSimilarDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnProductDetailSimilarDetailListClickListener != null) {
                    mOnProductDetailSimilarDetailListClickListener.setItemClick(position, item);
                }
            }
        });
    }

    /**
     * Gets the position taken at bind time and the row's string.
     */
    public interface OnProductDetailSimilarDetailListClickListener {
        void setItemClick(int position, String item);
    }
}
