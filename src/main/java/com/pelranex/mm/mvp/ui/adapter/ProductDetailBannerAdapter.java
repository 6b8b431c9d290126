/*
 * Supplies the pages of a banner carousel from a list of image strings. Each page is inflated at
 * full size, and binding passes the string and the stored product type to
 * KttDisposeDataUtils.setProductPic, which fills the image. setProductType must be called before
 * pages bind for the type to take effect.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.KttDisposeDataUtils;
import com.pelranex.mm.app.utils.L;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ProductDetailBannerAdapter extends BannerAdapter<String, ProductDetailBannerAdapter.ProductDetailBannerViewHolder> {

    private Context     mContext;
    /**
     * Stays 0 until setProductType is called, and is read on every bind rather than only at
     * creation.
     */
    private int         mProductType;

    public ProductDetailBannerAdapter(Context context, List<String> mDatas) {
        //设置数据
        super(mDatas);
        mContext = context;
    }

    public void setProductType(int type) {
        mProductType = type;
    }

    @Override
    public ProductDetailBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_banner_detail, parent, false);
        // Overrides the inflated layout params with MATCH_PARENT in both directions so each page
        // fills the banner.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ProductDetailBannerViewHolder(view);
    }

    @Override
    public void onBindView(ProductDetailBannerViewHolder holder, String data, int position, int size) {
        // Logs every string as it is bound, once per page shown.
        L.e("item---轮播--======" + data);
        KttDisposeDataUtils.setProductPic(mContext, holder.imageView, mProductType, data);
    }

    /**
     * Looks up the image view once per page so that later binds reuse it.
     */
    static class ProductDetailBannerViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView imageView;

        public ProductDetailBannerViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_item_detail_banner_image);
        }
    }

}
