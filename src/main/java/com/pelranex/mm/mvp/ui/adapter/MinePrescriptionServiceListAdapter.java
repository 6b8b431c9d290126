/*
 * Binds the Mine page's prescription-service entries from MineCommonListBean items into rows that
 * show an icon resource and a title. A tap passes the row's bound position and bean to the
 * listener stored by setOnMinePrescriptionServiceListClickListener. Until a listener is set, taps
 * do nothing.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.bean.MineCommonListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Describe: 我的 处方服务列表 适配器
 */
public class MinePrescriptionServiceListAdapter
        extends BaseQuickAdapter<MineCommonListBean, BaseViewHolder> {

    /**
     * Rows share one layout, and the list passed in becomes BaseQuickAdapter's backing data.
     */
    public MinePrescriptionServiceListAdapter(List<MineCommonListBean> data) {
        super(R.layout.item_main_mine_prescription_service_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineCommonListBean item) {
        // Read at bind time and captured by the click lambda below.
        int position = helper.getAdapterPosition();
        RelativeLayout rlPrescriptionServiceList = helper.getView(R.id.rl_mine_prescription_service_list);
        AppCompatImageView ivPrescriptionServiceListPic = helper.getView(R.id.iv_mine_prescription_service_list_pic);
        AppCompatTextView tvPrescriptionServiceListName = helper.getView(R.id.tv_mine_prescription_service_list_name);
        // getImgIcon is used as a drawable resource id, so it must name an existing resource.
        ivPrescriptionServiceListPic.setImageResource(item.getImgIcon());
        tvPrescriptionServiceListName.setText(item.getTitle());
        rlPrescriptionServiceList.setOnClickListener(v -> {
            if (mOnMinePrescriptionServiceListClickListener != null) {
                mOnMinePrescriptionServiceListClickListener.setOnItemClick(position, item);
            }
        });
    }

    /**
     * Describe: 处方服务列表点击事件
     */
    public interface OnMinePrescriptionServiceListClickListener {
        void setOnItemClick(int position, MineCommonListBean data);
    }

    /**
     * Describe: 设置 处方服务列表点击事件
     */
    public void setOnMinePrescriptionServiceListClickListener(OnMinePrescriptionServiceListClickListener onMinePrescriptionServiceListClickListener) {
        // Replaces any earlier listener, and passing null turns tap handling off.
        mOnMinePrescriptionServiceListClickListener = onMinePrescriptionServiceListClickListener;
    }

    /**
     * Set only through the setter and checked for null when a row is tapped.
     */
    private OnMinePrescriptionServiceListClickListener mOnMinePrescriptionServiceListClickListener;
}
