package com.pelranex.mm.mvp.presenter;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.MyCollectContract;

import h.c0;

import java.util.HashMap;
import java.util.Map;

import k.k.b.a;
import k.m.b;

public class MyCollectPresenter {
    private MyCollectContract mRootView;

    public MyCollectPresenter(MyCollectContract mRootView) {
        this.mRootView = mRootView;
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

    /**
     * 我的收藏list
     *
     * @param page
     * @param pageSize
     */
    public void requestCollectList(final int page, String pageSize) {
        Map<String, c0> params = new HashMap<>();
        params.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
        params.put("page", c0.create(null, String.valueOf(page)));
        params.put("pageSize", c0.create(null, pageSize));
        ApiClient.createApi().postCollectList(ApiClient.buildSignedParams("/api/collect/list"), params)
                .l(k.q.a.b())
                .e(a.b())
                .k(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackMyCollectListSuccess(page, response.getData());
                        mRootView.closeSpringView();
                    } else {
                        mRootView.onErrorMyCollectList(response.getMsg());
                    }
                }, new b<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

    /**
     * 首页商品推荐
     */
    public void requestHomeProductList() {
        ApiClient.createApi().getProductRecommendList(ApiClient.buildSignedParams("/api/productRecommend/list"))
                .l(k.q.a.b())
                .e(a.b())
                .k(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackHomeProductListData(response.getData());
                    } else {
                        mRootView.onErrorHomeProductList(response.getMsg());
                    }
                }, new b<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

}
