/*
 * Shows "just bought" entries in a RecyclerView that reports Integer.MAX_VALUE items so it can
 * keep scrolling. Each adapter position maps to the data index position modulo the list size, so
 * the entries repeat in a cycle. Views are looked up once per holder in ViewHolder. The click
 * listener is attached once per holder in onCreateViewHolder and reports the raw adapter position
 * without wrapping it.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.DeviceUtils;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.HomeJustBoughtBean;

import java.util.List;

public class HomeJustBoughtAutoAdapter extends RecyclerView.Adapter<HomeJustBoughtAutoAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The list reference passed to the constructor; its size is read again on every bind.
     */
    private List<HomeJustBoughtBean> mDataList;

    public HomeJustBoughtAutoAdapter(Context context, List<HomeJustBoughtBean> list) {
        this.mContext = context;
        this.mDataList = list;
    }

    public OnHomeJustBoughtAutoClickListener mOnHomeJustBoughtAutoClickListener;

    public void setOnHomeJustBoughtAutoClickListener(OnHomeJustBoughtAutoClickListener onHomeJustBoughtAutoClickListener) {
        this.mOnHomeJustBoughtAutoClickListener = onHomeJustBoughtAutoClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The item count does not depend on the list, so an empty list can still be bound.
        // Returning early here avoids taking a modulo by zero and leaves the row's views
        // untouched.
        if (1 > mDataList.size()) {
            return;
        }
        // This maps the very large adapter position onto the data. For example, position 1003 with
        // 5 entries gives index 3.
        int finalSize = i % mDataList.size();

        HomeJustBoughtBean bean = mDataList.get(finalSize);

        // The order line is the prefix string, the sale count and the unit string joined together.
        String productNumberStr = ToolUtils.appendStrings(ToolUtils.getString(mContext, R.string.main_home_new_buy_place_an_order_str),
                String.valueOf(bean.getSaleNum()),
                ToolUtils.getString(mContext, R.string.main_home_new_buy_unit_str));
        viewHolder.tvHomeJustBoughtProductNumber.setText(productNumberStr);

        //商品图片
        Glide.with(mContext)
                .load(bean.getProductImg())
                .apply(RequestOptions.centerCropTransform()
                        .placeholder(R.mipmap.product_default_70)
                        .error(R.mipmap.product_default_70)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false))
                .into(viewHolder.ivHomeJustBoughtProductPic);
        //用户头像
        RequestBuilder<Drawable> userHeaderRequest = Glide.with(mContext).load(bean.getPic());
        RequestOptions userHeaderOptions = RequestOptions.centerCropTransform().priority(Priority.HIGH);
        // The avatar gets 8dp rounded corners, converted to pixels, and full disk caching.
        userHeaderRequest.apply(RequestOptions.bitmapTransform(new RoundedCorners(DeviceUtils.dip2px(mContext, 8.0f)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false))
                .into(viewHolder.ivHomeJustBoughtProductUserHeader);
        //用户名
        viewHolder.tvHomeJustBoughtProductUserName.setText(TextUtils.isEmpty(bean.getNickName()) ? "" : bean.getNickName());

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Uses the same row layout as HomeJustBoughtAdapter. attachToRoot is false because
        // RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_main_home_just_bought, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(itemView);

        // The listener is set once when the holder is created rather than on every bind, and it
        // reads the holder's position at the moment of the tap.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.e("homeJustBoughtAutoAdapter", "000000");
                if (mOnHomeJustBoughtAutoClickListener != null) {
                    L.e("homeJustBoughtAutoAdapter", "111111");
                    // The position passed here is not wrapped by the list size, so a receiver that
                    // needs a data index must apply the modulo itself.
                    mOnHomeJustBoughtAutoClickListener.onItemClick(viewHolder.getPosition());
                }
            }
        });

        return viewHolder;
    }

    /**
     * This count ignores mDataList, so the list looks endless; onBindViewHolder maps each position
     * back to an entry.
     */
    @Override
    public int getItemCount() {
        //返回极大值，使列表可无限循环滚动
        return Integer.MAX_VALUE;
    }

    /**
     * Looks up each row's views once when the row is inflated, so binding does not search the view
     * tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llHomeJustBoughtProduct;

        AppCompatTextView tvHomeJustBoughtProductNumber;
        AppCompatImageView ivHomeJustBoughtProductPic;

        AppCompatImageView ivHomeJustBoughtProductUserHeader;
        AppCompatTextView tvHomeJustBoughtProductUserName;

        public ViewHolder(View itemView) {
            super(itemView);

            llHomeJustBoughtProduct = (LinearLayout) itemView.findViewById(R.id.ll_home_just_bought_product);

            tvHomeJustBoughtProductNumber = (AppCompatTextView) itemView.findViewById(R.id.tv_home_just_bought_product_number);
            ivHomeJustBoughtProductPic = (AppCompatImageView) itemView.findViewById(R.id.iv_home_just_bought_product_pic);

            ivHomeJustBoughtProductUserHeader = (AppCompatImageView) itemView.findViewById(R.id.iv_home_just_bought_user_header);
            tvHomeJustBoughtProductUserName = (AppCompatTextView) itemView.findViewById(R.id.tv_home_just_bought_user_name);

        }
    }

    /**
     * Callback for row taps; it carries only the raw adapter position, not the bean.
     */
    public interface OnHomeJustBoughtAutoClickListener {
        //商品信息点击
        void onItemClick(int position);
    }
}
