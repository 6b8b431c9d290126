package com.pelranex.mm.mvp.presenter;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.OrderListDetailContract;

import h.c0;

import java.util.HashMap;
import java.util.Map;

import k.m.b;

/**
 * Requests for a single order's detail page. Buy again, cancel and confirm receipt use the same
 * endpoints and fields as OrderListPresenter, so a change to one of them belongs in both.
 */
public class OrderListDetailPresenter {

	private OrderListDetailContract mRootView;

	public OrderListDetailPresenter(OrderListDetailContract mRootView) {
		this.mRootView = mRootView;
	}

	/**
	 * 再次购买
	 */
	public void requestOrderBuyAgain(String orderId) {
		Map<String, c0> map = new HashMap<>();
		map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
		// The order id is sent under the orderNo field.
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
		// pos is sent as a decimal string, so 2 becomes "2". The reason text goes out unchanged.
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
	 * 获取订单的详情数据
	 */
	public void requestOrderDetail(String orderNo) {
		Map<String, c0> map = new HashMap<>();
		map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
		// The detail request and both logistics requests are keyed by the same orderNo field.
		map.put("orderNo", c0.create(null, orderNo));

		ApiClient.createApi().getOrderDetail(ApiClient
						.buildSignedParams("/api/order/detail"), map)
				.l(k.q.a.b())
				.e(k.k.b.a.b())
				.k(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackOrderListDetailsDataSuccess(data.getData());
					} else {
						mRootView.onErrorOrderListDetailsData(data.getMsg());
					}
				}, new b<Throwable>() {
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
		Map<String, c0> map = new HashMap<>();
		// Unlike the other order requests, this one sends no token, only the order number.
		map.put("orderNo", c0.create(null, id));

		ApiClient.createApi().getOrderLogisticsInfo(ApiClient
						.buildSignedParams("/api/orderLogistics/info"), map)
				.l(k.q.a.b())
				.e(k.k.b.a.b())
				.k(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackOrderLogisticsDefaultSuccess(data.getData());
					} else {
						mRootView.onErrorOrderLogisticsDefault(data.getMsg());
					}
				}, new b<Throwable>() {
					@Override
					public void call(Throwable throwable) {
					}
				});
	}

	/**
	 * 获取订单物流状态信息
	 */
	public void requestOrderLogisticsNewFromOrderId(String id) {
		Map<String, c0> map = new HashMap<>();
		map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
		map.put("orderNo", c0.create(null, id));

		ApiClient.createApi().getOrderLogisticsStateMsgInfo(ApiClient
						.buildSignedParams("/api/order/orderLogisticsStateMsgInfo"), map)
				.l(k.q.a.b())
				.e(k.k.b.a.b())
				.k(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackOrderLogisticsSuccess(data.getData());
					} else {
						mRootView.onErrorOrderLogistics(data.getMsg());
					}
				}, new b<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						// getMessage() may be null here, whereas the other handlers in this class
						// pass toString().
						mRootView.onError(throwable.getMessage());
					}
				});
	}

	/**
	 * 订单确认收货
	 */
	public void requestOrderReceiptCompleted(String id) {
		Map<String, c0> map = new HashMap<>();
		map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
		// Confirming receipt sends only the token and the order number.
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
