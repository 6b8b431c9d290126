/*
 * Binds product reviews: the reviewer's picture, name, star rating, text, an optional photo strip
 * and a spec line. The photo strip is a horizontal list backed by a new
 * ProductDetailCommentPicAdapter on each bind. Tapping a photo opens BigImageActivity with all of
 * that review's photos and the tapped index. The spec comes from parsing the review's otherInfo
 * JSON string.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.DeviceUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.widget.dialog.address.JsonUtils;
import com.pelranex.mm.bean.ProductDetailCommentBean;
import com.pelranex.mm.mvp.ui.activity.img.BigImageActivity;

import java.util.ArrayList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ProductDetailCommentAdapter extends BaseQuickAdapter<ProductDetailCommentBean.ListBean, BaseViewHolder> {

    public ProductDetailCommentAdapter(ArrayList<ProductDetailCommentBean.ListBean> datas) {
        super(R.layout.item_product_detail_comment, datas);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductDetailCommentBean.ListBean bean) {

        AppCompatImageView ivPic = helper.getView(R.id.iv_item_detail_comment_pic);
        AppCompatTextView tvName = helper.getView(R.id.tv_item_detail_comment_name);
        MaterialRatingBar  rbRating = helper.getView(R.id.rb_item_detail_comment_rating);
        AppCompatTextView tvContent = helper.getView(R.id.tv_item_detail_comment_content);
        RecyclerView rvList = helper.getView(R.id.rv_item_detail_comment_pic_list);
        AppCompatTextView tvNorm = helper.getView(R.id.tv_item_detail_comment_norm);
        View viewLine = helper.getView(R.id.view_item_detail_comment_line);

        // A null or empty picture becomes "", so Glide always gets a non-null string.
        String picUrl = TextUtils.isEmpty(bean.getPic()) ? "" : bean.getPic();
        RequestOptions priorityOptions = RequestOptions.centerCropTransform().priority(Priority.HIGH);
        // The corner radius is 160 dp converted to pixels by dip2px. Disk caching of all variants
        // and memory caching are both on.
        Glide.with(getContext()).load(picUrl).apply(
                RequestOptions.bitmapTransform(new RoundedCorners(DeviceUtils.dip2px(getContext(), 160.0F)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false))
                .into(ivPic);
        tvName.setText(TextUtils.isEmpty(bean.getUserName()) ? "" : bean.getUserName());
        // The review's descScore is shown directly as the bar's rating.
        rbRating.setRating(bean.getDescScore());
        tvContent.setText(!TextUtils.isEmpty(bean.getCommentContent()) ? bean.getCommentContent() : "");

        // A new adapter and layout manager are made on every bind, so a recycled row always shows
        // the current review's photos.
        if (bean.getPictureArr() != null && bean.getPictureArr().size() > 0) {
            BaseQuickAdapter adapter = new ProductDetailCommentPicAdapter(bean.getPictureArr());
            rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            rvList.setAdapter(adapter);

            // Clicks are set on the nested adapter, so the reported position is the photo's index
            // within this review, not the review's row.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                Bundle bundle = new Bundle();
                // putStringArrayList takes an ArrayList, so this cast works only when
                // getPictureArr returns an ArrayList at runtime.
                ArrayList<String> picList = (ArrayList<String>) bean.getPictureArr();
                // The keys are plain strings, so the activity that reads the bundle must use these
                // exact names.
                bundle.putStringArrayList("mDatasKey", picList);
                bundle.putInt("positionKey", position);
                UIHelper.startActivity(getContext(), bundle, BigImageActivity.class);
            });
        } else {
            // Clearing the adapter stops a recycled row from still showing the previous review's
            // photos.
            rvList.setAdapter(null);
        }

        // otherInfo is a JSON string parsed into OtherInfoBean. An empty string, a null parse
        // result or an empty spec leaves tvNorm's text empty.
        tvNorm.setText("");
        String json = bean.getOtherInfo();
        if (!TextUtils.isEmpty(json)) {
            ProductDetailCommentBean.ListBean.OtherInfoBean otherInfoBean = JsonUtils.fromJson(json, ProductDetailCommentBean.ListBean.OtherInfoBean.class);
            if (otherInfoBean != null) {
                if (!TextUtils.isEmpty(otherInfoBean.getSpec())) {
                    tvNorm.setText(otherInfoBean.getSpec());
                }
            }
        }
    }
}
