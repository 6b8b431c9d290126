/*
 * Binds category beans into item_classify_list_product rows, each showing the category name and
 * icon. Tapping anywhere on the row forwards the position captured at bind time, with the bean, to
 * an optional listener. The icon branch resets the image when the bean has no icon, so recycled
 * rows do not keep an earlier category's picture.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.bean.ClassifyProductListBean;

import java.util.List;

/**
 * <p>自定义适配器：分类列表商品数据</p>
 *
 */

public class ClassifyListProductAdapter extends BaseQuickAdapter<ClassifyProductListBean, BaseViewHolder> {

    //点击监听事件
    private OnClassifyListProductClickListener mOnClassifyListProductClickListener;

    /**
     * <p>点击事件-接口</p>
     *
     */

    public interface OnClassifyListProductClickListener {

        /**
         * Receives the adapter position captured at bind time and the tapped bean.
         */
        void setOnItemClick(int position, ClassifyProductListBean bean);

    }

    /**
     * <p>点击事件-监听</p>
     *
     * @param onClassifyListProductClickListener 点击事件
     */

    public void setOnClassifyListProductClickListener(OnClassifyListProductClickListener onClassifyListProductClickListener) {
        // Replaces any earlier listener. The click lambda reads this field when the tap happens.
        this.mOnClassifyListProductClickListener = onClassifyListProductClickListener;
    }

    /**
     * 自定义适配器构造函数
     */
    public ClassifyListProductAdapter(List<ClassifyProductListBean> data) {
        super(R.layout.item_classify_list_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ClassifyProductListBean bean) {
        // Captured once per bind, so a tap reports the position the row had when it was last
        // bound.
        final int position = helper.getAdapterPosition();
        //父布局
        LinearLayout llParent = helper.getView(R.id.ll_item_classify_list_product);
        //商品图片
        AppCompatImageView ivPic = helper.getView(R.id.iv_item_classify_list_product_pic);
        //商品名称
        helper.setText(R.id.tv_item_classify_list_product_name, bean.getCatName());
        // A null icon cancels any pending load and shows the placeholder instead.
        if (bean.getIcon() != null) {
            // Uses the base adapter's getContext() instead of a stored context.
            Glide.with(getContext())
                    .load(bean.getIcon())
                    .apply(RequestOptions
                            .centerCropTransform()
                            .placeholder(R.mipmap.product_default_65)
                            .error(R.mipmap.product_default_65)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false))
                    .into(ivPic);
        } else {
            // Without this, a request still running for the bean that last used this recycled view
            // could finish after the next line and overwrite the default image.
            Glide.with(getContext()).clear(ivPic);
            ivPic.setImageResource(R.mipmap.product_default_65);
        }
        // Attached on the whole row layout, replacing the lambda from the previous bind.
        llParent.setOnClickListener(v -> {
            if (mOnClassifyListProductClickListener != null) {
                mOnClassifyListProductClickListener.setOnItemClick(position, bean);
            }
        });
    }

}
