/*
 * Binds each prescribed product of a prescription to a nested row, showing its name,
 * specification, dosage with usage, and quantity.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.MyPrescriptionListBean;

import java.util.List;

/**
 * 我的处方列表详情 - 适配器
 */
public class MyPrescriptionListDetailsListAdapter extends BaseQuickAdapter<MyPrescriptionListBean.ListBean.PatientItemsBean, BaseViewHolder> {

    public MyPrescriptionListDetailsListAdapter(List<MyPrescriptionListBean.ListBean.PatientItemsBean> data) {
        // MyPrescriptionListAdapter creates this adapter with one record's item list, and each
        // item is inflated from item_my_prescription_list_detail_list.
        super(R.layout.item_my_prescription_list_detail_list, data);
    }

    /**
     * A null or empty name or spec becomes an empty string, so a recycled row keeps no earlier
     * text. Dosage and usage are passed with a space between them, and the quantity is passed as x
     * followed by the sale count, for example x and 3 for a count of 3.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyPrescriptionListBean.ListBean.PatientItemsBean item) {
        // ViewHolder
        AppCompatTextView tvLabel = helper.getView(R.id.tv_my_prescription_list_details_label);
        AppCompatTextView tvName = helper.getView(R.id.tv_my_prescription_list_details_name);
        AppCompatTextView tvSpecifications = helper.getView(R.id.tv_my_prescription_list_details_specifications);
        AppCompatTextView tvUsage = helper.getView(R.id.tv_my_prescription_list_details_usage);
        AppCompatTextView tvNumber = helper.getView(R.id.tv_my_prescription_list_details_number);

        // 名称
        tvName.setText(TextUtils.isEmpty(item.getProductName()) ? "" : item.getProductName());
        // 规格参数
        tvSpecifications.setText(!TextUtils.isEmpty(item.getSpec()) ? item.getSpec() : "");

        // 用法
        tvUsage.setText(ToolUtils.appendStrings(item.getDosage(), " ", item.getUsage()));

        // 数量
        tvNumber.setText(ToolUtils.appendStrings("x", String.valueOf(item.getSaleNum())));

    }

}
