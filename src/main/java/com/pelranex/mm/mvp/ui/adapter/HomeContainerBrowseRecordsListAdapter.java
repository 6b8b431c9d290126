/*
 * Binds browse-history product records into list rows, one row per MyBrowseRecordsBean.ListBean.
 * convert chooses between two looks based on the record's data status. A status of 1 shows the
 * price, the name colour and tag, the prescription note and the product picture, using the
 * KttDisposeDataUtils helpers. Any other status shows the removed overlay and the "no offer" text,
 * and loads the picture directly with Glide. A tap on a row goes to an optional listener, together
 * with the position captured when the row was bound and the bean.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.TagTextViewConfigUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.MyBrowseRecordsBean;
import com.view.text.view.TagTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class HomeContainerBrowseRecordsListAdapter extends BaseQuickAdapter<MyBrowseRecordsBean.ListBean, BaseViewHolder> {

    /**
     * Context used for colours, strings, tag configs and Glide loads; it is stored as passed in.
     */
    public Context mContext;

    public HomeContainerBrowseRecordsListAdapter(Context context, List<MyBrowseRecordsBean.ListBean> list) {
        super(R.layout.item_home_container_browse_records_list, list);
        this.mContext = context;
    }

    /**
     * Optional listener; while it is null, taps on rows do nothing.
     */
    private OnHomeContainerBrowseRecordsListListClickListener onHomeContainerBrowseRecordsListListClickListener;

    public void setOnHomeContainerBrowseRecordsListListClickListener(OnHomeContainerBrowseRecordsListListClickListener onHomeContainerBrowseRecordsListListClickListener) {
        this.onHomeContainerBrowseRecordsListListClickListener = onHomeContainerBrowseRecordsListListClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyBrowseRecordsBean.ListBean bean) {
        // Read once at bind time and captured by the click lambda, so the listener gets the
        // position the row had when it was last bound.
        final int position = baseViewHolder.getAdapterPosition();
        //根布局
        LinearLayout llBg = baseViewHolder.getView(R.id.ll_item_home_container_browse_records_list);

        //商品图片
        AppCompatImageView ivProductPic = baseViewHolder.getView(R.id.iv_item_home_container_browse_records_list_product_pic);
        //处方权限是放在商品图片内部
        LinearLayout llProductPrescriptionExplain = baseViewHolder.getView(R.id.ll_item_home_container_browse_records_list_product_prescription_explain);
        //已经下架
        RelativeLayout rlHasBeenRemoved = baseViewHolder.getView(R.id.rl_item_home_container_browse_records_list_product_off_shelf);

        //商品名称
        TagTextView tvProductName = baseViewHolder.getView(R.id.tv_item_home_container_browse_records_list_product_name);
        //商品的疗效和功能
        TextView tvHint = baseViewHolder.getView(R.id.tv_item_home_container_browse_records_list_product_hint);
        //商品价格布局
        LinearLayout llPrice = baseViewHolder.getView(R.id.ll_item_home_container_browse_records_list_product_price);
        //商品价格
        TextView tvPrice = baseViewHolder.getView(R.id.tv_item_home_container_browse_records_list_product_price);
        //商品评论数量
        TextView tvCommentNumber = baseViewHolder.getView(R.id.tv_item_home_container_browse_records_list_product_comment_number);
        //原价格位置显示"暂无报价"
        TextView tvNoOfferAtPresent = baseViewHolder.getView(R.id.tv_item_home_container_browse_records_list_no_offer_at_present);

        //点击事件监听
        llBg.setOnClickListener(v -> {
            // The null check lets rows be bound and tapped before any listener has been set.
            if (onHomeContainerBrowseRecordsListListClickListener != null) {
                onHomeContainerBrowseRecordsListListClickListener.setOnItemClick(position, bean);
            }
        });

        // String.valueOf turns the status into text before comparing, so a status of 1 gives "1"
        // and takes this branch, while any other value falls to the removed look.
        if ("1".equals(String.valueOf(bean.getDataStatus()))) {
            // Both branches set every visibility, because recycled rows keep the state of the item
            // they showed before.
            llPrice.setVisibility(View.VISIBLE);
            tvNoOfferAtPresent.setVisibility(View.GONE);
            rlHasBeenRemoved.setVisibility(View.GONE);

            // The name is brand, common name, spec and vendor, joined by single spaces.
            tvProductName.setText(ToolUtils.appendStrings(bean.getBrand(), " ", bean.getCommonName(), " ", bean.getSpec(), " ", bean.getProduceVender()));
            tvProductName.setTextColor(ToolUtils.getColor(mContext, R.color.colorGray12));
            // The two-argument getTagConfig only checks whether a tag exists. The three-argument
            // form builds the tag, with false here and true in the removed branch.
            if (TagTextViewConfigUtils.getTagConfig(mContext, bean.getProductType()) != null) {
                tvProductName.addTag(TagTextViewConfigUtils.getTagConfig(mContext, bean.getProductType(), false));
            }
            // The price text comes from ToolUtils.save2Decimal applied to the sale price.
            tvPrice.setText(ToolUtils.save2Decimal(bean.getSalePrice()));
            // Both helpers pick the prescription note and the picture from the product type.
            KttDisposeDataUtils.setProductPicPrescriptionExplain(llProductPrescriptionExplain, bean.getProductType());
            KttDisposeDataUtils.setProductPic(mContext, ivProductPic, bean.getProductType(), bean.getProductImg());

        } else {
            llPrice.setVisibility(View.GONE);
            tvNoOfferAtPresent.setVisibility(View.VISIBLE);
            rlHasBeenRemoved.setVisibility(View.VISIBLE);
            // The prescription helper is not called in this branch, so the note is hidden here;
            // otherwise a recycled row could still show it.
            llProductPrescriptionExplain.setVisibility(View.GONE);

            tvProductName.setText(ToolUtils.appendStrings(bean.getBrand(), " ", bean.getCommonName(), " ", bean.getSpec(), " ", bean.getProduceVender()));
            // colorGray33 sets removed rows apart from active rows, which use colorGray12.
            tvProductName.setTextColor(ToolUtils.getColor(mContext, R.color.colorGray33));
            if (TagTextViewConfigUtils.getTagConfig(mContext, bean.getProductType()) != null) {
                tvProductName.addTag(TagTextViewConfigUtils.getTagConfig(mContext, bean.getProductType(), true));
            }
            // Removed rows load the image directly, centre-cropped, with the 120 default image as
            // placeholder and error image and full disk caching.
            Glide.with(mContext)
                    .load(bean.getProductImg())
                    .apply(RequestOptions.centerCropTransform()
                            .placeholder(R.mipmap.product_default_120)
                            .error(R.mipmap.product_default_120)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false))
                    .into(ivProductPic);
        }

        //判断是否是处方类，如果是处方药，但无处方权限，则操作隐藏
        if (!TextUtils.isEmpty(bean.getEffecAndRole())) {
            // The hint is shown only when it has text. For prescription products it also needs the
            // cached user prescription flag. For example, a prescription product with the flag off
            // hides the hint, while a non-prescription product shows it.
            tvHint.setText(bean.getEffecAndRole());
            if (KttDisposeDataUtils.isPrescription(bean.getProductType())) {
                if (KttShopCachedDataUtils.getUserIsOpenPrescription()) {
                    tvHint.setVisibility(View.VISIBLE);
                } else {
                    tvHint.setVisibility(View.GONE);
                }
            } else {
                tvHint.setVisibility(View.VISIBLE);
            }
        } else {
            tvHint.setVisibility(View.GONE);
        }

        // For example, 12 comments give "12" followed by the unit string. Zero or fewer show the
        // empty-state string.
        if (bean.getCommentNum() > 0) {
            tvCommentNumber.setText(ToolUtils.appendStrings(String.valueOf(bean.getCommentNum()), ToolUtils.getString(mContext, R.string.main_home_recommend_unit_str)));
        } else {
            tvCommentNumber.setText(ToolUtils.getString(mContext, R.string.main_home_recommend_empty_str));
        }
    }

    /**
     * Callback for row taps; its single method gets the position from bind time and the bound
     * bean.
     */
    public interface OnHomeContainerBrowseRecordsListListClickListener {
        void setOnItemClick(int position, MyBrowseRecordsBean.ListBean bean);
    }


}
