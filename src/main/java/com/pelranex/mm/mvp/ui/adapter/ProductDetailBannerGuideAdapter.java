/*
 * Shows a row of guide labels in which the selected one gets a highlighted background and text
 * colour. The last label gets extra right padding. Tapping a label reports its position and bean
 * to the listener set through setProductDetailBannerGuideClickListener. The constructor keeps the
 * same list it passes to the base adapter and uses it only to find the last position.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.ProductDetailBannerGuideBean;

import java.util.List;

public class ProductDetailBannerGuideAdapter extends BaseQuickAdapter<ProductDetailBannerGuideBean, BaseViewHolder> {

    public Context      mContext;

    private List<ProductDetailBannerGuideBean>     mDataList;

    private OnProductDetailBannerGuideClickListener mOnProductDetailBannerGuideClickListener;

    public ProductDetailBannerGuideAdapter(Context context, List<ProductDetailBannerGuideBean> datas) {
        super(R.layout.item_product_detail_banner_guide, datas);
        mContext = context;
        // Kept only so convert can compare a position with the last index.
        mDataList = datas;
    }

    public void setProductDetailBannerGuideClickListener(OnProductDetailBannerGuideClickListener onProductDetailBannerGuideClickListener) {
        mOnProductDetailBannerGuideClickListener = onProductDetailBannerGuideClickListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductDetailBannerGuideBean bean) {
        int position = helper.getAdapterPosition();

        LinearLayout llGuide = helper.getView(R.id.ll_item_product_detail_banner_guide);
        AppCompatTextView tvGuide = helper.getView(R.id.tv_item_product_detail_banner_guide_name);

        // With 4 items only position 3 gets space_2 as right padding. Other rows are set back to 0
        // because a recycled view may have been the last row before.
        if ((mDataList.size() - 1) == position) {
            llGuide.setPadding(0, 0, ToolUtils.getDimens(mContext, R.dimen.space_2), 0);
        } else {
            llGuide.setPadding(0, 0, 0, 0);
        }

        tvGuide.setText(bean.getName());
        // status "1" marks the selected guide item
        if ("1".equals(bean.getStatus())) {
            tvGuide.setTextColor(ToolUtils.getColor(mContext, R.color.colorGray12));
            tvGuide.setBackgroundResource(R.drawable.product_detail_banner_guide_select_bg);
        } else {
            tvGuide.setTextColor(ToolUtils.getColor(mContext, R.color.colorWhite));
            // Resource 0 removes any selection background left over from an earlier bind of this
            // recycled view.
            tvGuide.setBackgroundResource(0);
        }

        // The whole label layout takes the tap, not just the text, and the position is the one
        // read at bind time.
        llGuide.setOnClickListener(view -> {
            if (mOnProductDetailBannerGuideClickListener != null) {
                mOnProductDetailBannerGuideClickListener.onItemClick(position, bean);
            }
        });
    }

    public interface OnProductDetailBannerGuideClickListener {

        void onItemClick(int position, ProductDetailBannerGuideBean item);
    }
}
