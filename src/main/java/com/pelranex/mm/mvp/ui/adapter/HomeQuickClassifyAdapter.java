/*
 * Binds home quick-category tiles from HomeQuickClassifyBean items. Each tile shows a drawable
 * icon, a name and an optional corner badge drawable. Only the first tile's badge gets a looping
 * scale pulse, which convert starts through setFlickerAnimation. Tile taps are forwarded with
 * their position and item to the listener registered through setOnHomeQuickClassifyClickListener.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.bean.HomeQuickClassifyBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Describe: 首页 快捷分类 适配器
 */
public class HomeQuickClassifyAdapter
        extends BaseQuickAdapter<HomeQuickClassifyBean, BaseViewHolder> {
    /**
     * Icons come from resource ids held in the beans, so no Context is kept.
     */
    public HomeQuickClassifyAdapter(List<HomeQuickClassifyBean> data) {
        super(R.layout.item_main_home_quick_classify, data);
    }

    /**
     * Describe: 设置 图片循环缩放的闪烁动画
     */
    private void setFlickerAnimation(AppCompatImageView iv_chat_head) {
        //参数释义：1.x轴开始的放大倍数 2.x轴结束的放大倍数 3.y轴开始放大倍数 4.y轴结束放大倍数
        //5.x轴动画类型 6.图片在x轴的中心点位置 7.y轴动画类型 8.图片在Y轴中心位置
        ScaleAnimation animation = new ScaleAnimation(1.0f, 0.93f, 1.0f, 0.93f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Each shrink or grow leg lasts 700 ms. With REVERSE mode the image goes from 1.0 to 0.93
        // scale and back, so one full pulse takes 1400 ms.
        animation.setDuration(700);
        // With fillAfter false, the view returns to its normal scale when the animation ends or is
        // cleared.
        animation.setFillAfter(false);
        // The large repeat count keeps the pulse running while the tile is shown. It stops only
        // through clearAnimation or when the count runs out.
        animation.setRepeatCount(99999);
        animation.setRepeatMode(Animation.REVERSE);
        iv_chat_head.startAnimation(animation);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeQuickClassifyBean item) {
        int position = helper.getAdapterPosition();
        RelativeLayout rlHomeQuickClassify = helper.getView(R.id.rl_home_quick_classify);
        AppCompatImageView ivHomeQuickClassifyTopPic = helper.getView(R.id.iv_home_quick_classify_top_pic);
        AppCompatImageView ivHomeQuickClassifyPic = helper.getView(R.id.iv_home_quick_classify_pic);
        AppCompatTextView tvHomeQuickClassifyName = helper.getView(R.id.tv_home_quick_classify_name);
        ivHomeQuickClassifyPic.setImageResource(item.getImgIcon());
        tvHomeQuickClassifyName.setText(item.getName());
        // Views are recycled, so a pulse left from an earlier row on this view is cleared before
        // deciding again. Without this, a reused view could keep pulsing on a tile other than the
        // first.
        ivHomeQuickClassifyTopPic.clearAnimation();
        // A top icon id of 0 means the tile has no badge.
        if (item.getTopIcon() != 0) {
            ivHomeQuickClassifyTopPic.setImageResource(item.getTopIcon());
            ivHomeQuickClassifyTopPic.setVisibility(View.VISIBLE);
            // Only the tile at adapter position 0 pulses, even when other tiles also have badges.
            if (position == 0) {
                setFlickerAnimation(ivHomeQuickClassifyTopPic);
            }
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so the tile layout is the same
            // with or without a badge.
            ivHomeQuickClassifyTopPic.setVisibility(View.INVISIBLE);
        }
        rlHomeQuickClassify.setOnClickListener(v -> {
            if (mOnHomeQuickClassifyClickListener != null) {
                mOnHomeQuickClassifyClickListener.onItemClick(position, item);
            }
        });
    }

    /**
     * Describe: 首页快捷分类点击事件
     */
    public interface OnHomeQuickClassifyClickListener {
        void onItemClick(int position, HomeQuickClassifyBean data);
    }

    /**
     * Describe: 设置 首页快捷分类点击事件
     */
    public void setOnHomeQuickClassifyClickListener(OnHomeQuickClassifyClickListener onHomeQuickClassifyClickListener) {
        mOnHomeQuickClassifyClickListener = onHomeQuickClassifyClickListener;
    }

    public OnHomeQuickClassifyClickListener mOnHomeQuickClassifyClickListener;
}
