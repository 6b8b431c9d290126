/*
 * Draws a refund-progress timeline whose first entry uses a highlighted style and later entries a
 * normal style, with a connecting line between entries. The styling depends only on the row's
 * position and the size of the list.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;

import java.util.List;

/**
 * 订单申请退款详情 - 适配器
 */
public class OrderApplyRefundDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Rows inflate item_order_apply_refund_details, which holds both the highlighted and the
     * normal views.
     */
    public OrderApplyRefundDetailsAdapter(List<String> data) {
        super(R.layout.item_order_apply_refund_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // ViewHolder
        int position = helper.getAdapterPosition();
        ImageView ivNewPic = helper.getView(R.id.iv_item_order_apply_refund_details_new_pic);
        ImageView ivPic = helper.getView(R.id.iv_item_order_apply_refund_details_pic);
        LinearLayout llItemNew = helper.getView(R.id.ll_item_order_apply_refund_details_new);
        AppCompatTextView tvStatusNew = helper.getView(R.id.tv_item_order_apply_refund_details_new_status);
        AppCompatTextView tvTimeNew = helper.getView(R.id.tv_item_order_apply_refund_details_new_time);
        LinearLayout llItem = helper.getView(R.id.ll_item_order_apply_refund_details);
        AppCompatTextView tvStatus = helper.getView(R.id.tv_item_order_apply_refund_details_status);
        AppCompatTextView tvTime = helper.getView(R.id.tv_item_order_apply_refund_details_time);

        // Position 0 shows the highlighted icon and row and hides the normal pair; any other
        // position does the reverse. Both pairs are set every time, so a recycled row switches
        // cleanly.
        if (position == 0) {
            ivNewPic.setVisibility(View.VISIBLE);
            llItemNew.setVisibility(View.VISIBLE);

            ivPic.setVisibility(View.GONE);
            llItem.setVisibility(View.GONE);
        } else {
            ivNewPic.setVisibility(View.GONE);
            llItemNew.setVisibility(View.GONE);

            ivPic.setVisibility(View.VISIBLE);
            llItem.setVisibility(View.VISIBLE);
        }

        // 最后一条数据去掉竖线
        View view = helper.getView(R.id.view_item_order_apply_refund_details_line);
        // The line is hidden only on the last row of a list with more than one entry. With 3
        // entries, position 2 hides it; with a single entry, the line at position 0 stays visible.
        if (getData().size() > 1 && getData().size() - 1 == position) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

}
