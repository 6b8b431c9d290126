/*
 * Shows a fare explanation dialog: setFarePrice puts a caller-supplied string into one text view,
 * and taps on the other text view call the listener's onNext. Both setters use views bound in
 * onCreate, so they must be called after the dialog has been created.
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
 * Describe: 结算清单运费说明对话框
 */
public class BuyCartFareExplainDialog extends Dialog {

    // 弹窗中的控件
    @BindView(R.id.tv_dialog_buy_car_fare_price) @SuppressLint("NonConstantResourceId") AppCompatTextView tvDialogBuyCartFarePrice;
    @BindView(R.id.tv_dialog_buy_car_fare_know)  @SuppressLint("NonConstantResourceId") AppCompatTextView tvDialogBuyCartFareKnow;

    public BuyCartFareExplainDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy_cart_fare_explain);
        ButterKnife.bind(this);
    }

    /**
     * Displays the string exactly as given, with no formatting. It needs the bound view, so it
     * must run after onCreate.
     */
    public void setFarePrice(String fare) {
        tvDialogBuyCartFarePrice.setText(fare);
    }

    /** * 设置点击监听器 */
    public void setOnDialogClickListener(BuyCartFareExplainDialogClickListener listener) {
        if (listener != null) {
            // Only a tap on this view reaches the listener. A null listener leaves the previous
            // handler in place.
            tvDialogBuyCartFareKnow.setOnClickListener(view -> listener.onNext());
        }
    }

    /**
     * Describe: 运费说明对话框点击监听接口
     */
    public interface BuyCartFareExplainDialogClickListener {

        /**
         * 点击了 下一步
         */
        void onNext();
    }
}
