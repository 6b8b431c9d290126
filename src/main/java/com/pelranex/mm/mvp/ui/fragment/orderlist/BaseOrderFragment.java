/*
 * Shows one paged list of orders for a status filter and turns each order's buttons into screen
 * launches or presenter requests. The presenter built in initView gets this fragment as its
 * contract view, so every request made here comes back through one of the onBack or onError
 * callbacks below. The fields page and status are shared state: subclasses set status,
 * pull-to-refresh resets page, and each successful list response advances it. Cancelling runs in
 * three steps: a confirm dialog, then a reason window, then the cancel request. Refreshes after
 * payment, cancel or comment come from the event types handled in onMessageEvent.
 */
package com.pelranex.mm.mvp.ui.fragment.orderlist;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseFragment;
import com.pelranex.mm.app.utils.DateUtil;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.utils.wx.WxUtils;
import com.pelranex.mm.app.widget.dialog.order.OrderCancelDialog;
import com.pelranex.mm.app.widget.popwindow.order.OrderCancelWindow;
import com.pelranex.mm.app.widget.spring.SpringDefaultFooter;
import com.pelranex.mm.app.widget.spring.SpringDefaultHeader;
import com.pelranex.mm.app.widget.spring.SpringView;
import com.pelranex.mm.bean.OrderListBuyAgainBean;
import com.pelranex.mm.bean.OrderListContainerBean;
import com.pelranex.mm.bean.OrderListItemListBean;
import com.pelranex.mm.bean.OrderLogisticsNewBean;
import com.pelranex.mm.mvp.contract.OrderListContract;
import com.pelranex.mm.mvp.presenter.OrderListPresenter;
import com.pelranex.mm.mvp.ui.activity.MainActivity;
import com.pelranex.mm.mvp.ui.activity.order.OrderListDetailActivity;
import com.pelranex.mm.mvp.ui.activity.order.function.OrderCommentActivity;
import com.pelranex.mm.mvp.ui.activity.order.function.OrderLogisticsDetails;
import com.pelranex.mm.mvp.ui.activity.order.process.OrderConfirmConsultationPrescriptionActivity;
import com.pelranex.mm.mvp.ui.activity.order.process.OrderConfirmSelectPayTypeActivity;
import com.pelranex.mm.mvp.ui.adapter.OrderListAdapter;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class BaseOrderFragment extends BaseFragment implements OrderListContract {

    /**
     * Pull-to-refresh container around the list; the list callbacks hide it whenever they show the
     * empty view, and show it again on a non-empty result.
     */
    @BindView(R.id.sv_order)
    @SuppressLint("NonConstantResourceId")
    SpringView mSpringView;
    @BindView(R.id.rv_fragment_order_list)
    @SuppressLint("NonConstantResourceId")
    RecyclerView mRecyclerView;
    /**
     * Empty-state view, which the list callbacks always set to the opposite visibility of
     * mSpringView.
     */
    @BindView(R.id.ll_order_empty)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llOrderEmpty;

    private OrderListAdapter mAdapter;
    /**
     * Next page to request, starting at 1, and public so subclasses can reset it. A refresh sets
     * it back to 1 and each successful list response adds 1: after page 1 comes back it is 2, so
     * the next load-more asks for page 2.
     */
    public int page = 1;
    /**
     * Status filter sent with every list request. It defaults to "0" and each subclass replaces it
     * in initView; initData sends whatever it holds when it runs.
     */
    public String status = "0";
    /**
     * Page size, passed to the presenter as a string rather than an int.
     */
    private String pageSize = "10";
    private OrderListPresenter mOrderListPresenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView() {
        // The presenter holds this fragment as its view, and its results return through the
        // OrderListContract callbacks further down.
        mOrderListPresenter = new OrderListPresenter(this);
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setHeader(new SpringDefaultHeader(getActivity()));
        mSpringView.setFooter(new SpringDefaultFooter(getActivity()));
        // Starts with no data; rows arrive later through setList or addData in
        // onBackOrderListSuccess.
        mAdapter = new OrderListAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        L.e("BaseOrderFragmentInitData","当前status:"+status);
        // Requests the page held in page with the current status. It does not change page itself;
        // the success callback advances it.
        mOrderListPresenter.requestOrderList(status, page, pageSize);
    }

    @Override
    protected void initListener() {
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Reset before requesting so the reply is handled as page 1, which replaces the
                // list and lets the empty-state check apply.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // Uses page as advanced by the last successful response, so this fetches the next
                // page.
                initData();
            }
        });

        mAdapter.setOrderButtonClickListener(new OrderListAdapter.OnOrderButtonClickListener() {
            @Override
            public void setOnOrderApplyRefund(OrderListContainerBean.OrderListBean bean, int pos) {

            }

            @Override
            public void setOnOrderPayClick(OrderListContainerBean.OrderListBean bean, int pos) {
                // The extras travel by key string, so any change to a key here must be matched
                // wherever the started activity reads it.
                Bundle mBundle = new Bundle();
                mBundle.putString("orderNoKey", bean.getOrderNo());
                mBundle.putString("amountKey", String.valueOf(bean.getPaymentAmount()));
                // The cancel-time string is derived from the order's end time: DateUtil.dateDiff
                // runs on getOrderEndTime, and DateUtil.setDate formats that result.
                mBundle.putString("orderCancelTimeKey", DateUtil.setDate(DateUtil.dateDiff(bean.getOrderEndTime())));
                UIHelper.startActivity(getContext(), mBundle, OrderConfirmSelectPayTypeActivity.class);
            }

            @Override
            public void setOnProductClick(OrderListItemListBean.ItemsBean bean, int pos) {
                Bundle mBundle = new Bundle();
                mBundle.putString("orderNoKey", bean.getOrderNo());
                UIHelper.startActivity(getContext(), mBundle, OrderListDetailActivity.class);
            }

            @Override
            public void setOnOrderLookEvaluateClick(OrderListContainerBean.OrderListBean bean, int pos) {
                Bundle mBundle = new Bundle();
                mBundle.putString("orderNoKey", bean.getOrderNo());
                // Opens the same comment activity as the evaluate button; the two handlers differ
                // only in this type value, "2" here and "1" below.
                mBundle.putString("orderCommentTypeKey","2");
                UIHelper.startActivity(getContext(), mBundle, OrderCommentActivity.class);
            }

            @Override
            public void setOnOrderEvaluateClick(OrderListContainerBean.OrderListBean bean, int pos) {
                Bundle mBundle = new Bundle();
                mBundle.putString("orderNoKey", bean.getOrderNo());
                mBundle.putString("orderCommentTypeKey","1");
                UIHelper.startActivity(getContext(), mBundle, OrderCommentActivity.class);
            }

            @Override
            public void setOnOrderConfirmReceiveGoodsClick(OrderListContainerBean.OrderListBean bean, int pos) {
                // A null or empty order number is sent as "" rather than null. On success,
                // onBackOrderReceiptCompletedSuccess posts ORDER_CONFIRM_PRODUCT_SUCCESS.
                mOrderListPresenter.requestOrderReceiptCompleted(TextUtils.isEmpty(bean.getOrderNo()) ? "" : bean.getOrderNo());
            }

            @Override
            public void setOnContactCustomerService() {
                WxUtils mWxUtils = new WxUtils(getContext(), "", "");
                mWxUtils.sendKf();
            }

            @Override
            public void setOnOrderOpenConsultationPrescriptionClick(OrderListContainerBean.OrderListBean bean, int pos) {
                Bundle mBundle = new Bundle();
                mBundle.putString("orderNoKey", bean.getOrderNo());
                UIHelper.startActivity(getContext(), mBundle, OrderConfirmConsultationPrescriptionActivity.class);
            }

            @Override
            public void setOnOrderBuyAgainClick(OrderListContainerBean.OrderListBean bean, int pos) {
                // Same guard that turns a null or empty order number into "". The reply arrives in
                // onBackOrderBuyAgainSuccess or onErrorOrderBuyAgain.
                mOrderListPresenter.requestOrderBuyAgain(TextUtils.isEmpty(bean.getOrderNo()) ? "" : bean.getOrderNo());
            }

            @Override
            public void setOnOrderCancel(OrderListContainerBean.OrderListBean bean, int pos) {
                // A null bean shows no dialog, so no cancel flow starts.
                if (bean != null){
                    showOrderCancelDialog(bean);
                }
            }

            @Override
            public void setOnLogisticsClick(OrderListContainerBean.OrderListBean bean, OrderLogisticsNewBean bean1, int pos) {
                Bundle mBundle = new Bundle();
                mBundle.putString("orderNoKey", bean.getOrderNo());
                // putSerializable only accepts a Serializable value, so OrderLogisticsNewBean must
                // stay Serializable for this call to compile.
                mBundle.putSerializable("OrderLogisticsNewBeanKey", bean1);
                UIHelper.startActivity(getContext(), mBundle, OrderLogisticsDetails.class);
            }
        });
    }

    /**
     * 显示取消订单dialog
     */
    private void showOrderCancelDialog(OrderListContainerBean.OrderListBean bean) {
        OrderCancelDialog orderCancelDialog = new OrderCancelDialog(getContext(), R.style.MyDialog);
        // The window attributes are set before show. The decor view gets 90 px of padding on the
        // left and right, and the window spans the full width with its height wrapping the
        // content.
        Window window = orderCancelDialog.getWindow();
        WindowManager.LayoutParams lay = window.getAttributes();
        View view = window.getDecorView();
        view.setPadding(90, 0, 90, 0);
        lay.width = WindowManager.LayoutParams.MATCH_PARENT;
        lay.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lay);
        orderCancelDialog.show();

        // The listener is attached after show. No only dismisses the dialog, while OK dismisses it
        // and opens the reason window, so the cancel request can only be reached through both
        // steps.
        orderCancelDialog.setOnDialogClickListener(new OrderCancelDialog.OrderConfirmSelectPayTypeCancelPayDialogClickListener() {

            @Override
            public void onNoClick() {
                orderCancelDialog.dismiss();
            }

            @Override
            public void onOkClick() {
                orderCancelDialog.dismiss();
                showOrderCancelPopWindow(bean);
            }
        });
    }


    /**
     * 订单取消弹窗
     */
    private void showOrderCancelPopWindow(OrderListContainerBean.OrderListBean bean) {
        // ORDER_CANCEL_WINDOW_SHOW is posted as the window opens. onClose posts the matching HIDE,
        // and onClose is the only place here that dismisses the window.
        EventBus.getDefault().post(EventType.Type.ORDER_CANCEL_WINDOW_SHOW);
        OrderCancelWindow mOrderCancelWindow = new OrderCancelWindow(getActivity());
        // Anchored to the list view and placed at the bottom of its window.
        mOrderCancelWindow.showAtLocation(mRecyclerView, Gravity.BOTTOM, 0, 0);
        mOrderCancelWindow.setOnClickListener(new OrderCancelWindow.OnClickListener() {

            @Override
            public void onSubmit(String reason) {
                // A null or empty reason sends no request.
                if (!TextUtils.isEmpty(reason)){
                    // The reply arrives in onBackOrderCancelSuccess or onErrorOrderCancel.
                    mOrderListPresenter.requestOrderCancel(bean.getOrderNo(),36,reason);
                }
            }

            @Override
            public void onClose() {
                EventBus.getDefault().post(EventType.Type.ORDER_CANCEL_WINDOW_HIDE);
                mOrderCancelWindow.dismiss();
            }
        });
    }



    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onError(String showToast) {
        showToast(showToast);
    }

    @Override
    public void closeSpringView() {
        // The field is null once the view binding's unbind has cleared it, so a call after
        // unbinding does nothing.
        if (mSpringView != null) mSpringView.onFinishFreshAndLoad();
    }

    @Override
    protected void onMessageEvent(EventType.Type type) {
        super.onMessageEvent(type);

        // Payment, cancel and comment success each ask the SpringView to refresh; every other type
        // is ignored here.
        switch (type) {
            case ORDER_PAY_SUCCESS:
            case ORDER_CANCEL_SUCCESS:
            case ORDER_COMMENT_SUCCESS:
                mSpringView.callFresh();
                break;
        }
    }

    @Override
    public void onBackOrderBuyAgainSuccess(String showToast, OrderListBuyAgainBean bean) {
        showToast(showToast);
        // When the bean is null, only the toast is shown and there is no navigation.
        if (bean != null){
            /**
             * 接口返回库存状态
             * 如果为true ，跳到首页，发通知设定到达购物车页面
             */
            if (bean.isStockStatus()){
                UIHelper.startActivity(getContext(),MainActivity.class);
                EventBus.getDefault().post(EventType.Type.BUY_CAR_FRAGMENT);
                EventBus.getDefault().post(EventType.Type.ADD_BUY_CAR_SUCCESS);
            }
        }
    }

    @Override
    public void onErrorOrderBuyAgain(String showToast) {
        showToast(showToast);
    }

    @Override
    public void onBackOrderListSuccess(int requestType, OrderListContainerBean mOrderListBean) {
        // The empty state applies only on page 1: a null container, a null list or zero orders
        // there shows the empty view and leaves page at 1. On later pages an empty reply takes the
        // else branch, appends nothing and shows the no-more toast.
        if (page == 1 && (mOrderListBean == null || mOrderListBean.getOrderList() == null || mOrderListBean.getOrderList().size() == 0)) {
            llOrderEmpty.setVisibility(View.VISIBLE);
            mSpringView.setVisibility(View.GONE);
        }else{
            llOrderEmpty.setVisibility(View.GONE);
            mSpringView.setVisibility(View.VISIBLE);
            // A null container or list on a later page becomes an empty list, so the append and
            // the size check below need no null handling.
            List<OrderListContainerBean.OrderListBean> mList = (mOrderListBean == null || mOrderListBean.getOrderList() == null)
                    ? new ArrayList<>() : mOrderListBean.getOrderList();
            L.e("OrderListAdapter","000000:"+mList.size());
            // requestType 1 replaces the whole list; any other value appends to the rows already
            // shown.
            if (requestType == 1) {
                mAdapter.setList(mList);
            } else {
                mAdapter.addData(mList);
            }

            // Advances even when the list came back empty: if page 3 comes back empty, page moves
            // to 4.
            page++;

            if (mList.size() == 0) {
                showToast(ToolUtils.getString(getContext(), R.string.search_result_load_no_more_str));
            }
        }

    }

    @Override
    public void onErrorOrderList(String result) {
        // Any list failure, on any page, swaps the list for the empty view and leaves page
        // unchanged.
        llOrderEmpty.setVisibility(View.VISIBLE);
        mSpringView.setVisibility(View.GONE);
    }

    @Override
    public void onBackOrderReceiptCompletedSuccess(String showToast) {
        showToast(showToast);
        // ORDER_CONFIRM_PRODUCT_SUCCESS is not among the types that onMessageEvent refreshes on.
        EventBus.getDefault().post(EventType.Type.ORDER_CONFIRM_PRODUCT_SUCCESS);
    }

    @Override
    public void onErrorOrderReceiptCompleted(String result) {
        showToast(result);
    }

    @Override
    public void onBackOrderLogisticsSuccess(OrderLogisticsNewBean mOrderLogisticsNewBean) {

    }

    @Override
    public void onErrorOrderLogistics(String result) {

    }

    @Override
    public void onBackOrderPrescriptionSubmitSuccess(String showToast) {

    }

    @Override
    public void onErrorOrderPrescriptionSubmit(String result) {

    }


    @Override
    public void onBackOrderCancelSuccess(String showToast) {
        showToast(showToast);
        // ORDER_CANCEL_SUCCESS is one of the types that onMessageEvent answers with a refresh.
        EventBus.getDefault().post(EventType.Type.ORDER_CANCEL_SUCCESS);
    }

    @Override
    public void onErrorOrderCancel(String result) {
        showToast(result);
    }

}
