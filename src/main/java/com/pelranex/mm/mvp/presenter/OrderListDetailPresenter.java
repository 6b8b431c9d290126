/*
 * Backs an order detail screen: loading one order and its logistics records, plus the buy again,
 * cancel and confirm receipt actions. Each method sends a map of text parts keyed by the order
 * number and passes its endpoint path through ApiClient.buildSignedParams. It runs the call on the
 * IO scheduler and reports to the OrderListDetailContract view on the Android main thread. Code 0
 * reaches the matching onBack... callback, other codes pass the server message to the matching
 * onError... callback, and thrown errors go to onError. Nothing is kept between calls besides the
 * view, and no reload follows an action here.
 */
package com.pelranex.mm.mvp.presenter;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.OrderListDetailContract;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderListDetailPresenter {

	private OrderListDetailContract mRootView;

	public OrderListDetailPresenter(OrderListDetailContract mRootView) {
		this.mRootView = mRootView;
	}

	/**
	 * 再次购买
	 */
	public void requestOrderBuyAgain(String orderId) {
		Map<String, RequestBody> map = new HashMap<>();
		map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
		// The parameter named orderId is sent under the key orderNo, the same key the other
		// methods here use; on success the view gets both the message and the reply data.
		map.put("orderNo", RequestBody.create(null, orderId));

		ApiClient.createApi().buyAgainOrderItems(ApiClient
						.buildSignedParams("/api/order/buyAgainOrderItems"), map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(data -> {
							if (data.getCode() == 0) {
								mRootView.onBackOrderBuyAgainSuccess(data.getMsg(), data.getData());
							} else {
								mRootView.onErrorOrderBuyAgain(data.getMsg());
							}
						}
						, new Action1<Throwable>() {
							@Override
							public void call(Throwable throwable) {
								mRootView.onError(throwable.toString());
							}
						});
	}

	/**
	 * 订单关闭取消
	 */
	public void requestOrderCancel(String id, int pos, String reason) {
		Map<String, RequestBody> map = new HashMap<>();
		map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
		map.put("orderNo", RequestBody.create(null, id));
		// pos is the cancel type as an int turned into text, so 2 is sent as "2"; reason goes
		// unchanged as orderCancelDesc.
		map.put("orderCancelType", RequestBody.create(null, String.valueOf(pos)));
		map.put("orderCancelDesc", RequestBody.create(null, reason));

		ApiClient.createApi().cancelOrder(ApiClient
						.buildSignedParams("/api/order/cancelOrder"), map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackOrderCancelSuccess(data.getMsg());
					} else {
						mRootView.onErrorOrderCancel(data.getMsg());
					}
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
						mRootView.onError(throwable.toString());
                    }
                });
	}

	/**
	 * 获取订单的详情数据
	 */
	public void requestOrderDetail(String orderNo) {
		Map<String, RequestBody> map = new HashMap<>();
		map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
		map.put("orderNo", RequestBody.create(null, orderNo));

		ApiClient.createApi().getOrderDetail(ApiClient
						.buildSignedParams("/api/order/detail"), map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackOrderListDetailsDataSuccess(data.getData());
					} else {
						mRootView.onErrorOrderListDetailsData(data.getMsg());
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						mRootView.onError(throwable.toString());
					}
				});
	}

	/**
	 * 获取订单物流信息
	 */
	public void requestOrderLogisticsDefaultFromOrderId(String id) {
		Map<String, RequestBody> map = new HashMap<>();
		// Only the order number is sent, with no token part, unlike every other request in this
		// class.
		map.put("orderNo", RequestBody.create(null, id));

		ApiClient.createApi().getOrderLogisticsInfo(ApiClient
						.buildSignedParams("/api/orderLogistics/info"), map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackOrderLogisticsDefaultSuccess(data.getData());
					} else {
						mRootView.onErrorOrderLogisticsDefault(data.getMsg());
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						mRootView.onError(throwable.toString());
					}
				});
	}

	/**
	 * 获取订单物流状态信息
	 */
	public void requestOrderLogisticsNewFromOrderId(String id) {
		Map<String, RequestBody> map = new HashMap<>();
		map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
		map.put("orderNo", RequestBody.create(null, id));

		// Unlike requestOrderLogisticsDefaultFromOrderId, this call goes to a different endpoint,
		// includes the token and reports through the onBackOrderLogisticsSuccess and
		// onErrorOrderLogistics pair.
		ApiClient.createApi().getOrderLogisticsStateMsgInfo(ApiClient
						.buildSignedParams("/api/order/orderLogisticsStateMsgInfo"), map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackOrderLogisticsSuccess(data.getData());
					} else {
						mRootView.onErrorOrderLogistics(data.getMsg());
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						// Uses getMessage instead of toString, so onError gets just the exception
						// message, which can be null, without the exception class name.
						mRootView.onError(throwable.getMessage());
					}
				});
	}

	/**
	 * 订单确认收货
	 */
	public void requestOrderReceiptCompleted(String id) {
		Map<String, RequestBody> map = new HashMap<>();
		map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
		map.put("orderNo", RequestBody.create(null, id));

		ApiClient.createApi().finishOrder(ApiClient
						.buildSignedParams("/api/order/finishOrder"), map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(data -> {
                    if (data.getCode() == 0) {
						// On success only the server message is passed; the view gets no updated
						// order data from this call.
						mRootView.onBackOrderReceiptCompletedSuccess(data.getMsg());
                    } else {
						mRootView.onErrorOrderReceiptCompleted(data.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
						mRootView.onError(throwable.toString());
                    }
                });
	}
}
