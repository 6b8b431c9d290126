/*
 * Shows the result screen after an order is paid, using the order number and amount cached by the
 * pay-type screen, and announces the payment with an ORDER_PAY_SUCCESS event. Its buttons lead
 * either to the main screen, posting MINE_FRAGMENT on the way, or to the paid order's detail
 * screen.
 */
package com.pelranex.mm.mvp.ui.activity.order.process;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.bean.OrderPayBean;
import com.pelranex.mm.mvp.ui.activity.MainActivity;
import com.pelranex.mm.mvp.ui.activity.order.OrderListDetailActivity;

import org.simple.eventbus.EventBus;

public class OrderPaySuccessActivity extends BaseActivity {
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_app_title)
    AppCompatTextView tvAppTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_order_pay_success_price)
    AppCompatTextView tvOrderPaySuccessPrice;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_order_pay_success_finish)
    AppCompatTextView tvOrderPaySuccessFinish;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_order_pay_success_look_order_details)
    AppCompatTextView tvOrderPaySuccessLookOrderDetails;
    private OrderPayBean mOrderPayBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_pay_successs;
    }

    @Override
    protected void initView() {
        tvAppTitle.setText(ToolUtils.getString(this, R.string.order_pay_success_title_str));
        // When no payment is cached, the price text keeps its layout value and the order-detail
        // button does nothing, since both read this field.
        mOrderPayBean = KttShopCachedDataUtils.getOrderPay();
        if (mOrderPayBean != null) {
            L.e("OrderPaySuccessActivity", "1111111111:" + mOrderPayBean.getOrderNo());
            tvOrderPaySuccessPrice.setText(ToolUtils.appendStrings(ToolUtils.getString(this, R.string.order_pay_success_amount_tips_str),
                    "\uffe5",
                    ToolUtils.save2Decimal(mOrderPayBean.getPayAmount())));
        }
        // Posted every time initView runs, whether or not a cached payment was found.
        EventBus.getDefault().post(EventType.Type.ORDER_PAY_SUCCESS);
    }

    @OnClick({R.id.iv_app_back, R.id.tv_order_pay_success_finish, R.id.tv_order_pay_success_look_order_details})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back icon and the finish button share one branch: both open the main activity,
            // post MINE_FRAGMENT and close this screen.
            case R.id.iv_app_back:
            case R.id.tv_order_pay_success_finish:
                UIHelper.startActivity(OrderPaySuccessActivity.this, MainActivity.class);
                EventBus.getDefault().post(EventType.Type.MINE_FRAGMENT);
                finish();
                break;
            case R.id.tv_order_pay_success_look_order_details:
                // Needs the cached payment for the order number; with none, the tap is ignored and
                // the screen stays open.
                if (mOrderPayBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNoKey", mOrderPayBean.getOrderNo());
                    UIHelper.startActivity(OrderPaySuccessActivity.this, bundle, OrderListDetailActivity.class);
                    finish();
                }
                break;
        }
    }

}
