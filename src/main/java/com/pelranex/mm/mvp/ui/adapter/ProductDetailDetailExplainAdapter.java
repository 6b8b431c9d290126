/*
 * Lays out rows of detail text that may or may not start with a title. A row with a title shows
 * the title and its left marker and hides the content's left marker. A row without a title removes
 * the title views and shows the content's marker instead. The content text is set in both cases.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.bean.ProductDetailExplainBean;

import java.util.List;

public class ProductDetailDetailExplainAdapter extends BaseQuickAdapter<ProductDetailExplainBean, BaseViewHolder> {

    public ProductDetailDetailExplainAdapter(List<ProductDetailExplainBean> list) {
        super(R.layout.item_product_detail_detail_explain, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductDetailExplainBean bean) {

        int position = helper.getAdapterPosition();

        AppCompatTextView tvTitleLeft = helper.getView(R.id.tv_detail_detail_explain_title_left);
        AppCompatTextView tvTitle = helper.getView(R.id.tv_detail_detail_explain_title);
        AppCompatTextView tvContentLeft = helper.getView(R.id.tv_detail_detail_explain_content_left);
        AppCompatTextView tvContent = helper.getView(R.id.tv_detail_detail_explain_content);

        if (!TextUtils.isEmpty(bean.getTitle())) {
            tvTitleLeft.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(bean.getTitle());
            // INVISIBLE keeps the marker's space in the layout, unlike GONE in the other branch,
            // which removes the title views and their space.
            tvContentLeft.setVisibility(View.INVISIBLE);
        } else {
            tvTitleLeft.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
            // Every visibility is set in both branches, so recycled rows never keep the state from
            // an earlier item.
            tvContentLeft.setVisibility(View.VISIBLE);
        }

        // A null or empty content becomes "", which also clears text left from a recycled row.
        tvContent.setText(TextUtils.isEmpty(bean.getContent()) ? "" : bean.getContent());
    }
}
