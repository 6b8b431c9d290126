/*
 * Shows each prescribed medicine's name and spec above a nested flexbox list of its indication
 * chips. On each bind, convert builds fresh chip beans from the medicine's indication strings with
 * requestDataList, which selects the first chip. If the medicine already has a chosen indication,
 * resetDataList moves the selection to its stored index. The item's show-all flag picks between a
 * collapsed layout with an expand control and a wrapping layout without it. Chip, expand and
 * collapse clicks all go to one listener together with the outer row position. Nothing here
 * changes the item, so the owner must update it and rebind for a new selection or expansion to
 * appear.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.FlexboxLayoutManagerCustom;
import com.pelranex.mm.bean.OrderConfirmPrescriptionDiseaseBean;
import com.pelranex.mm.bean.OrderConfirmPrescriptionDiseaseContentBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderConfirmConfirmedDiseaseAdapter extends BaseQuickAdapter<OrderConfirmPrescriptionDiseaseBean.IndicationsListBean, BaseViewHolder> {
    /**
     * 内容适配器
     */
    private OrderConfirmConfirmedDiseaseContentListAdapter mOrderConfirmConfirmedDiseaseContentListAdapter;
    private OnOrderConfirmConfirmedDiseaseClickListener mOnOrderConfirmConfirmedDiseaseClickListener;

    public OrderConfirmConfirmedDiseaseAdapter(List<OrderConfirmPrescriptionDiseaseBean.IndicationsListBean> data) {
        super(R.layout.item_order_confirm_confirmed_disease, data);
    }

    /**
     * 请求数据
     * @param data 源数据
     * @return List
     */
    private List<OrderConfirmPrescriptionDiseaseContentBean> requestDataList(List<String> data) {
        List<OrderConfirmPrescriptionDiseaseContentBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            OrderConfirmPrescriptionDiseaseContentBean contentBean = new OrderConfirmPrescriptionDiseaseContentBean();
            contentBean.setContent(data.get(i));
            if (i == 0) {
                contentBean.setSelectStatus(true);
            } else {
                contentBean.setSelectStatus(false);
            }
            list.add(contentBean);
        }
        return list;
    }

    /**
     * 重置数据
     * @param data 源数据
     * @param position 位置
     * @return List
     */
    private List<OrderConfirmPrescriptionDiseaseContentBean> resetDataList(List<OrderConfirmPrescriptionDiseaseContentBean> data, int position) {
        for(int i = 0; i < data.size(); i++) {
            if (i == position) {
                data.get(i).setSelectStatus(true);
            } else {
                data.get(i).setSelectStatus(false);
            }
        }
        return data;
    }

    public void setOnOrderConfirmConfirmedDiseaseClickListener(OnOrderConfirmConfirmedDiseaseClickListener orderConfirmConfirmedDiseaseClickListener) {
        mOnOrderConfirmConfirmedDiseaseClickListener = orderConfirmConfirmedDiseaseClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderConfirmPrescriptionDiseaseBean.IndicationsListBean item) {
        int position = helper.getAdapterPosition();
        TextView nameTv = (AppCompatTextView) helper.getView(R.id.tv_item_order_confirm_confirmed_disease_product_name);
        TextView normsTv = (AppCompatTextView) helper.getView(R.id.tv_item_order_confirm_confirmed_disease_product_spec);
        RecyclerView listRv = (RecyclerView) helper.getView(R.id.rv_item_order_confirm_confirmed_disease_list);
        FrameLayout imgShowFl = (FrameLayout) helper.getView(R.id.fl_item_order_confirm_confirmed_disease_list_show);
        AppCompatImageView imgShowIv = (AppCompatImageView) helper.getView(R.id.iv_item_order_confirm_confirmed_disease_list_show);
        FrameLayout imgCloseFl = (FrameLayout) helper.getView(R.id.fl_item_order_confirm_confirmed_disease_list_close);
        AppCompatImageView imgCloseIv = (AppCompatImageView) helper.getView(R.id.iv_item_order_confirm_confirmed_disease_list_close);

        nameTv.setText(TextUtils.isEmpty(item.getMedicineName()) ? "" : item.getMedicineName());
        normsTv.setText(TextUtils.isEmpty(item.getSpecification()) ? "" : item.getSpecification());

        // The chip list, expand control and listeners are set up only when the medicine has at
        // least one indication; otherwise they are cleared.
        if (item.getIndications() != null && item.getIndications().size() > 0) {
            // The chip beans are rebuilt on every bind, so a selection survives only through the
            // item's select flag and indication position, not through the chip beans.
            List<OrderConfirmPrescriptionDiseaseContentBean> list = requestDataList(item.getIndications());
            // Without a stored selection, the default from requestDataList stands and the first
            // chip shows as selected.
            if (item.isSelectStatus()) {
                resetDataList(list, item.getIndicationsPosition());
            }
            mOrderConfirmConfirmedDiseaseContentListAdapter = new OrderConfirmConfirmedDiseaseContentListAdapter(list);
            if (!item.isShowAll()) {
                // In collapsed mode the custom layout manager is used and the expand control is
                // shown so the user can open the full list.
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManagerCustom(getContext(), 1);
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                listRv.setLayoutManager(flexboxLayoutManager);
                imgShowFl.setVisibility(View.VISIBLE);
            } else {
                // In expanded mode the standard FlexboxLayoutManager wraps the chips across rows
                // and the expand control is hidden.
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                listRv.setLayoutManager(flexboxLayoutManager);
                imgShowFl.setVisibility(View.GONE);
            }
            listRv.setAdapter(mOrderConfirmConfirmedDiseaseContentListAdapter);
            // Joins the outer medicine position and item with the chip's own index and text, so
            // the owner knows both which medicine and which indication was tapped.
            mOrderConfirmConfirmedDiseaseContentListAdapter.setOnOrderConfirmConfirmedDiseaseContentListClickListener((pos, content) -> {
                if (mOnOrderConfirmConfirmedDiseaseClickListener != null) {
                    mOnOrderConfirmConfirmedDiseaseClickListener.setOnItemClick(position, item, pos, content);
                }
            });
            imgShowFl.setOnClickListener(view -> {
                if (mOnOrderConfirmConfirmedDiseaseClickListener != null) {
                    mOnOrderConfirmConfirmedDiseaseClickListener.setOnShowAllClick(position);
                }
            });
            imgCloseFl.setOnClickListener(view -> {
                if (mOnOrderConfirmConfirmedDiseaseClickListener != null) {
                    mOnOrderConfirmConfirmedDiseaseClickListener.setOnCloseAllClick(position);
                }
            });
        } else {
            // Clearing the adapter and listeners stops a recycled row from keeping the chips or
            // click callbacks of a medicine it showed earlier.
            listRv.setAdapter(null);
            imgShowFl.setVisibility(View.GONE);
            imgShowFl.setOnClickListener(null);
            imgCloseFl.setOnClickListener(null);
        }
    }

    /**
     * 已确认病症点击
     */
    public interface OnOrderConfirmConfirmedDiseaseClickListener {
        /**
         * 已确认病症点击
         * @param position 位置
         * @param item 数据
         * @param contentPos 内容适配器位置
         * @param content 内容
         */
        void setOnItemClick(int position, OrderConfirmPrescriptionDiseaseBean.IndicationsListBean item, int contentPos, String content);

        /**
         * 显示全部
         * @param position 位置
         */
        void setOnShowAllClick(int position);

        /**
         * 隐藏部分
         * @param position 位置
         */
        void setOnCloseAllClick(int position);
    }
}
