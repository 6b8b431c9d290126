/*
 * Shows a two-button dialog from the dialog_buy_cart_add_address layout and forwards taps on its
 * two text buttons to a listener as onOkClick or onNoClick. Views are bound in onCreate, so
 * setOnDialogClickListener works only after the dialog has been created.
 */
package com.pelranex.mm.app.widget.dialog.buycar;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranex.mm.R;

/**
 * Describe: 结算清单添加收货地址对话框
 */
public class BuyCartAddAddressDialog extends Dialog {

    // 弹窗中的控件
    @BindView(R.id.tv_dialog_buy_cart_add_address_no) @SuppressLint("NonConstantResourceId") AppCompatTextView tvDialogBuyCartAddAddressNo;
    @BindView(R.id.tv_dialog_buy_cart_add_address_ok) @SuppressLint("NonConstantResourceId") AppCompatTextView tvDialogBuyCartAddAddressOk;

    /**
     * The buttons are still null here. They are assigned when onCreate runs ButterKnife.bind.
     */
    public BuyCartAddAddressDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy_cart_add_address);
        ButterKnife.bind(this);
    }

    /** * 设置点击监听器 */
    public void setOnDialogClickListener(BuyCartAddAddressDialogClickListener listener) {
        // A null listener leaves the buttons' existing handlers unchanged. Nothing here closes the
        // dialog.
        if (listener != null) {
            tvDialogBuyCartAddAddressOk.setOnClickListener(
                    view -> listener.onOkClick()
            );

            tvDialogBuyCartAddAddressNo.setOnClickListener(view -> listener.onNoClick());
        }
    }

    /**
     * Describe: 添加收货地址对话框点击监听接口
     */
    public interface BuyCartAddAddressDialogClickListener {

        /**
         * 点击了 取消
         */
        void onNoClick();

        /**
         * 点击了 确定
         */
        void onOkClick();
    }
}
