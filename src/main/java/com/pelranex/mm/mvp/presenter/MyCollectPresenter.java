/*
 * Serves the favourites screen with three requests: a paged favourites list, adding a favourite to
 * the cart with quantity 1, and a recommended-product list. Each goes through ApiClient with a
 * signed path, runs on the io scheduler and is delivered to the MyCollectContract view on the main
 * thread. Response code 0 goes to the success callback and any other code's message to the
 * matching error callback. Transport failures go to onError with toString().
 */
package com.pelranex.mm.mvp.presenter;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.MyCollectContract;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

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
        // Only the cart request checks the login state; when logged out it returns with no
        // callback at all.
        if (!KttShopCachedDataUtils.isLogin()) {
            return;
        }
        Map<String, RequestBody> params = new HashMap<>();
        // itemCount is fixed at 1, and initSource is passed through as given.
        params.put("itemCount", RequestBody.create(null, "1"));
        params.put("itemId", RequestBody.create(null, itemId));
        params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        params.put("initSource", RequestBody.create(null, initSource));
        ApiClient.createApi().addToCart(ApiClient.buildSignedParams("/api/cart/addToCart"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        // Success reports the server's message, not data.
                        mRootView.onBackAddCartSuccess(response.getMsg());
                    } else {
                        mRootView.onErrorAddCart(response.getMsg());
                    }
                }, new Action1<Throwable>() {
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
        // Unlike requestBuyCarAddCart there is no login check here, so the cached token is sent
        // whatever the login state.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        params.put("page", RequestBody.create(null, String.valueOf(page)));
        params.put("pageSize", RequestBody.create(null, pageSize));
        ApiClient.createApi().getCollectList(ApiClient.buildSignedParams("/api/collect/list"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        // The page number captured from the argument is echoed back with the data,
                        // and closeSpringView follows only on success.
                        mRootView.onBackMyCollectListSuccess(page, response.getData());
                        mRootView.closeSpringView();
                    } else {
                        mRootView.onErrorMyCollectList(response.getMsg());
                    }
                }, new Action1<Throwable>() {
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
        // The recommendation request carries no token or form fields, only the signed path, so its
        // result does not depend on the user.
        ApiClient.createApi().getProductRecommendList(ApiClient.buildSignedParams("/api/productRecommend/list"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackHomeProductListData(response.getData());
                    } else {
                        mRootView.onErrorHomeProductList(response.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

}
