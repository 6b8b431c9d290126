/*
 * Feeds a banner carousel with home banner entries. onCreateHolder builds one full-size ImageView
 * per page in code, and onBindView loads each entry's picture into it with Glide, using the
 * Context given to the constructor.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pelranex.mm.R;
import com.pelranex.mm.bean.HomeBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<HomeBannerBean, HomeBannerAdapter.HomeBannerViewHolder> {
    /**
     * Glide.with uses this Context in onBindView, so image requests follow its lifecycle.
     */
    private Context mContext;

    public HomeBannerAdapter(Context mContext, List<HomeBannerBean> datas) {
        super(datas);

        this.mContext = mContext;
    }

    @Override
    public HomeBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER applies no scaling in the view; the crop that fills the page comes from Glide's
        // centerCrop transform in onBindView.
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        return new HomeBannerViewHolder(imageView);
    }

    @Override
    public void onBindView(HomeBannerViewHolder holder, HomeBannerBean homeBanner, int position, int size) {
        String data = homeBanner.getPic();
        // The default banner image shows while the picture loads and also when the load fails.
        // DiskCacheStrategy.ALL keeps both source and transformed images on disk, so revisiting a
        // page can reuse them.
        RequestOptions options = RequestOptions.centerCropTransform()
                .placeholder(R.mipmap.main_home_banner_default)
                .error(R.mipmap.main_home_banner_default)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false);
        Glide.with(mContext).load(data).apply(options).into(holder.imageView);
    }

    static class HomeBannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public HomeBannerViewHolder(ImageView itemView) {
            super(itemView);

            this.imageView = itemView;
        }
    }
}
