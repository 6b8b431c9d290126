/*
 * Shows a list of strings in rows inflated from item_my_complaint_suggestions_list. convert writes
 * nothing into a row, so each row appears exactly as that layout defines it.
 */
package com.pelranex.mm.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;

import java.util.ArrayList;

public class MyComplaintSuggestionsListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MyComplaintSuggestionsListAdapter(ArrayList<String> list) {
        super(R.layout.item_my_complaint_suggestions_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
