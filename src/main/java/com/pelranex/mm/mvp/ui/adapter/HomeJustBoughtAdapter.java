/*
 * Binds "just bought" entries into rows that show an order-count line, the product image, a
 * rounded user avatar and the nickname. On each bind the entry's itemsInfo JSON is parsed into a
 * HomeJustBoughtItemsInfoBean, which is kept only for the click callback. A tap on the product
 * area wraps the captured position into the data range, then passes it to an optional listener
 * with the bean and the parsed info.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.DeviceUtils;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.widget.dialog.address.JsonUtils;
import com.pelranex.mm.bean.HomeJustBoughtBean;
import com.pelranex.mm.bean.HomeJustBoughtItemsInfoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class HomeJustBoughtAdapter extends BaseQuickAdapter<HomeJustBoughtBean, BaseViewHolder> {

    /**
     * Context used for strings, dp conversion and Glide loads.
     */
    private Context mContext;

    public HomeJustBoughtAdapter(Context context, List<HomeJustBoughtBean> list) {
        super(R.layout.item_main_home_just_bought, list);
        this.mContext = context;
    }

    /**
     * Optional listener; while it is null, taps do nothing.
     */
    public OnHomeJustBoughtClickListener mOnHomeJustBoughtClickListener;

    public void setOnHomeJustBoughtClickListener(OnHomeJustBoughtClickListener onHomeJustBoughtClickListener) {
        this.mOnHomeJustBoughtClickListener = onHomeJustBoughtClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeJustBoughtBean bean) {
        // Read at bind time; the click handler wraps it later if it is past the end of the data.
        final int position = baseViewHolder.getAdapterPosition();

        LinearLayout llProduct = baseViewHolder.getView(R.id.ll_home_just_bought_product);

        TextView tvProductNumber = baseViewHolder.getView(R.id.tv_home_just_bought_product_number);
        AppCompatImageView ivProductPic = baseViewHolder.getView(R.id.iv_home_just_bought_product_pic);

        AppCompatImageView ivUserHeader = baseViewHolder.getView(R.id.iv_home_just_bought_user_header);
        TextView tvUserName = baseViewHolder.getView(R.id.tv_home_just_bought_user_name);

        //商品信息
        HomeJustBoughtItemsInfoBean itemsInfoBean = JsonUtils.fromJson(bean.getItemsInfo(), HomeJustBoughtItemsInfoBean.class);

        // The text is the order prefix string, the sale count and the unit string joined together.
        // For example, a count of 3 gives prefix, "3", unit.
        String productNumberStr = ToolUtils.appendStrings(ToolUtils.getString(mContext, R.string.main_home_new_buy_place_an_order_str),
                String.valueOf(bean.getSaleNum()),
                ToolUtils.getString(mContext, R.string.main_home_new_buy_unit_str));
        tvProductNumber.setText(productNumberStr);
        // The product image loads at high priority, with the 70 default image as placeholder and
        // error image and full disk caching.
        Glide.with(mContext)
                .load(bean.getProductImg())
                .apply(RequestOptions.centerCropTransform()
                        .placeholder(R.mipmap.product_default_70)
                        .error(R.mipmap.product_default_70)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false))
                .into(ivProductPic);


        //用户头像
        RequestBuilder<Drawable> userHeaderRequest = Glide.with(mContext).load(bean.getPic());
        RequestOptions userHeaderOptions = RequestOptions.centerCropTransform().priority(Priority.HIGH);
        // The avatar uses rounded corners of 8dp, converted to pixels with DeviceUtils.dip2px, and
        // full disk caching.
        userHeaderRequest.apply(RequestOptions.bitmapTransform(new RoundedCorners(DeviceUtils.dip2px(mContext, 8.0f)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false))
                .into(ivUserHeader);

        //用户名
        tvUserName.setText(TextUtils.isEmpty(bean.getNickName()) ? "" : bean.getNickName());

        // The handler copies the position so it can be wrapped without changing the captured
        // value.
        llProduct.setOnClickListener(v -> {
            int finalPosition = position;
            if (mOnHomeJustBoughtClickListener != null) {
                L.e("HomeJustBoughtAdapter", "111111:" + finalPosition);
                // A position past the last index wraps by modulo. For example, position 7 with 5
                // items gives 7 % 5 = 2. Positions already in range pass through unchanged.
                if (finalPosition > getData().size() - 1) {
                    finalPosition %= getData().size();
                }
                L.e("HomeJustBoughtAdapter", "222222:" + finalPosition);
                // The listener gets the JSON info that was parsed when this row was bound.
                mOnHomeJustBoughtClickListener.onItemClick(finalPosition, bean, itemsInfoBean);
            }
        });
    }

    /**
     * Callback for taps on the product area, with the wrapped position, the bean and its parsed
     * items info.
     */
    public interface OnHomeJustBoughtClickListener {
        //商品信息点击
        void onItemClick(int position, HomeJustBoughtBean bean, HomeJustBoughtItemsInfoBean itemsInfoBean);
    }
}
