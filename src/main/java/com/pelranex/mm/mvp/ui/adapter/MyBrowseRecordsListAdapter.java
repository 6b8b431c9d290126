/*
 * Shows browse-history products as list rows and passes taps to a listener the host registers. For
 * each bound row, convert looks up the row's views, attaches click handlers that report the row
 * position and bean, and then switches the row between an on-sale layout and an off-shelf layout
 * by the item's data status. The listener field is the only state that binding and clicks share.
 * Handlers read it when tapped, so a listener set after rows are bound still receives their taps.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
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
import com.pelranex.mm.bean.MyBrowseRecordsBean;
import com.view.text.view.TagTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class MyBrowseRecordsListAdapter extends BaseQuickAdapter<MyBrowseRecordsBean.ListBean, BaseViewHolder> {

    /**
     * Context handed to Glide and to the KttDisposeDataUtils and TagTextViewConfigUtils helpers
     * while binding; it is public and not final, so callers can reassign it.
     */
    public Context mContext;
    /**
     * Stays null until setMyCollectListClickListener is called; every click handler checks it
     * first, so taps before then do nothing.
     */
    private MyBrowseRecordsListClickListener myBrowseRecordsListClickListener;

    public MyBrowseRecordsListAdapter(Context mContext, List<MyBrowseRecordsBean.ListBean> data) {
        super(R.layout.item_my_browse_records_list, data);
        this.mContext = mContext;
    }

    /**
     * Replaces any earlier listener; passing null turns every row callback off.
     */
    public void setMyCollectListClickListener(MyBrowseRecordsListClickListener myBrowseRecordsListClickListener) {
        this.myBrowseRecordsListClickListener = myBrowseRecordsListClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBrowseRecordsBean.ListBean item) {
        // The position is read once per bind and captured by the handlers, so a callback reports
        // the index the row had when it was last bound, not one looked up at tap time.
        final int position = helper.getAdapterPosition();
        final LinearLayout llItem = helper.getView(R.id.ll_item_my_browse_records);
        final RelativeLayout rlOffShelf = helper.getView(R.id.rl_item_my_browse_records_off_shelf);
        final LinearLayout llPrescriptionExplain = helper.getView(R.id.ll_item_my_browse_records_product_prescription_explain);
        final AppCompatImageView ivPic = helper.getView(R.id.iv_item_my_browse_records_pic);
        final TagTextView tvName = helper.getView(R.id.tv_item_my_browse_records_name);
        final LinearLayout llPrice = helper.getView(R.id.ll_item_my_browse_records_price);
        final TextView tvPrice = helper.getView(R.id.tv_item_my_browse_records_price);
        final TextView tvNoOfferAtPresent = helper.getView(R.id.tv_item_my_browse_records_no_offer_at_present);
        final RelativeLayout rlAddBuyCar = helper.getView(R.id.rl_item_my_browse_records_add_buy_car);
        final TextView tvAddBuyCar = helper.getView(R.id.tv_item_my_browse_records_add_buy_car);
        final ImageView ivAddBuyCar = helper.getView(R.id.iv_item_my_browse_records_add_buy_car);
        final LinearLayout llSimilar = helper.getView(R.id.ll_item_my_browse_records_similar);
        final TextView tvSimilarDrugs = helper.getView(R.id.tv_item_my_browse_records_similar_drugs);
        final TextView tvNoticeArrival = helper.getView(R.id.tv_item_my_browse_records_notice_arrival);

        // Handlers are created anew on each bind and replace the ones from the row's previous
        // item, so a recycled row reports only its current bean.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myBrowseRecordsListClickListener != null) {
                    myBrowseRecordsListClickListener.setOnItemClick(position, item);
                }
            }
        });

        // The add-to-cart text and icon both go to setOnAddBuyCarClick, so the listener cannot
        // tell which of the two was tapped.
        tvAddBuyCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myBrowseRecordsListClickListener != null) {
                    myBrowseRecordsListClickListener.setOnAddBuyCarClick(position, item);
                }
            }
        });

        ivAddBuyCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myBrowseRecordsListClickListener != null) {
                    myBrowseRecordsListClickListener.setOnAddBuyCarClick(position, item);
                }
            }
        });

        tvSimilarDrugs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myBrowseRecordsListClickListener != null) {
                    myBrowseRecordsListClickListener.setOnSimilarDrugsClick(position, item);
                }
            }
        });

        tvNoticeArrival.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myBrowseRecordsListClickListener != null) {
                    myBrowseRecordsListClickListener.setOnNoticeArrivalClick(position, item);
                }
            }
        });

        // String.valueOf lets this check work for a numeric or a string status: 1 or "1" gives "1"
        // and takes the on-sale branch, while any other value, including a null object turned into
        // "null", falls into the off-shelf branch.
        if ("1".equals(String.valueOf(item.getDataStatus()))) {
            // On-sale rows let the product type decide the prescription note and, through
            // setProductPic, the picture.
            KttDisposeDataUtils.setProductPicPrescriptionExplain(llPrescriptionExplain, item.getProductType());
            KttDisposeDataUtils.setProductPic(mContext, ivPic, item.getProductType(), item.getProductImg());

            //价格
            llPrice.setVisibility(View.VISIBLE);
            tvNoOfferAtPresent.setVisibility(View.GONE);
            rlOffShelf.setVisibility(View.GONE);

            //添加购物车
            rlAddBuyCar.setVisibility(View.VISIBLE);

            //查询相似药品 还到货通知
            llSimilar.setVisibility(View.GONE);

            // Only this branch sets the price text; off-shelf rows hide the price block and show
            // the no-offer text instead.
            tvPrice.setText(ToolUtils.save2Decimal(item.getSalePrice()));
            // The name joins brand, common name, spec and producer in that order, with a single
            // space between each pair.
            tvName.setText(ToolUtils.appendStrings(item.getBrand(), " ", item.getCommonName(), " ", item.getSpec(), " ", item.getProduceVender()));
            // A tag is added only when a config exists for the product type; the third argument is
            // false here and true in the off-shelf branch.
            if (TagTextViewConfigUtils.getTagConfig(mContext, item.getProductType()) != null) {
                tvName.addTag(TagTextViewConfigUtils.getTagConfig(mContext, item.getProductType(), false));
            }
        } else {
            // Off-shelf rows load the image URL directly instead of through setProductPic, so the
            // product type plays no part in the picture and the prescription note is hidden.
            llPrescriptionExplain.setVisibility(View.GONE);
            Glide.with(mContext).load(item.getProductImg()).apply(RequestOptions.centerCropTransform().placeholder(R.mipmap.product_default_90).error(R.mipmap.product_default_90).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)).into(ivPic);

            //价格
            llPrice.setVisibility(View.GONE);
            tvNoOfferAtPresent.setVisibility(View.VISIBLE);
            rlOffShelf.setVisibility(View.VISIBLE);

            //添加购物车
            rlAddBuyCar.setVisibility(View.GONE);

            //查询相似药品 还到货通知
            llSimilar.setVisibility(View.VISIBLE);

            tvName.setText(ToolUtils.appendStrings(item.getBrand(), " ", item.getCommonName(), " ", item.getSpec(), " ", item.getProduceVender()));
            // Off-shelf names are drawn in colorGray33.
            tvName.setTextColor(ToolUtils.getColor(getContext(), R.color.colorGray33));
            if (TagTextViewConfigUtils.getTagConfig(mContext, item.getProductType()) != null) {
                tvName.addTag(TagTextViewConfigUtils.getTagConfig(mContext, item.getProductType(), true));
            }
        }
    }

    /**
     * Each callback gets the position captured at bind time and the row's bean; the host decides
     * what each tap does.
     */
    public interface MyBrowseRecordsListClickListener {
        //商品
        void setOnItemClick(int position, MyBrowseRecordsBean.ListBean item);

        //添加购物车
        void setOnAddBuyCarClick(int position, MyBrowseRecordsBean.ListBean item);

        //相似药品
        void setOnSimilarDrugsClick(int position, MyBrowseRecordsBean.ListBean item);

        //到货通知
        void setOnNoticeArrivalClick(int position, MyBrowseRecordsBean.ListBean item);
    }
}
