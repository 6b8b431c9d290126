/*
 * Backs an order list screen: loading pages of orders filtered by a status string, plus per-order
 * actions for buy again, cancel, confirm receipt and submitting prescription details. Every method
 * sends the cached token plus its own text parts to an endpoint path passed through
 * ApiClient.buildSignedParams. Each call runs on the IO scheduler and reports to the
 * OrderListContract view on the Android main thread. Code 0 goes to the matching onBack...
 * callback, other codes send the server message to the matching onError... callback, and thrown
 * errors go to onError. Buy again, cancel and receipt send the same fields to the same endpoints
 * as OrderListDetailPresenter.
 */
package com.pelranex.mm.mvp.presenter;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.OrderListContract;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderListPresenter {

	private OrderListContract mRootView;

	public OrderListPresenter(OrderListContract mRootView) {
		this.mRootView = mRootView;
	}

	/**
	 * 再次购买
	 */
	public void requestOrderBuyAgain(String orderId) {
		Map<String, RequestBody> map = new HashMap<>();
		map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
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
		// pos is turned into text with String.valueOf, e.g. 1 becomes "1" for orderCancelType.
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
	 * 获取订单列表
	 */
	public void requestOrderList(String state, final int page, String size) {
		// page is an int converted with String.valueOf, while size is sent as given; e.g. page 3
		// with size "10" sends page=3 and pageSize=10. page is captured by the success lambda and
		// handed back with the data, so the view can tell which page a reply belongs to.
		Map<String, RequestBody> map = new HashMap<>();
		map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
		map.put("orderStatus", RequestBody.create(null, state));
		map.put("page", RequestBody.create(null, String.valueOf(page)));
		map.put("pageSize", RequestBody.create(null, size));

		ApiClient.createApi().getOrderData(ApiClient
						.buildSignedParams("/api/order/getOrderData"), map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackOrderListSuccess(page, data.getData());
						// closeSpringView runs only after a successful load; on a nonzero code or
						// a thrown error it is not called here.
						mRootView.closeSpringView();
					} else {
						mRootView.onErrorOrderList(data.getMsg());
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						mRootView.onError(throwable.toString());
					}
				});
	}

	/**
	 * 处方订单提交填写症状和用药
	 */
	public void requestOrderPrescriptionSubmit(String id, String order_id, String key, String ids) {
		Map<String, RequestBody> map = new HashMap<>();
		map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
		// All four fields are always put, with no isEmpty checks as in
		// OrderConfirmPresenter.requestOrderInquirySubmit: id goes as certId, order_id as orderNo,
		// key as indications and ids as pIds.
		map.put("certId", RequestBody.create(null, id));
		map.put("orderNo", RequestBody.create(null, order_id));
		map.put("indications", RequestBody.create(null, key));
		map.put("pIds", RequestBody.create(null, ids));

		ApiClient.createApi().submitPrescriptionOrder(ApiClient
						.buildSignedParams("/api/patient/orderSubmit"), map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(data -> {
					if (data.getCode() == 0) {
						// Success passes only the server message to the view, not any reply data.
						mRootView.onBackOrderPrescriptionSubmitSuccess(data.getMsg());
					} else {
						mRootView.onErrorOrderPrescriptionSubmit(data.getMsg());
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						mRootView.onError(throwable.toString());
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
						// On success only the server message is passed, the same as the receipt
						// call in OrderListDetailPresenter.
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
