/*
 * Shows a logistics trace as a vertical timeline, one ListBean per row in
 * item_order_logistics_details. Row 0 is drawn as the newest entry, with the status text from
 * setCurrentStatusValue and an icon chosen by setCurrentStatus. Every later row shows only its
 * time in the plain layout. All rows show their status description, and the connecting line is
 * hidden on the last row. Both setters only store values, so they must be called before row 0
 * binds, or the adapter must be notified afterwards.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.bean.OrderLogisticsDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

public class OrderLogisticsDetailsAdapter extends BaseQuickAdapter<OrderLogisticsDetailBean.LogisticsTraceInfoBean.ListBean, BaseViewHolder> {

    /**
     * Status code that selects the newest-row icon: "0", "1", "2" and "3" each map to one icon,
     * and other codes leave the icon background unchanged. It must be non-null by the time
     * position 0 binds, because a switch on a null String throws NullPointerException.
     */
    private String mCurrentStatus;
    /**
     * Text shown as the newest status; null or empty shows as an empty string.
     */
    private String mCurrentStatusValue;

    public void setCurrentStatus(String currentStatus) {
        mCurrentStatus = currentStatus;
    }

    public void setCurrentStatusValue(String currentStatusValue) {
        mCurrentStatusValue = currentStatusValue;
    }

    /**
     * Rows follow the list order, and the first element is always drawn as the newest entry.
     */
    public OrderLogisticsDetailsAdapter(List<OrderLogisticsDetailBean.LogisticsTraceInfoBean.ListBean> data) {
        super(R.layout.item_order_logistics_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderLogisticsDetailBean.LogisticsTraceInfoBean.ListBean listBean) {
        // The row position drives the layout: 0 is the newest entry and getData().size()-1 is the
        // last. A list of one row is both, so it shows the newest block with no connecting line.
        int adapterPosition = helper.getAdapterPosition();
        AppCompatImageView ivOrderLogisticsDetailsPropertyNewPic = helper.getView(R.id.iv_item_order_logistics_details_new_pic);
        LinearLayout llOrderLogisticsDetailsPropertyNew = helper.getView(R.id.ll_item_order_logistics_details_new);
        AppCompatTextView tvOrderLogisticsDetailsPropertyNewStatus = helper.getView(R.id.tv_item_order_logistics_details_new_status);
        AppCompatTextView tvOrderLogisticsDetailsPropertyNewTime = helper.getView(R.id.tv_item_order_logistics_details_new_time);
        AppCompatImageView ivOrderLogisticsDetailsPropertyPic = helper.getView(R.id.iv_item_order_logistics_details_pic);
        LinearLayout llOrderLogisticsDetailsProperty = helper.getView(R.id.ll_item_order_logistics_details);
        AppCompatTextView tvOrderLogisticsDetailsPropertyTime = helper.getView(R.id.tv_item_order_logistics_details_time);
        AppCompatTextView tvOrderLogisticsDetailsPropertyContent = helper.getView(R.id.tv_item_order_logistics_details_content);
        View viewOrderLogisticsDetailsLine = helper.getView(R.id.view_item_order_logistics_details_line);

        //最后一条数据不显示竖直线
        if (getData().size()-1 == adapterPosition){
            // Nothing follows the last row, so no line is drawn below it.
            viewOrderLogisticsDetailsLine.setVisibility(View.GONE);
        }else {
            // Rows are recycled, so the line must be restored here when a view that was last is
            // reused.
            viewOrderLogisticsDetailsLine.setVisibility(View.VISIBLE);
        }

        //最新的一条物流配送状态
        if (adapterPosition == 0){
            //显示最新状态快递图标
            ivOrderLogisticsDetailsPropertyNewPic.setVisibility(View.VISIBLE);
            //显示最新信息
            llOrderLogisticsDetailsPropertyNew.setVisibility(View.VISIBLE);
            //隐藏快递图标
            ivOrderLogisticsDetailsPropertyPic.setVisibility(View.GONE);
            //隐藏快递信息
            llOrderLogisticsDetailsProperty.setVisibility(View.GONE);

            //设置物流配送状态
            tvOrderLogisticsDetailsPropertyNewStatus.setText(StringUtils.isEmpty(mCurrentStatusValue) ? "":mCurrentStatusValue);
            //设置实时时间
            tvOrderLogisticsDetailsPropertyNewTime.setText(StringUtils.isEmpty(listBean.getTime()) ? "":listBean.getTime());

            //判断物流配送状态
            switch (mCurrentStatus){
                case "0"://代揽件（揽件）
                    // Each code only swaps the background resource of the newest-status icon; the
                    // icon was already made visible above.
                    ivOrderLogisticsDetailsPropertyNewPic.setBackgroundResource(R.mipmap.order_list_details_order_tracking_collected_items_select);
                    break;
                case "1"://运输（在途）
                    ivOrderLogisticsDetailsPropertyNewPic.setBackgroundResource(R.mipmap.order_list_details_order_tracking_in_transit_select);
                    break;
                case "2"://签收（签收）
                    ivOrderLogisticsDetailsPropertyNewPic.setBackgroundResource(R.mipmap.order_list_details_order_signed_received_select);
                    break;
                case "3"://派件中（派件）
                    ivOrderLogisticsDetailsPropertyNewPic.setBackgroundResource(R.mipmap.order_list_details_order_tracking_dispatching_select);
                    break;
            }
        }else {
            //隐藏最新状态快递图标
            ivOrderLogisticsDetailsPropertyNewPic.setVisibility(View.GONE);
            //隐藏最新信息
            llOrderLogisticsDetailsPropertyNew.setVisibility(View.GONE);
            //显示快递图标
            ivOrderLogisticsDetailsPropertyPic.setVisibility(View.VISIBLE);
            //显示快递信息
            llOrderLogisticsDetailsProperty.setVisibility(View.VISIBLE);

            //设置时间
            tvOrderLogisticsDetailsPropertyTime.setText(StringUtils.isEmpty(listBean.getTime()) ? "":listBean.getTime());
        }

        //设置快递描述
        tvOrderLogisticsDetailsPropertyContent.setText(StringUtils.isEmpty(listBean.getStatus()) ? "":listBean.getStatus());

    }
}
