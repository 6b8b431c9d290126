/*
 * Binds each delivery-fare entry to one row of a selection list. The row shows a name picked from
 * the entry's type, the freight amount passed through save2Decimal, and a check box that mirrors
 * the entry's select flag. The row background and the check box both report a tap to the one
 * listener set through the setter, passing the row's position and entry. The adapter only reads
 * the select flag, so whoever handles the tap must update the entries and rebind them before the
 * new choice shows.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.OrderConfirmFareBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class PopupWindowOrderSelectExpressListAdapter extends BaseQuickAdapter<OrderConfirmFareBean, BaseViewHolder> {

    /**
     * Held only to look up the two delivery-name strings in convert.
     */
    public Context mContext;
    /**
     * 点击事件
     */
    private PopupWindowOrderSelectExpressListAdapter.OnPopupWindowOrderSelectExpressListClickListener mOnPopupWindowOrderSelectExpressListClickListener;

    public PopupWindowOrderSelectExpressListAdapter(Context context, List<OrderConfirmFareBean> list) {
        // The item layout is inflated for each row, and the list becomes the base adapter's data.
        super(R.layout.item_popup_window_order_select_express, list);
        this.mContext = context;
    }

    /**
     * 设置点击事件
     *
     * @param onPopupWindowOrderSelectExpressListClickListener 传递监听的接口
     */
    public void setOnPopupWindowOrderSelectExpressListClickListener(PopupWindowOrderSelectExpressListAdapter.
                                                                            OnPopupWindowOrderSelectExpressListClickListener
                                                                            onPopupWindowOrderSelectExpressListClickListener) {
        // Replaces any earlier listener. While it is null, taps on a row are ignored.
        this.mOnPopupWindowOrderSelectExpressListClickListener = onPopupWindowOrderSelectExpressListClickListener;
    }

    /**
     * Called by the base adapter for each bound row. The index is the position at bind time, and
     * both click lambdas report that captured value.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderConfirmFareBean item) {
        // 索引
        final int index = helper.getAdapterPosition();
        // 选择配送方式
        RelativeLayout rlSelectExpress = helper.getView(R.id.rl_popup_window_select_express);
        // 选择配送名称
        AppCompatTextView tvName = helper.getView(R.id.tv_popup_window_order_select_express_name);
        // 选择配送价格
        AppCompatTextView tvPrice = helper.getView(R.id.tv_popup_window_order_select_express_price);
        // 选择
        AppCompatCheckBox cbExpressIcon = helper.getView(R.id.cb_popup_window_order_select_express_icon);
        // 选择配送方式点击按钮
        rlSelectExpress.setOnClickListener(v -> {
            // The field is read when the tap happens, so a listener set after binding still
            // receives taps.
            if (mOnPopupWindowOrderSelectExpressListClickListener != null) {
                mOnPopupWindowOrderSelectExpressListClickListener.setOnItemClick(index, item);
            }
        });
        // 选择
        cbExpressIcon.setOnClickListener(v -> {
            if (mOnPopupWindowOrderSelectExpressListClickListener != null) {
                mOnPopupWindowOrderSelectExpressListClickListener.setOnItemClick(index, item);
            }
        });
        // Only type 1 gets the common-delivery string. Any other value, not just one second code,
        // falls through to the urgent string.
        tvName.setText(1 == item.getType() ? ToolUtils.getString(mContext, R.string.order_confirm_select_express_common_str)
                : ToolUtils.getString(mContext, R.string.order_confirm_select_express_urgent_str));
        // The amount is cast to float because save2Decimal is called with a float here.
        tvPrice.setText(ToolUtils.save2Decimal((float)(item.getFreightAmount())));
        // Set on every bind because holders are reused. Without it, a recycled row would keep the
        // previous entry's checked state.
        cbExpressIcon.setChecked(item.isSelect());
    }

    /**
     * Implemented by the popup owner and called for a tap on either the row or the check box.
     */
    public interface OnPopupWindowOrderSelectExpressListClickListener {

        void setOnItemClick(int position, OrderConfirmFareBean item);

    }
}
