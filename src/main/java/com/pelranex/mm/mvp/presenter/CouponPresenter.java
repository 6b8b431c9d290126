/*
 * Fetches the coupon list and claims one or all coupons for the current user, reporting results to
 * the CouponContract view on the Android main thread. The list request works with or without a
 * login by choosing between two service overloads, while the claim requests always send the cached
 * token. A reply with code 0 goes to a success callback, any other code goes to an error callback
 * with the server message, and thrown errors go to onError.
 */
package com.pelranex.mm.mvp.presenter;

import android.content.Context;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.bean.BaseResponse;
import com.pelranex.mm.bean.CouponListBean;
import com.pelranex.mm.mvp.contract.CouponContract;
import com.pelranex.mm.net.api.ApiClient;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

/**
 * 优惠券
 */
public class CouponPresenter {
    //View接口
    private CouponContract mRootView;
    private Context mContext;

    public CouponPresenter(CouponContract mRootView, Context mContext) {
        this.mRootView = mRootView;
        this.mContext = mContext;
    }

    /**
     * 请求优惠券列表
     */
    public void requestCouponList() {
        Map<String, RequestBody> map = new HashMap<>();
        // The variable is declared before the branch so that either overload can feed the single
        // subscription below; both return the same Observable type.
        Observable<BaseResponse<List<CouponListBean>>> couponCallBack;
        // When logged in, the token goes in a map to the two-argument overload. When logged out,
        // the one-argument overload is used and the empty map is never sent.
        if (KttShopCachedDataUtils.isLogin()) {
            map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
            couponCallBack = ApiClient.createApi().getCouponList(ApiClient.buildSignedParams("/api/coupon/list"), map);
        } else {
            couponCallBack = com.pelranex.mm.net.api.ApiClient.createApi().getCouponList(ApiClient.buildSignedParams("/api/coupon/list"));
        }
        couponCallBack.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackCouponListSuccess(response.getData());
                    } else {
                        mRootView.onErrorCouponList(response.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // toString() gives the exception class name plus its message, so the text
                        // is non-null even when the message is null.
                        mRootView.onError(throwable.toString());
                    }
                });
    }

    /**
     * 请求 优惠券 领取优惠券
     *
     * @param couponId
     */
    public void requestCouponReceive(String couponId) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        // couponId is sent as given next to the token. Unlike the list request, no login check is
        // made here.
        map.put("couponId", RequestBody.create(null, couponId));
        ApiClient.createApi().receiveCoupon(ApiClient.buildSignedParams("/api/coupon/receive"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(respose -> {
                    // On success the view receives the server message, not the reply data; the
                    // all-coupon claim does the same.
                    if (respose.getCode() == 0) {
                        mRootView.onBackCouponReceiveSuccess(respose.getMsg());
                    } else {
                        mRootView.onErrorCouponReceive(respose.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

    /**
     * 请求 优惠券 一键领取优惠券
     */
    public void requestCouponReceiveAll() {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        // Claiming all coupons needs only the token; no coupon ids are sent.
        ApiClient.createApi().receiveAllCoupon(ApiClient.buildSignedParams("/api/coupon/allReceive"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackCouponReceiveAllSuccess(response.getMsg());
                    } else {
                        mRootView.onErrorCouponReceiveAll(response.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }


}
