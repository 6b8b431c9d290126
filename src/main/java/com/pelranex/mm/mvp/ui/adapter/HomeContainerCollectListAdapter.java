/*
 * Binds favourite-product records into list rows, with one look for a status of "1" and another
 * for removed products, much like the browse-record rows. Each row also has a cancel-favourite
 * panel, which is shown only when the bean's long-click flag is set. A row tap calls onItemClick
 * and a tap on the cancel area calls onDeleteClick. Both go to one optional listener, with the
 * position read at bind time and the bean.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.KttDisposeDataUtils;
import com.pelranex.mm.app.utils.TagTextViewConfigUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.MyCollectListBean;
import com.view.text.view.TagTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class HomeContainerCollectListAdapter extends BaseQuickAdapter<MyCollectListBean.ListBean, BaseViewHolder> {

    /**
     * Context for colours, strings, tag configs and Glide; stored as passed in.
     */
    public Context mContext;

    public HomeContainerCollectListAdapter(Context context, List<MyCollectListBean.ListBean> list) {
        super(R.layout.item_home_container_collect_list, list);
        this.mContext = context;
    }

    /**
     * Optional listener for both row taps and cancel taps; while it is null, both taps do nothing.
     */
    public OnHomeContainerCollectListClickListener mOnHomeContainerCollectListClickListener;

    public void setOnHomeContainerCollectListClickListener(OnHomeContainerCollectListClickListener onHomeContainerCollectListClickListener) {
        this.mOnHomeContainerCollectListClickListener = onHomeContainerCollectListClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyCollectListBean.ListBean bean) {
        // Captured by both click lambdas, so both callbacks report the position from the last
        // bind.
        final int position = baseViewHolder.getAdapterPosition();
        //根布局
        RelativeLayout llBg = baseViewHolder.getView(R.id.rl_item_home_container_collect_list);
        //商品图片
        AppCompatImageView ivProductPic = baseViewHolder.getView(R.id.iv_item_home_container_collect_list_product_pic);
        //处方权限是放在商品图片内部
        LinearLayout llProductPrescriptionExplain = baseViewHolder.getView(R.id.ll_item_home_container_collect_list_product_prescription_explain);
        //已经下架
        RelativeLayout llHasBeenRemoved = baseViewHolder.getView(R.id.rl_item_home_container_collect_list_product_sell_out);
        //商品名称
        TagTextView tvProductName = baseViewHolder.getView(R.id.tv_item_home_container_collect_list_product_name);

        //商品价格布局
        LinearLayout llPrice = baseViewHolder.getView(R.id.ll_item_home_container_collect_list_product_price);
        //商品价格
        TextView tvPrice = baseViewHolder.getView(R.id.tv_item_home_container_collect_list_product_price);
        //商品评论数量
        TextView tvCommentNumber = baseViewHolder.getView(R.id.tv_item_home_container_collect_list_product_comment_number);
        //原价格位置显示"暂无报价"
        TextView tvNoOfferAtPresent = baseViewHolder.getView(R.id.tv_item_home_container_collect_list_product_no_offer_at_present);

        //点击事件监听
        llBg.setOnClickListener(v -> {
            if (mOnHomeContainerCollectListClickListener != null) {
                mOnHomeContainerCollectListClickListener.onItemClick(position, bean);
            }
        });

        // The status is compared by calling equals on the constant "1". Only a status equal to
        // that string takes this branch, and a null status falls to the removed look without
        // throwing.
        if ("1".equals(bean.getDataStatus())) {
            // Every view's visibility is set in both branches so recycled rows don't keep the
            // previous item's state.
            llHasBeenRemoved.setVisibility(View.GONE);
            tvNoOfferAtPresent.setVisibility(View.GONE);
            llPrice.setVisibility(View.VISIBLE);

            // Unlike browse records, the name here is just brand and product name joined by a
            // space.
            tvProductName.setText(ToolUtils.appendStrings(bean.getBrand(), " ", bean.getProductName()));
            tvProductName.setTextColor(ToolUtils.getColor(mContext, R.color.colorGray12));
            // The two-argument call checks for a tag, and the three-argument call builds it (false
            // here, true for removed rows).
            if (TagTextViewConfigUtils.getTagConfig(mContext, bean.getProductType()) != null) {
                tvProductName.addTag(TagTextViewConfigUtils.getTagConfig(mContext, bean.getProductType(), false));
            }
            tvPrice.setText(ToolUtils.save2Decimal(bean.getSalePrice()));
            // The helpers set the prescription note and the picture from the product type.
            KttDisposeDataUtils.setProductPicPrescriptionExplain(llProductPrescriptionExplain, bean.getProductType());
            KttDisposeDataUtils.setProductPic(mContext, ivProductPic, bean.getProductType(), bean.getProductImg());

        } else {
            llHasBeenRemoved.setVisibility(View.VISIBLE);
            tvNoOfferAtPresent.setVisibility(View.VISIBLE);
            llPrice.setVisibility(View.GONE);
            // The prescription helper isn't called in this branch, so the note is hidden
            // explicitly.
            llProductPrescriptionExplain.setVisibility(View.GONE);

            tvProductName.setText(ToolUtils.appendStrings(bean.getBrand(), " ", bean.getProductName()));
            tvProductName.setTextColor(ToolUtils.getColor(mContext, R.color.colorGray33));
            if (TagTextViewConfigUtils.getTagConfig(mContext, bean.getProductType()) != null) {
                tvProductName.addTag(TagTextViewConfigUtils.getTagConfig(mContext, bean.getProductType(), true));
            }
            // Removed rows load the image directly, with the 154 default image as placeholder and
            // error image, centre crop and full disk caching.
            Glide.with(mContext)
                    .load(bean.getProductImg())
                    .apply(RequestOptions.centerCropTransform()
                            .placeholder(R.mipmap.product_default_154)
                            .error(R.mipmap.product_default_154)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false))
                    .into(ivProductPic);
        }

        // For example, 5 comments give "5" plus the unit string. Zero shows the empty-state
        // string.
        if (bean.getCommentNum() > 0) {
            tvCommentNumber.setText(ToolUtils.appendStrings(String.valueOf(bean.getCommentNum()), ToolUtils.getString(mContext, R.string.main_home_recommend_unit_str)));
        } else {
            tvCommentNumber.setText(ToolUtils.getString(mContext, R.string.main_home_recommend_empty_str));
        }

        //取消收藏
        LinearLayout llCancelCollect = baseViewHolder.getView(R.id.ll_item_home_container_collect_list_operate);
        //取消收藏
        RelativeLayout rlCancelCollect = baseViewHolder.getView(R.id.rl_item_home_container_collect_list_cancel_collect);

        // The cancel panel follows the bean's long-click flag. When the flag is off the panel is
        // hidden, so its click area can't be reached.
        if (bean.isLongClick()) {
            llCancelCollect.setVisibility(View.VISIBLE);
            // A new listener is attached on every bind where the flag is set, so it always refers
            // to the current bean and position.
            rlCancelCollect.setOnClickListener(v -> {
                if (mOnHomeContainerCollectListClickListener != null) {
                    mOnHomeContainerCollectListClickListener.onDeleteClick(position, bean);
                }
            });
        } else {
            llCancelCollect.setVisibility(View.GONE);
        }

    }

    /**
     * onItemClick handles row taps and onDeleteClick handles taps on the cancel area of a row
     * whose long-click flag is set.
     */
    public interface OnHomeContainerCollectListClickListener {

        void onItemClick(int position, MyCollectListBean.ListBean bean);

        //取消收藏
        void onDeleteClick(int position, MyCollectListBean.ListBean bean);

    }
}
