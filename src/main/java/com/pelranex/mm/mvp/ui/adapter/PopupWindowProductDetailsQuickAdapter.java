/*
 * Fills the quick-action entries of the product-details popup. Each entry shows a drawable
 * resource, a name, and a count badge. The badge is hidden only when the count string is exactly
 * "0", and any other string, including null, leaves it visible. Tapping an entry calls the single
 * listener with its bind-time position and entry.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.bean.ProductDetailQuickBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class PopupWindowProductDetailsQuickAdapter extends BaseQuickAdapter<ProductDetailQuickBean, BaseViewHolder> {

    /**
     * 默认数字
     */
    private final static String DEFAULT_NUMBER = "0";
    /**
     * 监听事件
     */
    private OnPopupWindowProductDetailsQuickClickListener
            mOnPopupWindowProductDetailsQuickClickListener;

    /**
     * Takes an ArrayList rather than any List, so callers must pass that type.
     */
    public PopupWindowProductDetailsQuickAdapter(ArrayList<ProductDetailQuickBean> list) {
        super(R.layout.item_popup_window_product_details_quick, list);
    }

    /**
     * 设置监听事件
     *
     * @param popupWindowProductDetailsQuickClickListener 监听事件
     */
    public void setPopupWindowProductDetailsQuickClickListener(OnPopupWindowProductDetailsQuickClickListener
                                                                       popupWindowProductDetailsQuickClickListener) {
        // Replaces any earlier listener. The field is read at tap time, so setting it after
        // binding still works.
        mOnPopupWindowProductDetailsQuickClickListener = popupWindowProductDetailsQuickClickListener;
    }

    /**
     * Called once for each bound entry. It sets both badge visibilities explicitly, so reused
     * holders never keep a stale badge.
     */
    @Override
    protected void convert(BaseViewHolder helper, ProductDetailQuickBean item) {
        // 索引
        final int index = helper.getAdapterPosition();
        // 快捷购买背景
        LinearLayout llPopupWindowDetailQuick = helper.getView(R.id.ll_popup_window_detail_quick);
        // 快捷购买的Icon
        AppCompatImageView ivPopupWindowDetailQuickPic = helper.getView(R.id.iv_popup_window_detail_quick_pic);
        // 快捷购买数量
        AppCompatTextView tvPopupWindowDetailQuickNumber = helper.getView(R.id.tv_popup_window_detail_quick_number);
        // 快捷购买的名称
        AppCompatTextView tvPopupWindowDetailQuickContent = helper.getView(R.id.tv_popup_window_detail_quick_content);

        // The image comes from a resource id carried by the entry, not from a URL, so no image
        // loader is involved.
        ivPopupWindowDetailQuickPic.setImageResource(item.getImageResId());
        tvPopupWindowDetailQuickContent.setText(item.getName());
        // The comparison is on strings with the constant first, so a null count does not throw.
        // "3" shows a badge reading 3, while "00" also shows because only the exact "0" hides it.
        if (!DEFAULT_NUMBER.equals(item.getNumber())) {
            tvPopupWindowDetailQuickNumber.setVisibility(View.VISIBLE);
            tvPopupWindowDetailQuickNumber.setText(item.getNumber());
        } else {
            // GONE rather than INVISIBLE, so the hidden badge takes up no space.
            tvPopupWindowDetailQuickNumber.setVisibility(View.GONE);
        }
        // Reports the position captured at bind time along with the entry.
        llPopupWindowDetailQuick.setOnClickListener(v -> {
            if (mOnPopupWindowProductDetailsQuickClickListener != null) {
                mOnPopupWindowProductDetailsQuickClickListener.onItemClick(index, item);
            }
        });
    }

    /**
     * 详情快捷方式监听器
     */
    public interface OnPopupWindowProductDetailsQuickClickListener {
        /**
         * @param index 索引
         * @param item  item
         */
        void onItemClick(int index, ProductDetailQuickBean item);
    }
}
