/*
 * Binds each order in the order list to a row: the order status and, for unpaid orders, the
 * patient status choose the title and which of three function buttons show, with what text and
 * callback. Rows with status 6 or 8 also show a logistics panel that one of two network requests
 * fills in later. Rows that carry product JSON parse it into a nested list with its own adapter.
 * Every click, from a button, the logistics panel or a nested product, goes to the one
 * OnOrderButtonClickListener set through setOrderButtonClickListener; with no listener set, clicks
 * do nothing. The logistics panel is tagged with the bound order so that a late response for a
 * recycled row is dropped.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.widget.dialog.address.JsonUtils;
import com.pelranex.mm.bean.BaseResponse;
import com.pelranex.mm.bean.OrderListContainerBean;
import com.pelranex.mm.bean.OrderListItemListBean;
import com.pelranex.mm.bean.OrderLogisticsNewBean;
import com.pelranex.mm.net.api.ApiClient;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的订单列表适配器
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderListContainerBean.OrderListBean, BaseViewHolder> {

    /**
     * 我的订单列表子集商品-适配器对象
     */
    private OrderListItemsAdapter mOrderListItemsAdapter;

    /**
     * 我的订单列表按钮点击回调监听
     */
    private OnOrderButtonClickListener mOrderButtonListener;

    /**
     * Every row inflates the same item_order_list layout, and the given list becomes the adapter's
     * data.
     */
    public OrderListAdapter(List<OrderListContainerBean.OrderListBean> data) {
        super(R.layout.item_order_list, data);
    }

    /**
     * 请求查询物流信息接口,订单所有商品默认为待收货
     */
    public void requestOrderLogisticsDefaultFromOrderId(int position, OrderListContainerBean.OrderListBean item, LinearLayout llLogisticsLayout, AppCompatTextView tvTitle, AppCompatTextView tvContent){
        // Each field is wrapped as a RequestBody with no media type. Only the order number is sent
        // here, while the state-message request also sends the user token.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("orderNo", RequestBody.create(null,item.getOrderNo()));
        // The call runs on the io scheduler and its result is handled on the main thread, so both
        // callbacks can touch the row's views directly. The subscription is not kept, so the
        // request still completes after the row is recycled, and the tag check below deals with
        // that.
        ApiClient.createApi()
                .getOrderLogisticsInfo(ApiClient.buildSignedParams("/api/orderLogistics/info"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(logisticsBaseResponse -> {
                    // The panel's tag holds the order the row was last bound to, and convert sets
                    // it before starting this request. If the view has been rebound since, this
                    // reply belongs to an old row and is ignored: order A's reply that arrives
                    // after the view shows order B changes nothing. The comparison is by identity,
                    // so a rebinding with a different bean object also discards the reply.
                    if (llLogisticsLayout.getTag(R.id.ll_item_order_list_logistics) != item) {
                        return;
                    }
                    // Only code 0 with non-null data fills the panel. A non-zero code or null data
                    // hides it, so the row shows no logistics.
                    if (logisticsBaseResponse.getCode() == 0) {
                        if (logisticsBaseResponse.getData() != null) {
                            // This endpoint supplies its text as logisticsInfo, so a new
                            // OrderLogisticsNewBean is built with that text copied into
                            // logisticsTraceInfo. The click callback then gets the same fields it
                            // gets from the state-message request.
                            OrderLogisticsNewBean mLogisticsBean = new OrderLogisticsNewBean();
                            tvTitle.setText(logisticsBaseResponse.getData().getLogisticsState());
                            tvContent.setText(logisticsBaseResponse.getData().getLogisticsInfo());
                            mLogisticsBean.setOrderNo(logisticsBaseResponse.getData().getOrderNo());
                            mLogisticsBean.setLogisticsState(logisticsBaseResponse.getData().getLogisticsState());
                            mLogisticsBean.setLogisticsTraceInfo(logisticsBaseResponse.getData().getLogisticsInfo());
                            // The handler captures the bound order, the built bean and the
                            // position taken at bind time, and it is attached only after data has
                            // arrived.
                            llLogisticsLayout.setOnClickListener(v -> {
                                if (mOrderButtonListener != null) {
                                    mOrderButtonListener.setOnLogisticsClick(item, mLogisticsBean, position);
                                }
                            });
                        } else {
                            llLogisticsLayout.setVisibility(View.GONE);
                        }
                    } else {
                        llLogisticsLayout.setVisibility(View.GONE);
                    }
                }, new Action1<Throwable>() {
                    // Having an error action keeps RxJava 1 from raising
                    // OnErrorNotImplementedException. Errors hide the panel while the row still
                    // shows this order.
                    @Override
                    public void call(Throwable throwable) {
                        if (llLogisticsLayout.getTag(R.id.ll_item_order_list_logistics) == item) {
                            llLogisticsLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 请求查询物流信息接口
     */
    public void requestOrderLogisticsFromOrderId(int position, OrderListContainerBean.OrderListBean item, LinearLayout llLogisticsLayout, AppCompatTextView tvTitle, AppCompatTextView tvContent){
        // Works like the default request, but this endpoint also needs the cached user token and
        // returns an OrderLogisticsNewBean that is handed to the click callback as it is.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        params.put("orderNo", RequestBody.create(null,item.getOrderNo()));
        ApiClient.createApi()
                 .getOrderLogisticsStateMsgInfo(ApiClient.buildSignedParams("/api/order/orderLogisticsStateMsgInfo"), params)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe((BaseResponse<OrderLogisticsNewBean> logisticsBaseResponse) -> {
                    // This is the same stale-row guard as in the default request, and it depends
                    // on the tag that convert sets.
                    if (llLogisticsLayout.getTag(R.id.ll_item_order_list_logistics) != item) {
                        return;
                    }
                    if (logisticsBaseResponse.getCode() == 0) {
                        if (logisticsBaseResponse.getData() != null) {
                            tvTitle.setText(logisticsBaseResponse.getData().getLogisticsState());
                            // The content line here shows logisticsTraceInfo directly, while the
                            // default request shows logisticsInfo.
                            tvContent.setText(logisticsBaseResponse.getData().getLogisticsTraceInfo());
                            llLogisticsLayout.setOnClickListener(v -> {
                                if (mOrderButtonListener != null) {
                                    mOrderButtonListener.setOnLogisticsClick(item, logisticsBaseResponse.getData(), position);
                                }
                            });
                        } else {
                            llLogisticsLayout.setVisibility(View.GONE);
                        }
                    } else {
                        llLogisticsLayout.setVisibility(View.GONE);
                    }
                }, new Action1<Throwable>() {
                    // Errors hide the panel, as in the default request. The action exists so
                    // that a failure is not rethrown by RxJava 1.
                    @Override
                    public void call(Throwable throwable) {
                        if (llLogisticsLayout.getTag(R.id.ll_item_order_list_logistics) == item) {
                            llLogisticsLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }


    /**
     * 设置我的订单按钮监听
     */
    public void setOrderButtonClickListener(OnOrderButtonClickListener listener){
        // Every click handler reads this field when it is clicked, so a listener set after rows
        // are bound still receives their clicks.
        this.mOrderButtonListener = listener;
    }

    /**
     * Runs on every bind, including for recycled views, so each branch sets the visibility of all
     * three buttons itself and does not rely on what a reused view last showed.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderListContainerBean.OrderListBean item) {
        // The position is read once at bind time and handed to every callback. It is not updated
        // if the list shifts without a rebind.
        int position = helper.getAdapterPosition();
        AppCompatImageView imageView = helper.getView(R.id.iv_item_order_list_icon);
        TextView tvTitle = helper.getView(R.id.tv_item_order_list_order_status);
        LinearLayout llLogisticsLayout = helper.getView(R.id.ll_item_order_list_logistics);
        AppCompatImageView ivLogisticsPic = helper.getView(R.id.iv_item_order_list_logistics_pic);
        AppCompatTextView tvLogisticsTitle = helper.getView(R.id.tv_item_order_list_logistics_status);
        AppCompatTextView tvLogisticsContent = helper.getView(R.id.tv_item_order_list_logistics_content);
        RecyclerView recyclerView = helper.getView(R.id.rv_item_order_list_product);
        AppCompatTextView tvPrice = helper.getView(R.id.tv_item_order_list_product_real_price);
        TextView tvFunctionOne = helper.getView(R.id.tv_item_order_list_function_one);
        TextView tvFunctionTwo = helper.getView(R.id.tv_item_order_list_function_two);
        TextView tvFunctionThree = helper.getView(R.id.tv_item_order_list_function_three);



        // The panel is hidden first because a reused view may still show it from an earlier order,
        // and only the status 6 and 8 branch shows it again. The tag has to be set before any
        // request starts, because the response callbacks compare against it to drop stale replies.
        llLogisticsLayout.setVisibility(View.GONE);
        llLogisticsLayout.setTag(R.id.ll_item_order_list_logistics, item);
        // 待付款
        if (1 == item.getOrderStatus()) {
            L.e("OrderListAdapter", "status_0:" + item.getPatientStatus());
            // Patient status 0 or 1 shows the no-prescription title with the customer-service and
            // consultation buttons. Status 3 shows the failure title with only customer service.
            // Any other value shows the pay title with customer service and pay.
            if (0 == item.getPatientStatus() || 1 == item.getPatientStatus()) {// 未开处方
                tvTitle.setText(ToolUtils.getString(getContext(), R.string.order_list_item_title_no_open_prescription_str));
                tvFunctionOne.setVisibility(View.GONE);
                // 控制多功能按钮显隐
                tvFunctionTwo.setVisibility(View.VISIBLE);
                tvFunctionTwo.setText(ToolUtils.getString(getContext(), R.string.order_list_item_contact_customer_service_str));
                tvFunctionThree.setVisibility(View.VISIBLE);
                tvFunctionThree.setText(ToolUtils.getString(getContext(), R.string.order_list_item_consultation_prescription_str));
                tvFunctionTwo.setOnClickListener(v -> {
                    if (mOrderButtonListener != null) {
                        mOrderButtonListener.setOnContactCustomerService();
                    }
                });
                // 开处方
                tvFunctionThree.setOnClickListener(v -> {
                    if (mOrderButtonListener != null) {
                        mOrderButtonListener.setOnOrderOpenConsultationPrescriptionClick(item, position);
                    }
                });
            } else if (3 == item.getPatientStatus()) { // 处方审核失败
                tvTitle.setText(ToolUtils.getString(getContext(), R.string.order_list_item_title_open_prescription_fail_str));
                tvFunctionOne.setVisibility(View.GONE);
                // 控制多功能按钮显隐
                tvFunctionTwo.setVisibility(View.VISIBLE);
                tvFunctionTwo.setText(ToolUtils.getString(getContext(), R.string.order_list_item_contact_customer_service_str));
                tvFunctionThree.setVisibility(View.GONE);
                tvFunctionTwo.setOnClickListener(v -> {
                    if (mOrderButtonListener != null) {
                        mOrderButtonListener.setOnContactCustomerService();
                    }
                });
            } else { // 已开处方
                tvTitle.setText(ToolUtils.getString(getContext(), R.string.order_list_item_title_wait_pay_str));
                tvFunctionOne.setVisibility(View.GONE);
                // 控制多功能按钮显隐
                tvFunctionTwo.setVisibility(View.VISIBLE);
                tvFunctionTwo.setText(ToolUtils.getString(getContext(), R.string.order_list_item_contact_customer_service_str));
                tvFunctionThree.setVisibility(View.VISIBLE);
                tvFunctionThree.setText(ToolUtils.getString(getContext(), R.string.order_list_item_go_pay_str));
                tvFunctionTwo.setOnClickListener(v -> {
                    if (mOrderButtonListener != null) {
                        mOrderButtonListener.setOnContactCustomerService();
                    }
                });
                // 去支付
                tvFunctionThree.setOnClickListener(v -> {
                    if (mOrderButtonListener != null) {
                        mOrderButtonListener.setOnOrderPayClick(item, position);
                    }
                });
            }
        } else if (6 == item.getOrderStatus() || 8 == item.getOrderStatus()) {
            // 待收货
            tvTitle.setText(ToolUtils.getString(getContext(), R.string.order_list_item_title_wait_receive_str));

            tvFunctionOne.setVisibility(View.GONE);
            // The refund button gets its text and, further down, a click handler, but it stays
            // hidden for both status 6 and status 8.
            tvFunctionOne.setText(ToolUtils.getString(getContext(), R.string.order_list_item_order_apply_refund_str));
            // 控制多功能按钮显隐
            tvFunctionTwo.setVisibility(View.VISIBLE);
            tvFunctionTwo.setText(ToolUtils.getString(getContext(), R.string.order_list_item_again_buy_str));
            llLogisticsLayout.setVisibility(View.VISIBLE);

            // Status 8 shows the confirm-receipt button and queries the state-message endpoint.
            // Status 6 hides that button and queries the default endpoint. In both cases the panel
            // is visible at once and the texts arrive later.
            if (8 == item.getOrderStatus()) {
                // 订单待收货、请求查询物流信息接口
                tvFunctionThree.setVisibility(View.VISIBLE);
                tvFunctionThree.setText(ToolUtils.getString(getContext(), R.string.order_list_item_confirm_product_str));
                requestOrderLogisticsFromOrderId(position, item, llLogisticsLayout, tvLogisticsTitle, tvLogisticsContent);
            } else {
                // 请求查询物流信息接口，直接设置为待收货
                tvFunctionThree.setVisibility(View.GONE);
                requestOrderLogisticsDefaultFromOrderId(position, item, llLogisticsLayout, tvLogisticsTitle, tvLogisticsContent);
            }

            // 申请退款
            tvFunctionOne.setOnClickListener(v -> {
                if (mOrderButtonListener != null) {
                    mOrderButtonListener.setOnOrderApplyRefund(item, position);
                }
            });
            // 再次购买
            tvFunctionTwo.setOnClickListener(v -> {
                if (mOrderButtonListener != null) {
                    mOrderButtonListener.setOnOrderBuyAgainClick(item, position);
                }
            });
            // 确认收货
            tvFunctionThree.setOnClickListener(v -> {
                if (mOrderButtonListener != null) {
                    mOrderButtonListener.setOnOrderConfirmReceiveGoodsClick(item, position);
                }
            });
        } else if (12 == item.getOrderStatus()) {
            // 订单已取消、若订单无付款日期字段，视为未支付
            if (TextUtils.isEmpty(item.getOrderPaymentTime())) {
                tvTitle.setText(ToolUtils.getString(getContext(), R.string.order_list_item_title_cancel_str));
            } else {
                tvTitle.setText(ToolUtils.getString(getContext(), R.string.order_list_item_title_drawback_str));
            }

            tvFunctionOne.setVisibility(View.GONE);
            // 控制多功能按钮显隐
            tvFunctionTwo.setVisibility(View.GONE);
            // Cancelled orders show only the third button, and it is reused for buying again.
            tvFunctionThree.setVisibility(View.VISIBLE);
            tvFunctionThree.setText(ToolUtils.getString(getContext(), R.string.order_list_item_again_buy_str));
            // 再次购买
            tvFunctionThree.setOnClickListener(v -> {
                if (mOrderButtonListener != null) {
                    mOrderButtonListener.setOnOrderBuyAgainClick(item, position);
                }
            });
        } else if (25 == item.getOrderStatus()) {// 退款中
            tvTitle.setText(ToolUtils.getString(getContext(), R.string.order_list_item_title_refund_progress_str));

            tvFunctionOne.setVisibility(View.GONE);
            // 控制多功能按钮显隐
            tvFunctionTwo.setVisibility(View.GONE);
            tvFunctionThree.setVisibility(View.VISIBLE);
            tvFunctionThree.setText(ToolUtils.getString(getContext(), R.string.order_list_item_again_buy_str));
            // 再次购买
            tvFunctionThree.setOnClickListener(v -> {
                if (mOrderButtonListener != null) {
                    mOrderButtonListener.setOnOrderBuyAgainClick(item, position);
                }
            });
        }  else if (10 == item.getOrderStatus()) {// 待评价
            // 是否已评价
            if (item.isCommentStatus()){
                // When isCommentStatus is true, the third button reads look-evaluation and calls
                // setOnOrderLookEvaluateClick. Otherwise it reads evaluation-gift and calls
                // setOnOrderEvaluateClick. Buy-again is on the second button in both cases.
                tvTitle.setText(ToolUtils.getString(getContext(), R.string.order_list_item_title_comment_str));

                tvFunctionOne.setVisibility(View.GONE);
                // 控制多功能按钮显隐
                tvFunctionTwo.setVisibility(View.VISIBLE);
                tvFunctionTwo.setText(ToolUtils.getString(getContext(), R.string.order_list_item_again_buy_str));
                // 查看评价
                tvFunctionThree.setVisibility(View.VISIBLE);
                tvFunctionThree.setText(ToolUtils.getString(getContext(), R.string.order_list_item_look_evaluation_str));
                // 再次购买
                tvFunctionTwo.setOnClickListener(v -> {
                    if (mOrderButtonListener != null) {
                        mOrderButtonListener.setOnOrderBuyAgainClick(item, position);
                    }
                });
                // 查看评价
                tvFunctionThree.setOnClickListener(v -> {
                    if (mOrderButtonListener != null) {
                        mOrderButtonListener.setOnOrderLookEvaluateClick(item, position);
                    }
                });
            } else {
                tvTitle.setText(ToolUtils.getString(getContext(), R.string.order_list_item_title_wait_comment_str));

                tvFunctionOne.setVisibility(View.GONE);
                // 控制多功能按钮显隐
                tvFunctionTwo.setVisibility(View.VISIBLE);
                tvFunctionTwo.setText(ToolUtils.getString(getContext(), R.string.order_list_item_again_buy_str));
                // 评价有礼
                tvFunctionThree.setVisibility(View.VISIBLE);
                tvFunctionThree.setText(ToolUtils.getString(getContext(), R.string.order_list_item_evaluation_gift_str));
                // 再次购买
                tvFunctionTwo.setOnClickListener(v -> {
                    if (mOrderButtonListener != null) {
                        mOrderButtonListener.setOnOrderBuyAgainClick(item, position);
                    }
                });
                // 评价
                tvFunctionThree.setOnClickListener(v -> {
                    if (mOrderButtonListener != null) {
                        mOrderButtonListener.setOnOrderEvaluateClick(item, position);
                    }
                });
            }
            L.e("OrderListAdapter", "status:" + item.getPatientStatus());
        }

        // The products arrive as a JSON string. A null wrapper or an empty string skips the nested
        // list for this row.
        if (item.getItems() != null && !TextUtils.isEmpty(item.getItems().getItems())) {
            L.e("OrderListAdapter", "111111:" + item.getItems().getItems());
            // The string becomes the value of an items field so that it parses into
            // OrderListItemListBean; for example, [{...},{...}] turns into {"items":
            // [{...},{...}]}.
            String json = ToolUtils.appendStrings("{\"items\": ", item.getItems().getItems(), "}");
            L.e("OrderListAdapter", "111111_111111:" + json);
            OrderListItemListBean orderListItemListBean = JsonUtils.fromJson(json, OrderListItemListBean.class);
            // When JsonUtils.fromJson returns null, no nested adapter is created for this row.
            if (orderListItemListBean != null) {
                L.e("OrderListAdapter", "222222:" + orderListItemListBean.getItems().size());
                // 实例化数据
                mOrderListItemsAdapter = new OrderListItemsAdapter(item.getPatientStatus(), orderListItemListBean.getItems());
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(mOrderListItemsAdapter);
                // 设置点击
                mOrderListItemsAdapter.setOrderListItemsClickListener((itemsBean, mPosition) -> {
                    if (mOrderButtonListener != null) {
                        mOrderButtonListener.setOnProductClick(itemsBean, mPosition);
                    }
                });
            }
        }
    }

    /************************************** 我的订单点击回调相关接口 ********************************************/
    public interface OnOrderButtonClickListener{
        /**
         * 取消支付点击
         */
        void setOnOrderCancel(OrderListContainerBean.OrderListBean item, int position);
        /**
         * 支付点击
         */
        void setOnOrderPayClick(OrderListContainerBean.OrderListBean item, int position);

        /**
         * 开问诊、开处方点击
         */
        void setOnOrderOpenConsultationPrescriptionClick(OrderListContainerBean.OrderListBean item, int position);
        /**
         * 申请退款点击
         */
        void setOnOrderApplyRefund(OrderListContainerBean.OrderListBean item, int position);
        /**
         * 再次购买点击
         */
        void setOnOrderBuyAgainClick(OrderListContainerBean.OrderListBean item, int position);
        /**
         * 确认收货点击
         */
        void setOnOrderConfirmReceiveGoodsClick(OrderListContainerBean.OrderListBean item, int position);
        /**
         * 评价点击
         */
        void setOnOrderEvaluateClick(OrderListContainerBean.OrderListBean item, int position);
        /**
         * 查看评价点击
         */
        void setOnOrderLookEvaluateClick(OrderListContainerBean.OrderListBean item, int position);
        /**
         * 联系客服
         */
        void setOnContactCustomerService();

        /**
         * 我的订单物流信息点击
         */
        void setOnLogisticsClick(OrderListContainerBean.OrderListBean item, OrderLogisticsNewBean mLogisticsBean, int position);

        /**
         * 子集商品点击事件
         */
        void setOnProductClick(OrderListItemListBean.ItemsBean item, int position);
    }
}
