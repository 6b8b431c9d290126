/*
 * Lists saved receipt addresses in a product-details popup. Each row shows the area name with
 * commas turned into spaces, the detail address, and a location icon that switches to a
 * highlighted version for the entry flagged as selected. Tapping a row passes its bind-time
 * position and entry to the listener. The selection flag is only read here, so the listener's
 * owner must update it and rebind.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.bean.ReceiptAddressAddressListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class PopupWindowProductDetailsAddressListAdapter extends BaseQuickAdapter<ReceiptAddressAddressListBean,
        BaseViewHolder> {

    /**
     * 点击事件
     */
    private OnPopupWindowProductDetailsAddressListClickListener listener;

    public PopupWindowProductDetailsAddressListAdapter(List<ReceiptAddressAddressListBean> list) {
        super(R.layout.item_popup_window_product_details_address_list, list);
    }

    public void setOnClickListener(OnPopupWindowProductDetailsAddressListClickListener listener) {
        // Replaces any earlier listener. A null listener makes row taps do nothing.
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiptAddressAddressListBean item) {
        // 位置
        final int index = helper.getAdapterPosition();
        // 地址列表背景
        LinearLayout llPopWindowAddress = helper.getView(
                R.id.ll_popup_window_product_details_address_list);
        // 地址列表图片
        AppCompatImageView ivPopWindowAddressPic = helper.getView(
                R.id.iv_popup_window_product_details_address_list_pic);
        // 地址列表地址
        AppCompatTextView tvPopWindowAddress = helper.getView(
                R.id.tv_popup_window_product_details_address_list_address);
        // 地址列表城市
        AppCompatTextView tvPopWindowCity = helper.getView(
                R.id.tv_popup_window_product_details_address_list_city);

        // For example, "A,B,C" becomes "A B C". A null or empty area name sets an empty string, so
        // a recycled row never shows the previous address.
        tvPopWindowAddress.setText(TextUtils.isEmpty(item.getAreaFullName()) ? "" :
                item.getAreaFullName().replace(",", " "));
        // The same null and empty guard applies, so a reused holder's text is always overwritten.
        tvPopWindowCity.setText(!TextUtils.isEmpty(item.getDetailAddress()) ?
                item.getDetailAddress() : "");

        // Both branches set the icon, so a recycled row cannot keep the highlighted icon of a
        // previously selected entry.
        if (item.isSelectStatus()) {
            ivPopWindowAddressPic.setImageResource(R.mipmap.product_details_window_address_select_location);
        } else {
            ivPopWindowAddressPic.setImageResource(R.mipmap.product_details_window_address_location);
        }

        // The listener field is read at tap time, so one set after binding is still used.
        llPopWindowAddress.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(index, item);
            }
        });

    }

    /**
     * Implemented by the popup owner to react to an address being chosen.
     */
    public interface OnPopupWindowProductDetailsAddressListClickListener {

        void onItemClick(int position, ReceiptAddressAddressListBean item);
    }
}
