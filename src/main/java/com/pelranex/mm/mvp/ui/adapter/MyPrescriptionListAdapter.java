/*
 * Binds each prescription record to a row with its code, a patient summary, a status image and a
 * nested list of the prescribed items. The status comes from the patient status, the usage flag
 * and the order countdown. It decides the image, whether the pay button shows and whether the
 * header text is dark or light grey. The host registers one OnMyPrescriptionListClickListener,
 * which receives look and pay taps with the bind-time position and the record.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.KttDisposeDataUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.MyPrescriptionListBean;

import java.util.List;

/**
 * 我的处方列表 - 适配器
 */
public class MyPrescriptionListAdapter extends BaseQuickAdapter<MyPrescriptionListBean.ListBean, BaseViewHolder> {

    // 我的处方列表 - 点击监听接口
    public interface OnMyPrescriptionListClickListener {
        void onLookClick(int position, MyPrescriptionListBean.ListBean listBean);

        void onPayClick(int position, MyPrescriptionListBean.ListBean listBean);
    }

    /**
     * Context passed to the constructor; convert uses it for strings, colours, the sex text and
     * the nested layout manager.
     */
    public Context mContext;
    /**
     * Stays null until the setter is called, and taps are ignored while it is null.
     */
    private OnMyPrescriptionListClickListener mOnMyPrescriptionListClickListener;

    public void setCartButtonClickListener(OnMyPrescriptionListClickListener listener) {
        this.mOnMyPrescriptionListClickListener = listener;
    }

    public MyPrescriptionListAdapter(Context context, List<MyPrescriptionListBean.ListBean> data) {
        super(R.layout.item_my_prescription_list, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPrescriptionListBean.ListBean item) {
        // ViewHolder
        final int position = helper.getAdapterPosition();

        AppCompatTextView tvConsultationNumber = helper.getView(R.id.tv_my_prescription_consultation_number);
        AppCompatTextView tvPatient = helper.getView(R.id.tv_my_prescription_patient);
        AppCompatImageView ivStatusPic = helper.getView(R.id.iv_my_prescription_status_pic);
        RecyclerView rvDetailsList = helper.getView(R.id.rv_my_prescription_list_details_list);
        AppCompatTextView tvLook = helper.getView(R.id.tv_my_prescription_look);
        AppCompatTextView tvPay = helper.getView(R.id.tv_my_prescription_pay);

        // 问诊编号
        tvConsultationNumber.setText(TextUtils.isEmpty(item.getCode()) ? "" : item.getCode());

        // 问诊信息
        tvPatient.setText(ToolUtils.appendStrings(item.getName(),
                " ",
                KttDisposeDataUtils.getSexText(item.getSex(), mContext),
                " ",
                String.valueOf(item.getAge()),
                ToolUtils.getString(mContext, R.string.receipt_drug_user_add_age_str),
                " "));

        // 问诊状态
        if (2 == item.getPatientStatus() && !item.isUsageStatus() && item.getOrderCountdown() > 0) {

            // 可购买
            ivStatusPic.setImageResource(R.mipmap.my_prescription_list_available);
            // Purchasable needs all three conditions: status 2, not yet used and a countdown above
            // zero. Only this branch shows the pay button.
            tvPay.setVisibility(View.VISIBLE);
            // 字体颜色变深
            tvConsultationNumber.setTextColor(ToolUtils.getColor(mContext, R.color.colorGray12));
            tvPatient.setTextColor(ToolUtils.getColor(mContext, R.color.colorGray12));

        } else if (item.getOrderCountdown() == 0)  {

            // 过期
            ivStatusPic.setImageResource(R.mipmap.my_prescription_list_expired);
            // Reached when the countdown is exactly 0. The first branch needs a positive
            // countdown, so a zero countdown always ends here, whatever the status.
            tvPay.setVisibility(View.GONE);
            // 字体颜色变淡
            tvConsultationNumber.setTextColor(ToolUtils.getColor(mContext, R.color.colorGray15));
            tvPatient.setTextColor(ToolUtils.getColor(mContext, R.color.colorGray15));

        } else {

            // 已用药
            ivStatusPic.setImageResource(R.mipmap.my_prescription_list_used);
            // Every remaining case shows the used image, for example status 1 with countdown 5,
            // status 2 already used, or a negative countdown.
            tvPay.setVisibility(View.GONE);
            // 字体颜色变淡
            tvConsultationNumber.setTextColor(ToolUtils.getColor(mContext, R.color.colorGray15));
            tvPatient.setTextColor(ToolUtils.getColor(mContext, R.color.colorGray15));

        }

        // 显示处方列表
        if (item.getPatientItems() != null && item.getPatientItems().size() > 0) {
            // A new adapter and layout manager are set on every bind, so a recycled row lists only
            // this record's items.
            MyPrescriptionListDetailsListAdapter adapter = new MyPrescriptionListDetailsListAdapter(item.getPatientItems());
            rvDetailsList.setLayoutManager(new LinearLayoutManager(mContext));
            rvDetailsList.setAdapter(adapter);
        } else {
            // Clearing the adapter keeps a recycled row from showing an earlier record's items
            // when this record's list is null or empty.
            rvDetailsList.setAdapter(null);
        }

        // 查看
        tvLook.setOnClickListener(view -> {
            // The look button is never hidden, so it works in every status; pay taps can only come
            // from purchasable rows, because the pay button is gone otherwise.
            if (mOnMyPrescriptionListClickListener != null) {
                mOnMyPrescriptionListClickListener.onLookClick(position, item);
            }
        });

        // 去购买
        tvPay.setOnClickListener(view -> {
            if (mOnMyPrescriptionListClickListener != null) {
                mOnMyPrescriptionListClickListener.onPayClick(position, item);
            }
        });

    }

}
