/*
 * Shows a list of comment-picture slots, each either a loaded picture or a placeholder with a
 * default icon and text. A slot shows a picture only when its picUrl is non-empty, and its close
 * button also needs a non-zero id. A host registers one OnProductCommentPicClickListener. Each
 * bind attaches handlers on the whole slot and on the close button, and these pass the bind-time
 * position and the item to that listener.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.bean.ProductCommentPicBean;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

/**
 * One ProductCommentPicBean per slot; an item with an empty or null picUrl is drawn as the
 * placeholder.
 */
public class OrderCommentPicAdapter extends BaseQuickAdapter<ProductCommentPicBean, BaseViewHolder> {

    // 图片 - 点击监听接口
    public interface OnProductCommentPicClickListener {
        /**
         * Tap on a slot, whether it shows a picture or the placeholder.
         */
        void onItemClick(int position, ProductCommentPicBean productCommentPicBean);

        /**
         * Tap on the close icon, which is shown only for a slot with a picture and a non-zero id.
         */
        void onCloseClick(int position, ProductCommentPicBean productCommentPicBean);
    }

    /**
     * Stays null until the setter is called, and taps do nothing while it is null.
     */
    private OnProductCommentPicClickListener mOnProductCommentPicClickListener;

    public void setOnProductCommentPicClickListener(OnProductCommentPicClickListener listener) {
        this.mOnProductCommentPicClickListener = listener;
    }

    /**
     * Slots inflate item_order_comment_pic, which holds both the picture view and the placeholder
     * layout.
     */
    public OrderCommentPicAdapter(List<ProductCommentPicBean> data) {
        super(R.layout.item_order_comment_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductCommentPicBean item) {
        // ViewHolder
        int position = helper.getAdapterPosition();
        RelativeLayout rlItem = helper.getView(R.id.rl_item_product_comment_pic);
        ImageView ivShowContent = helper.getView(R.id.iv_item_product_comment_pic_show_content);
        LinearLayout llContent = helper.getView(R.id.ll_item_product_comment_pic_content);
        AppCompatImageView ivContent = helper.getView(R.id.iv_item_product_comment_pic_content);
        AppCompatTextView tvDefault = helper.getView(R.id.tv_item_product_comment_pic_default);
        ImageView ivClose = helper.getView(R.id.iv_item_product_comment_pic_close);

        // StringUtils.isEmpty treats null and empty alike, so either one sends the slot to the
        // placeholder branch. A real URL is loaded with centre crop, high priority and full disk
        // caching.
        if (!StringUtils.isEmpty(item.getPicUrl())) {
            Glide.with(getContext())
                    .load(item.getPicUrl())
                    .apply(RequestOptions.centerCropTransform()
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false)
                    )
                    .into(ivShowContent);
            // 隐藏默认内容
            llContent.setVisibility(View.GONE);
            // 显示图片内容
            ivShowContent.setVisibility(View.VISIBLE);

            // id 不为 0 时显示关闭按钮
            if (item.getId() != 0) {
                // A picture whose id is 0 gets no close icon; for example, a set picUrl with id 0
                // shows the image alone.
                ivClose.setVisibility(View.VISIBLE);
            } else {
                ivClose.setVisibility(View.GONE);
            }
        } else {
            // 显示默认内容
            llContent.setVisibility(View.VISIBLE);
            // 隐藏图片内容
            ivShowContent.setVisibility(View.GONE);

            // The placeholder branch sets the icon and default text again on every bind, because a
            // recycled slot may have shown a picture.
            ivContent.setImageResource(R.mipmap.product_comment_pic_default);

            tvDefault.setVisibility(View.VISIBLE);

            // A view that is GONE takes no taps, so onCloseClick cannot fire for placeholder
            // slots, even though the listener below is still attached.
            ivClose.setVisibility(View.GONE);
        }

        // Position and item are captured at bind time, so the listener gets the index the slot had
        // when it was last bound.
        rlItem.setOnClickListener(view -> {
            if (mOnProductCommentPicClickListener != null) {
                mOnProductCommentPicClickListener.onItemClick(position, item);
            }
        });

        ivClose.setOnClickListener(v -> {
            if (mOnProductCommentPicClickListener != null) {
                mOnProductCommentPicClickListener.onCloseClick(position, item);
            }
        });
    }

}
