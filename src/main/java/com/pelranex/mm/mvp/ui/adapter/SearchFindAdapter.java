/*
 * Supplies word chips from item_search_find to a flow layout through FlowAdapter. getView inflates
 * one chip and initView fills it with the string and wires a tap that reports the position and
 * text.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.flowlayout.base.FlowAdapter;

public class SearchFindAdapter extends FlowAdapter<String> {

    private SearchFindClickListener mSearchFindClickListener;

    public void setSearchFindClickListener(SearchFindClickListener searchFindClickListener) {
        this.mSearchFindClickListener = searchFindClickListener;
    }

    @Override
    public View getView(ViewGroup parent, String item, int position) {
        // Inflated with no parent, so the flow layout adds the view itself; this is where each
        // chip view is created.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_find, null);
    }

    @Override
    public void initView(View convertView, String item, int position) {
        TextView tvItemSearchFindContent = convertView.findViewById(R.id.tv_item_search_find_content);
        tvItemSearchFindContent.setText(item);
        // The listener is read at tap time, so one set later still works on chips already shown.
        tvItemSearchFindContent.setOnClickListener(v -> {
            if (mSearchFindClickListener != null) {
                mSearchFindClickListener.setOnItemClick(position, item);
            }
        });
    }

    public interface SearchFindClickListener {
        void setOnItemClick(final int position, String content);
    }

}
