/*
 * Binds the rows of the Mine page's more-services list from MineCommonListBean items. Each row has
 * an icon resource, a title, a count badge view and an optional tip text. Badge and tip visibility
 * are decided per row from the bean. Taps go to a private listener set through
 * setOnMineMoreServiceListClickListener.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.bean.MineCommonListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Describe: 我的 更多服务 适配器
 */
public class MineMoreServiceListAdapter
        extends BaseQuickAdapter<MineCommonListBean, BaseViewHolder> {
    /**
     * Every row uses the same layout, and the list becomes BaseQuickAdapter's backing data.
     */
    public MineMoreServiceListAdapter(List<MineCommonListBean> data) {
        super(R.layout.item_main_mine_more_service_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineCommonListBean item) {
        int position = helper.getAdapterPosition();
        LinearLayout llMineMoreServiceList = helper.getView(R.id.ll_mine_mine_more_service_list);
        AppCompatImageView ivMoreServiceListPic = helper.getView(R.id.iv_mine_more_service_list_pic);
        AppCompatTextView tvMoreServiceListName = helper.getView(R.id.tv_mine_more_service_list_content);
        AppCompatTextView tvMoreServiceListNumber = helper.getView(R.id.tv_mine_mine_more_service_list_tips_number);
        AppCompatTextView tvMoreServiceListTips = helper.getView(R.id.tv_mine_mine_more_service_list_tips);
        ivMoreServiceListPic.setImageResource(item.getImgIcon());
        tvMoreServiceListName.setText(item.getTitle());
        // A number of 1 or more shows the badge view. Zero or a negative number hides it but keeps
        // its space, so the row layout does not shift.
        if (item.getNumber() > 0) {
            tvMoreServiceListNumber.setVisibility(View.VISIBLE);
        } else {
            tvMoreServiceListNumber.setVisibility(View.INVISIBLE);
        }
        // TextUtils.isEmpty treats null and "" the same, so either one hides the tip. Both
        // branches are needed because views are recycled, and otherwise a tip from an earlier row
        // could stay visible.
        if (!TextUtils.isEmpty(item.getTopContent())) {
            tvMoreServiceListTips.setVisibility(View.VISIBLE);
            tvMoreServiceListTips.setText(item.getTopContent());
        } else {
            tvMoreServiceListTips.setVisibility(View.INVISIBLE);
        }
        // The lambda captures both position and item at bind time. With a null listener, a tap
        // does nothing.
        llMineMoreServiceList.setOnClickListener(v -> {
            if (mOnMineMoreServiceListClickListener != null) {
                mOnMineMoreServiceListClickListener.setOnItemClick(position, item);
            }
        });
    }

    /**
     * Describe: 我的更多服务列表点击事件
     */
    public interface OnMineMoreServiceListClickListener {
        /**
         * Receives the tapped row's position at bind time and its bean.
         */
        void setOnItemClick(int position, MineCommonListBean data);
    }


    /**
     * Describe: 设置 我的更多服务列表点击事件
     */
    public void setOnMineMoreServiceListClickListener(OnMineMoreServiceListClickListener onMineMoreServiceListClickListener) {
        mOnMineMoreServiceListClickListener = onMineMoreServiceListClickListener;
    }

    /**
     * Private, changed only by the setter, and may stay null.
     */
    private OnMineMoreServiceListClickListener mOnMineMoreServiceListClickListener;
}
