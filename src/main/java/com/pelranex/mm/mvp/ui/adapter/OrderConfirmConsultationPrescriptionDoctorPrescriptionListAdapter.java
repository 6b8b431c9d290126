/*
 * Shows one line per drug inside a doctor prescription card;
 * OrderConfirmConsultationPrescriptionAdapter creates it as the nested list for each card. Each
 * row fills name, price, spec and quantity from a PatientItemsBean and has no click handling.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.OrderConfirmPrescriptionLookBean;

import java.util.List;

public class OrderConfirmConsultationPrescriptionDoctorPrescriptionListAdapter extends
        BaseQuickAdapter<OrderConfirmPrescriptionLookBean.PatientItemsBean, BaseViewHolder> {
    /**
     * All rows use the single prescription-drug layout; the data is the patient item list passed
     * in by the parent adapter.
     */
    public OrderConfirmConsultationPrescriptionDoctorPrescriptionListAdapter(List<OrderConfirmPrescriptionLookBean.PatientItemsBean> data) {
        super(R.layout.item_order_confirm_consultation_prescription_doctor_prescription, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderConfirmPrescriptionLookBean.PatientItemsBean item) {
        helper.getAdapterPosition();
        AppCompatTextView tvItemOrderConfirmConsultationPrescriptionDoctorPrescriptionName;
        AppCompatTextView tvItemOrderConfirmConsultationPrescriptionDoctorPrescriptionPrice;
        AppCompatTextView tvItemOrderConfirmConsultationPrescriptionDoctorPrescriptionSpecifications;
        AppCompatTextView tvItemOrderConfirmConsultationPrescriptionDoctorPrescriptionNumber;

        tvItemOrderConfirmConsultationPrescriptionDoctorPrescriptionName = helper.getView(R.id.tv_item_order_confirm_consultation_prescription_doctor_prescription_name);
        tvItemOrderConfirmConsultationPrescriptionDoctorPrescriptionPrice = helper.getView(R.id.tv_item_order_confirm_consultation_prescription_doctor_prescription_price);
        tvItemOrderConfirmConsultationPrescriptionDoctorPrescriptionSpecifications = helper.getView(R.id.tv_item_order_confirm_consultation_prescription_doctor_prescription_specifications);
        tvItemOrderConfirmConsultationPrescriptionDoctorPrescriptionNumber = helper.getView(R.id.tv_item_order_confirm_consultation_prescription_doctor_prescription_number);

        // A null or empty product name shows as "".
        tvItemOrderConfirmConsultationPrescriptionDoctorPrescriptionName.setText(TextUtils.isEmpty(item.getProductName()) ? "" : item.getProductName());
        // The price text is ToolUtils.save2Decimal applied to the sale price.
        tvItemOrderConfirmConsultationPrescriptionDoctorPrescriptionPrice.setText(ToolUtils.save2Decimal(item.getSalePrice()));
        // The spec text is the localized spec label followed directly by the spec value, with no
        // separator added.
        tvItemOrderConfirmConsultationPrescriptionDoctorPrescriptionSpecifications.setText(ToolUtils.appendStrings(ToolUtils.getString(getContext(), R.string.order_list_details_spec_str), item.getSpec()));
        // Quantity is shown with an "x" prefix, e.g. a sale number of 3 shows "x3".
        tvItemOrderConfirmConsultationPrescriptionDoctorPrescriptionNumber.setText(ToolUtils.appendStrings("x", String.valueOf(item.getSaleNum())));


    }

}
