/*
 * Binds home-page product rows from HomeProductListBean items into the item_main_home_product_list
 * layout, with convert called once per bound row. Each row shows the product picture and a
 * prescription marker, both chosen by product type, and a brand-plus-name title with an optional
 * type tag. It also shows the sale price and either a comment count or an empty-comment text. Row
 * taps go to the single listener stored by setOnHomeProductListClickListener.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.KttDisposeDataUtils;
import com.pelranex.mm.app.utils.TagTextViewConfigUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.HomeProductListBean;
import com.view.text.view.TagTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Describe: 首页 商品列表 适配器
 */
public class HomeProductListAdapter
        extends BaseQuickAdapter<HomeProductListBean, BaseViewHolder> {
    /**
     * Context kept from the constructor and used in convert for image loading, tag config and
     * string lookups.
     */
    private Context mContext;

    /**
     * The passed list becomes BaseQuickAdapter's backing data, and every row uses the same item
     * layout.
     */
    public HomeProductListAdapter(Context context, List<HomeProductListBean> data) {
        super(R.layout.item_main_home_product_list, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeProductListBean item) {
        // Position is read once at bind time and captured by the click lambda, so the listener
        // receives the index the row had when it was last bound.
        int position = helper.getAdapterPosition();
        LinearLayout llHomeProductList = helper.getView(R.id.ll_home_product_list);
        AppCompatImageView ivHomeProductListPic = helper.getView(R.id.iv_home_product_list_product_pic);
        LinearLayout llPrescriptionExplain = helper.getView(R.id.ll_home_product_list_product_prescription_explain);
        TagTextView tvHomeProductListName = helper.getView(R.id.tv_home_product_list_product_name);
        AppCompatTextView tvHomeProductListPrice = helper.getView(R.id.tv_home_product_list_product_price);
        AppCompatTextView tvHomeProductListCommentNumber = helper.getView(R.id.tv_home_product_list_product_comment_number);
        // With no listener set, a tap does nothing.
        llHomeProductList.setOnClickListener(v -> {
            if (mOnHomeProductListClickListener != null) {
                mOnHomeProductListClickListener.onItemClick(position, item);
            }
        });
        //处方药解读标识
        KttDisposeDataUtils.setProductPicPrescriptionExplain(llPrescriptionExplain, item.getProductType());
        //商品图片
        KttDisposeDataUtils.setProductPic(mContext, ivHomeProductListPic, item.getProductType(), item.getProductImg());
        //商品名称
        tvHomeProductListName.setText(ToolUtils.appendStrings(item.getBrand(), " ", item.getProductName()));
        // The tag config depends on the product type, and a null result means no tag is added, so
        // the title stays plain text. The lookup runs twice: once for the check and once for the
        // value.
        if (TagTextViewConfigUtils.getTagConfig(mContext, item.getProductType()) != null) {
            tvHomeProductListName.addTag(TagTextViewConfigUtils.getTagConfig(mContext, item.getProductType()));
        }
        //商品价格
        tvHomeProductListPrice.setText(ToolUtils.save2Decimal(item.getSalePrice()));
        //商品评论数
        if (item.getCommentNum() > 0) {
            // For a count of 12 the text is "12" followed by the unit string resource. A count of
            // zero or below shows the empty-comment string instead, which also replaces text left
            // in a recycled row.
            tvHomeProductListCommentNumber.setText(
                    ToolUtils.appendStrings(
                            String.valueOf(item.getCommentNum()),
                            ToolUtils.getString(mContext, R.string.main_home_recommend_unit_str)));
        } else {
            tvHomeProductListCommentNumber.setText(ToolUtils.getString(mContext, R.string.main_home_recommend_empty_str));
        }
    }

    /**
     * Describe: 商品列表点击事件
     */
    public interface OnHomeProductListClickListener {
        void onItemClick(int position, HomeProductListBean data);
    }

    /**
     * Describe: 设置 商品列表点击事件
     */
    public void setOnHomeProductListClickListener(OnHomeProductListClickListener onHomeProductListClickListener) {
        mOnHomeProductListClickListener = onHomeProductListClickListener;
    }

    /**
     * Public and possibly null. convert checks it only at tap time, so a listener set after rows
     * are bound still takes effect.
     */
    public OnHomeProductListClickListener mOnHomeProductListClickListener;
}
