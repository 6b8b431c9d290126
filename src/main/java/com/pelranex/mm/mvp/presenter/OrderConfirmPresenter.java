/*
 * Builds the server calls behind an order confirmation screen and reports each outcome to the
 * OrderConfirmContract view held in mRootView. Every request method fills a map of form parts,
 * usually starting with the cached user token. It passes the endpoint path through
 * ApiClient.buildSignedParams and subscribes to the resulting observable, with the work on the IO
 * scheduler and the callbacks on the Android main thread. A response code of 0 goes to the
 * matching onBack... callback, and any other code sends the server message to the matching
 * onError... callback. The methods share no state besides the view, so the calls are independent
 * and may overlap, and no order between them is enforced here.
 */
package com.pelranex.mm.mvp.presenter;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.bean.BaseResponse;
import com.pelranex.mm.bean.CouponListBean;
import com.pelranex.mm.bean.PutFileBean;
import com.pelranex.mm.mvp.contract.OrderConfirmContract;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import org.apache.commons.lang3.StringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderConfirmPresenter {

	/**
	 * View that receives every result; it is assigned once in the constructor and is only called
	 * from callbacks observed on the main thread.
	 */
	private OrderConfirmContract mRootView;

	public OrderConfirmPresenter(OrderConfirmContract mRootView) {
		this.mRootView = mRootView;
	}

	/**
	 * 上传图片文件
	 */
	public void putFile(String path) {
		File file = new File(path);
		RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
		MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

		Map<String, RequestBody> map = new HashMap<>();
		// The token goes as a separate text part next to the file part; a null media type gives a
		// part with no content type, the same form used for every text field in these presenters.
		map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));

		// subscribeOn moves the upload onto the IO scheduler and observeOn brings both callbacks
		// back to the main thread, so the view methods can update UI directly.
		ApiClient.createApi().uploadFile(ApiClient
						.buildSignedParams("/api/utils/upload"), map, body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<BaseResponse<PutFileBean>>() {
					@Override
					public void call(BaseResponse<PutFileBean> data) {
						// Only code 0 counts as success; for any other code getData is not read
						// and getMsg is passed on instead.
						if (data.getCode() == 0) {
							mRootView.onBackPutFileSuccess(data.getData());
						} else {
							mRootView.onErrorPutFile(data.getMsg());
						}
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						// Unlike the other methods here, a thrown error during upload goes to
						// onErrorPutFile rather than onError, so the view sees server rejections
						// and transport failures through one callback; toString gives the
						// exception class name followed by its message.
						mRootView.onErrorPutFile(throwable.toString());
					}
				});
	}

	/**
	 * 地址详情
	 */
	public void requestAddressDetail(String id) {
		Map<String, RequestBody> map = new HashMap<>();
		map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
		map.put("addressId", RequestBody.create(null, id));

		ApiClient.createApi().getAddressInfo(ApiClient
						.buildSignedParams("/api/customerAddress/addressInfo"), map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackAddressDetail(data.getData());
					} else {
						mRootView.onErrorAddressDetail(data.getMsg());
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						// A reply with a nonzero code goes to onErrorAddressDetail, but a thrown
						// error, such as a network or parsing failure, goes to the generic
						// onError.
						mRootView.onError(throwable.toString());
					}
				});
	}

	/**
	 * 地址列表
	 */
	public void requestAddressList() {
		Map<String, RequestBody> map = new HashMap<>();
		map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));

		ApiClient.createApi().getAddressList(ApiClient
						.buildSignedParams("/api/customerAddress/list"), map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(data -> {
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
		Map<String, RequestBody> map = new HashMap<>();
		map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));

		ApiClient.createApi().getDrugUserList(ApiClient
						.buildSignedParams("/api/customerCert/list"), map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackDrugUserListSuccess(data.getData());
					} else {
						mRootView.onErrorDrugUserList(data.getMsg());
					}
				}, new Action1<Throwable>() {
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
		// No token is put for this request; only the area code, order amount and product weight
		// are sent, each as plain text.
		Map<String, RequestBody> map = new HashMap<>();
		map.put("areaCode", RequestBody.create(null, area));
		map.put("orderAmount", RequestBody.create(null, price));
		map.put("productsWeight", RequestBody.create(null, weight));
		// Logs the three inputs through L.e before sending, e.g. area "A1", price "59.90" and
		// weight "500" log as areaCode=A1,orderAmount=59.90,productsWeight=500.
		L.e("requestFareData", "areaCode=" + area + ",orderAmount=" + price + ",productsWeight=" + weight);

		ApiClient.createApi().getDeliveryFare(ApiClient
						.buildSignedParams("/api/deliveryFare/info"), map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackFareSuccess(data.getData());
					} else {
						mRootView.onErrorFare(data.getMsg());
					}
				}, new Action1<Throwable>() {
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
		Map<String, RequestBody> map = new HashMap<>();
		// num and itemId are sent unchanged as text, and onBackOrderChangeSingleNumber receives
		// nothing from the reply.
		map.put("itemNum", RequestBody.create(null, num));
		map.put("itemId", RequestBody.create(null, itemId));
		map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));

		ApiClient.createApi().changeSkuNumInOrder(ApiClient
						.buildSignedParams("/api/order/changeSkuNumInOrder"), map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackOrderChangeSingleNumber();
					} else {
						mRootView.onErrorOrderChangeSingleNumber(data.getMsg());
					}
				}, new Action1<Throwable>() {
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
		Map<String, RequestBody> map = new HashMap<>();
		map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
		// couponId comes from item.getId() and the id field from item.getWareId(), each turned
		// into text with String.valueOf; e.g. a coupon with id 7 and ware id 3 sends couponId=7
		// and id=3.
		map.put("couponId", RequestBody.create(null, String.valueOf(item.getId())));
		map.put("id", RequestBody.create(null, String.valueOf(item.getWareId())));

		ApiClient.createApi().couponPayChecked(ApiClient
						.buildSignedParams("/api/order/couponPayChecked"), map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(data -> {
					if (data.getCode() == 0) {
						// The same CouponListBean that was passed in is handed back on success
						// with the server message, so the view knows which coupon the reply
						// belongs to without keeping its own copy.
						mRootView.onBackCouponPayCheckedSuccess(data.getMsg(), item);
					} else {
						mRootView.onErrorCouponPayChecked(data.getMsg());
					}
				}, new Action1<Throwable>() {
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
		Map<String, RequestBody> map = new HashMap<>();
		map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));

		ApiClient.createApi().getOrderInfo(ApiClient
						.buildSignedParams("/api/order/getOrderInfo"), map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackOrderInfoSuccess(data.getData());
					} else {
						mRootView.onErrorOrderInfo(data.getMsg());
					}
				}, new Action1<Throwable>() {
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
		Map<String, RequestBody> map = new HashMap<>();
		map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
		// Each optional field is put only when StringUtils.isEmpty returns false for it. Otherwise the key is
		// left out of the request entirely rather than sent.
		if (!StringUtils.isEmpty(key)) {
			// Parameter names differ from the keys: key is sent as freightAmount, rateId as
			// indications, ids as pIds and pics as rxPics. For example, key "8.00" with rateId
			// null sends freightAmount=8.00 and no indications part.
			map.put("freightAmount", RequestBody.create(null, key));
		}
		if (!StringUtils.isEmpty(rateId)) {
			map.put("indications", RequestBody.create(null, rateId));
		}
		if (!StringUtils.isEmpty(ids)) {
			map.put("pIds", RequestBody.create(null, ids));
		}
		if (!StringUtils.isEmpty(pics)) {
			map.put("rxPics", RequestBody.create(null, pics));
		}

		ApiClient.createApi().submitOrderAndInquiry(ApiClient
						.buildSignedParams("/api/order/submitOrderAndInquiry"), map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(data -> {
					if (data.getCode() == 0) {
						// On success both the message and the reply data go to the view, the same
						// pair that requestOrderSubmit passes for its own endpoint.
						mRootView.onBackOrderInquirySubmitSuccess(data.getMsg(), data.getData());
					} else {
						mRootView.onErrorOrderInquirySubmit(data.getMsg());
					}
				}, new Action1<Throwable>() {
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
		Map<String, RequestBody> map = new HashMap<>();
		map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
		// As in the inquiry submit, freightAmount is added only when StringUtils.isEmpty returns false for key.
		if (!StringUtils.isEmpty(key)) {
			map.put("freightAmount", RequestBody.create(null, key));
		}

		// This follows the same flow as requestOrderInquirySubmit, but goes to the submitOrder
		// endpoint with at most two parts: the token and an optional freightAmount.
		ApiClient.createApi().submitOrder(ApiClient
						.buildSignedParams("/api/order/submitOrder"), map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackOrderSubmitSuccess(data.getMsg(), data.getData());
					} else {
						mRootView.onErrorOrderSubmit(data.getMsg());
					}
				}, new Action1<Throwable>() {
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
		Map<String, RequestBody> map = new HashMap<>();
		map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));

		ApiClient.createApi().getCartPayItemsIndications(ApiClient
						.buildSignedParams("/api/patient/getCartPayItemsIndications"), map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackPrescriptionOrderConfirmDrugDiseaseSuccess(data.getData());
					} else {
						mRootView.onErrorPrescriptionOrderConfirmDrugDisease(data.getMsg());
					}
				}, new Action1<Throwable>() {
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
		Map<String, RequestBody> map = new HashMap<>();
		map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
		// The address id is sent under the key id; success carries no data, only the fact that the
		// server accepted the selection.
		map.put("id", RequestBody.create(null, id));

		ApiClient.createApi().payChecked(ApiClient
						.buildSignedParams("/api/customerAddress/payChecked"), map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackSaveAddressOrderSelectSuccess();
					} else {
						mRootView.onErrorSaveAddressOrderSelect(data.getMsg());
					}
				}, new Action1<Throwable>() {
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
		Map<String, RequestBody> map = new HashMap<>();
		map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
		// The int id is converted with String.valueOf, so 42 goes out as "42"; as with the address
		// choice, success reports nothing but the fact.
		map.put("id", RequestBody.create(null, String.valueOf(id)));

		ApiClient.createApi().orderChecked(ApiClient
						.buildSignedParams("/api/customerCert/orderChecked"), map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(data -> {
					if (data.getCode() == 0) {
						mRootView.onBackSaveDrugUserOrderSelectSuccess();
					} else {
						mRootView.onErrorSaveDrugUserOrderSelect(data.getMsg());
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						mRootView.onError(throwable.toString());
					}
				});
	}
}
