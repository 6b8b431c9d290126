/*
 * Shows category titles with exactly one highlighted row, the one whose position equals
 * selectIndex. It gets a white background, a visible label and green text, while every other row
 * is grey with the label hidden. setSelect stores a new index and rebinds every row. Taps are not
 * handled here.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.ClassifyTitleListBean;

import java.util.List;

/**
 * <p>自定义适配器：分类列表标题数据</p>
 *
 */

public class ClassifyListTitlesAdapter extends BaseQuickAdapter<ClassifyTitleListBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Starts at 0, so the first row is highlighted before setSelect is called. A value that
     * matches no position, such as -1, highlights no row.
     */
    private int selectIndex = 0;

    /**
     * 自定义适配器构造函数
     */
    public ClassifyListTitlesAdapter(Context context, List<ClassifyTitleListBean> data) {
        super(R.layout.item_classify_list_titles, data);
        this.mContext = context;
    }

    /**
     * 设置选择的数据
     *
     * @param selectIndex selectIndex
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setSelect(int selectIndex) {
        this.selectIndex = selectIndex;
        // A full refresh rebinds both the previously selected row and the new one. For example,
        // setSelect(2) un-highlights row 0 and highlights the third row.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final ClassifyTitleListBean bean) {
        final int position = helper.getAdapterPosition();
        View viewLabel = helper.getView(R.id.view_item_classify_list_titles_label);
        helper.setText(R.id.tv_item_classify_list_titles_name, bean.getCatName());
        // The selection is matched by adapter position, not by any field of the bean.
        if (selectIndex == position) {
            helper.setBackgroundColor(R.id.rl_item_classify_list_titles, ToolUtils.getColor(mContext, R.color.colorWhite));
            viewLabel.setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_item_classify_list_titles_name, ToolUtils.getColor(mContext, R.color.colorGreen8));
        } else {
            helper.setBackgroundColor(R.id.rl_item_classify_list_titles, ToolUtils.getColor(mContext, R.color.colorGray20));
            viewLabel.setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_item_classify_list_titles_name, ToolUtils.getColor(mContext, R.color.colorGray12));
        }
    }

}
