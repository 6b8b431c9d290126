/*
 * Shows supplementary prescription picture tiles on order confirmation. Each tile either loads its
 * picUrl through Glide with a visible close button, or shows a default placeholder image with the
 * close button hidden. Tile clicks and close clicks go to an optional listener with the bind-time
 * position and the bean. The adapter never changes its list, so adding or removing pictures is
 * left to the listener followed by a refresh.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.bean.OrderConfirmSupplementaryPrescriptionPicBean;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

/**
 * @Describe : 补充处方图片(适配器)
 */
public class OrderConfirmSupplementaryPrescriptionPicAdapter extends BaseQuickAdapter<OrderConfirmSupplementaryPrescriptionPicBean, BaseViewHolder> {


    /**
     * Every tile uses the same layout; the caller supplies the list.
     */
    public OrderConfirmSupplementaryPrescriptionPicAdapter(List<OrderConfirmSupplementaryPrescriptionPicBean> data) {
        super(R.layout.item_order_confirm_supplementary_prescription_pic, data);
    }

    /**
     * Null until set; both click types are ignored while it is null.
     */
    private OnOrderConfirmSupplementaryPrescriptionPicClickListener mOnOrderConfirmSupplementaryPrescriptionPicClickListener;

    /**
     * The handlers read this field when clicked, so a listener set after binding still receives
     * clicks.
     */
    public void setOnOrderConfirmSupplementaryPrescriptionPicClickListener(OnOrderConfirmSupplementaryPrescriptionPicClickListener onOrderConfirmSupplementaryPrescriptionPicClickListener) {
        this.mOnOrderConfirmSupplementaryPrescriptionPicClickListener = onOrderConfirmSupplementaryPrescriptionPicClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final OrderConfirmSupplementaryPrescriptionPicBean item) {
        // Position captured at bind time and reported by both click handlers.
        final int position = holder.getAdapterPosition();

        RelativeLayout rlOrderConfirmSupplementaryPrescriptionPic;
        AppCompatImageView ivItemOrderConfirmSupplementaryPrescriptionPic;
        AppCompatImageView ivItemOrderConfirmSupplementaryPrescriptionPicClose;

        rlOrderConfirmSupplementaryPrescriptionPic = holder.getView(R.id.rl_order_confirm_supplementary_prescription_pic);
        ivItemOrderConfirmSupplementaryPrescriptionPic = holder.getView(R.id.iv_item_order_confirm_supplementary_prescription_pic);
        ivItemOrderConfirmSupplementaryPrescriptionPicClose = holder.getView(R.id.iv_item_order_confirm_supplementary_prescription_pic_close);

        // When StringUtils.isEmpty(picUrl) is false, the tile is loaded from the URL and the close button is
        // shown. Otherwise the default image is shown and the close button hidden, so onCloseClick
        // can only fire for items that reach the first branch.
        if (!StringUtils.isEmpty(item.getPicUrl())) {
            // Loads with center crop at high priority, caches source and result on disk and keeps
            // memory caching on.
            Glide.with(getContext())
                    .load(item.getPicUrl())
                    .apply(RequestOptions.centerCropTransform()
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false))
                    .into(ivItemOrderConfirmSupplementaryPrescriptionPic);

            ivItemOrderConfirmSupplementaryPrescriptionPicClose.setVisibility(View.VISIBLE);
        } else {
            // The placeholder mipmap replaces any picture a recycled tile showed before.
            ivItemOrderConfirmSupplementaryPrescriptionPic.setImageResource(R.mipmap.order_confirm_supplementary_prescription_default);
            ivItemOrderConfirmSupplementaryPrescriptionPicClose.setVisibility(View.GONE);
        }

        // The tile click also fires for placeholder tiles, so the listener receives items with an
        // empty picUrl and can tell them apart that way.
        rlOrderConfirmSupplementaryPrescriptionPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnOrderConfirmSupplementaryPrescriptionPicClickListener != null) {
                    mOnOrderConfirmSupplementaryPrescriptionPicClickListener.onItemClick(position, item);
                }
            }
        });
        // The close handler is attached on every tile, including tiles where the close button is
        // hidden.
        ivItemOrderConfirmSupplementaryPrescriptionPicClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnOrderConfirmSupplementaryPrescriptionPicClickListener != null) {
                    mOnOrderConfirmSupplementaryPrescriptionPicClickListener.onCloseClick(position, item);
                }
            }
        });


    }

    /**
     * Both methods receive the bind-time position and the tile's bean.
     */
    public interface OnOrderConfirmSupplementaryPrescriptionPicClickListener {
        void onCloseClick(int position, OrderConfirmSupplementaryPrescriptionPicBean item);

        void onItemClick(int position, OrderConfirmSupplementaryPrescriptionPicBean item);
    }
}
