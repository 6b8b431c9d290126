/*
 * Shows an order-payment prompt from the dialog_order_pay layout, with a title, an ok text, a no
 * text and a container, all bound by ButterKnife in onCreate. setOnDialogClickListener sends ok
 * taps to onOrderpayOkClick and no taps to onOrderpayNoClick. It must be called after show() or
 * create(), and neither tap closes the dialog.
 */
package com.pelranex.mm.app.widget.dialog.order;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranex.mm.R;

public class OrderPayDialog extends Dialog {

    public interface MyDialogClickListener {
        void onOrderpayNoClick();

        void onOrderpayOkClick();
    }

    @BindView(R.id.tv_orderpay_title)
    TextView tvOrderpayTitle;
    @BindView(R.id.tv_orderpay_no)
    TextView tvOrderpayNo;
    @BindView(R.id.tv_orderpay_ok)
    TextView tvOrderpayOk;
    @BindView(R.id.ll_orderpay)
    LinearLayout llOrderpay;

    private Context mContext;

    private int updateType;

    /**
     * theme is the style resource passed to Dialog.
     */
    public OrderPayDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_pay);
        // The four view fields stay null until this line.
        ButterKnife.bind(this);
    }

    public void setOnDialogClickListener(MyDialogClickListener listener) {
        // Null leaves earlier handlers set; a second call replaces both.
        if (listener != null) {
            tvOrderpayOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onOrderpayOkClick();
                }
            });
            tvOrderpayNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onOrderpayNoClick();
                }
            });
        }
    }
}
