/*
 * Shows each photo string of one review as an image loaded by Glide, without extra options, inside
 * the comment row's horizontal strip.
 */
package com.pelranex.mm.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;

import java.util.List;

public class ProductDetailCommentPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ProductDetailCommentPicAdapter(List<String> list) {
        super(R.layout.item_product_detail_comment_pic, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

        AppCompatImageView ivPic = helper.findView(R.id.iv_item_detail_comment_pic);

        // The string is passed to Glide as given, with no empty-value check, and the image is
        // loaded into this row's view on every bind.
        Glide.with(getContext()).load(item).into(ivPic);
    }
}
