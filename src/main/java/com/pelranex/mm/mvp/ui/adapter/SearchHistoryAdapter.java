/*
 * Supplies search-history chips from item_search_history to a flow layout through FlowAdapter.
 * Each chip shows the entry's content, and its status decides what a tap on the chip's container
 * does: select the entry, or delete it with the close icon and divider shown.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.flowlayout.base.FlowAdapter;
import com.pelranex.mm.bean.SearchHistoryBean;

public class SearchHistoryAdapter extends FlowAdapter<SearchHistoryBean> {

    private SearchHistoryClickListener mSearchHistoryClickListener;

    public void setSearchHistoryClickListener(SearchHistoryClickListener searchHistoryClickListener) {
        this.mSearchHistoryClickListener = searchHistoryClickListener;
    }

    @Override
    public View getView(ViewGroup parent, SearchHistoryBean item, int position) {
        // Inflated with no parent; initView then fills in and wires this view.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, null);
    }

    @Override
    public void initView(View convertView, SearchHistoryBean item, int position) {
        LinearLayout llItemSearchHistoryDelete = convertView.findViewById(R.id.ll_item_search_history);
        TextView tvItemSearchHistoryContent = convertView.findViewById(R.id.tv_item_search_history_content);
        View viewItemSearchHistoryDelete= convertView.findViewById(R.id.view_item_search_history);
        ImageView ivItemSearchHistoryDelete = convertView.findViewById(R.id.iv_item_search_history_close);
        tvItemSearchHistoryContent.setText(item.getContent());
        // A status of "0" hides the divider and close icon and makes a tap select the entry. Any
        // other status, including null, shows them and makes the same tap call setOnDelete
        // instead.
        if ("0".equals(item.getStatus())) {
            viewItemSearchHistoryDelete.setVisibility(View.GONE);
            ivItemSearchHistoryDelete.setVisibility(View.GONE);
            llItemSearchHistoryDelete.setOnClickListener(v -> {
                if (mSearchHistoryClickListener != null) {
                    mSearchHistoryClickListener.setOnItemClick(position, item);
                }
            });
        } else {
            viewItemSearchHistoryDelete.setVisibility(View.VISIBLE);
            ivItemSearchHistoryDelete.setVisibility(View.VISIBLE);
            llItemSearchHistoryDelete.setOnClickListener(v -> {
                if (mSearchHistoryClickListener != null) {
                    mSearchHistoryClickListener.setOnDelete(position, item);
                }
            });
        }
    }

    /**
     * Both callbacks get the chip's position and its history entry; which one fires depends on the
     * entry's status.
     */
    public interface SearchHistoryClickListener {
        void setOnItemClick(final int position, SearchHistoryBean history);

        void setOnDelete(final int position, SearchHistoryBean history);
    }

}
