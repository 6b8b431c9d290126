/*
 * Supplies the pages of a youth banner for the classify screen. onCreateHolder builds a full-size
 * center-cropped ImageView, padded 6dp on each side over a background drawable, and wraps it in a
 * holder. onBindView then loads each bean's banner URL into that view through Glide, with one
 * default image as both placeholder and error image. No click handling is attached.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.DeviceUtils;
import com.pelranex.mm.bean.ClassifyBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * <p>自定义适配器：分类fragment首页banner</p>
 *
 */

public class ClassifyBannerAdapter extends BannerAdapter<ClassifyBannerBean, ClassifyBannerAdapter.ClassifyBannerViewHolder> {

    /**
     * Used for Glide requests and dp-to-pixel conversion.
     */
    private Context mContext;

    /**
     * 设置数据源并初始化适配器
     *
     * @param dataList dataList
     */
    public ClassifyBannerAdapter(Context context, List<ClassifyBannerBean> dataList) {
        super(dataList);
        this.mContext = context;
    }

    @Override
    public void onBindView(ClassifyBannerViewHolder holder, ClassifyBannerBean data, int position, int size) {
        String bannerPic = data.getBannerUrl();
        // Uses high priority with disk and memory caching enabled. A failed load leaves the
        // default banner image in place.
        Glide.with(mContext)
                .load(bannerPic)
                .apply(RequestOptions
                        .centerCropTransform()
                        .placeholder(R.mipmap.main_classify_banner_default)
                        .error(R.mipmap.main_classify_banner_default)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false))
                .into(holder.imageView);
    }

    @Override
    public ClassifyBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        //通过ScaleType设置图片填充类型
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The 6dp inset on all four sides leaves the background drawable visible as a border
        // around the picture.
        imageView.setPadding(DeviceUtils.dip2px(mContext, 6), DeviceUtils.dip2px(mContext, 6), DeviceUtils.dip2px(mContext, 6), DeviceUtils.dip2px(mContext, 6));
        imageView.setBackgroundResource(R.drawable.home_banner_bg);
        return new ClassifyBannerViewHolder(imageView);
    }

    /**
     * Keeps the ImageView as a typed field, so binding needs no cast from itemView.
     */
    static class ClassifyBannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ClassifyBannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

}
