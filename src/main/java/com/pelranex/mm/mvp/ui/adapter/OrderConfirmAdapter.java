/*
 * Binds each cart item of the order-confirmation list into one item_order_confirm row, showing the
 * prescription note, picture, title with an optional type tag, spec, sale price and quantity. The
 * Context given at construction is kept for the image and tag helpers. One
 * OrderConfirmClickListener, set through the setter, receives two kinds of click from every row: a
 * click on the whole item and a click on the quantity area. Each carries the row's adapter
 * position and its item. Clicks made before a listener is set are ignored.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.KttDisposeDataUtils;
import com.pelranex.mm.app.utils.TagTextViewConfigUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.OrderConfirmOrderInfoBean;
import com.view.text.view.TagTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class OrderConfirmAdapter extends BaseQuickAdapter<OrderConfirmOrderInfoBean.CartBean.ItemsBean, BaseViewHolder> {
    /**
     * Shared by all rows and may be null, so each click handler checks it at click time rather
     * than at bind time.
     */
    private OrderConfirmClickListener mOrderConfirmClickListener;
    private Context mContext;

    public OrderConfirmAdapter(Context context, List<OrderConfirmOrderInfoBean.CartBean.ItemsBean> data) {
        super(R.layout.item_order_confirm, data);
        mContext = context;
    }

    public void setOrderConfirmClickListener(OrderConfirmClickListener orderConfirmClickListener) {
        mOrderConfirmClickListener = orderConfirmClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderConfirmOrderInfoBean.CartBean.ItemsBean item) {
        // Read once per bind and captured by both click lambdas, so a click reports the position
        // this row had when it was last bound.
        int position = helper.getAdapterPosition();
        LinearLayout layoutItem = (LinearLayout) helper.getView(R.id.ll_item_order_confirm);
        AppCompatImageView picIv = (AppCompatImageView) helper.getView(R.id.iv_item_order_confirm_product_pic);
        LinearLayout prescriptionExplainLl = (LinearLayout) helper.getView(R.id.ll_item_order_confirm_product_prescription_explain);
        TagTextView titleTv = (TagTextView) helper.getView(R.id.tv_item_order_confirm_product_name);
        TextView normsTv = (AppCompatTextView) helper.getView(R.id.tv_item_order_confirm_product_norms);
        TextView priceTv = (AppCompatTextView) helper.getView(R.id.tv_item_order_confirm_product_price);
        TextView numberTv = (AppCompatTextView) helper.getView(R.id.tv_item_order_confirm_num);
        LinearLayout numberLl = (LinearLayout) helper.getView(R.id.ll_item_order_confirm_number);

        KttDisposeDataUtils.setProductPicPrescriptionExplain(prescriptionExplainLl, item.getProductType());
        KttDisposeDataUtils.setProductPic(mContext, picIv, item.getProductType(), item.getProductImg());
        // A null or empty title shows as blank text instead of the word "null".
        titleTv.setText(TextUtils.isEmpty(item.getProductTitle()) ? "" : item.getProductTitle());
        // The tag is looked up twice, and one is added only when the helper returns a config for
        // this product type; otherwise the title gets no tag.
        if (TagTextViewConfigUtils.getTagConfig(mContext, item.getProductType()) != null) {
            titleTv.addTag(TagTextViewConfigUtils.getTagConfig(mContext, item.getProductType()));
        }
        normsTv.setText(TextUtils.isEmpty(item.getSpec()) ? "" : item.getSpec());
        priceTv.setText(ToolUtils.save2Decimal(item.getSalePrice()));
        // String.valueOf turns the count into text, because a bare int passed to setText would be
        // read as a string resource id.
        numberTv.setText(String.valueOf(item.getNumber()));

        // Listeners are set again on every bind, so a recycled row always reports its current item
        // rather than the one it showed before.
        layoutItem.setOnClickListener(v -> {
            if (mOrderConfirmClickListener != null) {
                mOrderConfirmClickListener.setOnItemClick(position, item);
            }
        });
        numberLl.setOnClickListener(v -> {
            if (mOrderConfirmClickListener != null) {
                mOrderConfirmClickListener.setOnOrderConfirmChangeNumberClick(position, item);
            }
        });
    }

    /**
     * 订单确认点击事件
     */
    public interface OrderConfirmClickListener {
        /**
         * Called when the whole row is tapped.
         */
        void setOnItemClick(int position, OrderConfirmOrderInfoBean.CartBean.ItemsBean item);

        /**
         * Called when the quantity area is tapped, with the same position and item as the row
         * click.
         */
        void setOnOrderConfirmChangeNumberClick(int position, OrderConfirmOrderInfoBean.CartBean.ItemsBean item);
    }
}
