/*
 * Shows the amount of a new order and a list of payment methods, lets the user pick one, and
 * starts the payment through a presenter. initView reads the order number, amount and cancel time
 * from the Intent. It also creates the presenter, adapter and Alipay helper that initListener and
 * initData later use, so it must run before them. The presenter delivers the method list and the
 * per-order payment data back through the contract callbacks, and both payment branches cache the
 * order number and amount for the success screen. Both the back icon and the back key ask for
 * confirmation before leaving.
 */
package com.pelranex.mm.mvp.ui.activity.order.process;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.KttShopApplication;
import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.utils.layout.ScrollLinearLayoutManager;
import com.pelranex.mm.app.utils.wx.KttWxUtils;
import com.pelranex.mm.app.utils.zfb.ZfbUtils;
import com.pelranex.mm.app.widget.dialog.order.OrderCancelPayDialog;
import com.pelranex.mm.bean.OrderConfirmSelectPayTypeAlipayBean;
import com.pelranex.mm.bean.OrderConfirmSelectPayTypeListBean;
import com.pelranex.mm.bean.OrderConfirmSelectPayTypeWechatBean;
import com.pelranex.mm.bean.OrderPayBean;
import com.pelranex.mm.mvp.contract.OrderConfirmSelectPayTypeContract;
import com.pelranex.mm.mvp.presenter.OrderConfirmSelectPayTypePresenter;
import com.pelranex.mm.mvp.ui.activity.order.OrderListDetailActivity;
import com.pelranex.mm.mvp.ui.adapter.OrderConfirmSelectPayTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderConfirmSelectPayTypeActivity extends BaseActivity implements OrderConfirmSelectPayTypeContract {
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rv_order_confirm_select_pay_type)
    RecyclerView mOrderConfirmSelectPayTypeRecyclerView;
    private OrderConfirmSelectPayTypePresenter mOrderConfirmSelectPayTypePresenter;
    private OrderConfirmSelectPayTypeAdapter mOrderConfirmSelectPayTypeAdapter;
    /**
     * Starts empty and is replaced by the presenter's list on success; the selection loop walks
     * whichever list is current at click time.
     */
    private List<OrderConfirmSelectPayTypeListBean> mListData = new ArrayList<>();
    private ZfbUtils mZfbUtils;
    /**
     * Index of the selected method. On submit, 0 sends the WeChat request and any other index
     * sends the Alipay one, so the list's order decides which gateway is used.
     */
    private int currentPosition = 0;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_app_title)
    AppCompatTextView tvAppTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_order_confirm_select_pay_type_amount)
    AppCompatTextView tvOrderConfirmSelectPayTypeOrderAmount;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_order_confirm_select_pay_type_submit)
    AppCompatTextView tvOrderConfirmSelectPayTypeSubmit;
    private String orderNo;
    private String cancelTime;
    private String amount;
    private String authInfo;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_confirm_select_pay_type;
    }

    @Override
    protected void initData() {
        super.initData();
        // Uses the presenter created in initView; the list arrives later through
        // onBackOrderConfirmSelectPayTypeListSuccess.
        mOrderConfirmSelectPayTypePresenter.requestOrderConfirmSelectPayTypeList();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // 在线支付列表
        mOrderConfirmSelectPayTypeAdapter.setOnPopupWindowSelectExpressListClickListener((currentPosition, bean) -> {
            // Marks only the tapped row as selected. For example, with three methods and a tap on
            // index 1, rows 0 and 2 become false and row 1 true, and then the index is stored for
            // submit.
            for (int i = 0; i < mListData.size(); i++) {
                if (i == currentPosition) {
                    mListData.get(i).setSelectStatus(true);
                } else {
                    mListData.get(i).setSelectStatus(false);
                }
            }
            mOrderConfirmSelectPayTypeAdapter.setList(mListData);
            this.currentPosition = currentPosition;
        });

        // 支付宝支付
        mZfbUtils.setZfbPayClickListener(() -> {
            // Opens the success screen and finishes this one, so going back from there does not
            // return to payment.
            UIHelper.startActivity(OrderConfirmSelectPayTypeActivity.this, OrderPaySuccessActivity.class);
            finish();
        });
    }

    @Override
    protected void initView() {
        this.orderNo = getIntent().getStringExtra("orderNoKey");
        this.amount = getIntent().getStringExtra("amountKey");
        this.cancelTime = getIntent().getStringExtra("orderCancelTimeKey");
        tvAppTitle.setText(ToolUtils.getString(this, R.string.order_confirm_select_pay_type_title_str));
        mOrderConfirmSelectPayTypePresenter = new OrderConfirmSelectPayTypePresenter(this, this);
        mZfbUtils = new ZfbUtils(this);
        // amountKey must hold a decimal string, since parseDouble throws on a missing or
        // non-numeric extra; the value is shown as the currency sign followed by the save2Decimal
        // result.
        tvOrderConfirmSelectPayTypeOrderAmount.setText(ToolUtils.appendStrings("\uffe5", ToolUtils.save2Decimal(Double.parseDouble(amount))));
        mOrderConfirmSelectPayTypeAdapter = new OrderConfirmSelectPayTypeAdapter(null);
        mOrderConfirmSelectPayTypeRecyclerView.setLayoutManager(new ScrollLinearLayoutManager(this));
        mOrderConfirmSelectPayTypeRecyclerView.setAdapter(mOrderConfirmSelectPayTypeAdapter);
    }

    @OnClick({R.id.iv_app_back, R.id.tv_order_confirm_select_pay_type_submit})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
                showOrderCancelPayDialog();
                break;
            case R.id.tv_order_confirm_select_pay_type_submit:
                // Both requests carry only the order number; the amount shown is not sent from
                // here.
                if (currentPosition == 0) {
                    mOrderConfirmSelectPayTypePresenter.requestPayWechatPay(orderNo);
                } else {
                    mOrderConfirmSelectPayTypePresenter.requestPayAlipayPay(orderNo);
                }
                break;
        }
    }

    // 订单取消支付提示框
    private void showOrderCancelPayDialog() {
        // Padding of 90 pixels on each side with MATCH_PARENT width makes the dialog span the
        // screen minus those margins; the layout params are applied before show.
        OrderCancelPayDialog orderCancelPayDialog = new OrderCancelPayDialog(this, R.style.MyDialog);
        Window window = orderCancelPayDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.getDecorView().setPadding(90, 0, 90, 0);
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        orderCancelPayDialog.show();
        orderCancelPayDialog.setOrderCancelPayTime(cancelTime);
        orderCancelPayDialog.setOnDialogClickListener(new OrderCancelPayDialog.OrderConfirmSelectPayTypeCancelPayDialogClickListener() {
            // onNoClick leaves payment: it opens the order's detail screen with the same
            // orderNoKey extra and finishes this activity. onOkClick only closes the dialog and
            // stays here.
            @Override
            public void onNoClick() {
                Bundle bundle = new Bundle();
                bundle.putString("orderNoKey", orderNo);
                UIHelper.startActivity(OrderConfirmSelectPayTypeActivity.this, bundle, OrderListDetailActivity.class);
                orderCancelPayDialog.dismiss();
                OrderConfirmSelectPayTypeActivity.this.finish();
            }

            @Override
            public void onOkClick() {
                orderCancelPayDialog.dismiss();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the default finish does not run, and leaving
        // goes through the dialog just as with the back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showOrderCancelPayDialog();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * This and the other empty error callbacks leave the screen as it is, and submit stays
     * clickable for another attempt.
     */
    @Override
    public void onError(String error) {

    }

    @Override
    public void onBackOrderConfirmSelectPayTypeListSuccess(List<OrderConfirmSelectPayTypeListBean> list) {
        this.mListData = list;
        mOrderConfirmSelectPayTypeAdapter.setList(list);
    }

    @Override
    public void onErrorOrderConfirmSelectPayTypeWechat(String msg) {

    }

    @Override
    public void onErrorOrderConfirmSelectPayTypeAlipay(String msg) {

    }

    @Override
    public void onBackOrderConfirmSelectPayTypeWechatSuccess(OrderConfirmSelectPayTypeWechatBean wechatBean) {
        KttWxUtils mKttWxUtils = new KttWxUtils(OrderConfirmSelectPayTypeActivity.this, wechatBean);
        mKttWxUtils.payOrder();
        // Caches the order number and paid amount after starting payment; OrderPaySuccessActivity
        // reads this cache to fill its price and detail link.
        KttShopCachedDataUtils.setOrderPay(new OrderPayBean(wechatBean.getOrderNo(), wechatBean.getPaymentAmount()));
    }

    @Override
    public void onBackOrderConfirmSelectPayTypeAlipaySuccess(OrderConfirmSelectPayTypeAlipayBean bean) {
        this.authInfo = bean.getOrderPayStr();
        mZfbUtils.startZfb(authInfo, 1);
        KttShopCachedDataUtils.setOrderPay(new OrderPayBean(bean.getOrderNo(), bean.getPaymentAmount()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initCount is read and reset each time the screen resumes. A value of 1 finishes the
        // activity, while any positive value, for example 2, is reset to 0 without finishing, so
        // the check acts once per change.
        int initCount = KttShopApplication.getInstance().initCount;
        if (initCount == 1) {
            finish();
        }
        if (initCount > 0) {
            KttShopApplication.getInstance().initCount = 0;
        }
    }
}
