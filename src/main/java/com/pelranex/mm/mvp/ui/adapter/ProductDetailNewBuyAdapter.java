/*
 * Feeds a classic list widget with recent purchase entries. Each entry shows an image and one
 * sentence built from the buyer's nickname, the sale count, and a product name taken from the
 * entry's itemsInfo JSON. Data arrives through setList, which replaces the list and tells the
 * widget to redraw. getView reuses recycled views through a tagged holder.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.DeviceUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.widget.dialog.address.JsonUtils;
import com.pelranex.mm.bean.HomeJustBoughtBean;
import com.pelranex.mm.bean.HomeJustBoughtItemsInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailNewBuyAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount returns 0 until setList supplies data.
     */
    private List<HomeJustBoughtBean> list = new ArrayList<>();
    private Context mContext;

    public ProductDetailNewBuyAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public HomeJustBoughtBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new view is inflated only when none is recycled. Its holder is stored in the tag so
        // later calls skip the view lookups.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_detail_new_buy, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        RequestOptions priorityOptions = RequestOptions.centerCropTransform().priority(Priority.HIGH);
        // Loads the entry's picture with 8 dp rounded corners, converted to pixels, with full disk
        // caching.
        Glide.with(mContext).load(list.get(position).getPic()).apply(
                RequestOptions.bitmapTransform(new RoundedCorners(DeviceUtils.dip2px(mContext, 8.0F)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)).into(holder.ivPic);

        // itemsInfo is a JSON string that is parsed again on every getView call, just to get the
        // product name.
        HomeJustBoughtItemsInfoBean bean = JsonUtils.fromJson(list.get(position).getItemsInfo(), HomeJustBoughtItemsInfoBean.class);

        // Joins the parts with no separators except the space after the nickname. A nickname of A
        // and saleNum 3 give "A <order>3<unit><productName>".
        holder.tvContent.setText(ToolUtils.appendStrings(list.get(position).getNickName(), " ",
                ToolUtils.getString(mContext, R.string.product_details_order_str), String.valueOf(list.get(position).getSaleNum()),
                ToolUtils.getString(mContext, R.string.main_home_new_buy_unit_str), bean.getProductName()));

        return view;
    }

    public void setList(List<HomeJustBoughtBean> list) {
        // Keeps the given list itself, not a copy, and notifyDataSetChanged makes the widget call
        // getCount and getView again.
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Caches the two child views per row so recycled rows skip the findViewById calls.
     */
    private static class ViewHolder {

        private AppCompatImageView ivPic;
        private AppCompatTextView tvContent;

        public ViewHolder(View view) {
            ivPic = view.findViewById(R.id.iv_product_detail_new_buy_pic);
            tvContent = view.findViewById(R.id.tv_product_detail_new_buy_content);
        }
    }
}
