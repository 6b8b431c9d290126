/*
 * Binds the Mine page's order-status shortcuts from MineCommonListBean items. Each row shows an
 * icon, a title and, when the bean's number is positive, that number as a count. Taps are
 * forwarded with position and item to a listener set through
 * setOnMineOrderStatusListClickListener.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.bean.MineCommonListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Describe: 我的 订单状态列表 适配器
 */
public class MineOrderStatusListAdapter
        extends BaseQuickAdapter<MineCommonListBean, BaseViewHolder> {

    /**
     * All rows share one layout, and the list becomes BaseQuickAdapter's backing data.
     */
    public MineOrderStatusListAdapter(List<MineCommonListBean> data) {
        super(R.layout.item_main_mine_order_status_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineCommonListBean item) {
        int position = helper.getAdapterPosition();
        RelativeLayout rlOrderStatusList = helper.getView(R.id.rl_mine_order_status_list);
        AppCompatImageView ivOrderStatusList = helper.getView(R.id.iv_mine_order_status_list_pic);
        AppCompatTextView tvOrderStatusListContent = helper.getView(R.id.tv_mine_order_status_list_content);
        AppCompatTextView tvOrderStatusListOrderNumber = helper.getView(R.id.tv_mine_order_status_list_order_number);
        ivOrderStatusList.setImageResource(item.getImgIcon());
        tvOrderStatusListContent.setText(item.getTitle());
        // A number of 3 shows "3". Zero or below hides the count with GONE, so it takes no space.
        // Both branches are needed because row views are recycled.
        if (item.getNumber() > 0){
            tvOrderStatusListOrderNumber.setVisibility(View.VISIBLE);
            tvOrderStatusListOrderNumber.setText(String.valueOf(item.getNumber()));
        }else {
            tvOrderStatusListOrderNumber.setVisibility(View.GONE);
        }
        // Position and item are captured at bind time, and taps are ignored while no listener is
        // set.
        rlOrderStatusList.setOnClickListener(v -> {
            if (mOnMineOrderStatusListClickListener != null) {
                mOnMineOrderStatusListClickListener.setOnItemClick(position, item);
            }
        });
    }

    /**
     * Describe: 我的订单列表点击事件
     */
    public interface OnMineOrderStatusListClickListener {
        void setOnItemClick(int position, MineCommonListBean data);
    }

    /**
     * Describe: 设置 我的订单列表点击事件
     */
    public void setOnMineOrderStatusListClickListener(OnMineOrderStatusListClickListener onMineOrderStatusListClickListener) {
        mOnMineOrderStatusListClickListener = onMineOrderStatusListClickListener;
    }

    /**
     * Private and possibly null, and read only when a row is tapped.
     */
    private OnMineOrderStatusListClickListener mOnMineOrderStatusListClickListener;
}
