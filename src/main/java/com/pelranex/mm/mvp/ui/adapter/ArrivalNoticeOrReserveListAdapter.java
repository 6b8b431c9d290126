/*
 * Turns each reservation or arrival-notice bean into one row of
 * item_arrival_notice_or_reserve_list. Each row shows a 1-based serial number in a custom font, a
 * sentence built from four string resources around the product info and reserve count, the
 * customer phone, and status images chosen by reserveStatus. Only the "look" text view reacts to
 * taps. It forwards the bound position and bean to the listener set through
 * setMyReservationListAdapterClickListener, and does nothing while no listener is set.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.ArrivalNoticeOrReserveListBean;

import java.util.ArrayList;

/**
 * <p>自定义适配器：缺货通知列表/我的预定列表</p>
 *
 */

public class ArrivalNoticeOrReserveListAdapter extends BaseQuickAdapter<ArrivalNoticeOrReserveListBean, BaseViewHolder> {

    //item点击事件监听
    private MyReservationListAdapterClickListener mMyReservationListAdapterClickListener;

    /**
     * <p>我的预定列表点击事件-接口</p>
     *
     */

    public interface MyReservationListAdapterClickListener {

        /**
         * Receives the position captured when the row was last bound, together with that row's
         * bean.
         */
        void setOnItemClick(int position, ArrivalNoticeOrReserveListBean bean);

    }

    /**
     * <p>我的预定列表点击事件-监听</p>
     *
     * @param myReservationListAdapterClickListener 点击事件监听
     */

    public void setMyReservationListAdapterClickListener(MyReservationListAdapterClickListener myReservationListAdapterClickListener) {
        // Replaces any earlier listener. Passing null turns taps off, because convert's click
        // lambda checks the field when the tap happens, not when the row is bound.
        this.mMyReservationListAdapterClickListener = myReservationListAdapterClickListener;
    }

    /**
     * 自定义适配器构造函数
     */
    public ArrivalNoticeOrReserveListAdapter(ArrayList<ArrivalNoticeOrReserveListBean> data) {
        super(R.layout.item_arrival_notice_or_reserve_list, data);
    }

    /**
     * 数字字体设置
     *
     * @param textView textView
     */
    protected void setTypeface(TextView textView) {
        // The font asset is loaded again on every bind. createFromAsset throws if the asset path
        // is absent from the APK's assets.
        Typeface face = Typeface.createFromAsset(getContext().getAssets(), "fonts/D-DIN.otf");
        textView.setTypeface(face);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ArrivalNoticeOrReserveListBean bean) {
        // Captured once per bind and reused by the click lambda, so a tap reports the position as
        // of the last bind. For example, the first row binds 0, shows "1" and reports 0.
        final int position = helper.getAdapterPosition();
        AppCompatTextView tvOrder = helper.getView(R.id.tv_item_arrival_notice_or_reserve_list_order);
        AppCompatTextView tvNeed = helper.getView(R.id.tv_item_arrival_notice_or_reserve_list_need);
        AppCompatImageView ivFindStatus = helper.getView(R.id.iv_item_arrival_notice_or_reserve_list_find_status);
        AppCompatTextView tvName = helper.getView(R.id.tv_item_arrival_notice_or_reserve_list_name);
        AppCompatTextView tvPhone = helper.getView(R.id.tv_item_arrival_notice_or_reserve_list_phone);
        AppCompatImageView ivStatus = helper.getView(R.id.iv_item_arrival_notice_or_reserve_list_status);
        AppCompatTextView tvLook = helper.getView(R.id.tv_item_arrival_notice_or_reserve_list_look);
        //序号
        tvOrder.setText(String.valueOf(position + 1));
        setTypeface(tvOrder);
        //需要
        tvNeed.setText(ToolUtils.appendStrings(
                ToolUtils.getString(getContext(), R.string.main_mine_my_reservation_content_start_str),
                bean.getProductInfo(),
                ToolUtils.getString(getContext(), R.string.main_mine_my_reservation_content_center_str),
                String.valueOf(bean.getReserveNum()),
                ToolUtils.getString(getContext(), R.string.main_mine_my_reservation_content_unit_str),
                ToolUtils.getString(getContext(), R.string.main_mine_my_reservation_content_end_str)
        ));
        //联系电话
        String phoneStr = String.valueOf(bean.getCustomerMobile());
        tvPhone.setText(TextUtils.isEmpty(phoneStr) ? "" : phoneStr);
        // Status 1 and status 2 show only the status image, with different pictures. Status 3
        // shows the find-status icon and the look link instead. Any other value changes no
        // visibility, so the row keeps whatever the recycled view last displayed.
        if (1 == bean.getReserveStatus()) {
            ivFindStatus.setVisibility(View.GONE);
            ivStatus.setVisibility(View.VISIBLE);
            tvLook.setVisibility(View.GONE);
            ivStatus.setImageResource(R.mipmap.my_reservation_list_finding);
        } else if (2 == bean.getReserveStatus()) {
            ivFindStatus.setVisibility(View.GONE);
            ivStatus.setVisibility(View.VISIBLE);
            tvLook.setVisibility(View.GONE);
            ivStatus.setImageResource(R.mipmap.my_reservation_list_no_find);
        } else if (3 == bean.getReserveStatus()) {
            ivFindStatus.setVisibility(View.VISIBLE);
            ivStatus.setVisibility(View.GONE);
            tvLook.setVisibility(View.VISIBLE);
        }
        // A new lambda is set on each bind, replacing the one from the view's previous bean.
        tvLook.setOnClickListener(v -> {
            if (mMyReservationListAdapterClickListener != null) {
                mMyReservationListAdapterClickListener.setOnItemClick(position, bean);
            }
        });
    }

}
