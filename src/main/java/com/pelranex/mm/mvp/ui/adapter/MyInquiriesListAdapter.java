/*
 * Binds each consultation record to a row layout, choosing status text, colour, a failure-reason
 * box and up to three action buttons from the record's patient status. A host registers one
 * OnInquiriesListClickListener through the setter. Each bind attaches click handlers on the row
 * and the three buttons, and these forward the bind-time position and the record to that listener.
 * Every bind first resets the failure box and buttons to their default visibility, then the status
 * branch hides what does not apply, so a recycled row keeps nothing from an earlier record.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.KttDisposeDataUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.MyInquiriesListBean;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

/**
 * 我的问诊列表 - 适配器
 */
public class MyInquiriesListAdapter extends BaseQuickAdapter<MyInquiriesListBean.ListBean, BaseViewHolder> {

    // 我的问诊 - 点击监听接口
    public interface OnInquiriesListClickListener {
        /**
         * Called when the whole row is tapped; the three calls below belong to the first, second
         * and third action buttons and receive the same position and record.
         */
        void setOnItemClick(int position, MyInquiriesListBean.ListBean listBean);

        void setOnButtonOneClick(int position, MyInquiriesListBean.ListBean listBean);

        void setOnButtonTwoClick(int position, MyInquiriesListBean.ListBean listBean);

        void setOnButtonThreeClick(int position, MyInquiriesListBean.ListBean listBean);
    }

    /**
     * One listener shared by all rows; while it is null, the null checks in convert make every tap
     * do nothing.
     */
    private OnInquiriesListClickListener mOnInquiriesListClickListener;

    public void setOnInquiriesListClickListener(OnInquiriesListClickListener listener) {
        this.mOnInquiriesListClickListener = listener;
    }

    public MyInquiriesListAdapter(List<MyInquiriesListBean.ListBean> data) {
        // Rows are inflated from item_inquiries_list, and the passed list becomes the adapter's
        // data.
        super(R.layout.item_inquiries_list, data);
    }

    /**
     * The position is read once per bind and captured by the click lambdas, so a tap reports the
     * index the row had when it was last bound.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyInquiriesListBean.ListBean item) {
        // ViewHolder
        final int position = helper.getAdapterPosition();

        LinearLayout llItem = helper.getView(R.id.ll_item_inquiries_list);
        LinearLayout llDoctorInformation = helper.getView(R.id.ll_item_inquiries_list_doctor);
        AppCompatImageView ivHeader = helper.getView(R.id.iv_item_inquiries_list_header_icon);
        AppCompatTextView tvName = helper.getView(R.id.tv_item_inquiries_list_name);
        AppCompatTextView tvDepartment = helper.getView(R.id.tv_item_inquiries_list_department);
        AppCompatTextView tvPicLabel = helper.getView(R.id.tv_item_inquiries_list_pic_label);
        AppCompatTextView tvHospitalName = helper.getView(R.id.tv_item_inquiries_list_hospital_name);
        AppCompatTextView tvInquiriesStatus = helper.getView(R.id.tv_item_inquiries_list_status);
        LinearLayout llFail = helper.getView(R.id.ll_item_inquiries_list_fail);
        AppCompatTextView tvFail = helper.getView(R.id.tv_item_inquiries_list_fail_reason);
        AppCompatTextView tvDiseaseDescription = helper.getView(R.id.tv_item_inquiries_list_disease_description);
        AppCompatTextView tvInquiries = helper.getView(R.id.tv_item_inquiries_list_inquirer);
        AppCompatTextView tvTime = helper.getView(R.id.tv_item_inquiries_list_time);
        LinearLayout llButton = helper.getView(R.id.ll_item_inquiries_list_button);
        AppCompatTextView tvButtonOne = helper.getView(R.id.tv_item_inquiries_list_button_one);
        AppCompatTextView tvButtonTwo = helper.getView(R.id.tv_item_inquiries_list_button_two);
        AppCompatTextView tvButtonThree = helper.getView(R.id.tv_item_inquiries_list_button_three);

        // 列表点击
        llItem.setOnClickListener(view -> {
            if (mOnInquiriesListClickListener != null) {
                mOnInquiriesListClickListener.setOnItemClick(position, item);
            }
        });

        tvButtonOne.setOnClickListener(v -> {
            if (mOnInquiriesListClickListener != null) {
                mOnInquiriesListClickListener.setOnButtonOneClick(position, item);
            }
        });

        tvButtonTwo.setOnClickListener(v -> {
            if (mOnInquiriesListClickListener != null) {
                mOnInquiriesListClickListener.setOnButtonTwoClick(position, item);
            }
        });

        tvButtonThree.setOnClickListener(v -> {
            if (mOnInquiriesListClickListener != null) {
                mOnInquiriesListClickListener.setOnButtonThreeClick(position, item);
            }
        });

        // Rows are recycled, so an earlier record may have left the failure box shown or buttons
        // hidden; resetting here lets each status branch below only hide what it does not need.
        llFail.setVisibility(View.GONE);
        llButton.setVisibility(View.VISIBLE);
        tvButtonOne.setVisibility(View.VISIBLE);
        tvButtonTwo.setVisibility(View.VISIBLE);
        tvButtonThree.setVisibility(View.VISIBLE);

        // 状态 - 问诊状态（1：问诊中，2：问诊成功，其他：问诊失败）
        if (1 == item.getPatientStatus()) {

            // 问诊中
            tvInquiriesStatus.setText(ToolUtils.getString(getContext(), R.string.main_mine_prescription_service_my_inquiries_inquiring_str)); // 问诊中
            // Status 1 is shown in green, and the two calls below hide buttons one and three so
            // that only button two remains.
            tvInquiriesStatus.setTextColor(ToolUtils.getColor(getContext(), R.color.colorGreen7));

            // 隐藏：按钮一、按钮三
            tvButtonOne.setVisibility(View.GONE);
            tvButtonThree.setVisibility(View.GONE);

        } else if (2 == item.getPatientStatus()) {

            // 问诊成功
            tvInquiriesStatus.setText(ToolUtils.getString(getContext(), R.string.main_mine_prescription_service_my_inquiries_inquiries_success_str)); // 问诊成功
            // Status 2 keeps button one visible in every case, always hides button two, and may
            // also hide button three.
            tvInquiriesStatus.setTextColor(ToolUtils.getColor(getContext(), R.color.colorGray15));

            // 隐藏：按钮二
            tvButtonTwo.setVisibility(View.GONE);

            // Button three stays only while the record is unused and the countdown is non-zero:
            // usageStatus false with countdown 0 hides it, usageStatus true hides it for any
            // countdown, and a negative countdown keeps it.
            if (item.isUsageStatus() || item.getOrderCountdown() == 0) {
                // 已用药/已过期 隐藏：按钮三
                tvButtonThree.setVisibility(View.GONE);
            }

        } else {

            // 问诊失败
            tvInquiriesStatus.setText(ToolUtils.getString(getContext(), R.string.main_mine_prescription_service_my_inquiries_inquiries_fail_str)); // 问诊失败
            tvInquiriesStatus.setTextColor(ToolUtils.getColor(getContext(), R.color.colorGray15));

            // Any status other than 1 or 2, for example 0 or 3, lands here: the failure box shows
            // the reject detail, or an empty string when that detail is null or empty.
            llFail.setVisibility(View.VISIBLE);
            // 审核失败理由
            tvFail.setText(StringUtils.isEmpty(item.getRejectDetail()) ? "" : item.getRejectDetail());

            // Hiding the whole button row removes all three buttons on screen at once, whatever
            // visibility each one was given above.
            llButton.setVisibility(View.GONE);
        }

        // 医生姓名
        tvName.setText(StringUtils.isEmpty(item.getDoctorName()) ? "" : item.getDoctorName());

        // 科室
        tvDepartment.setText(StringUtils.isEmpty(item.getSectionName()) ? "科室" : item.getSectionName());

        // 问诊医院
        tvHospitalName.setText(StringUtils.isEmpty(item.getHospitalNmae()) ? "示例诊疗中心" : item.getHospitalNmae());

        // 用药列表
        String drugContent = "";
        if (item.getPatientItems().size() > 0) {
            for (int i = 0; i < item.getPatientItems().size(); i++) {
                // Each pass hands appendStrings the product name, a comma and the text built so
                // far, so the new name is placed before earlier entries; String.valueOf turns a
                // null name into the text null.
                drugContent = ToolUtils.appendStrings(String.valueOf(item.getPatientItems().get(i).getProductName()), ",", drugContent);
            }
        }

        // 病情描述
        String diseaseDescription =  ToolUtils.appendStrings(StringUtils.isEmpty(item.getPrimaryDiagnosis()) ? "" : item.getPrimaryDiagnosis(),
                ToolUtils.getString(getContext(), R.string.order_confirm_consultation_prescription_drug_user_consultation_card_disease_description_start_str),
                drugContent,
                ToolUtils.getString(getContext(), R.string.order_confirm_consultation_prescription_drug_user_consultation_card_disease_description_end_str));
        // The description joins the diagnosis (empty when missing), a start string resource, the
        // drug text and an end string resource, in that order.
        tvDiseaseDescription.setText(diseaseDescription);

        // 问诊人
        tvInquiries.setText(ToolUtils.appendStrings(item.getName(), " ",
                String.valueOf(item.getAge()),
                ToolUtils.getString(getContext(), R.string.receipt_drug_user_add_age_str), " ",
                KttDisposeDataUtils.getSexText(item.getSex(), getContext())));

        // 问诊时间
        tvTime.setText(!StringUtils.isEmpty(item.getInquiryTime()) ? item.getInquiryTime() : "");

    }
}
