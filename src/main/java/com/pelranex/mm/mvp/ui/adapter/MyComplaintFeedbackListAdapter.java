/*
 * Adapter with one item_my_complaint_feedback_list row per string in its list; convert looks up
 * each row's order image, text view and status image view.
 */
package com.pelranex.mm.mvp.ui.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class MyComplaintFeedbackListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The list given here becomes the adapter's data.
     */
    public MyComplaintFeedbackListAdapter(ArrayList<String> data) {
        super(R.layout.item_my_complaint_feedback_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        final AppCompatImageView ivOrder = helper.getView(R.id.iv_item_my_complaint_feedback_list_order);
        final AppCompatTextView tvNeed = helper.getView(R.id.tv_item_my_complaint_feedback_list_need);
        final AppCompatImageView ivStatus = helper.getView(R.id.iv_item_my_complaint_feedback_list_status);
    }
}
