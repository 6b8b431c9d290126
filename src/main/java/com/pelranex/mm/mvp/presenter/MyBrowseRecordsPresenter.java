/*
 * Loads the signed-in user's browsing history page by page and lets the user add an item from it
 * to the cart, reporting each result to a MyBrowseRecordsContract view. Both requests stop when
 * KttShopCachedDataUtils.isLogin() is false. Otherwise they send the cached token as a multipart
 * field, run on the io scheduler and deliver on the main thread. Response code 0 counts as
 * success, any other code's message goes to the matching error callback, and transport failures go
 * to onError.
 */
package com.pelranex.mm.mvp.presenter;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.MyBrowseRecordsContract;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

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
        // A logged-out call returns without any callback, so the view receives neither data nor an
        // error.
        if (!KttShopCachedDataUtils.isLogin()) {
            return;
        }
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        // page is sent as text and also captured (final), so the success callback can hand the
        // same page number back to the view with the data; pageSize is sent exactly as the
        // caller's string.
        params.put("page", RequestBody.create(null, String.valueOf(page)));
        params.put("pageSize", RequestBody.create(null, pageSize));
        ApiClient.createApi().getBrowseList(ApiClient.buildSignedParams("/api/browse/list"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackMyBrowseRecordsListSuccess(page, response.getData());
                        // closeSpringView follows only a successful page, not the error paths.
                        mRootView.closeSpringView();
                    } else {
                        mRootView.onErrorMyBrowseRecordsList(response.getMsg());
                    }
                }, new Action1<Throwable>() {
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
        // The same login guard applies: logged out means no request and no callback.
        if (!KttShopCachedDataUtils.isLogin()) {
            return;
        }
        Map<String, RequestBody> params = new HashMap<>();
        // The quantity is always 1, and initSource is forwarded unchanged.
        params.put("itemCount", RequestBody.create(null, "1"));
        params.put("itemId", RequestBody.create(null, itemId));
        params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        params.put("initSource", RequestBody.create(null, initSource));
        ApiClient.createApi().addToCart(ApiClient.buildSignedParams("/api/cart/addToCart"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        // On success the view gets the server's message rather than any data.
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

}
