package com.pelranex.mm.mvp.presenter;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.MyBrowseRecordsContract;

import h.c0;

import java.util.HashMap;
import java.util.Map;

import k.k.b.a;
import k.m.b;

/**
 * 我的浏览
 */
public class MyBrowseRecordsPresenter {
    private MyBrowseRecordsContract mRootView;

    public MyBrowseRecordsPresenter(MyBrowseRecordsContract mRootView) {
        this.mRootView = mRootView;
    }

    /**
     * 浏览记录list
     *
     * @param page
     * @param pageSize
     */
    public void requestBrowseRecordsList(final int page, final String pageSize) {
        if (!KttShopCachedDataUtils.isLogin()) {
            return;
        }
        Map<String, c0> params = new HashMap<>();
        params.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
        params.put("page", c0.create(null, String.valueOf(page)));
        params.put("pageSize", c0.create(null, pageSize));
        ApiClient.createApi().postBrowseList(ApiClient.buildSignedParams("/api/browse/list"), params)
                .l(k.q.a.b())
                .e(a.b())
                .k(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackMyBrowseRecordsListSuccess(page, response.getData());
                        mRootView.closeSpringView();
                    } else {
                        mRootView.onErrorMyBrowseRecordsList(response.getMsg());
                    }
                }, new b<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

    /**
     * 添加商品到购物车
     *
     * @param itemId
     * @param initSource
     */
    public void requestBuyCarAddCart(String itemId, String initSource) {
        if (!KttShopCachedDataUtils.isLogin()) {
            return;
        }
        Map<String, c0> params = new HashMap<>();
        params.put("itemCount", c0.create(null, "1"));
        params.put("itemId", c0.create(null, itemId));
        params.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
        params.put("initSource", c0.create(null, initSource));
        ApiClient.createApi().postAddToCart(ApiClient.buildSignedParams("/api/cart/addToCart"), params)
                .l(k.q.a.b())
                .e(a.b())
                .k(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackAddCartSuccess(response.getMsg());
                    } else {
                        mRootView.onErrorAddCart(response.getMsg());
                    }
                }, new b<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

}
