/*
 * Shows a first-order discount coupon. onCreate inflates the layout and binds four views.
 * setAdvertisingPromotionFirstData writes the discount and a condition line taken from a
 * FirstOrderCouponBean. setOnDialogClickListener sends taps on the LinearLayout and on the close
 * icon to a listener. Both setters touch bound views, so they must be called after onCreate.
 */
package com.pelranex.mm.app.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.FirstOrderCouponBean;

/**
 * 广告办首单折扣券弹框
 */
public class AdvertisingPromotionFirstDialog extends Dialog {

    @BindView(R.id.ll_dialog_advertising_promotion_first)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llFirst;
    @BindView(R.id.tv_dialog_advertising_promotion_first_price)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvFirstPrice;
    @BindView(R.id.tv_dialog_advertising_promotion_first_desc)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvFirstDesc;
    @BindView(R.id.iv_dialog_advertising_promotion_first_close)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivClose;

    public AdvertisingPromotionFirstDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_advertising_promotion_first);
        ButterKnife.bind(this);
    }

    /**
     * 设置首单数据
     *
     * @param result
     */
    public void setAdvertisingPromotionFirstData(FirstOrderCouponBean result) {
        // result must be non-null. The discount goes through ToolUtils.saveDecimal before it is
        // shown.
        tvFirstPrice.setText(ToolUtils.saveDecimal(result.getDiscount()));
        // Passes four pieces to ToolUtils.appendStrings, in order: the full_str resource, the
        // quota turned into text by String.valueOf, the unit_str resource and the available_str
        // resource. The inner appendStrings call wraps only the unit resource.
        tvFirstDesc.setText(ToolUtils.appendStrings(ToolUtils.getString(getContext(),
                R.string.preferential_coupon_center_full_str),
                String.valueOf(result.getQuota()),
                ToolUtils.appendStrings(ToolUtils.getString(getContext(), R.string.preferential_coupon_center_unit_str)),
                ToolUtils.getString(getContext(), R.string.preferential_coupon_center_available_str)));
    }

    /**
     * 设置点击事件
     *
     * @param listener
     */
    public void setOnDialogClickListener(AdvertisingPromotionFirstDialogClickListener listener) {
        // A null listener is ignored. A tap on the LinearLayout calls onNext and a tap on the
        // close icon calls onClose; neither dismisses the dialog.
        if (null != listener) {
            llFirst.setOnClickListener(view -> listener.onNext());
            ivClose.setOnClickListener(view -> listener.onClose());
        }
    }


    public interface AdvertisingPromotionFirstDialogClickListener {
        void onClose();

        void onNext();
    }
}
