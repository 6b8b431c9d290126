package com.pelranex.mm.mvp.presenter;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.OrderListContract;

import h.c0;

import java.util.HashMap;
import java.util.Map;

import k.m.b;

/**
 * Requests for the order list page. Buy again, cancel and confirm receipt match
 * OrderListDetailPresenter field for field, so a change to one of them belongs in both.
 */
public class OrderListPresenter {

	private OrderListContract mRootView;

	public OrderListPresenter(OrderListContract mRootView) {
		this.mRootView = mRootView;
	}

	/**
	 * 再次购买
	 */
	public void requestOrderBuyAgain(String orderId) {
		Map<String, c0> map = new HashMap<>();
		map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
		map.put("orderNo", c0.create(null, orderId));

		ApiClient.createApi().buyAgainOrderItems(ApiClient
						.buildSignedParams("/api/order/buyAgainOrderItems"), map)
				.l(k.q.a.b())
				.e(k.k.b.a.b())
				.k(data -> {
							if (data.getCode() == 0) {
								mRootView.onBackOrderBuyAgainSuccess(data.getMsg(), data.getData());
							} else {
								mRootView.onErrorOrderBuyAgain(data.getMsg());
							}
						}
						, new b<Throwable>() {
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
		Map<String, c0> map = new HashMap<>();
		map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
		map.put("orderNo", c0.create(null, id));
		// pos is sent as a decimal string, so 3 becomes "3".
		map.put("orderCancelType", c0.create(null, String.valueOf(pos)));
		map.put("orderCancelDesc", c0.create(null, reason));

		ApiClient.createApi().cancelOrder(ApiClient
						.buildSignedParams("/api/order/cancelOrder"), map)
				.l(k.q.a.b())
				.e(k.k.b.a.b())
				.k(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackOrderCancelSuccess(data.getMsg());
					} else {
						mRootView.onErrorOrderCancel(data.getMsg());
					}
                }, new b<Throwable>() {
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
		// page is final because the callback captures it. The view gets back the page number that
		// was requested along with the data, so a response can be matched to its page.
		Map<String, c0> map = new HashMap<>();
		map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
		map.put("orderStatus", c0.create(null, state));
		// page is an int but size is passed through as a string, unchecked.
		map.put("page", c0.create(null, String.valueOf(page)));
		map.put("pageSize", c0.create(null, size));

		ApiClient.createApi().getOrderData(ApiClient
						.buildSignedParams("/api/order/getOrderData"), map)
				.l(k.q.a.b())
				.e(k.k.b.a.b())
				.k(data -> {
					if (data.getCode() == 0) {
						// The data reaches the view before closeSpringView is called.
						mRootView.onBackOrderListSuccess(page, data.getData());
						mRootView.closeSpringView();
					} else {
						mRootView.onErrorOrderList(data.getMsg());
					}
				}, new b<Throwable>() {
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
		// id goes out as certId, order_id as orderNo, key as indications and ids as pIds. Unlike
		// the inquiry submit on the confirm page, every field is sent unconditionally.
		Map<String, c0> map = new HashMap<>();
		map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
		map.put("certId", c0.create(null, id));
		map.put("orderNo", c0.create(null, order_id));
		map.put("indications", c0.create(null, key));
		map.put("pIds", c0.create(null, ids));

		ApiClient.createApi().submitPrescriptionOrder(ApiClient
						.buildSignedParams("/api/patient/orderSubmit"), map)
				.l(k.q.a.b())
				.e(k.k.b.a.b())
				.k(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackOrderPrescriptionSubmitSuccess(data.getMsg());
					} else {
						mRootView.onErrorOrderPrescriptionSubmit(data.getMsg());
					}
				}, new b<Throwable>() {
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
		Map<String, c0> map = new HashMap<>();
		map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
		map.put("orderNo", c0.create(null, id));

		ApiClient.createApi().finishOrder(ApiClient
						.buildSignedParams("/api/order/finishOrder"), map)
				.l(k.q.a.b())
				.e(k.k.b.a.b())
				.k(data -> {
                    if (data.getCode() == 0) {
						mRootView.onBackOrderReceiptCompletedSuccess(data.getMsg());
                    } else {
						mRootView.onErrorOrderReceiptCompleted(data.getMsg());
                    }
                }, new b<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
						mRootView.onError(throwable.toString());
                    }
                });
	}
}
