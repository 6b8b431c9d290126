package com.pelranex.mm.mvp.presenter;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.bean.BaseResponse;
import com.pelranex.mm.bean.CouponListBean;
import com.pelranex.mm.bean.PutFileBean;
import com.pelranex.mm.mvp.contract.OrderConfirmContract;

import h.c0;
import h.x;
import h.y;

import j.a.a.w0.i_2;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import k.m.b;

/**
 * Builds the order confirmation requests and hands each result to the view. Only response code 0
 * counts as success. Every other code goes to that request's own error callback with the server
 * message.
 */
public class OrderConfirmPresenter {

	private OrderConfirmContract mRootView;

	public OrderConfirmPresenter(OrderConfirmContract mRootView) {
		this.mRootView = mRootView;
	}

	/**
	 * 上传图片文件
	 */
	public void putFile(String path) {
		// The path is not checked here, because new File does not touch the disk.
		File file = new File(path);
		c0 requestFile = c0.create(x.g("image/*"), file);
		// The part is named "file" and carries the file's own name, not the full path.
		y.c_2 body = y.c_2.b("file", file.getName(), requestFile);

		Map<String, c0> map = new HashMap<>();
		// The token is read at call time, so each request carries whichever token is cached when
		// it is made.
		map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));

		ApiClient.createApi().uploadFile(ApiClient
						.buildSignedParams("/api/utils/upload"), map, body)
				.l(k.q.a.b())
				.e(k.k.b.a.b())
				.k(new b<BaseResponse<PutFileBean>>() {
					@Override
					public void call(BaseResponse<PutFileBean> data) {
						if (data.getCode() == 0) {
							mRootView.onBackPutFileSuccess(data.getData());
						} else {
							mRootView.onErrorPutFile(data.getMsg());
						}
					}
				}, new b<Throwable>() {
					@Override
					public void call(Throwable throwable) {
					}
				});
	}

	/**
	 * 地址详情
	 */
	public void requestAddressDetail(String id) {
		Map<String, c0> map = new HashMap<>();
		map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
		map.put("addressId", c0.create(null, id));

		ApiClient.createApi().getAddressInfo(ApiClient
						.buildSignedParams("/api/customerAddress/addressInfo"), map)
				.l(k.q.a.b())
				.e(k.k.b.a.b())
				.k(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackAddressDetail(data.getData());
					} else {
						mRootView.onErrorAddressDetail(data.getMsg());
					}
				}, new b<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						mRootView.onError(throwable.toString());
					}
				});
	}

	/**
	 * 地址列表
	 */
	public void requestAddressList() {
		Map<String, c0> map = new HashMap<>();
		map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));

		ApiClient.createApi().getAddressList(ApiClient
						.buildSignedParams("/api/customerAddress/list"), map)
				.l(k.q.a.b())
				.e(k.k.b.a.b())
				.k(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackAddressList(data.getData());
					} else {
						mRootView.onErrorAddressList(data.getMsg());
					}
				}, throwable -> mRootView.onError(throwable.toString()));
	}

	/**
	 * 订单关联的用药人列表
	 */
	public void requestDrugUserList() {
		Map<String, c0> map = new HashMap<>();
		map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));

		ApiClient.createApi().getCertList(ApiClient
						.buildSignedParams("/api/customerCert/list"), map)
				.l(k.q.a.b())
				.e(k.k.b.a.b())
				.k(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackDrugUserListSuccess(data.getData());
					} else {
						mRootView.onErrorDrugUserList(data.getMsg());
					}
				}, new b<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						mRootView.onError(throwable.toString());
					}
				});
	}

	/**
	 * 查询运费
	 */
	public void requestFareData(String area, String price, String weight) {
		Map<String, c0> map = new HashMap<>();
		// This request carries no token. Only the area code, order amount and weight are sent, as
		// strings exactly as the caller passed them.
		map.put("areaCode", c0.create(null, area));
		map.put("orderAmount", c0.create(null, price));
		map.put("productsWeight", c0.create(null, weight));
		L.e("requestFareData", "areaCode=" + area + ",orderAmount=" + price + ",productsWeight=" + weight);

		ApiClient.createApi().getDeliveryFare(ApiClient
						.buildSignedParams("/api/deliveryFare/info"), map)
				.l(k.q.a.b())
				.e(k.k.b.a.b())
				.k(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackFareSuccess(data.getData());
					} else {
						mRootView.onErrorFare(data.getMsg());
					}
				}, new b<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						mRootView.onError(throwable.toString());
					}
				});
	}

	/**
	 * 修改订单中的商品数量
	 */
	public void requestOrderChangeSingleNumber(String num, String itemId) {
		Map<String, c0> map = new HashMap<>();
		map.put("itemNum", c0.create(null, num));
		map.put("itemId", c0.create(null, itemId));
		map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));

		ApiClient.createApi().changeSkuNumInOrder(ApiClient
						.buildSignedParams("/api/order/changeSkuNumInOrder"), map)
				.l(k.q.a.b())
				.e(k.k.b.a.b())
				.k(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackOrderChangeSingleNumber();
					} else {
						mRootView.onErrorOrderChangeSingleNumber(data.getMsg());
					}
				}, new b<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						mRootView.onError(throwable.toString());
					}
				});
	}

	/**
	 * 选择使用的优惠卷
	 */
	public void requestOrderCouponPayChecked(CouponListBean item) {
		Map<String, c0> map = new HashMap<>();
		map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
		// couponId comes from the coupon's id and id from its ware id. For example, id 12 with
		// ware id 7 sends couponId "12" and id "7".
		map.put("couponId", c0.create(null, String.valueOf(item.getId())));
		map.put("id", c0.create(null, String.valueOf(item.getWareId())));

		ApiClient.createApi().couponPayChecked(ApiClient
						.buildSignedParams("/api/order/couponPayChecked"), map)
				.l(k.q.a.b())
				.e(k.k.b.a.b())
				.k(data -> {
					if (data.getCode() == 0) {
						// The same item is passed back on success so the view knows which coupon
						// the server accepted.
						mRootView.onBackCouponPayCheckedSuccess(data.getMsg(), item);
					} else {
						mRootView.onErrorCouponPayChecked(data.getMsg());
					}
				}, new b<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						mRootView.onError(throwable.toString());
					}
				});
	}

	/**
	 * 获取做购物车中的订单信息
	 */
	public void requestOrderInfo() {
		Map<String, c0> map = new HashMap<>();
		map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));

		ApiClient.createApi().getOrderInfo(ApiClient
						.buildSignedParams("/api/order/getOrderInfo"), map)
				.l(k.q.a.b())
				.e(k.k.b.a.b())
				.k(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackOrderInfoSuccess(data.getData());
					} else {
						mRootView.onErrorOrderInfo(data.getMsg());
					}
				}, new b<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						mRootView.onError(throwable.toString());
					}
				});
	}

	/**
	 * 订单中提交问诊
	 */
	public void requestOrderInquirySubmit(String ids, String key, String rateId, String pics) {
		// The parameter names differ from the field names: key goes out as freightAmount, rateId
		// as indications, ids as pIds and pics as rxPics.
		Map<String, c0> map = new HashMap<>();
		map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
		// Each optional field is put only when i_2.c returns false for it. Otherwise the key is
		// left out of the request entirely rather than sent.
		if (!i_2.c(key)) {
			map.put("freightAmount", c0.create(null, key));
		}
		if (!i_2.c(rateId)) {
			map.put("indications", c0.create(null, rateId));
		}
		if (!i_2.c(ids)) {
			map.put("pIds", c0.create(null, ids));
		}
		if (!i_2.c(pics)) {
			map.put("rxPics", c0.create(null, pics));
		}

		ApiClient.createApi().submitOrderAndInquiry(ApiClient
						.buildSignedParams("/api/order/submitOrderAndInquiry"), map)
				.l(k.q.a.b())
				.e(k.k.b.a.b())
				.k(data -> {
					if (data.getCode() == 0) {
						// Success hands both the server message and the data to the view.
						mRootView.onBackOrderInquirySubmitSuccess(data.getMsg(), data.getData());
					} else {
						mRootView.onErrorOrderInquirySubmit(data.getMsg());
					}
				}, new b<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						mRootView.onError(throwable.toString());
					}
				});
	}

	/**
	 * 订单中提交
	 */
	public void requestOrderSubmit(String key) {
		Map<String, c0> map = new HashMap<>();
		map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
		// As in the inquiry submit, freightAmount is added only when i_2.c returns false for key.
		if (!i_2.c(key)) {
			map.put("freightAmount", c0.create(null, key));
		}

		ApiClient.createApi().submitOrder(ApiClient
						.buildSignedParams("/api/order/submitOrder"), map)
				.l(k.q.a.b())
				.e(k.k.b.a.b())
				.k(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackOrderSubmitSuccess(data.getMsg(), data.getData());
					} else {
						mRootView.onErrorOrderSubmit(data.getMsg());
					}
				}, new b<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						mRootView.onError(throwable.toString());
					}
				});
	}

	/**
	 * 获取处方订单中商品的症状和用药
	 */
	public void requestPrescriptionOrderConfirmDrugDisease() {
		Map<String, c0> map = new HashMap<>();
		map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));

		ApiClient.createApi().getCartPayItemsIndications(ApiClient
						.buildSignedParams("/api/patient/getCartPayItemsIndications"), map)
				.l(k.q.a.b())
				.e(k.k.b.a.b())
				.k(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackPrescriptionOrderConfirmDrugDiseaseSuccess(data.getData());
					} else {
						mRootView.onErrorPrescriptionOrderConfirmDrugDisease(data.getMsg());
					}
				}, new b<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						mRootView.onError(throwable.toString());
					}
				});
	}

	/**
	 * 选择使用的收货地址
	 */
	public void requestSaveAddressOrderSelect(String id) {
		Map<String, c0> map = new HashMap<>();
		map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
		// The address id is sent as given, under the field name id.
		map.put("id", c0.create(null, id));

		ApiClient.createApi().payChecked(ApiClient
						.buildSignedParams("/api/customerAddress/payChecked"), map)
				.l(k.q.a.b())
				.e(k.k.b.a.b())
				.k(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackSaveAddressOrderSelectSuccess();
					} else {
						mRootView.onErrorSaveAddressOrderSelect(data.getMsg());
					}
				}, new b<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						mRootView.onError(throwable.toString());
					}
				});
	}

	/**
	 * 选择使用的用药人
	 */
	public void requestSaveDrugUserOrderSelect(int id) {
		Map<String, c0> map = new HashMap<>();
		map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
		// The int id is sent as a decimal string, so 15 is sent as "15".
		map.put("id", c0.create(null, String.valueOf(id)));

		ApiClient.createApi().orderChecked(ApiClient
						.buildSignedParams("/api/customerCert/orderChecked"), map)
				.l(k.q.a.b())
				.e(k.k.b.a.b())
				.k(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackSaveDrugUserOrderSelectSuccess();
					} else {
						mRootView.onErrorSaveDrugUserOrderSelect(data.getMsg());
					}
				}, new b<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						mRootView.onError(throwable.toString());
					}
				});
	}
}
