/*
 * Shows complaint-feedback picture slots in a grid or list and reports taps on them to a
 * registered listener. For each slot, convert shows the picture from its URL when one is set, or
 * the default image and hint text when it is not. It then attaches handlers for the whole slot and
 * for its close icon. The listener is the only shared state, and handlers read it when tapped.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.bean.MyComplaintFeedbackPicBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

/**
 * <p>
 * 我的-投诉反馈-图片适配器
 */

public class MyComplaintFeedbackPicAdapter extends BaseQuickAdapter<MyComplaintFeedbackPicBean, BaseViewHolder> {

    /**
     * Null until setOnMyComplaintFeedbackPicClickListener is called; both handlers check it, so
     * taps before registration are dropped.
     */
    private OnMyComplaintFeedbackPicPicClickListener mOnOnMyComplaintFeedbackPicPicClickListener;

    public MyComplaintFeedbackPicAdapter(List<MyComplaintFeedbackPicBean> data) {
        super(R.layout.item_my_complaint_feedback_pic, data);
    }

    public void setOnMyComplaintFeedbackPicClickListener(OnMyComplaintFeedbackPicPicClickListener onMyComplaintFeedbackPicClickListener) {
        this.mOnOnMyComplaintFeedbackPicPicClickListener = onMyComplaintFeedbackPicClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyComplaintFeedbackPicBean item) {
        // Captured at bind time, so both callbacks report the slot's position as of its last bind.
        final int position = helper.getAdapterPosition();
        final RelativeLayout rlPic = helper.getView(R.id.rl_item_my_complaint_feedback_pic);
        final AppCompatImageView ivContent = helper.getView(R.id.iv_item_my_complaint_feedback_pic_content);
        final AppCompatTextView tvDefault = helper.getView(R.id.tv_item_my_complaint_feedback_pic_default);
        final ImageView ivClose = helper.getView(R.id.iv_item_my_complaint_feedback_pic_close);

        // StringUtils.isEmpty treats null and "" alike, so a slot with either one shows the
        // default image and hint.
        if (!StringUtils.isEmpty(item.getPicUrl())) {
            // A filled slot loads its URL with centre crop, high priority, full disk caching and
            // the memory cache on.
            Glide.with(getContext())
                    .load(item.getPicUrl())
                    .apply(RequestOptions.centerCropTransform().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false))
                    .into(ivContent);
            // The close icon is shown only for filled slots.
            ivClose.setVisibility(View.VISIBLE);
            tvDefault.setVisibility(View.GONE);
        } else {
            ivContent.setImageResource(R.mipmap.my_complaint_feedback_pic_default);
            tvDefault.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.GONE);
        }

        // The slot tap fires for both filled and empty slots; the listener tells them apart from
        // the item's URL.
        rlPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnOnMyComplaintFeedbackPicPicClickListener != null) {
                    mOnOnMyComplaintFeedbackPicPicClickListener.onItemClick(position, item);
                }
            }
        });

        // Because the icon is GONE on empty slots, onCloseClick can only come from a slot whose
        // URL is set.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnOnMyComplaintFeedbackPicPicClickListener != null) {
                    mOnOnMyComplaintFeedbackPicPicClickListener.onCloseClick(position, item);
                }
            }
        });
    }

    /**
     * Both callbacks receive the bind-time position and the slot's bean.
     */
    public interface OnMyComplaintFeedbackPicPicClickListener {

        void onItemClick(int position, MyComplaintFeedbackPicBean item);

        void onCloseClick(int position, MyComplaintFeedbackPicBean item);

    }
}
