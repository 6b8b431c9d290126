/*
 * Shows search suggestions from item_search_associate, each labelled with the common name and
 * brand. FindUtils.findSearch colours that label using the current key string and colorGreen8.
 * Tapping a suggestion sends its position, its entry and the same joined label to an optional
 * listener.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.FindUtils;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.SearchAssociateBean;

import java.util.List;

public class SearchAssociateAdapter extends BaseQuickAdapter<SearchAssociateBean, BaseViewHolder> {

    /**
     * Used only to resolve the highlight colour while binding.
     */
    private Context mContext;
    /**
     * Read at bind time, so rows bound before a call to setKeyString keep the earlier key until
     * they are bound again.
     */
    private String mKeyString;
    private OnSearchAssociateClickListener mOnSearchAssociateClickListener;

    public SearchAssociateAdapter(Context context, List<SearchAssociateBean> data) {
        super(R.layout.item_search_associate, data);
        this.mContext = context;
    }

    public void setKeyString(String keyString) {
        this.mKeyString = keyString;
    }

    public void setOnSearchAssociateClickListener(OnSearchAssociateClickListener onSearchAssociateClickListener) {
        this.mOnSearchAssociateClickListener = onSearchAssociateClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchAssociateBean item) {
        int position = helper.getAdapterPosition();
        LinearLayout llSearchAssociate = helper.getView(R.id.ll_search_associate);
        // The label is commonName, " " and brand joined by ToolUtils.appendStrings; for a name "X"
        // and a brand "Y" that is "X Y".
        helper.setText(R.id.tv_search_associate_text, FindUtils.findSearch(ToolUtils.getColor(mContext, R.color.colorGreen8),
                ToolUtils.appendStrings(item.getCommonName(), " ", item.getBrand()), mKeyString));
        llSearchAssociate.setOnClickListener(v -> {
            if (mOnSearchAssociateClickListener != null) {
                L.e("ProductDetailActivity", "SearchActivity");
                // The label is rebuilt the same way, so the listener receives the uncoloured text
                // of the row.
                mOnSearchAssociateClickListener.setOnItemClick(position, item, ToolUtils.appendStrings(item.getCommonName(), " ", item.getBrand()));
            }
        });
    }

    public interface OnSearchAssociateClickListener {
        void setOnItemClick(int position, SearchAssociateBean item, String productName);
    }

}
