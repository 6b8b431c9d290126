/*
 * Shows the options of a Have answer as tappable labels, one NapeSelect per item, highlighted when
 * its selectStatus is "1". A tap only reports to the listener. The highlight changes when the
 * owner updates the flags and rebinds the list, as PopupWindowDrugUserHealthInformationListAdapter
 * does through setList.
 */
package com.pelranex.mm.mvp.ui.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.bean.ReceiptDrugUserDrugUserHealthInformationNapeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class PopupWindowDrugUserHealthInformationListSupplementAdapter extends BaseQuickAdapter<ReceiptDrugUserDrugUserHealthInformationNapeBean.ReceiptDrugUserDrugUserHealthInformationNapeSelect, BaseViewHolder> {

    private OnPopupWindowDrugUserHealthInformationListSupplementClickListener mListener;

    public PopupWindowDrugUserHealthInformationListSupplementAdapter(List<ReceiptDrugUserDrugUserHealthInformationNapeBean.ReceiptDrugUserDrugUserHealthInformationNapeSelect> data) {
        super(R.layout.item_popup_window_receipt_drug_user_health_information_supplement, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiptDrugUserDrugUserHealthInformationNapeBean.ReceiptDrugUserDrugUserHealthInformationNapeSelect receiptDrugUserDrugUserHealthInformationNapeSelect) {
        // Captured at bind; a rebind after setList captures the position again.
        int adapterPosition = helper.getAdapterPosition();
        AppCompatTextView tvPopupWindowReceiptDrugUserHealthInformationSupplement = helper.getView(R.id.tv_popup_window_receipt_drug_user_health_information_supplement);
        //设置选项内容
        tvPopupWindowReceiptDrugUserHealthInformationSupplement.setText(receiptDrugUserDrugUserHealthInformationNapeSelect.getContent());
        // Any value other than "1", including null, gets the unselected background.
        if ("1".equals(receiptDrugUserDrugUserHealthInformationNapeSelect.getSelectStatus())){
            tvPopupWindowReceiptDrugUserHealthInformationSupplement.setBackgroundResource(R.drawable.popup_window_receipt_drug_user_health_information_supplement_select_bg);
        }else {
            tvPopupWindowReceiptDrugUserHealthInformationSupplement.setBackgroundResource(R.drawable.popup_window_receipt_drug_user_health_information_supplement_unselect_bg);
        }
        tvPopupWindowReceiptDrugUserHealthInformationSupplement.setOnClickListener(v -> {
            if (mListener != null){
                // Reports the bind-time position and a 1-based string, so the first option reports
                // 0 and "1".
                mListener.onItemClick(adapterPosition, String.valueOf(adapterPosition + 1));
            }
        });
    }

    public interface OnPopupWindowDrugUserHealthInformationListSupplementClickListener{
        /**
         * 是选项中，补充选项点击事件
         */
        void onItemClick(final int position,final String content);
    }

    /**
     * May be left unset, and taps are then ignored.
     */
    public void setOnPopupWindowDrugUserHealthInformationListSupplementClickListener(OnPopupWindowDrugUserHealthInformationListSupplementClickListener listener) {
        mListener = listener;
    }
}
