/*
 * Fills item_dialog_advertising_promotion_coupon rows, one per coupon, with the discount amount
 * formatted by ToolUtils.saveDecimal. It binds nothing else and handles no taps.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.CouponListBean;

import java.util.List;

/**
 * <p>自定义适配器：优惠券数据商品</p>
 *
 */

public class DialogAdvertisingPromotionCouponListAdapter extends BaseQuickAdapter<CouponListBean, BaseViewHolder> {

    public Context mContext;

    /**
     * 自定义适配器构造函数
     */
    public DialogAdvertisingPromotionCouponListAdapter(Context context, List<CouponListBean> data) {
        super(R.layout.item_dialog_advertising_promotion_coupon, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CouponListBean bean) {
        helper.getAdapterPosition();
        AppCompatTextView tvPrice = helper.getView(R.id.item_dialog_advertising_promotion_coupon_price);
        // The discount is the only bean value shown. The text is replaced on every bind, so
        // recycled rows show the current coupon.
        tvPrice.setText(ToolUtils.saveDecimal(bean.getDiscount()));
    }

}
