/*
 * Lists express delivery options in a popup. Each row shows the option's label, its freight price
 * to two decimals and a checkbox set from the option's isSelect flag. Taps on either the row or
 * its checkbox go to one listener, together with the bound position and item. The adapter never
 * changes selection itself, so a new choice shows only once the row is bound again.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.OrderConfirmFareBean;

import java.util.List;

public class PopupWindowSelectExpressListAdapter extends BaseQuickAdapter<OrderConfirmFareBean, BaseViewHolder> {
    /**
     * Null until the setter is called, and clicks made before then are ignored.
     */
    private OnPopupWindowSelectExpressListClickListener mOnPopupWindowSelectExpressListClickListener;

    public Context mContext;

    public PopupWindowSelectExpressListAdapter(Context mContext, List<OrderConfirmFareBean> list) {
        super(R.layout.item_popup_window_select_express, list);

        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderConfirmFareBean item) {
        // Taken at bind time and reused by both click lambdas below.
        final int position = helper.getAdapterPosition();
        RelativeLayout rlPopupWindowSelectExpress = helper.getView(R.id.rl_popup_window_select_express);
        AppCompatTextView tvPopupWindowSelectExpressName = helper.getView(R.id.tv_popup_window_select_express_name);
        AppCompatTextView tvPopupWindowSelectExpressPrice = helper.getView(R.id.tv_popup_window_select_express_price);
        AppCompatCheckBox cbPopupWindowSelectExpressIcon = helper.getView(R.id.cb_popup_window_select_express_icon);

        rlPopupWindowSelectExpress.setOnClickListener(v -> {
            if (mOnPopupWindowSelectExpressListClickListener != null) {
                mOnPopupWindowSelectExpressListClickListener.setOnItemClick(position, item);
            }
        });

        // Tapping the checkbox toggles its checked state before this listener runs. The next bind
        // resets it from isSelect.
        cbPopupWindowSelectExpressIcon.setOnClickListener(v -> {
            if (mOnPopupWindowSelectExpressListClickListener != null) {
                mOnPopupWindowSelectExpressListClickListener.setOnItemClick(position, item);
            }
        });

        // Type 1 gets the common label; any other type value, including 0, gets the urgent label.
        tvPopupWindowSelectExpressName.setText((1 == item.getType()) ? ToolUtils.getString(mContext, R.string.order_confirm_select_express_common_str) :
                ToolUtils.getString(mContext, R.string.order_confirm_select_express_urgent_str));

        // The freight amount is cast to float before formatting, so a value of 12.5 reaches
        // save2Decimal as 12.5f.
        tvPopupWindowSelectExpressPrice.setText(ToolUtils.save2Decimal((float) item.getFreightAmount()));

        cbPopupWindowSelectExpressIcon.setChecked(item.isSelect());
    }

    public void setOnPopupWindowSelectExpressListClickListener(OnPopupWindowSelectExpressListClickListener onPopupWindowSelectExpressListClickListener) {
        this.mOnPopupWindowSelectExpressListClickListener = onPopupWindowSelectExpressListClickListener;
    }

    public interface OnPopupWindowSelectExpressListClickListener {

        void setOnItemClick(int position, OrderConfirmFareBean bean);
    }
}
