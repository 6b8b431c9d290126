package com.pelranex.mm.mvp.presenter;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.MyInquiriesListContract;

import h.c0;

import java.util.HashMap;
import java.util.Map;

import k.k.b.a;
import k.m.b;

/**
 * 我的问诊
 */
public class MyInquiriesListPresenter {
    private MyInquiriesListContract mRootView;

    public MyInquiriesListPresenter(MyInquiriesListContract mRootView) {
        this.mRootView = mRootView;
    }

    /**
     * 问诊list
     *
     * @param page
     * @param pageSize
     */
    public void requestInquiryList(final int page, String pageSize) {
        if (!KttShopCachedDataUtils.isLogin()) {
            return;
        }
        Map<String, c0> params = new HashMap<>();
        params.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
        params.put("page", c0.create(null, String.valueOf(page)));
        params.put("pageSize", c0.create(null, pageSize));
        ApiClient.createApi().postInquiryList(ApiClient.buildSignedParams("/api/inquiry/list"), params)
                .l(k.q.a.b())
                .e(a.b())
                .k(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackInquiriesListSuccess(page, response.getData());
                        mRootView.closeSpringView();
                    } else {
                        mRootView.onErrorInquiriesList(response.getMsg());
                    }
                }, new b<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

}
