/*
 * Shows each product attribute as a name and content pair in a popup list. Surrounding whitespace
 * is trimmed from both, and an empty string is shown when either value is null or empty. No taps
 * are handled.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.bean.ProductDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class PopupWindowProductDetailsMedicationGuidanceAdapter extends BaseQuickAdapter<ProductDetailBean.AttrsListBean,
        BaseViewHolder> {

    public PopupWindowProductDetailsMedicationGuidanceAdapter(List<ProductDetailBean.AttrsListBean> list) {
        super(R.layout.item_popup_window_product_details_medication_guidance, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailBean.AttrsListBean item) {
        // 用药指导名称
        AppCompatTextView tvMedicationGuidanceName = helper.getView(R.id.tv_item_popup_window_detail_medication_guidance_name);
        // 用药指导内容
        AppCompatTextView tvMedicationGuidanceContent = helper.getView(R.id.tv_item_popup_window_detail_medication_guidance_content);

        // TextUtils.isEmpty is checked first because calling trim on a null name would throw.
        tvMedicationGuidanceName.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName().trim());
        // The content gets the same guard. Setting "" also clears text left on a reused holder.
        tvMedicationGuidanceContent.setText(!TextUtils.isEmpty(item.getContent()) ? item.getContent().trim() : "");
    }
}
