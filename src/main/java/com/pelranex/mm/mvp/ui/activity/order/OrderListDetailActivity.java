/*
 * Shows the detail screen for one order and the actions allowed in its current state. initView
 * reads the order number from the "orderNoKey" extra and builds the presenter and the item list,
 * initData asks the presenter for the order, and the presenter answers through the
 * OrderListDetailContract callbacks below. onBackOrderListDetailsDataSuccess fills the address,
 * amounts, times and items, then switches on the order status to pick which panels, status text
 * and action buttons appear and what each button does. Some statuses start a second request for
 * logistics, and the reply is kept for the logistics detail screen. Unpaid orders may run one
 * countdown whose ticks feed the due-time text and cancelTime, and back navigation reads that
 * state to choose between a leave-confirmation dialog and closing.
 */
package com.pelranex.mm.mvp.ui.activity.order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.CountDown;
import com.pelranex.mm.app.utils.DateUtil;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.KttDialogUtils;
import com.pelranex.mm.app.utils.KttDisposeDataUtils;
import com.pelranex.mm.app.utils.KttPopupWindowUtils;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.utils.wx.WxUtils;
import com.pelranex.mm.app.widget.dialog.order.OrderCancelDialog;
import com.pelranex.mm.app.widget.dialog.order.OrderCancelPayDialog;
import com.pelranex.mm.app.widget.popwindow.order.OrderCancelWindow;
import com.pelranex.mm.bean.OrderListBuyAgainBean;
import com.pelranex.mm.bean.OrderListDetailsBean;
import com.pelranex.mm.bean.OrderLogisticsDefaultBean;
import com.pelranex.mm.bean.OrderLogisticsNewBean;
import com.pelranex.mm.mvp.contract.OrderListDetailContract;
import com.pelranex.mm.mvp.presenter.OrderListDetailPresenter;
import com.pelranex.mm.mvp.ui.activity.MainActivity;
import com.pelranex.mm.mvp.ui.activity.order.function.OrderApplyRefundActivity;
import com.pelranex.mm.mvp.ui.activity.order.function.OrderCommentActivity;
import com.pelranex.mm.mvp.ui.activity.order.function.OrderLogisticsDetails;
import com.pelranex.mm.mvp.ui.activity.order.process.OrderConfirmConsultationPrescriptionActivity;
import com.pelranex.mm.mvp.ui.activity.order.process.OrderConfirmSelectPayTypeActivity;
import com.pelranex.mm.mvp.ui.adapter.OrderListDetailAdapter;

import org.simple.eventbus.EventBus;

/**
 * @Description: 订单详情
 */
public class OrderListDetailActivity extends BaseActivity implements OrderListDetailContract {

    /**
     * 倒计时间隔时长：毫秒
     */
    public static final int COUNT_DOWN_INTERVAL = 1000;
    /**
     * 完善信息展开的状态
     */
    private static final String COMPLETE_INFORMATION_SHOW = "0";
    /**
     * 完善信息收起的状态
     */
    private static final String COMPLETE_INFORMATION_CLOSE = "1";
    /**
     * ButterKnife view bindings: each field holds the view whose id is given in its annotation, so
     * an id renamed in the layout must be renamed here too.
     */
    @BindView(R.id.iv_order_list_detail_order_status)
    AppCompatImageView ivOrderDetailOrderStatus;
    @BindView(R.id.tv_order_list_detail_order_status)
    AppCompatTextView tvOrderDetailOrderStatus;
    @BindView(R.id.tv_order_list_detail_user_name)
    AppCompatTextView tvOrderDetailUserName;
    @BindView(R.id.tv_order_list_detail_user_phone)
    AppCompatTextView tvOrderDetailUserPhone;
    @BindView(R.id.tv_order_list_detail_location)
    AppCompatTextView tvOrderDetailLocation;
    @BindView(R.id.ll_order_list_detail_address)
    LinearLayout llOrderDetailAddress;
    @BindView(R.id.tv_order_list_detail_logistics_status)
    AppCompatTextView tvOrderDetailLogisticsStatus;
    @BindView(R.id.tv_order_list_detail_logistics_detail)
    AppCompatTextView tvOrderDetailLogisticsDetail;
    @BindView(R.id.iv_order_list_detail_logistics_status_pic)
    AppCompatImageView ivOrderDetailLogisticsStatusPic;
    @BindView(R.id.ll_order_list_detail_logistics)
    LinearLayout llOrderDetailLogistics;
    @BindView(R.id.ll_order_list_detail_pay_type)
    LinearLayout llOrderDetailPayType;
    @BindView(R.id.tv_order_list_detail_pay_type)
    AppCompatTextView tvOrderDetailPayType;
    @BindView(R.id.ll_order_list_detail_first_preferential)
    RelativeLayout rlOrderDetailFirstPreferential;
    @BindView(R.id.tv_order_list_detail_first_preferential)
    AppCompatTextView tvOrderDetailFirstPreferential;
    @BindView(R.id.ll_order_list_detail_preferential)
    RelativeLayout rlOrderDetailPreferential;
    @BindView(R.id.tv_order_list_detail_preferential)
    AppCompatTextView tvOrderDetailPreferential;
    @BindView(R.id.rl_order_list_detail_fare)
    RelativeLayout rlOrderDetailFare;
    @BindView(R.id.tv_order_list_detail_fare)
    AppCompatTextView tvOrderDetailFare;
    @BindView(R.id.rl_order_list_detail_shop_real_price)
    RelativeLayout rlOrderDetailShopRealPrice;
    @BindView(R.id.tv_order_list_detail_shop_real_price)
    AppCompatTextView tvOrderDetailShopRealPrice;
    @BindView(R.id.ll_order_list_detail_number)
    LinearLayout llOrderDetailNumber;
    @BindView(R.id.tv_order_list_detail_number)
    AppCompatTextView tvOrderDetailNumber;
    @BindView(R.id.tv_order_list_detail_number_cope)
    AppCompatTextView tvOrderDetailNumberCope;
    @BindView(R.id.ll_order_list_detail_place_time)
    LinearLayout llOrderDetailPlaceTime;
    @BindView(R.id.tv_order_list_detail_place_time)
    AppCompatTextView tvOrderDetailPlaceTime;
    @BindView(R.id.ll_order_list_detail_pay_time)
    LinearLayout llOrderDetailPayTime;
    @BindView(R.id.tv_order_list_detail_pay_time)
    AppCompatTextView tvOrderDetailPayTime;
    @BindView(R.id.ll_order_list_detail_send_time)
    LinearLayout llOrderDetailSendTime;
    @BindView(R.id.tv_order_list_detail_send_time)
    AppCompatTextView tvOrderDetailSendTime;
    @BindView(R.id.ll_order_list_detail_finish_time)
    LinearLayout llOrderDetailFinishTime;
    @BindView(R.id.tv_order_list_detail_finish_time)
    AppCompatTextView tvOrderDetailFinishTime;
    @BindView(R.id.ll_order_list_detail_order_cancel_type)
    LinearLayout llOrderDetailOrderCancelType;
    @BindView(R.id.tv_order_list_detail_order_cancel_type_name)
    AppCompatTextView tvOrderDetailOrderCancelTypeName;
    @BindView(R.id.tv_order_list_detail_order_cancel_type)
    AppCompatTextView tvOrderDetailOrderCancelType;
    @BindView(R.id.ll_order_list_detail_order_delivery_type)
    LinearLayout llOrderDetailOrderDeliveryType;
    @BindView(R.id.tv_order_list_detail_order_delivery_type)
    AppCompatTextView tvOrderDetailOrderDeliveryType;
    @BindView(R.id.ll_order_list_detail_show_complete_information)
    LinearLayout llOrderDetailShowCompleteInformation;
    @BindView(R.id.iv_order_list_detail_show_complete_information)
    AppCompatImageView ivOrderDetailShowCompleteInformation;
    @BindView(R.id.ll_order_list_detail_pay)
    LinearLayout llOrderDetailPay;
    @BindView(R.id.ll_order_list_detail_due_time)
    LinearLayout llOrderDetailDueTime;
    @BindView(R.id.tv_order_list_detail_due_time)
    AppCompatTextView tvOrderDetailDueTime;
    @BindView(R.id.tv_order_list_detail_amount)
    AppCompatTextView tvOrderDetailAmount;
    @BindView(R.id.tv_order_list_detail_wait_go_pay)
    AppCompatTextView tvOrderDetailWaitGoPay;
    @BindView(R.id.ll_order_list_detail_wait)
    LinearLayout llOrderDetailWait;
    @BindView(R.id.tv_order_list_detail_function_one)
    AppCompatTextView tvOrderDetailFunctionOne;
    @BindView(R.id.tv_order_list_detail_function_two)
    AppCompatTextView tvOrderDetailFunctionTwo;
    @BindView(R.id.tv_order_list_detail_function_three)
    AppCompatTextView tvOrderDetailFunctionThree;
    @BindView(R.id.tv_order_list_detail_function_four)
    AppCompatTextView tvOrderDetailFunctionFour;
    /**
     * Bottom bar that holds the four function buttons; it is also the anchor the cancel-reason
     * popup is shown against at the bottom of the screen.
     */
    @BindView(R.id.rl_order_list_detail_function)
    RelativeLayout rlOrderDetailFunction;
    @BindView(R.id.order_detail_recycler_view)
    RecyclerView mOrderDetailRecyclerView;
    @BindView(R.id.rl_order_list_detail_total_price)
    RelativeLayout rlOrderDetailTotalPrice;
    @BindView(R.id.tv_order_list_detail_total_price)
    AppCompatTextView tvOrderDetailTotalPrice;
    @BindView(R.id.tv_order_list_detail_drug_user_consultation_form_look)
    AppCompatTextView tvOrderDetailDrugUserConsultationFormLook;
    @BindView(R.id.ll_order_list_detail_drug_user_consultation_form_user)
    LinearLayout rlOrderDetailDrugUserConsultationFormUser;
    @BindView(R.id.rl_order_list_detail_drug_user_consultation_form)
    RelativeLayout rlOrderDetailDrugUserConsultationForm;
    @BindView(R.id.tv_order_list_detail_drug_user_message)
    AppCompatTextView tvOrderDetailDrugUserMessage;
    /**
     * Anchor view for the quick popup opened from the "more" icon in onViewClicked.
     */
    @BindView(R.id.v_order_list_detail)
    View viewOrderListDetail;
    @BindView(R.id.ll_order_list_detail_extracting)
    LinearLayout llOrderDetailExtracting;
    @BindView(R.id.tv_order_list_detail_extracting_tips)
    AppCompatTextView tvOrderDetailExtractingTips;
    @BindView(R.id.tv_order_list_detail_prescription_tips)
    AppCompatTextView tvOrderDetailPrescriptionTips;
    @BindView(R.id.tv_order_list_detail_go_extracting)
    AppCompatTextView tvOrderDetailGoExtracting;
    /**
     * Order number read from the intent in initView; it keys the detail, logistics and cancel
     * requests and is passed on to the logistics screen.
     */
    private String orderNo;
    /**
     * Status of the last loaded order, written in onBackOrderListDetailsDataSuccess; it stays 0
     * until the detail arrives, so showOrderCancelPayDialog just finishes before that.
     */
    private int orderStatus;
    private double costAmount;
    private OrderListDetailPresenter mOrderListDetailPresenter;
    private OrderListDetailAdapter mOrderListDetailAdapter;
    /**
     * Logistics data shown in the logistics row and handed to the logistics detail screen; null
     * until one of the two logistics replies arrives with data.
     */
    private OrderLogisticsNewBean mOrderLogisticsNewBean;
    /**
     * Holds COMPLETE_INFORMATION_SHOW or COMPLETE_INFORMATION_CLOSE and drives the expand/collapse
     * toggle in onViewClicked.
     */
    private String completeInformationStatus;
    /**
     * Single countdown shared by every startCountDown call; it is created once, then cancelled and
     * cleared in onDestroy.
     */
    private CountDown mCountDown;
    /**
     * Remaining time text from the most recent countdown tick; it stays null until the first tick,
     * and onNextPay passes it to the pay screen.
     */
    private String cancelTime;
    /**
     * Set only in the wait-pay branch when the order end time is still ahead; with a non-empty
     * due-time text it makes back navigation ask before leaving.
     */
    private boolean hasShowOrderCancelPayDialog = false;
    /**
     * Kept as a field so onClose can dismiss it and onDestroy can dismiss it if it is still
     * showing.
     */
    private OrderCancelWindow mOrderCancelWindow;

    /**
     * 获取支付方式
     */
    private String getPayTypeStr(int paymentId) {
        String payTypeStr;
        // Payment ids 1 to 4 each map to their own label resource; any other id, including 0 or a
        // negative value, falls through to the transfer-accounts label.
        switch (paymentId) {
            case 1:
                payTypeStr = ToolUtils.getString(this, R.string.order_list_details_order_pay_type_alipay_str);
                break;
            case 2:
                payTypeStr = ToolUtils.getString(this, R.string.order_list_details_order_pay_type_wechat_str);
                break;
            case 3:
                payTypeStr = ToolUtils.getString(this, R.string.order_list_details_order_pay_type_bank_str);
                break;
            case 4:
                payTypeStr = ToolUtils.getString(this, R.string.order_list_details_order_pay_type_cash_delivery_str);
                break;
            default:
                payTypeStr = ToolUtils.getString(this, R.string.order_list_details_order_pay_type_transfer_accounts_str);
                break;
        }
        return payTypeStr;
    }

    /**
     * 咨询客服
     */
    private void onConsultCustomerService() {
        // Every "contact customer service" button in the status branches routes here, and each tap
        // builds a fresh helper with two empty strings before calling sendKf.
        WxUtils wxUtils = new WxUtils(this, "", "");
        wxUtils.sendKf();
    }

    /**
     * 再次购买
     */
    private void onNextBuyAgain(String orderNo) {
        // A null or empty order number is sent as "" so the presenter never gets null; the reply
        // comes back in onBackOrderBuyAgainSuccess or onErrorOrderBuyAgain.
        mOrderListDetailPresenter.requestOrderBuyAgain(TextUtils.isEmpty(orderNo) ? "" : orderNo);
    }

    /**
     * 确认收货
     */
    private void onNextCompleted(String orderNo) {
        // Same null-to-empty rule as buy-again; success arrives in
        // onBackOrderReceiptCompletedSuccess, which posts an event and closes the screen.
        mOrderListDetailPresenter.requestOrderReceiptCompleted(TextUtils.isEmpty(orderNo) ? "" : orderNo);
    }

    /**
     * 立即开处方
     */
    private void onNextConsultationPrescription(OrderListDetailsBean bean) {
        Bundle bundle = new Bundle();
        // The order number and the payment amount, passed as text, go into the bundle alongside
        // the drug-user bean built from the same detail bean.
        bundle.putString("orderNoKey", bean.getOrder().getOrderNo());
        bundle.putString("amountKey", String.valueOf(bean.getOrder().getPaymentAmount()));
        bundle.putSerializable("drugUserBeanKey", KttDisposeDataUtils.getDrugUserBean(this, bean));
        // Remaining time is recomputed from the order end time at the moment of the tap instead of
        // reading cancelTime, so it does not depend on the countdown having ticked.
        bundle.putString("orderCancelTimeKey", DateUtil.setDate(DateUtil.dateDiff(bean.getOrder().getOrderEndTime())));
        UIHelper.startActivity(this, bundle, OrderConfirmConsultationPrescriptionActivity.class);
    }

    /**
     * 立即支付
     */
    private void onNextPay(String amount, String orderNo) {
        Bundle bundle = new Bundle();
        // Unlike the prescription path, the remaining time here is the last tick stored in
        // cancelTime, which is null if no countdown has ticked yet.
        bundle.putString("amountKey", amount);
        bundle.putString("orderNoKey", orderNo);
        bundle.putString("orderCancelTimeKey", cancelTime);
        UIHelper.startActivity(this, bundle, OrderConfirmSelectPayTypeActivity.class);
    }

    /**
     * 申请退款
     */
    private void onOrderApplyRefund() {
        // Opens the refund screen with no extras.
        UIHelper.startActivity(this, OrderApplyRefundActivity.class);
    }

    /**
     * 取消订单
     */
    private void onOrderCancel() {
        // Cancelling always goes through the confirmation dialog first; only its OK button opens
        // the reason popup.
        showOrderCancelDialog();
    }

    /**
     * 显示取消订单提示
     */
    private void showOrderCancelDialog() {
        OrderCancelDialog orderCancelDialog = new OrderCancelDialog(this, R.style.MyDialog);
        Window dialogWindow = orderCancelDialog.getWindow();
        // Reads the current window params so only width and height change; the 90-pixel padding on
        // each side narrows the full-width dialog away from the screen edges.
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        dialogWindow.getDecorView().setPadding(90, 0, 90, 0);
        p.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(p);
        orderCancelDialog.show();
        orderCancelDialog.setOnDialogClickListener(new OrderCancelDialog.OrderConfirmSelectPayTypeCancelPayDialogClickListener() {
            @Override
            public void onOkClick() {
                // OK closes the confirmation and opens the reason popup, so the request is only
                // sent after both steps.
                orderCancelDialog.dismiss();
                showOrderCancelPopWindow();
            }

            @Override
            public void onNoClick() {
                orderCancelDialog.dismiss();
            }
        });
    }

    /**
     * 显示提示退出取消支付的弹窗
     */
    private void showOrderCancelPayDialog(String payTime) {
        // The leave-confirmation dialog only appears while the loaded order is in status 1; any
        // other status, including 0 before the detail loads, closes the screen at once.
        if (1 == orderStatus) {
            OrderCancelPayDialog orderCancelPayDialog = new OrderCancelPayDialog(this, R.style.MyDialog);
            Window dialogWindow = orderCancelPayDialog.getWindow();
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            dialogWindow.getDecorView().setPadding(90, 0, 90, 0);
            p.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
            dialogWindow.setAttributes(p);

            orderCancelPayDialog.show();
            // The due-time text passed in from the back handlers is shown inside the dialog as the
            // time left to pay.
            orderCancelPayDialog.setOrderCancelPayTime(payTime);
            orderCancelPayDialog.setOnDialogClickListener(new OrderCancelPayDialog.OrderConfirmSelectPayTypeCancelPayDialogClickListener() {
                @Override
                public void onOkClick() {
                    // OK only dismisses the dialog, so the user stays on the order.
                    orderCancelPayDialog.dismiss();
                }

                @Override
                public void onNoClick() {
                    // The "no" choice leaves the screen; the dialog itself is not dismissed first.
                    finish();
                }
            });
        } else {
            // For any status other than 1 there is nothing to warn about, so back closes the
            // screen directly.
            finish();
        }
    }

    /**
     * 取消订单弹窗
     */
    private void showOrderCancelPopWindow() {
        // Dims the background to 0.6 while the popup is open; only onClose restores it to 1.
        backgroundAlpha(0.6f);
        mOrderCancelWindow = new OrderCancelWindow(this);
        // Shown at the bottom of the screen, anchored on the function bar, with no offset.
        mOrderCancelWindow.showAtLocation(rlOrderDetailFunction, Gravity.BOTTOM, 0, 0);
        mOrderCancelWindow.setOnClickListener(new OrderCancelWindow.OnClickListener() {

            @Override
            public void onSubmit(String remark) {
                // An empty remark sends nothing and leaves the popup open; a non-empty one
                // requests the cancel with the fixed code 36, and success arrives in
                // onBackOrderCancelSuccess.
                if (!TextUtils.isEmpty(remark)) {
                    mOrderListDetailPresenter.requestOrderCancel(orderNo, 36, remark);
                }
            }

            @Override
            public void onClose() {
                backgroundAlpha(1f);
                mOrderCancelWindow.dismiss();
            }
        });
    }

    /**
     * 倒计时
     */
    private void startCountDown(long time, String startMessage, AppCompatTextView textView) {
        // Only the first call builds the timer; if one already exists, the new time, prefix and
        // target view are ignored and the existing timer is started again with its original
        // settings.
        if (null == mCountDown) {
            mCountDown = new CountDown(time, COUNT_DOWN_INTERVAL, this, new CountDown.CountDownListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    // cancelTime is refreshed on every tick, about once per COUNT_DOWN_INTERVAL,
                    // so a later tap on pay hands the pay screen the current remaining time.
                    cancelTime = DateUtil.setDate(millisUntilFinished);
                    // The view shows the prefix followed by the formatted time; the wait-pay
                    // branch passes an empty prefix, so only the time appears there.
                    textView.setText(ToolUtils.appendStrings(startMessage, DateUtil.setDate(millisUntilFinished)));
                }

                @Override
                public void onFinish() {
                }
            });
        }
        mCountDown.start();
    }

    @Override
    protected void initData() {
        // The presenter is created in initView, so initView must run before this request; the
        // reply lands in onBackOrderListDetailsDataSuccess or onErrorOrderListDetailsData.
        mOrderListDetailPresenter.requestOrderDetail(orderNo);
    }

    @Override
    protected void initListener() {
        // The adapter is created in initView, so this listener needs initView to have run first.
        mOrderListDetailAdapter.setOnOrderListDetailClickListener((position, product, regNumberBean) -> {
            // A missing registration bean or empty id becomes "", so the product detail is always
            // opened with a non-null id.
            String regNumberId = regNumberBean == null || TextUtils.isEmpty(regNumberBean.getRegNumberId()) ? "" : regNumberBean.getRegNumberId();
            UIHelper.startProductDetail(this, String.valueOf(product.getProductId()), regNumberId);
        });
    }

    @Override
    protected void initView() {
        // The presenter is created before anything else because initData and all button handlers
        // call it.
        mOrderListDetailPresenter = new OrderListDetailPresenter(this);
        // The order number comes only from the "orderNoKey" extra; if the extra is absent, it
        // stays null and the detail request is made with null.
        orderNo = getIntent().getStringExtra("orderNoKey");
        // Starts in the SHOW state, matching the extra rows the finished-order branch makes
        // visible.
        completeInformationStatus = COMPLETE_INFORMATION_SHOW;
        // The adapter starts with no list; items are supplied later by setList when the detail
        // reply holds at least one item.
        mOrderListDetailAdapter = new OrderListDetailAdapter(null);
        mOrderDetailRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mOrderDetailRecyclerView.setAdapter(mOrderListDetailAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onBackOrderDrugUserMessageSuccess() {

    }

    @Override
    public void onErrorOrderDrugUserMessage(String msg) {

    }

    @Override
    public void onBackOrderBuyAgainSuccess(String message, OrderListBuyAgainBean bean) {
        // The toast only appears when the server message is non-empty.
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
        // Only an in-stock reply leaves the screen for the main page; otherwise the user sees just
        // the toast and stays here.
        if (null != bean && bean.isStockStatus()) {
            UIHelper.startActivity(this, MainActivity.class);
            // Two events are posted in order, first to switch to the cart tab and then to report
            // the add, after MainActivity has been started.
            EventBus.getDefault().post(EventType.Type.BUY_CAR_FRAGMENT);
            EventBus.getDefault().post(EventType.Type.ADD_BUY_CAR_SUCCESS);
        }
    }

    @Override
    public void onErrorOrderBuyAgain(String message) {
        showToast(message);
    }

    @Override
    public void onBackOrderListDetailsDataSuccess(OrderListDetailsBean bean) {
        // A null reply leaves every view as it was.
        if (null == bean) return;
        OrderListDetailsBean.AddressBean addressBean = bean.getAddress();
        if (null != addressBean) {
            tvOrderDetailUserName.setText(TextUtils.isEmpty(addressBean.getConsignee()) ? "" : addressBean.getConsignee());
            tvOrderDetailUserPhone.setText(TextUtils.isEmpty(addressBean.getMobile()) ? "" : addressBean.getMobile());
            // The label is followed by the area with commas turned into spaces, a space, and the
            // detail address; for example "A,B,C" and "No. 5" give label + "A B C No. 5".
            tvOrderDetailLocation.setText(ToolUtils.appendStrings(ToolUtils.getString(this, R.string.order_list_details_address_str),
                    addressBean.getAreaFullName().replace(",", " "), " ",
                    addressBean.getDetailAddress()));
        }

        OrderListDetailsBean.OrderBean order = bean.getOrder();
        String finishTime = "";
        if (null != order) {
            // Stored before any branch so the back handlers can check the status later.
            orderStatus = order.getOrderStatus();
            costAmount = order.getCostAmount();
            // Both panels are hidden first so that only the one the status branch picks ends up
            // visible.
            llOrderDetailPay.setVisibility(View.GONE);
            llOrderDetailExtracting.setVisibility(View.GONE);
            // The payment-type text is set for every status, but its row is only made visible by
            // some branches.
            tvOrderDetailPayType.setText(TextUtils.isEmpty(getPayTypeStr(order.getPaymentId()))
                    ? ""
                    : getPayTypeStr(order.getPaymentId()));

            // Status 1 splits on patient status: 0 or 1 waits for a prescription, 3 means the
            // prescription failed, and any other value shows the normal pay panel.
            if (1 == order.getOrderStatus()) {
                L.e("OrderListDetailAdapter", "OrderEndTime:" + order.getOrderEndTime());
                // Prescription pending: the extracting panel replaces the pay panel, and both its
                // button and the fourth function button open the prescription screen.
                if (0 == order.getPatientStatus() || 1 == order.getPatientStatus()) {
                    llOrderDetailPay.setVisibility(View.GONE);
                    llOrderDetailExtracting.setVisibility(View.VISIBLE);
                    ivOrderDetailOrderStatus.setImageResource(R.mipmap.order_list_details_status_wait_green);
                    tvOrderDetailOrderStatus.setText(ToolUtils.getString(this, R.string.order_list_details_wait_extracting_str));
                    tvOrderDetailExtractingTips.setText(ToolUtils.appendStrings(ToolUtils.getString(this, R.string.order_list_details_wait_extracting_hint_str), ""));
                    tvOrderDetailGoExtracting.setText(ToolUtils.getString(this, R.string.order_list_details_go_extracting_str));
                    // The countdown only runs while the end time is present and still ahead; the
                    // difference is the countdown length, and otherwise the tips keep the static
                    // hint text.
                    if (!TextUtils.isEmpty(order.getOrderEndTime()) && (DateUtil.dateDiff(order.getOrderEndTime()) > 0)) {
                        startCountDown(DateUtil.dateDiff(order.getOrderEndTime()),
                                ToolUtils.getString(this, R.string.order_list_details_wait_extracting_hint_str),
                                tvOrderDetailExtractingTips);
                    }
                    // Captures the whole detail bean so the prescription screen gets the values
                    // loaded in this reply.
                    tvOrderDetailGoExtracting.setOnClickListener(view -> onNextConsultationPrescription(bean));
                    tvOrderDetailFunctionThree.setVisibility(View.VISIBLE);
                    tvOrderDetailFunctionFour.setVisibility(View.VISIBLE);
                    tvOrderDetailFunctionThree.setText(ToolUtils.getString(this, R.string.order_list_item_contact_customer_service_str));
                    tvOrderDetailFunctionFour.setText(ToolUtils.getString(this, R.string.order_list_details_go_open_prescription_str));
                    tvOrderDetailFunctionThree.setOnClickListener(view -> onConsultCustomerService());
                    tvOrderDetailFunctionFour.setOnClickListener(view -> onNextConsultationPrescription(bean));
                    // The prescription tips are made visible only in this sub-branch.
                    tvOrderDetailPrescriptionTips.setVisibility(View.VISIBLE);
                } else if (3 == order.getPatientStatus()) {
                    // Prescription failed: the extracting panel shows the failure text, and both
                    // its button and the fourth function button contact customer service.
                    llOrderDetailPay.setVisibility(View.GONE);
                    llOrderDetailExtracting.setVisibility(View.VISIBLE);
                    ivOrderDetailOrderStatus.setImageResource(R.mipmap.order_list_details_status_open_prescription_fail);
                    tvOrderDetailOrderStatus.setText(ToolUtils.getString(this, R.string.order_list_details_extracting_fail_str));
                    tvOrderDetailExtractingTips.setText(ToolUtils.getString(this, R.string.order_list_details_extracting_fail_hint_str));
                    tvOrderDetailGoExtracting.setText(ToolUtils.getString(this, R.string.order_list_details_consulting_customer_service_str));
                    tvOrderDetailGoExtracting.setOnClickListener(view -> onConsultCustomerService());
                    tvOrderDetailFunctionFour.setVisibility(View.VISIBLE);
                    tvOrderDetailFunctionFour.setText(ToolUtils.getString(this, R.string.order_list_item_contact_customer_service_str));
                    tvOrderDetailFunctionFour.setOnClickListener(view -> onConsultCustomerService());
                } else {
                    // Any other patient status shows the plain pay panel with the amount and,
                    // while time remains, a due-time countdown.
                    ivOrderDetailOrderStatus.setImageResource(R.mipmap.order_list_details_status_wait_green);
                    llOrderDetailPay.setVisibility(View.VISIBLE);
                    llOrderDetailExtracting.setVisibility(View.GONE);
                    tvOrderDetailOrderStatus.setText(ToolUtils.getString(this, R.string.order_list_details_wait_pay_str));
                    tvOrderDetailAmount.setText(ToolUtils.save2Decimal(order.getPaymentAmount()));
                    // Starting the countdown here also sets hasShowOrderCancelPayDialog, so back
                    // navigation will ask before leaving an unpaid order.
                    if (!TextUtils.isEmpty(order.getOrderEndTime()) && (DateUtil.dateDiff(order.getOrderEndTime()) > 0)) {
                        llOrderDetailDueTime.setVisibility(View.VISIBLE);
                        startCountDown(DateUtil.dateDiff(order.getOrderEndTime()), "", tvOrderDetailDueTime);
                        hasShowOrderCancelPayDialog = true;
                    }
                    // The pay panel button and the fourth function button both open the pay screen
                    // with the same amount and order number.
                    tvOrderDetailWaitGoPay.setOnClickListener(view -> onNextPay(String.valueOf(bean.getOrder().getPaymentAmount()), bean.getOrder().getOrderNo()));
                    tvOrderDetailFunctionThree.setVisibility(View.VISIBLE);
                    tvOrderDetailFunctionFour.setVisibility(View.VISIBLE);
                    tvOrderDetailFunctionThree.setText(ToolUtils.getString(this, R.string.order_list_item_contact_customer_service_str));
                    tvOrderDetailFunctionFour.setText(ToolUtils.getString(this, R.string.order_list_details_go_pay_str));
                    tvOrderDetailFunctionThree.setOnClickListener(view -> onConsultCustomerService());
                    tvOrderDetailFunctionFour.setOnClickListener(view -> onNextPay(String.valueOf(bean.getOrder().getPaymentAmount()), bean.getOrder().getOrderNo()));
                }

                // 待付款订单可取消
                tvOrderDetailFunctionTwo.setVisibility(View.VISIBLE);
                tvOrderDetailFunctionTwo.setText(ToolUtils.getString(this, R.string.order_list_details_cancel_order_str));
                tvOrderDetailFunctionTwo.setOnClickListener(view -> onOrderCancel());
                // Every status 1 sub-branch shows the order number, creation time and delivery
                // type rows.
                llOrderDetailNumber.setVisibility(View.VISIBLE);
                llOrderDetailPlaceTime.setVisibility(View.VISIBLE);
                llOrderDetailOrderDeliveryType.setVisibility(View.VISIBLE);
            } else if (6 == order.getOrderStatus() || 8 == order.getOrderStatus()) {
                // Statuses 6 and 8 share the wait-for-receipt layout with the logistics row,
                // refund-free buttons and buy-again.
                ivOrderDetailOrderStatus.setImageResource(R.mipmap.order_list_details_status_wait_green);
                tvOrderDetailOrderStatus.setText(ToolUtils.getString(this, R.string.order_list_details_wait_receipt_str));
                llOrderDetailLogistics.setVisibility(View.VISIBLE);
                llOrderDetailNumber.setVisibility(View.VISIBLE);
                llOrderDetailPlaceTime.setVisibility(View.VISIBLE);
                llOrderDetailPayTime.setVisibility(View.VISIBLE);
                llOrderDetailPayType.setVisibility(View.VISIBLE);
                llOrderDetailOrderDeliveryType.setVisibility(View.VISIBLE);
                tvOrderDetailFunctionOne.setVisibility(View.GONE);
                tvOrderDetailFunctionTwo.setVisibility(View.VISIBLE);
                // Status 8 also shows the send time and a confirm-receipt button and fetches the
                // detailed logistics; status 6 hides confirm-receipt and fetches the default
                // logistics.
                if (8 == order.getOrderStatus()) {
                    llOrderDetailSendTime.setVisibility(View.VISIBLE);
                    tvOrderDetailFunctionThree.setVisibility(View.VISIBLE);
                    mOrderListDetailPresenter.requestOrderLogisticsNewFromOrderId(orderNo);
                } else {
                    tvOrderDetailFunctionThree.setVisibility(View.GONE);
                    mOrderListDetailPresenter.requestOrderLogisticsDefaultFromOrderId(orderNo);
                }

                tvOrderDetailFunctionOne.setText(ToolUtils.getString(this, R.string.order_list_details_apply_refund_str));
                tvOrderDetailFunctionTwo.setText(ToolUtils.getString(this, R.string.order_list_details_again_buy_str));
                tvOrderDetailFunctionThree.setText(ToolUtils.getString(this, R.string.order_list_details_confirm_receipt_str));

                tvOrderDetailFunctionOne.setOnClickListener(view -> {
                });
                // Buy-again and confirm-receipt read the order number from the bean captured at
                // load time.
                tvOrderDetailFunctionTwo.setOnClickListener(view -> onNextBuyAgain(bean.getOrder().getOrderNo()));
                tvOrderDetailFunctionThree.setOnClickListener(view -> onNextCompleted(bean.getOrder().getOrderNo()));
            } else if (10 == order.getOrderStatus()) {
                // Status 10 shows the finished layout, fetches the detailed logistics, and is the
                // only branch that shows the expand/collapse toggle.
                ivOrderDetailOrderStatus.setImageResource(R.mipmap.order_list_details_status_finish_green);
                llOrderDetailLogistics.setVisibility(View.VISIBLE);
                mOrderListDetailPresenter.requestOrderLogisticsNewFromOrderId(orderNo);
                llOrderDetailNumber.setVisibility(View.VISIBLE);
                llOrderDetailPlaceTime.setVisibility(View.VISIBLE);
                llOrderDetailPayTime.setVisibility(View.VISIBLE);
                llOrderDetailSendTime.setVisibility(View.VISIBLE);
                llOrderDetailPayType.setVisibility(View.VISIBLE);
                llOrderDetailFinishTime.setVisibility(View.VISIBLE);
                llOrderDetailOrderDeliveryType.setVisibility(View.VISIBLE);
                llOrderDetailShowCompleteInformation.setVisibility(View.VISIBLE);
                tvOrderDetailFunctionOne.setVisibility(View.VISIBLE);
                tvOrderDetailFunctionTwo.setVisibility(View.VISIBLE);
                tvOrderDetailFunctionThree.setVisibility(View.VISIBLE);
                tvOrderDetailFunctionOne.setText(ToolUtils.getString(this, R.string.order_list_details_consulting_customer_service_str));
                tvOrderDetailFunctionTwo.setText(ToolUtils.getString(this, R.string.order_list_details_again_buy_str));
                tvOrderDetailFunctionOne.setOnClickListener(view -> onConsultCustomerService());
                tvOrderDetailFunctionTwo.setOnClickListener(view -> onNextBuyAgain(bean.getOrder().getOrderNo()));
                // Whether a comment exists decides the status text, the third button's label, and
                // the comment type passed to the comment screen.
                if (!order.isCommentStatus()) {
                    tvOrderDetailOrderStatus.setText(ToolUtils.getString(this, R.string.order_list_details_finish_wait_comment_str));
                    tvOrderDetailFunctionThree.setText(ToolUtils.getString(this, R.string.order_list_details_tanning_evaluation_str));
                    tvOrderDetailFunctionThree.setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNoKey", bean.getOrder().getOrderNo());
                        // Type "1" opens the comment screen to write a new comment.
                        bundle.putString("orderCommentTypeKey", "1");
                        UIHelper.startActivity(this, bundle, OrderCommentActivity.class);
                    });
                } else {
                    tvOrderDetailOrderStatus.setText(ToolUtils.getString(this, R.string.order_list_details_finish_comment_str));
                    tvOrderDetailFunctionThree.setText(ToolUtils.getString(this, R.string.order_list_details_look_tanning_evaluation_str));
                    tvOrderDetailFunctionThree.setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNoKey", bean.getOrder().getOrderNo());
                        // Type "2" opens the comment screen to view the existing comment.
                        bundle.putString("orderCommentTypeKey", "2");
                        UIHelper.startActivity(this, bundle, OrderCommentActivity.class);
                    });
                }
            } else if (12 == order.getOrderStatus()) {
                // Status 12: an empty payment time gives the cancel wording, while a payment time
                // gives the refund wording and also shows the payment-type row.
                llOrderDetailPay.setVisibility(View.GONE);
                llOrderDetailExtracting.setVisibility(View.GONE);
                ivOrderDetailOrderStatus.setImageResource(R.mipmap.order_list_details_status_wait_green);
                if (TextUtils.isEmpty(order.getOrderPaymentTime())) {
                    tvOrderDetailOrderStatus.setText(ToolUtils.getString(this, R.string.order_list_details_cancel_str));
                } else {
                    tvOrderDetailOrderStatus.setText(ToolUtils.getString(this, R.string.order_list_item_title_drawback_str));
                }
                llOrderDetailNumber.setVisibility(View.VISIBLE);
                llOrderDetailPlaceTime.setVisibility(View.VISIBLE);
                llOrderDetailOrderDeliveryType.setVisibility(View.VISIBLE);
                llOrderDetailOrderCancelType.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(order.getOrderPaymentTime())) {
                    tvOrderDetailOrderCancelTypeName.setText(ToolUtils.getString(this, R.string.order_list_details_order_cancel_type_str));
                } else {
                    llOrderDetailPayType.setVisibility(View.VISIBLE);
                    tvOrderDetailOrderCancelTypeName.setText(ToolUtils.getString(this, R.string.order_list_details_order_drawback_type_str));
                }
                // The value beside the cancel/refund label is the order cancel time, or empty if
                // there is none.
                tvOrderDetailOrderCancelType.setText(TextUtils.isEmpty(order.getOrderCancelTime()) ? "" : order.getOrderCancelTime());
                tvOrderDetailFunctionOne.setVisibility(View.GONE);
                tvOrderDetailFunctionTwo.setVisibility(View.VISIBLE);
                tvOrderDetailFunctionThree.setVisibility(View.GONE);
                tvOrderDetailFunctionOne.setText(ToolUtils.getString(this, R.string.order_list_details_consulting_customer_service_str));
                tvOrderDetailFunctionTwo.setText(ToolUtils.getString(this, R.string.order_list_details_again_buy_str));
                tvOrderDetailFunctionTwo.setOnClickListener(view -> onNextBuyAgain(bean.getOrder().getOrderNo()));
            } else if (25 == order.getOrderStatus()) {
                // Status 25 shows the refund-in-progress text with only the buy-again button
                // visible.
                llOrderDetailPay.setVisibility(View.GONE);
                llOrderDetailExtracting.setVisibility(View.GONE);
                ivOrderDetailOrderStatus.setImageResource(R.mipmap.order_list_details_status_wait_green);
                tvOrderDetailOrderStatus.setText(ToolUtils.getString(this, R.string.order_list_item_title_refund_progress_str));
                llOrderDetailNumber.setVisibility(View.VISIBLE);
                llOrderDetailPlaceTime.setVisibility(View.VISIBLE);
                llOrderDetailOrderDeliveryType.setVisibility(View.VISIBLE);
                tvOrderDetailFunctionOne.setVisibility(View.GONE);
                tvOrderDetailFunctionTwo.setVisibility(View.VISIBLE);
                tvOrderDetailFunctionThree.setVisibility(View.GONE);
                tvOrderDetailFunctionOne.setText(ToolUtils.getString(this, R.string.order_list_details_consulting_customer_service_str));
                tvOrderDetailFunctionTwo.setText(ToolUtils.getString(this, R.string.order_list_details_again_buy_str));
                tvOrderDetailFunctionTwo.setOnClickListener(view -> onNextBuyAgain(bean.getOrder().getOrderNo()));
            }
            // The patient status is passed to the adapter for every status, not only status 1.
            mOrderListDetailAdapter.setPatientStatus(order.getPatientStatus());
            // A patient status of -1 hides the drug-user row; any other value shows it.
            rlOrderDetailDrugUserConsultationFormUser.setVisibility(-1 == order.getPatientStatus() ? View.GONE : View.VISIBLE);
            tvOrderDetailNumber.setText(TextUtils.isEmpty(order.getOrderNo()) ? "" : order.getOrderNo());
            tvOrderDetailPlaceTime.setText(TextUtils.isEmpty(order.getOrderCreateTime()) ? "" : order.getOrderCreateTime());
            tvOrderDetailPayTime.setText(TextUtils.isEmpty(order.getOrderPaymentTime()) ? "" : order.getOrderPaymentTime());
            tvOrderDetailSendTime.setText(TextUtils.isEmpty(order.getOrderDeliveryTime()) ? "" : order.getOrderDeliveryTime());
            // finishTime is "" here, so a missing finish time shows an empty field.
            tvOrderDetailFinishTime.setText(TextUtils.isEmpty(order.getOrderFinishTime()) ? finishTime : order.getOrderFinishTime());
            // The goods total is the order amount minus freight; for example 35.5 with freight 5.5
            // formats 30 with two decimals.
            tvOrderDetailTotalPrice.setText(ToolUtils.appendStrings(ToolUtils.getString(this, R.string.order_list_details_money_unit_str), ToolUtils.save2Decimal(order.getOrderAmount() - order.getFreightAmount())));
            tvOrderDetailFare.setText(ToolUtils.appendStrings(ToolUtils.getString(this, R.string.order_list_details_money_unit_str), ToolUtils.save2Decimal(order.getFreightAmount())));
            // The paid amount is shown with the same currency-unit prefix as the total and the
            // freight.
            tvOrderDetailShopRealPrice.setText(ToolUtils.appendStrings(ToolUtils.getString(this, R.string.order_list_details_money_unit_str), ToolUtils.save2Decimal(order.getPaymentAmount())));
        }

        OrderListDetailsBean.OrderPatient mDrugUserBean = bean.getOrderPatient();
        if (null != mDrugUserBean) {
            // The line joins name, sex text and age plus the age unit with single spaces.
            tvOrderDetailDrugUserMessage.setText(ToolUtils.appendStrings(mDrugUserBean.getName(), " ", KttDisposeDataUtils.getSexText(mDrugUserBean.getSex(), this), " ", String.valueOf(mDrugUserBean.getAge()), ToolUtils.getString(this, R.string.receipt_drug_user_add_age_str)));

            tvOrderDetailDrugUserConsultationFormLook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The view button shows the prescription image from the drug-user bean loaded
                    // in this reply.
                    KttDialogUtils.showLookPrescriptionDialog(OrderListDetailActivity.this, mDrugUserBean.getRpImgFileUrl());
                }
            });
        }

        L.e("OrderListDetailAdapter", "000000:" + (null == bean.getOrderItems() ? 0 : bean.getOrderItems().size()));
        // A null or empty item list leaves the adapter's current list unchanged.
        if (null != bean.getOrderItems() && bean.getOrderItems().size() > 0) {
            mOrderListDetailAdapter.setList(bean.getOrderItems());
        }

        // Each discount row shows only for an amount above zero; zero or a negative value hides
        // it.
        if (0 < bean.getFirstOrderDiscount()) {
            rlOrderDetailFirstPreferential.setVisibility(View.VISIBLE);
            tvOrderDetailFirstPreferential.setText(ToolUtils.save2Decimal(bean.getFirstOrderDiscount()));
        } else {
            rlOrderDetailFirstPreferential.setVisibility(View.GONE);
        }

        if (0 < bean.getOtherOrderDiscount()) {
            rlOrderDetailPreferential.setVisibility(View.VISIBLE);
            tvOrderDetailPreferential.setText(ToolUtils.save2Decimal(bean.getOtherOrderDiscount()));
        } else {
            rlOrderDetailPreferential.setVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorOrderListDetailsData(String message) {

    }

    @Override
    public void onBackOrderLogisticsDefaultSuccess(OrderLogisticsDefaultBean bean) {
        L.e("onBackOrderLogisticsDefaultSuccess", "0000000000000");
        if (null != bean) {
            // The default logistics reply is copied into the newer bean type so the logistics row
            // always hands one type to the detail screen; logisticsInfo goes into the trace info
            // field.
            mOrderLogisticsNewBean = new OrderLogisticsNewBean();
            mOrderLogisticsNewBean.setOrderNo(bean.getOrderNo());
            mOrderLogisticsNewBean.setLogisticsState(bean.getLogisticsState());
            mOrderLogisticsNewBean.setLogisticsTraceInfo(bean.getLogisticsInfo());
            tvOrderDetailLogisticsStatus.setText(TextUtils.isEmpty(bean.getLogisticsState()) ? "" : bean.getLogisticsState());
            tvOrderDetailLogisticsDetail.setText(TextUtils.isEmpty(bean.getLogisticsInfo()) ? "" : bean.getLogisticsInfo());
        } else {
            // A null reply hides the logistics row entirely.
            llOrderDetailLogistics.setVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorOrderLogisticsDefault(String message) {
    }

    @Override
    public void onBackOrderLogisticsSuccess(OrderLogisticsNewBean bean) {
        L.e("onBackOrderLogisticsDefaultSuccess", "11111111111111");
        if (null != bean) {
            // The reply is kept as-is for the logistics detail screen opened from onViewClicked.
            mOrderLogisticsNewBean = bean;
            tvOrderDetailLogisticsStatus.setText(TextUtils.isEmpty(bean.getLogisticsState()) ? "" : bean.getLogisticsState());
            tvOrderDetailLogisticsDetail.setText(TextUtils.isEmpty(bean.getLogisticsTraceInfo()) ? "" : bean.getLogisticsTraceInfo());
        } else {
            // A null reply hides the logistics row, as in the default logistics reply.
            llOrderDetailLogistics.setVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorOrderLogistics(String message) {
    }

    @Override
    public void onErrorOrderCancel(String message) {
        // On failure the reason popup stays open, so the user can try again.
        showToast(message);
    }

    @Override
    public void onBackOrderCancelSuccess(String message) {
        showToast(message);
        // The event is posted before finishing so other screens can refresh; this screen also
        // handles the same event in onMessageEvent by finishing.
        EventBus.getDefault().post(EventType.Type.ORDER_CANCEL_SUCCESS);
        finish();
    }

    @Override
    public void onErrorOrderReceiptCompleted(String message) {

    }

    @Override
    public void onBackOrderReceiptCompletedSuccess(String message) {
        // After a confirmed receipt, the event is posted and the screen closes, since its buttons
        // no longer match the order.
        showToast(message);
        EventBus.getDefault().post(EventType.Type.ORDER_CONFIRM_PRODUCT_SUCCESS);
        finish();
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the popup here keeps it from outliving the activity window.
        if (null != mOrderCancelWindow && mOrderCancelWindow.isShowing()) {
            mOrderCancelWindow.dismiss();
        }
        // The timer is cancelled and cleared so ticks stop writing into views of a destroyed
        // screen.
        if (null != mCountDown) {
            mCountDown.cancel();
            mCountDown = null;
        }
    }

    @Override
    protected void onMessageEvent(EventType.Type type) {
        // The base class handles the event first; this screen then closes when a cancel or comment
        // succeeds.
        super.onMessageEvent(type);
        switch (type) {
            case ORDER_CANCEL_SUCCESS:
            case ORDER_COMMENT_SUCCESS:
                finish();
                break;
            default:

                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here: either the leave-confirmation path runs or the screen
        // finishes, and other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The prompt needs both the flag and a non-empty due-time text, which is only filled
            // once the countdown has ticked.
            if (hasShowOrderCancelPayDialog && !TextUtils.isEmpty(tvOrderDetailDueTime.getText().toString())) {
                showOrderCancelPayDialog(tvOrderDetailDueTime.getText().toString());
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_list_detail;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_order_list_detail_back, R.id.iv_order_list_detail_more, R.id.ll_order_list_detail_logistics, R.id.tv_order_list_detail_number_cope, R.id.ll_order_list_detail_show_complete_information})
    public void onViewClicked(View view) {
        // Handles the header icons, logistics row, copy button and expand/collapse toggle bound
        // through the OnClick annotation.
        switch (view.getId()) {
            case R.id.iv_order_list_detail_back:
                // The back icon follows the same rule as the hardware back key.
                if (hasShowOrderCancelPayDialog && !TextUtils.isEmpty(tvOrderDetailDueTime.getText().toString())) {
                    showOrderCancelPayDialog(tvOrderDetailDueTime.getText().toString());
                } else {
                    finish();
                }
                break;
            case R.id.iv_order_list_detail_more:
                // The quick popup is anchored on the divider view, and false is passed as its
                // third argument.
                KttPopupWindowUtils.showProductDetailsQuickPop(this, viewOrderListDetail, false);
                break;
            case R.id.ll_order_list_detail_logistics:
                Bundle bundle = new Bundle();
                bundle.putString("orderNoKey", orderNo);
                // The logistics bean may still be null if no logistics reply has arrived yet.
                bundle.putSerializable("OrderLogisticsNewBeanKey", mOrderLogisticsNewBean);
                UIHelper.startActivity(this, bundle, OrderLogisticsDetails.class);
                break;
            case R.id.ll_order_list_detail_show_complete_information:
                // In the SHOW state the tap hides the send time, finish time, payment type and
                // delivery type rows and switches to CLOSE; the next tap shows them again.
                if (COMPLETE_INFORMATION_SHOW.equals(completeInformationStatus)) {
                    llOrderDetailSendTime.setVisibility(View.GONE);
                    llOrderDetailFinishTime.setVisibility(View.GONE);
                    llOrderDetailPayType.setVisibility(View.GONE);
                    llOrderDetailOrderDeliveryType.setVisibility(View.GONE);
                    ivOrderDetailShowCompleteInformation.setImageResource(R.mipmap.order_list_details_show_complete_information_show);
                    completeInformationStatus = COMPLETE_INFORMATION_CLOSE;
                } else {
                    llOrderDetailSendTime.setVisibility(View.VISIBLE);
                    llOrderDetailFinishTime.setVisibility(View.VISIBLE);
                    llOrderDetailPayType.setVisibility(View.VISIBLE);
                    llOrderDetailOrderDeliveryType.setVisibility(View.VISIBLE);
                    ivOrderDetailShowCompleteInformation.setImageResource(R.mipmap.order_list_details_show_complete_information_close);
                    completeInformationStatus = COMPLETE_INFORMATION_SHOW;
                }
                break;
            case R.id.tv_order_list_detail_number_cope:
                // Copies the displayed order number only when it is non-empty.
                if (!TextUtils.isEmpty(tvOrderDetailNumber.getText().toString()))
                    ToolUtils.copeTextString(this, tvOrderDetailNumber.getText().toString());
                break;
        }
    }
}
