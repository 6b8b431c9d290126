/*
 * Renders shopping-cart items into item_main_buy_car_list rows, with two layouts chosen by
 * dataStatus. When it is "1", the row shows the full layout: quantity control, price block,
 * prescription note and product tags. Otherwise it shows a greyed variant with the sale_out
 * checkbox drawable and no price block. Taps on the row, checkbox and quantity area go to one
 * OnBuyCartListClickListener. The collect and delete buttons are wired only while the bean's
 * isLongClick flag is set. convert only reads the bean, so the caller must update selection,
 * quantity or edit mode on the bean and rebind for the row to change.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.KttDisposeDataUtils;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.TagTextViewConfigUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.BuyCartListBean;
import com.view.text.view.TagTextView;

import java.util.List;

/**
 * <p>自定义适配器：购物车列表数据</p>
 *
 */

public class BuyCartListAdapter extends BaseQuickAdapter<BuyCartListBean.ItemsBean, BaseViewHolder> {

    /**
     * Separate from the base adapter's getContext(). It is used for Glide, color lookups and tag
     * configuration.
     */
    private Context mContext;
    //点击监听事件
    private OnBuyCartListClickListener mOnBuyCartListClickListener;

    //点击事件接口
    public interface OnBuyCartListClickListener {

        void setOnItemClick(int position, BuyCartListBean.ItemsBean bean);

        /**
         * status is the checkbox state after the tap has already toggled it. This is called only
         * for items whose dataStatus is "1".
         */
        void onChangeSelectStatus(boolean status, BuyCartListBean.ItemsBean bean);

        /**
         * Gets no position, only the bean whose quantity area was tapped.
         */
        void setOnBuyCartListChangeNumberClick(BuyCartListBean.ItemsBean bean);

        /**
         * Reachable only while the row is in edit mode, which means isLongClick was true at bind
         * time.
         */
        void setOnBuyCartListAddCollectClick(int position, BuyCartListBean.ItemsBean bean);

        void setOnBuyCartListDeleteClick(int position, BuyCartListBean.ItemsBean bean);

    }

    /**
     * 点击事件-监听
     *
     * @param onBuyCartListClickListener 监听事件
     */

    public void setCartButtonClickListener(OnBuyCartListClickListener onBuyCartListClickListener) {
        // One listener serves all five callbacks and replaces any earlier one. Each handler checks
        // it for null when the tap happens.
        this.mOnBuyCartListClickListener = onBuyCartListClickListener;
    }

    /**
     * 购物车列表数据适配器构造函数
     */
    public BuyCartListAdapter(Context context, List<BuyCartListBean.ItemsBean> data) {
        super(R.layout.item_main_buy_car_list, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BuyCartListBean.ItemsBean bean) {
        // Captured at bind time and reported by the row, collect and delete callbacks.
        final int position = helper.getAdapterPosition();
        //父布局
        RelativeLayout rlParent = helper.getView(R.id.rl_item_buy_car_list);
        rlParent.setOnClickListener(v -> {
            if (mOnBuyCartListClickListener != null) {
                mOnBuyCartListClickListener.setOnItemClick(position, bean);
            }
        });
        //勾选框
        AppCompatCheckBox cbSelect = helper.getView(R.id.cb_item_buy_cart_list_select);
        // CompoundButton toggles its checked state before calling this listener, so isChecked()
        // already holds the new value.
        cbSelect.setOnClickListener(v -> {
            L.e("BuyCartListAdapter", "data_status:" + bean.getDataStatus());
            // Comparing as "1".equals(...) also handles a null status, which counts as not "1".
            // Such items log but report nothing.
            if ("1".equals(bean.getDataStatus())) {
                if (mOnBuyCartListClickListener != null) {
                    mOnBuyCartListClickListener.onChangeSelectStatus(cbSelect.isChecked(), bean);
                    L.e("BuyCartListAdapter", "status:" + cbSelect.isChecked());
                }
            }
        });
        //商品图片
        AppCompatImageView ivPic = helper.getView(R.id.iv_item_buy_cart_list_pic);
        //商品空图片
        RelativeLayout rlPicEmpty = helper.getView(R.id.rl_item_buy_cart_list_pic_empty);
        //处方药说明
        LinearLayout llPrescriptionExplain = helper.getView(R.id.ll_item_buy_cart_list_pic_prescription_explain);
        //商品名称以及商品标签
        TagTextView tvName = helper.getView(R.id.tv_item_buy_cart_list_name);
        //商品规格
        AppCompatTextView tvNorms = helper.getView(R.id.tv_item_buy_cart_list_norms);
        //价格，数量，布局
        LinearLayout llPriceAndOperate = helper.getView(R.id.ll_item_buy_cart_list_price);
        //价格
        AppCompatTextView tvPrice = helper.getView(R.id.tv_item_buy_cart_list_price);
        //价格和数量布局
        RelativeLayout rlPriceAndNumber = helper.getView(R.id.rl_item_buy_cart_list_price_number);
        //数量操作
        LinearLayout llNumber = helper.getView(R.id.ll_item_buy_cart_list_number);
        llNumber.setOnClickListener(v -> {
            if (mOnBuyCartListClickListener != null) {
                mOnBuyCartListClickListener.setOnBuyCartListChangeNumberClick(bean);
            }
        });
        AppCompatTextView tvNum = helper.getView(R.id.tv_item_buy_cart_list_num);
        //选中
        cbSelect.setChecked(bean.isCartChecked());
        if ("1".equals(bean.getDataStatus())) {
            rlPicEmpty.setVisibility(View.GONE);
            llNumber.setVisibility(View.VISIBLE);

            // The checkbox drawable differs per branch and is reset on each bind for the same
            // recycling reason.
            cbSelect.setBackgroundResource(R.drawable.main_buy_car_select_icon);
            llPriceAndOperate.setVisibility(View.VISIBLE);

            //处方药说明
            KttDisposeDataUtils.setProductPicPrescriptionExplain(llPrescriptionExplain, bean.getProductType());
            //处理商品图片
            KttDisposeDataUtils.setProductPic(mContext, ivPic, bean.getProductType(), bean.getProductImg());
            //商品名称
            tvName.setText(bean.getProductTitle());
            tvName.setTextColor(ToolUtils.getColor(mContext, R.color.colorGray12));
            // The two-argument lookup serves as a presence check. The three-argument overload
            // builds the tag, passing false here and true in the other branch.
            if (TagTextViewConfigUtils.getTagConfig(mContext, bean.getProductType()) != null) {
                tvName.addTag(TagTextViewConfigUtils.getTagConfig(mContext, bean.getProductType(), false));
            }
        } else {
            rlPicEmpty.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the quantity area's space in the layout, while the price block below
            // is removed entirely with GONE.
            llNumber.setVisibility(View.INVISIBLE);

            cbSelect.setBackgroundResource(R.drawable.main_buy_car_sale_out_select_icon);
            llPriceAndOperate.setVisibility(View.GONE);
            // Hidden explicitly, since a recycled view may have shown the prescription note for an
            // earlier item.
            llPrescriptionExplain.setVisibility(View.GONE);

            //商品图片
            Glide.with(mContext)
                    .load(bean.getProductImg())
                    .apply(RequestOptions
                            .centerCropTransform()
                            .placeholder(R.mipmap.product_default_86)
                            .error(R.mipmap.product_default_86)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false))
                    .into(ivPic);
            //商品名称
            tvName.setText(bean.getProductTitle());
            tvName.setTextColor(ToolUtils.getColor(mContext, R.color.colorGray33));
            if (TagTextViewConfigUtils.getTagConfig(mContext, bean.getProductType()) != null) {
                tvName.addTag(TagTextViewConfigUtils.getTagConfig(mContext, bean.getProductType(), true));
            }
        }
        //商品规格
        tvNorms.setText(TextUtils.isEmpty(bean.getSpec()) ? "" : bean.getSpec());
        //商品单价
        tvPrice.setText(ToolUtils.save2Decimal((float) bean.getSalePrice()));
        //商品数量
        tvNum.setText(String.valueOf(bean.getNumber()));
        // The edit bar appears only for long-clicked items. When it is hidden, any listeners left
        // on its buttons from an earlier bind cannot be reached.
        LinearLayout llEditLayout = helper.getView(R.id.ll_item_buy_cart_list_operate);
        if (bean.isLongClick()) {
            llEditLayout.setVisibility(View.VISIBLE);
            //加入收藏
            RelativeLayout rlAddCollect = helper.getView(R.id.rl_item_buy_cart_list_add_collect);
            rlAddCollect.setOnClickListener(v -> {
                if (mOnBuyCartListClickListener != null) {
                    mOnBuyCartListClickListener.setOnBuyCartListAddCollectClick(position, bean);
                }
            });
            //删除
            RelativeLayout rlDelete = helper.getView(R.id.rl_item_buy_cart_list_delete);
            rlDelete.setOnClickListener(v -> {
                if (mOnBuyCartListClickListener != null) {
                    mOnBuyCartListClickListener.setOnBuyCartListDeleteClick(position, bean);
                }
            });
        } else {
            llEditLayout.setVisibility(View.GONE);
        }
    }

}
