/*
 * Binds each product of one order's detail view to a row: image, prescription overlay, a title
 * with an optional type tag, spec, prescription label, price and quantity. The label depends on a
 * patient status set on the adapter through setPatientStatus, which convert reads on each bind. A
 * change therefore shows only on rows bound afterwards. A tap on a row goes to an optional
 * OnOrderListDetailClickListener with the bind-time position, the item and its parsed other-info,
 * which can be null.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.KttDisposeDataUtils;
import com.pelranex.mm.app.utils.TagTextViewConfigUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.widget.dialog.address.JsonUtils;
import com.pelranex.mm.bean.OrderListDetailsBean;
import com.view.text.view.TagTextView;

import java.util.List;

/**
 * 我的订单-详情列表适配器
 */
public class OrderListDetailAdapter extends BaseQuickAdapter<OrderListDetailsBean.OrderItemsBean, BaseViewHolder> {

    /**
     * 订单购买的商品状态，即开处方状态
     */
    private int mPatientStatus = -1;

    /**
     * Every row inflates item_order_list_detail.
     */
    public OrderListDetailAdapter(List<OrderListDetailsBean.OrderItemsBean> data) {
        super(R.layout.item_order_list_detail, data);
    }


    /************************************** 我的订单点击回调相关接口 ********************************************/
    public interface OnOrderListDetailClickListener{
        /**
         * 我的订单点击事件
         */
        void setOnItemClick(int position, OrderListDetailsBean.OrderItemsBean itemsBean, OrderListDetailsBean.OrderItemsBean.OtherInfoBean mOtherInfoBean);
    }
    /**
     * Null until it is set, and row taps do nothing while it is null.
     */
    private OnOrderListDetailClickListener mOnOrderListDetailClickListener;

    /**
     * 设置我的订单详情商品点击事件监听
     */
    public void setOnOrderListDetailClickListener(OnOrderListDetailClickListener mOnOrderListDetailClickListener) {
        this.mOnOrderListDetailClickListener = mOnOrderListDetailClickListener;
    }

    /**
     * 设置具体参数，主要用于区分处方购买、无处方购买等信息
     */
    public void setPatientStatus(int patientStatus) {
        // Status 0 or 1 gives the no-prescription label, 2 gives the open-prescription label and
        // -1 hides the label. convert sets nothing on the label for any other value.
        this.mPatientStatus = patientStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListDetailsBean.OrderItemsBean item) {
        // The position is captured at bind time and passed to the click callback.
        int position = helper.getAdapterPosition();
        LinearLayout mLinearLayout = helper.getView(R.id.ll_item_order_list_detail);
        AppCompatImageView mImageView = helper.getView(R.id.iv_item_order_list_detail_product_pic);
        LinearLayout mPrescriptionExplainLayout = helper.getView(R.id.ll_item_order_list_detail_product_prescription_explain);
        TagTextView mTagView = helper.getView(R.id.tv_item_order_list_detail_product_name);
        TextView mNorm = helper.getView(R.id.tv_item_order_list_detail_product_norm);
        TextView mTagViewLabel = helper.getView(R.id.tv_item_order_list_detail_product_open_prescription_label);
        TextView mTagViewPrice = helper.getView(R.id.tv_item_order_list_detail_product_price);
        TextView mTagViewNumber = helper.getView(R.id.tv_item_order_list_detail_product_number);

        // 设置商品图片上的处方说明信息布局
        KttDisposeDataUtils.setProductPicPrescriptionExplain(mPrescriptionExplainLayout, item.getProductType());

        // 商品图片
        KttDisposeDataUtils.setProductPic(getContext(), mImageView, item.getProductType(), item.getProductImg());

        // Declared outside the branch because the click handler needs it. It stays null when
        // otherInfo is empty or when fromJson returns null.
        OrderListDetailsBean.OrderItemsBean.OtherInfoBean mOtherInfoBean = null;
        // otherInfo is a JSON object string. When it is empty, the title is set, no tag is added
        // and the spec is cleared; price, quantity and the click handler are still set, and the
        // listener receives a null other-info.
        if (!TextUtils.isEmpty(item.getOtherInfo())) {

            // 转化对象
            mOtherInfoBean = JsonUtils.fromJson(item.getOtherInfo(), OrderListDetailsBean.OrderItemsBean.OtherInfoBean.class);
            // 商品标题
            mTagView.setText(TextUtils.isEmpty(item.getProductTitle()) ? "" : item.getProductTitle());

            // 无商品类型时不添加标签和规格
            if (mOtherInfoBean != null && !TextUtils.isEmpty(mOtherInfoBean.getProductType())) {
                // productType must be a decimal integer string, or Integer.parseInt throws
                // NumberFormatException. A tag is added only when TagTextViewConfigUtils returns a
                // config for that type, and the lookup runs twice.
                if (TagTextViewConfigUtils.getTagConfig(getContext(), Integer.parseInt(mOtherInfoBean.getProductType())) != null) {
                    mTagView.addTag(TagTextViewConfigUtils.getTagConfig(getContext(), Integer.parseInt(mOtherInfoBean.getProductType())));
                }
                // 商品规格
                mNorm.setText(ToolUtils.appendStrings(ToolUtils.getString(getContext(), R.string.order_list_details_spec_str), mOtherInfoBean.getSpec()));
            }
        } else {
            // 商品标题
            mTagView.setText(TextUtils.isEmpty(item.getProductTitle()) ? "" : item.getProductTitle());
            mNorm.setText("");
        }

        // 根据处方状态设置商品标签
        if (0 == mPatientStatus || 1 == mPatientStatus) {
            mTagViewLabel.setText(ToolUtils.getString(getContext(), R.string.order_list_details_no_prescription_str));
            mTagViewLabel.setVisibility(View.VISIBLE);
        } else if (2 == mPatientStatus) {
            mTagViewLabel.setText(ToolUtils.getString(getContext(), R.string.order_list_details_open_prescription_str));
            mTagViewLabel.setVisibility(View.VISIBLE);
        } else if (-1 == mPatientStatus) {// 无标签
            // -1 is also the value before setPatientStatus is ever called.
            mTagViewLabel.setVisibility(View.GONE);
        }

        // 商品价格
        mTagViewPrice.setText(ToolUtils.save2Decimal(item.getSalePrice()));

        // 商品数量
        mTagViewNumber.setText(ToolUtils.appendStrings(ToolUtils.getString(getContext(), R.string.order_list_details_total_str),
                                                       String.valueOf(item.getSaleNum()),
                                                       ToolUtils.appendStrings(ToolUtils.getString(getContext(), R.string.order_list_details_unit_str))));

        // 父布局跳转到商品详情
        OrderListDetailsBean.OrderItemsBean.OtherInfoBean finalMOtherInfoBean = mOtherInfoBean;
        // finalMOtherInfoBean exists because a lambda can only capture an effectively final
        // variable, and mOtherInfoBean is reassigned above.
        mLinearLayout.setOnClickListener(v -> {
            if (mOnOrderListDetailClickListener != null) {
                mOnOrderListDetailClickListener.setOnItemClick(position, item, finalMOtherInfoBean);
            }
        });
    }

}
