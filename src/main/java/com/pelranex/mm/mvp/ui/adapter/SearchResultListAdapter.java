/*
 * Binds product rows of a search result list, switching each row between an on-shelf layout
 * (price, type tag, prescription marker, picture via the shared helper) and an off-shelf layout
 * based on the item's data status. Coupon state is shared by all rows: a first-order coupon and a
 * coupon list, both set through setters, are read on every bind to build a nested horizontal
 * coupon list. Setters only assign fields and trigger no rebind, so they take effect on rows bound
 * after the call. Row taps are passed to an optional click listener along with the bind-time
 * position and item.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.KttDisposeDataUtils;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.TagTextViewConfigUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.CouponListBean;
import com.pelranex.mm.bean.FirstOrderCouponBean;
import com.pelranex.mm.bean.SearchResultListBean;
import com.view.text.view.TagTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchResultListAdapter extends BaseQuickAdapter<SearchResultListBean.ProductListBean, BaseViewHolder> {


    /**
     * When no listener is set, row taps do nothing.
     */
    @Nullable
    private SearchResultListClickListener mSearchResultListClickListener;
    /**
     * Replaced on every bind, so after scrolling it refers only to the coupon adapter of the most
     * recently bound row.
     */
    public SearchResultListPreferentialListAdapter adapter;
    /**
     * Starts empty so convert can call size() before any setter runs; the setter must not pass
     * null, because convert calls size() on it unguarded.
     */
    private List<CouponListBean> mCouponListBeanList = new ArrayList<>();
    @Nullable
    private FirstOrderCouponBean mFirstOrderCouponBean;
    private Context mContext;

    /**
     * Stores the caller's list reference, so later changes to that list show up in rows bound
     * afterwards, including through the subList views built in convert.
     */
    public void setCouponListBeanList(List<CouponListBean> couponListBeanList) {
        mCouponListBeanList = couponListBeanList;
    }

    public void setFirstOrderCouponBean(@Nullable FirstOrderCouponBean firstOrderCouponBean) {
        mFirstOrderCouponBean = firstOrderCouponBean;
    }

    public void setSearchResultListClickListener(@Nullable SearchResultListClickListener searchResultListClickListener) {
        mSearchResultListClickListener = searchResultListClickListener;
    }

    public SearchResultListAdapter(Context context, List<SearchResultListBean.ProductListBean> searchResultListBeanList) {
        super(R.layout.item_search_result_list, searchResultListBeanList);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchResultListBean.ProductListBean item) {

        // Captured when the row is bound; the click lambda reports this value, not the position at
        // tap time.
        final int position = helper.getAdapterPosition();
        RelativeLayout rl_item_search_result_list = helper.getView(R.id.rl_item_search_result_list);
        AppCompatImageView iv_item_search_result_list_pic;
        iv_item_search_result_list_pic = helper.getView(R.id.iv_item_search_result_list_pic);
        LinearLayout ll_item_search_result_list_prescription_explain;
        ll_item_search_result_list_prescription_explain = helper.getView(R.id.ll_item_search_result_list_prescription_explain);
        RelativeLayout rl_item_search_result_list_off_shelf;
        rl_item_search_result_list_off_shelf = helper.getView(R.id.rl_item_search_result_list_off_shelf);
        RelativeLayout rl_item_search_result_list_book;
        rl_item_search_result_list_book = helper.getView(R.id.rl_item_search_result_list_book);
        TagTextView tv_item_search_goods_name;
        tv_item_search_goods_name = helper.getView(R.id.tv_item_search_goods_name);
        AppCompatTextView tv_item_search_goods_hint;
        tv_item_search_goods_hint = helper.getView(R.id.tv_item_search_goods_hint);
        LinearLayout ll_item_search_goods_price;
        ll_item_search_goods_price = helper.getView(R.id.ll_item_search_goods_price);
        AppCompatTextView tv_item_search_goods_price_unit;
        tv_item_search_goods_price_unit = helper.getView(R.id.tv_item_search_goods_price_unit);
        TextView tv_item_search_goods_price;
        tv_item_search_goods_price = helper.getView(R.id.tv_item_search_goods_price);
        TextView tv_item_search_goods_comment;
        tv_item_search_goods_comment = helper.getView(R.id.tv_item_search_goods_comment);
        AppCompatTextView tv_item_search_goods_comment_rate;
        tv_item_search_goods_comment_rate = helper.getView(R.id.tv_item_search_goods_comment_rate);
        TextView tv_item_search_goods_no_offer_at_present;
        tv_item_search_goods_no_offer_at_present = helper.getView(R.id.tv_item_search_goods_no_offer_at_present);

        LinearLayout ll_item_search_goods_preferential_first;
        ll_item_search_goods_preferential_first = helper.getView(R.id.ll_item_search_goods_preferential_first);
        TextView tv_item_search_goods_preferential_first_price;
        tv_item_search_goods_preferential_first_price = helper.getView(R.id.tv_item_search_goods_preferential_first_price);
        RecyclerView rv_item_search_goods_preferential_list;
        rv_item_search_goods_preferential_list = helper.getView(R.id.rv_item_search_goods_preferential_list);

        // A non-null first-order coupon shows its own strip with the reduce text followed by its
        // discount; null hides the strip.
        if (mFirstOrderCouponBean != null) {
            ll_item_search_goods_preferential_first.setVisibility(View.VISIBLE);
            tv_item_search_goods_preferential_first_price.setText(ToolUtils.appendStrings(ToolUtils.getString(getContext(), R.string.preferential_coupon_center_reduce_str), String.valueOf(mFirstOrderCouponBean.getDiscount())));
        } else {
            ll_item_search_goods_preferential_first.setVisibility(View.GONE);
        }
        // The cap on coupons shown depends on whether the first-order strip is visible: with it at
        // most two, without it at most three. Example: five coupons plus a first-order coupon give
        // subList(0, 2); five without one give subList(0, 3); exactly three with a first-order
        // coupon give two (2 < 3); two coupons are shown whole either way.
        if (mCouponListBeanList.size() > 0) {
            if (mFirstOrderCouponBean != null && 2 < mCouponListBeanList.size()) {
                adapter = new SearchResultListPreferentialListAdapter(mCouponListBeanList.subList(0, 2));
            } else if (mFirstOrderCouponBean == null && 3 < mCouponListBeanList.size()) {
                adapter = new SearchResultListPreferentialListAdapter(mCouponListBeanList.subList(0, 3));
            } else {
                adapter = new SearchResultListPreferentialListAdapter(mCouponListBeanList);
            }
            // A fresh horizontal layout manager and coupon adapter are set on each bind, because
            // the row's RecyclerView may have been recycled from another position.
            rv_item_search_goods_preferential_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            rv_item_search_goods_preferential_list.setAdapter(adapter);
        }



        // The lambda captures this bind's position and item, so each bind replaces the previous
        // listener with one holding the current values.
        rl_item_search_result_list.setOnClickListener(v -> {
            if (mSearchResultListClickListener != null) {
                L.e("SearchResultListAdapter", "000000");
                mSearchResultListClickListener.setOnItemClick(position, item);
            }
        });

        // String.valueOf lets the status compare to "1" as text whatever its type; "1" takes the
        // on-shelf layout and every other value takes the off-shelf branch.
        if ("1".equals(String.valueOf(item.getDataStatus()))) {
            rl_item_search_result_list_off_shelf.setVisibility(View.GONE);
            ll_item_search_goods_price.setVisibility(View.VISIBLE);
            tv_item_search_goods_no_offer_at_present.setVisibility(View.GONE);

            // Name color differs by branch: colorGray12 on shelf, colorGray33 off shelf.
            tv_item_search_goods_name.setTextColor(ToolUtils.getColor(mContext, R.color.colorGray12));
            tv_item_search_goods_name.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());

            // The two-argument lookup only tests whether the product type has a tag; the
            // three-argument call builds the tag, with false here and true in the off-shelf
            // branch.
            if (TagTextViewConfigUtils.getTagConfig(mContext, item.getProductType()) != null) {
                tv_item_search_goods_name.addTag(TagTextViewConfigUtils.getTagConfig(mContext, item.getProductType(), false));
            }
            // The sale price is shown through save2Decimal; the unit text view is fetched but not
            // changed here.
            tv_item_search_goods_price.setText(ToolUtils.save2Decimal(item.getSalePrice()));
            /**
             * 设置处方型的药品{处方}
             */
            KttDisposeDataUtils.setProductPicPrescriptionExplain(ll_item_search_result_list_prescription_explain, item.getProductType());

            // The product type is passed along with the image so the helper can choose how to show
            // the picture.
            KttDisposeDataUtils.setProductPic(mContext, iv_item_search_result_list_pic, item.getProductType(), item.getProductImg());
        } else {
            // Off-shelf rows hide the price, show the no-offer text and load the image straight
            // through Glide instead of setProductPic, so the prescription-explain view is hidden.
            ll_item_search_result_list_prescription_explain.setVisibility(View.GONE);
            rl_item_search_result_list_off_shelf.setVisibility(View.VISIBLE);
            ll_item_search_goods_price.setVisibility(View.GONE);
            tv_item_search_goods_no_offer_at_present.setVisibility(View.VISIBLE);

            tv_item_search_goods_name.setTextColor(ToolUtils.getColor(mContext, R.color.colorGray33));
            tv_item_search_goods_name.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());

            if (TagTextViewConfigUtils.getTagConfig(mContext, item.getProductType()) != null) {
                tv_item_search_goods_name.addTag(TagTextViewConfigUtils.getTagConfig(mContext, item.getProductType(), true));
            }
            // The same default image serves as placeholder and error image, so a missing or failed
            // URL still fills the slot; results are cached on disk and in memory.
            Glide.with(getContext()).load(item.getProductImg())
                    .apply(RequestOptions.centerCropTransform()
                            .placeholder(R.mipmap.product_default_120)
                            .error(R.mipmap.product_default_120)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false))
                    .into(iv_item_search_result_list_pic);
        }

        // A positive count is followed by the comment suffix string, so 12 gives "12" plus that
        // suffix; zero or a negative count shows the no-comment string.
        if (item.getCommentNum() > 0) {
            tv_item_search_goods_comment.setText(ToolUtils.appendStrings(String.valueOf(item.getCommentNum()), ToolUtils.getString(mContext, R.string.search_result_comment_str)));
        } else {
            tv_item_search_goods_comment.setText(ToolUtils.getString(mContext, R.string.search_result_no_comment_str));
        }
    }


    /**
     * Receives the row position captured when the row was bound and that row's product item.
     */
    public interface SearchResultListClickListener {
        void setOnItemClick(int position, SearchResultListBean.ProductListBean item);

    }


}
