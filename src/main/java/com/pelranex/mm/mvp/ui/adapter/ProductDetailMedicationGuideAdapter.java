/*
 * Shows attribute name and content pairs with surrounding whitespace trimmed, and turns a null or
 * empty value into an empty string.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.bean.ProductDetailBean;

import java.util.List;

public class ProductDetailMedicationGuideAdapter extends BaseQuickAdapter<ProductDetailBean.AttrsListBean, BaseViewHolder> {

    public ProductDetailMedicationGuideAdapter(List<ProductDetailBean.AttrsListBean> list) {
        super(R.layout.item_product_detail_medication_guide, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductDetailBean.AttrsListBean bean) {
        AppCompatTextView tvName = helper.getView(R.id.tv_item_detail_medication_guide_title);
        AppCompatTextView tvContent = helper.getView(R.id.tv_item_detail_medication_guide_content);
        // trim runs only after the isEmpty check, so a null name is never dereferenced. A name of
        // "  Dose  " shows as "Dose".
        tvName.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName().trim());
        tvContent.setText(!TextUtils.isEmpty(bean.getContent()) ? bean.getContent().trim() : "");
    }
}
