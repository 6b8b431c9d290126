/*
 * Fetches one page of the user's coupons filtered by a status string. It passes the page number
 * and the inner list of the returned data to a MyCouponContract view on the main thread. Non-zero
 * codes and transport failures go to the view's error callbacks.
 */
package com.pelranex.mm.mvp.presenter;

import android.content.Context;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.MyCouponContract;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

/**
 * 我的优惠券
 */
public class MyCouponPresenter {
    private Context mContext;

    public MyCouponPresenter(MyCouponContract mRootView, Context mContext) {
        this.mRootView = mRootView;
        this.mContext = mContext;
    }

    private MyCouponContract mRootView;

    /**
     * 我的优惠券 list
     *
     * @param status
     * @param page
     * @param pageSize
     */
    public void requestMyCouponList(String status, final int page, final String pageSize) {
        // status, page and pageSize are all sent as text parts alongside the token; status is
        // forwarded exactly as the caller gives it.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        params.put("status", RequestBody.create(null, status));
        params.put("page", RequestBody.create(null, String.valueOf(page)));
        params.put("pageSize", RequestBody.create(null, pageSize));
        ApiClient.createApi().postCouponList(ApiClient.buildSignedParams("/api/customerCoupon/list"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        // Only getData().getList() reaches the view, and any other fields of the
                        // data object are not passed on; closeSpringView follows only on success.
                        mRootView.onBackMyCouponListSuccess(page, response.getData().getList());
                        mRootView.closeSpringView();
                    } else {
                        mRootView.onErrorMyCouponList(response.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

}
