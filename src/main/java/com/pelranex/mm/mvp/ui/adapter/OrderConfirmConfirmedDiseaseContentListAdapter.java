/*
 * Draws one indication chip with its text, plus a selected or unselected background and text
 * colour taken from the bean's select flag. A tap passes the chip's position and text to one
 * listener. The tap does not change the selection here, because the parent adapter rebuilds these
 * beans with the new selection when it rebinds.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.OrderConfirmPrescriptionDiseaseContentBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class OrderConfirmConfirmedDiseaseContentListAdapter extends BaseQuickAdapter<OrderConfirmPrescriptionDiseaseContentBean, BaseViewHolder> {
    /**
     * Stays null until the setter is called, and taps made before then are ignored.
     */
    private OnOrderConfirmConfirmedDiseaseContentListClickListener mOnOrderConfirmConfirmedDiseaseContentListClickListener;

    public OrderConfirmConfirmedDiseaseContentListAdapter(List<OrderConfirmPrescriptionDiseaseContentBean> data) {
        super(R.layout.item_order_confirm_confirmed_disease_content, data);
    }

    public void setOnOrderConfirmConfirmedDiseaseContentListClickListener(OnOrderConfirmConfirmedDiseaseContentListClickListener orderConfirmConfirmedDiseaseContentListClickListener) {
        mOnOrderConfirmConfirmedDiseaseContentListClickListener = orderConfirmConfirmedDiseaseContentListClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderConfirmPrescriptionDiseaseContentBean item) {
        // Captured at bind time, so the click reports this chip's index within its own list as of
        // the last bind.
        int position = helper.getAdapterPosition();
        LinearLayout contentLl = (LinearLayout) helper.getView(R.id.ll_item_order_confirm_confirmed_disease_content);
        TextView contentTv = (AppCompatTextView) helper.getView(R.id.tv_item_order_confirm_confirmed_disease_content);

        contentTv.setText(item.getContent());
        // Exactly one chip per list is normally flagged, because of how the parent builds the
        // beans, though an out-of-range stored index can leave none flagged.
        if (item.isSelectStatus()) {
            contentLl.setBackgroundResource(R.drawable.order_confirm_confirmed_disease_content_select_bg);
            contentTv.setTextColor(ToolUtils.getColor(getContext(), R.color.colorGreen7));
        } else {
            contentLl.setBackgroundResource(R.drawable.order_confirm_confirmed_disease_content_unselect_bg);
            contentTv.setTextColor(ToolUtils.getColor(getContext(), R.color.colorGray15));
        }
        // Only reports the tap; the highlight changes only after the owner updates the data and
        // the list is bound again.
        contentLl.setOnClickListener(view -> {
           if (mOnOrderConfirmConfirmedDiseaseContentListClickListener != null) {
               mOnOrderConfirmConfirmedDiseaseContentListClickListener.setOnItemClick(position, item.getContent());
           }
        });
    }

    /**
     * 已确认病症内容点击事件
     */
    public interface OnOrderConfirmConfirmedDiseaseContentListClickListener {
        /**
         * The position is the chip's index inside this nested list, not the position of the
         * medicine row.
         */
        void setOnItemClick(int position, String content);
    }
}
