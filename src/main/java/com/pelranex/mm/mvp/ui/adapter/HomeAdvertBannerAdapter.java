/*
 * Supplies home-screen advert pages for a youth banner. onCreateHolder builds a full-size
 * ImageView per page. onBindView loads the bean's picture URL through Glide with a default
 * placeholder and error image, then wires a tap that hands the bean to an optional listener. The
 * listener is read when the tap happens, so it can be set before or after the pages are bound.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pelranex.mm.R;
import com.pelranex.mm.bean.HomeAdvertBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeAdvertBannerAdapter extends BannerAdapter<HomeAdvertBannerBean, HomeAdvertBannerAdapter.HomeBannerViewHolder> {

    private Context mContext;

    /**
     * Optional. While it is null, taps on a page do nothing.
     */
    private OnHomeBannerClickListener onHomeBannerClickListener;

    public HomeAdvertBannerAdapter(Context mContext, List<HomeAdvertBannerBean> dataList) {
        super(dataList);
        this.mContext = mContext;
    }

    /**
     * Replaces any earlier listener. Pages that are already bound pick up the new one on their
     * next tap.
     */
    public void setOnHomeBannerClickListener(OnHomeBannerClickListener onHomeBannerClickListener) {
        this.onHomeBannerClickListener = onHomeBannerClickListener;
    }

    @Override
    public void onBindView(HomeBannerViewHolder holder, HomeAdvertBannerBean item, int position, int size) {
        String bannerUrl = item.getPic();
        Glide.with(mContext)
                .load(bannerUrl)
                .apply(RequestOptions
                        .centerCropTransform()
                        .placeholder(R.mipmap.main_home_banner_default)
                        .error(R.mipmap.main_home_banner_default)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false))
                .into(holder.imageView);
        // A new listener is set on each bind, replacing the one on the recycled view. A tap
        // therefore always reports the bean the page currently shows.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onHomeBannerClickListener != null)
                    onHomeBannerClickListener.setOnItemClick(item);
            }
        });
    }

    @Override
    public HomeBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        //通过ScaleType设置图片填充类型
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        return new HomeBannerViewHolder(imageView);
    }

    static class HomeBannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public HomeBannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

    /**
     * The callback receives only the tapped bean, with no position.
     */
    public interface OnHomeBannerClickListener {
        void setOnItemClick(HomeAdvertBannerBean item);
    }

}
