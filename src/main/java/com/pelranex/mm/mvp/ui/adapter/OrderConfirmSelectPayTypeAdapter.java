/*
 * Shows payment options on order confirmation as rows of icon, name and checkbox, with each
 * checkbox showing its bean's isSelectStatus. A click on the checkbox or anywhere on the row sends
 * the same callback with the bind-time position and bean. The adapter does not change selection
 * itself, so the listener must update the beans and refresh to keep the checkboxes in step.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.bean.OrderConfirmSelectPayTypeListBean;

import java.util.ArrayList;

public class OrderConfirmSelectPayTypeAdapter extends BaseQuickAdapter<OrderConfirmSelectPayTypeListBean, BaseViewHolder> {

    /**
     * Null until set; clicks do nothing while it is null.
     */
    private OnOrderConfirmSelectPayTypeClickListener mOnOrderConfirmSelectPayTypeClickListener;

    /**
     * Sets the pay-type click listener used by both click targets in convert.
     */
    public void setOnPopupWindowSelectExpressListClickListener(OnOrderConfirmSelectPayTypeClickListener OnOrderConfirmSelectPayTypeClickListener) {
        this.mOnOrderConfirmSelectPayTypeClickListener = OnOrderConfirmSelectPayTypeClickListener;
    }

    public OrderConfirmSelectPayTypeAdapter(ArrayList<OrderConfirmSelectPayTypeListBean> data) {
        super(R.layout.item_order_confirm_select_pay_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderConfirmSelectPayTypeListBean item) {
        // Position captured at bind time and reported by both click handlers.
        final int position = helper.getAdapterPosition();
        RelativeLayout rlItemPopupwindowSelectPayType;
        AppCompatImageView ivItemPopupwindowSelectPayTypePic;
        AppCompatTextView tvItemPopupwindowSelectPayTypeName;
        AppCompatCheckBox cbItemPopupwindowSelectPayTypeCheck;
        rlItemPopupwindowSelectPayType = helper.getView(R.id.rl_item_order_confirm_select_pay_type);
        ivItemPopupwindowSelectPayTypePic = helper.getView(R.id.iv_item_order_confirm_select_pay_type_pic);
        tvItemPopupwindowSelectPayTypeName = helper.getView(R.id.tv_item_order_confirm_select_pay_type_name);
        cbItemPopupwindowSelectPayTypeCheck = helper.getView(R.id.cb_item_order_confirm_select_pay_type_check);

        // The icon is a drawable resource id supplied by the bean.
        ivItemPopupwindowSelectPayTypePic.setImageResource(item.getIcon());
        tvItemPopupwindowSelectPayTypeName.setText(item.getName());
        // The checked state is reset from the bean on each bind, overriding any toggle left on a
        // recycled view.
        cbItemPopupwindowSelectPayTypeCheck.setChecked(item.isSelectStatus());

        // A checkbox click toggles the box's own checked state before this runs, so the box can
        // differ from the bean until the row is rebound.
        cbItemPopupwindowSelectPayTypeCheck.setOnClickListener(view -> {
            if (mOnOrderConfirmSelectPayTypeClickListener != null) {
                mOnOrderConfirmSelectPayTypeClickListener.setOnItemClick(position, item);
            }
        });

        rlItemPopupwindowSelectPayType.setOnClickListener(view -> {
            if (mOnOrderConfirmSelectPayTypeClickListener != null) {
                mOnOrderConfirmSelectPayTypeClickListener.setOnItemClick(position, item);
            }
        });
    }

    public interface OnOrderConfirmSelectPayTypeClickListener {
        void setOnItemClick(int position, OrderConfirmSelectPayTypeListBean item);
    }

}
