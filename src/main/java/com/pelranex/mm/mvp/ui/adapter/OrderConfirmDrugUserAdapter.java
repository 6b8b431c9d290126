/*
 * Lists drug users on order confirmation and draws the one whose bean has isSelectStatus set with
 * a distinct background. The adapter never changes that flag itself. It only reports row clicks,
 * with the bind-time position and the bean, to an optional listener, which must update the data
 * and refresh the list before the background changes.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.bean.ReceiptDrugUserDrugUserListBean;

import java.util.List;

/**
 * @Describe : 用药人适配器
 */
public class OrderConfirmDrugUserAdapter extends BaseQuickAdapter<ReceiptDrugUserDrugUserListBean, BaseViewHolder> {
    public OrderConfirmDrugUserAdapter(List<ReceiptDrugUserDrugUserListBean> data) {
        super(R.layout.item_order_confirm_drug_user, data);
    }

    /**
     * Null until set; row clicks are ignored while it is null.
     */
    private OnOrderConfirmDrugUserClickListener mOnOrderConfirmDrugUserClickListener;

    public void setOnOrderConfirmDrugUserClickListener(OnOrderConfirmDrugUserClickListener onOrderConfirmDrugUserClickListener) {
        this.mOnOrderConfirmDrugUserClickListener = onOrderConfirmDrugUserClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ReceiptDrugUserDrugUserListBean item) {
        // Position captured at bind time and passed to the listener on click.
        final int position = helper.getAdapterPosition();

        LinearLayout llItemOrderConfirmDrugUser;
        AppCompatTextView tvItemOrderConfirmDrugUserName;
        AppCompatTextView tvItemOrderConfirmDrugUserSex;
        AppCompatTextView tvItemOrderConfirmDrugUserAge;

        llItemOrderConfirmDrugUser = helper.getView(R.id.ll_item_order_confirm_drug_user);
        tvItemOrderConfirmDrugUserName = helper.getView(R.id.tv_item_order_confirm_drug_user_name);
        tvItemOrderConfirmDrugUserSex = helper.getView(R.id.tv_item_order_confirm_drug_user_sex);
        tvItemOrderConfirmDrugUserAge = helper.getView(R.id.tv_item_order_confirm_drug_user_age);

        // The background is set on every bind, so a recycled row never keeps another item's
        // selection look.
        if (item.isSelectStatus()) {
            llItemOrderConfirmDrugUser.setBackgroundResource(R.drawable.order_confirm_drug_user_details_select_bg);
        } else {
            llItemOrderConfirmDrugUser.setBackgroundResource(R.drawable.order_confirm_drug_user_details_unselect_bg);
        }

        // The lambda reads the listener when clicked, so setting it after binding still takes
        // effect.
        llItemOrderConfirmDrugUser.setOnClickListener(view -> {
            if (mOnOrderConfirmDrugUserClickListener != null) {
                mOnOrderConfirmDrugUserClickListener.setOnItemClick(position, item);
            }
        });

        // A null or empty name or sex text shows as "".
        tvItemOrderConfirmDrugUserName.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        tvItemOrderConfirmDrugUserSex.setText(TextUtils.isEmpty(item.getSexText()) ? "" : item.getSexText());
        // The age is shown as String.valueOf of getAge.
        tvItemOrderConfirmDrugUserAge.setText(!TextUtils.isEmpty(String.valueOf(item.getAge())) ? String.valueOf(item.getAge()) : "");
    }


    /**
     * Receives the clicked row's bind-time position and its bean.
     */
    public interface OnOrderConfirmDrugUserClickListener {
        void setOnItemClick(int position, ReceiptDrugUserDrugUserListBean bean);
    }
}
