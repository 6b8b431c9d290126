/*
 * Supplies an order payment screen with its payment choices and with the data needed to start a
 * payment. requestOrderConfirmSelectPayTypeList builds a fixed two-entry list locally and returns
 * it at once on the calling thread, with no network call. The two payment methods send the order
 * number with the cached token and deliver the result on the Android main thread. A code of 0
 * passes getData to the view, and any other code passes getMsg.
 */
package com.pelranex.mm.mvp.presenter;

import android.content.Context;

import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.bean.OrderConfirmSelectPayTypeListBean;
import com.pelranex.mm.mvp.contract.OrderConfirmSelectPayTypeContract;

import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderConfirmSelectPayTypePresenter {

	private OrderConfirmSelectPayTypeContract mRootView;
	/**
	 * Used only to resolve the two payment labels from string resources.
	 */
	private Context mContext;

	public OrderConfirmSelectPayTypePresenter(OrderConfirmSelectPayTypeContract mRootView, Context mContext) {
		this.mRootView = mRootView;
		this.mContext = mContext;
	}

	/**
	 * 获取支付方式列表
	 */
	public void requestOrderConfirmSelectPayTypeList() {
		List<OrderConfirmSelectPayTypeListBean> list = new ArrayList<>();
		// The first entry gets true as its third argument and the second gets false; the order of
		// the add calls sets the order of entries the view receives.
		list.add(new OrderConfirmSelectPayTypeListBean(
				R.mipmap.order_confirm_select_pay_wechat, ToolUtils
				.getString(mContext, R.string.order_confirm_select_pay_type_wechat_str), true));
		list.add(new OrderConfirmSelectPayTypeListBean(
				R.mipmap.order_confirm_select_pay_alipay, ToolUtils
				.getString(mContext, R.string.order_confirm_select_pay_type_alipay_str), false));

		mRootView.onBackOrderConfirmSelectPayTypeListSuccess(list);
	}

	/**
	 * 支付宝支付
	 */
	public void requestPayAlipayPay(String orderNo) {
		Map<String, RequestBody> map = new HashMap<>();
		map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
		map.put("orderNo", RequestBody.create(null, orderNo));

		ApiClient.createApi().alipay(ApiClient
						.buildSignedParams("/api/payment/alipay"), map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackOrderConfirmSelectPayTypeAlipaySuccess(data.getData());
					} else {
						mRootView.onErrorOrderConfirmSelectPayTypeAlipay(data.getMsg());
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						// Uses getMessage rather than the toString used by the order presenters,
						// so onError gets only the exception message, which is null when the
						// exception carries none.
						mRootView.onError(throwable.getMessage());
					}
				});
	}

	/**
	 * 微信支付
	 */
	public void requestPayWechatPay(String orderNo) {
		Map<String, RequestBody> map = new HashMap<>();
		map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
		map.put("orderNo", RequestBody.create(null, orderNo));

		ApiClient.createApi().wxPay(ApiClient
						.buildSignedParams("/api/payment/wxPay"), map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackOrderConfirmSelectPayTypeWechatSuccess(data.getData());
					} else {
						mRootView.onErrorOrderConfirmSelectPayTypeWechat(data.getMsg());
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						// Same handling as the Alipay request: a thrown error reaches onError as
						// getMessage only.
						mRootView.onError(throwable.getMessage());
					}
				});
	}
}
