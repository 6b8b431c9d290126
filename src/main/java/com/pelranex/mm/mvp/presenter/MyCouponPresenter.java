package com.pelranex.mm.mvp.presenter;

import android.content.Context;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.MyCouponContract;

import h.c0;

import java.util.HashMap;
import java.util.Map;

import k.k.b.a;
import k.m.b;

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
        Map<String, c0> params = new HashMap<>();
        params.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
        params.put("status", c0.create(null, status));
        params.put("page", c0.create(null, String.valueOf(page)));
        params.put("pageSize", c0.create(null, pageSize));
        ApiClient.createApi().postCouponList(ApiClient.buildSignedParams("/api/customerCoupon/list"), params)
                .l(k.q.a.b())
                .e(a.b())
                .k(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackMyCouponListSuccess(page, response.getData().getList());
                        mRootView.closeSpringView();
                    } else {
                        mRootView.onErrorMyCouponList(response.getMsg());
                    }
                }, new b<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

}
