package com.pelranex.mm.mvp.presenter;

import android.text.TextUtils;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.BuyCartContract;

import h.c0;

import java.util.HashMap;
import java.util.Map;

import k.k.b.a;
import k.m.b;

/**
 * 购物车
 */
public class BuyCartPresenter {
    //View接口
    private BuyCartContract mRootView;

    /**
     * The view is kept for the presenter's lifetime and receives every callback. No method checks
     * it for null, so it must be set before any request is made.
     */
    public BuyCartPresenter(BuyCartContract mRootView) {
        this.mRootView = mRootView;
    }


    /**
     * 购物车列表
     */
    public void requestBuyCartList() {
        // Every cart call has the same shape. It reads the token from the cache, signs the path,
        // sends code 0 to the success callback and sends any other code to an error callback.
        Map<String, c0> buyCartMap = new HashMap<>();
        // The token is read at call time, so a login or logout between two calls changes what the
        // next request sends.
        buyCartMap.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
        ApiClient.createApi().initShoppingCart(ApiClient.buildSignedParams("/api/cart/initShoppingCart"), buyCartMap)
                .l(k.q.a.b())
                .e(a.b())
                .k(response -> {
                    // Only code 0 calls closeSpringView here. A non-zero code reaches the view
                    // through onErrorBuyCartListData alone, and a thrown error through onError
                    // alone.
                    if (response.getCode() == 0) {
                        mRootView.onBackBuyCartListData(response.getData());
                        mRootView.closeSpringView();
                    } else {
                        // No server message is passed on this branch, unlike the other cart calls.
                        mRootView.onErrorBuyCartListData();
                    }
                }, new b<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The view gets Throwable.toString, which includes the exception class
                        // name as well as its message.
                        mRootView.onError(throwable.toString());
                    }
                });
    }

    /**
     * 购物车 单选
     */
    public void requestBuyCarSelectSingleProduct(String itemId) {
        // Single select and single cancel send the same two fields. They differ only in the signed
        // path and the callbacks they reach.
        Map<String, c0> map = new HashMap<>();
        map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
        // itemId is sent as given; nothing here screens an empty id.
        map.put("itemId", c0.create(null, itemId));
        ApiClient.createApi().selectCartItem(ApiClient.buildSignedParams("/api/cart/selectItem"), map)
                .l(k.q.a.b())
                .e(a.b())
                .k(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackBuyCartSelectSingleProduct(response.getData());
                    } else {
                        mRootView.onErrorBuyCartSelectSingleProduct(response.getMsg());
                    }
                }, new b<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

    /**
     * 购物车 全选
     */
    public void requestBuyCarSelectAllProduct() {
        Map<String, c0> map = new HashMap<>();
        map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
        // Select all and cancel all send only the token.
        ApiClient.createApi().selectAllCartItem(ApiClient.buildSignedParams("/api/cart/selectAllItem"), map)
                .l(k.q.a.b())
                .e(a.b())
                .k(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackBuyCartSelectAllProduct(response.getData());
                    } else {
                        mRootView.onErrorBuyCartSelectAllProduct(response.getMsg());
                    }
                }, new b<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

    /**
     * 购物车 取消全选
     */
    public void requestBuyCarCancelAllProduct() {
        Map<String, c0> map = new HashMap<>();
        map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
        ApiClient.createApi().cancelAllCartItem(ApiClient.buildSignedParams("/api/cart/cancelAllItem"), map)
                .l(k.q.a.b())
                .e(a.b())
                .k(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackBuyCartCancelAllProduct(response.getData());
                    } else {
                        mRootView.onErrorBuyCartCancelAllProduct(response.getMsg());
                    }
                }, new b<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

    /**
     * 购物车 取消单选
     */
    public void requestBuyCarCancelSingleProduct(String itemId) {
        Map<String, c0> map = new HashMap<>();
        map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
        map.put("itemId", c0.create(null, itemId));
        ApiClient.createApi().cancelCartItem(ApiClient.buildSignedParams("/api/cart/cancelItem"), map)
                .l(k.q.a.b())
                .e(a.b())
                .k(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackBuyCartCancelSingleProduct(response.getData());
                    } else {
                        mRootView.onErrorBuyCartCancelSingleProduct(response.getMsg());
                    }
                }, new b<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

    /**
     * 购物车 删除单个产品
     *
     * @param itemId
     */
    public void requestBuyCarDeleteSingleProduct(String itemId) {
        // Without a login the method returns at once. It sends nothing and calls no view method,
        // so the view gets no feedback at all.
        if (!KttShopCachedDataUtils.isLogin()) {
            return;
        }
        Map<String, c0> map = new HashMap<>();
        map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
        map.put("itemId", c0.create(null, itemId));
        ApiClient.createApi().clearCartItem(ApiClient.buildSignedParams("/api/cart/clearCartItem"), map)
                .l(k.q.a.b())
                .e(a.b())
                .k(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackDeleteSingleProductSuccess(response.getData());
                    } else {
                        mRootView.onErrorDeleteSingleProduct(response.getMsg());
                    }
                }, new b<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // This handler passes getMessage rather than toString, so the text can be
                        // null for an exception built without a message.
                        mRootView.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * 购物车商品数量
     *
     * @param number
     * @param itemId
     */
    public void requestBuyCarSingleProductNumber(String number, String itemId) {
        // No range or format check is done on number; "3" is sent unchanged as the itemNum field.
        Map<String, c0> map = new HashMap<>();
        map.put("itemNum", c0.create(null, number));
        map.put("itemId", c0.create(null, itemId));
        // Unlike delete and the collect calls, this method sends without checking login first.
        map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
        ApiClient.createApi().changeSkuNumInCart(ApiClient.buildSignedParams("/api/cart/changeSkuNumInCart"), map)
                .l(k.q.a.b())
                .e(a.b())
                .k(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackBuyCartChangeProductNumber(response.getData());
                    } else {
                        mRootView.onErrorBuyCartChangeProductNumber(response.getMsg());
                    }
                }, new b<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

    /**
     * 购物车 选中商品提交订单
     */
    public void requestBuyCarSelectProductAddressSubmitOrder(String addressId) {
        Map<String, c0> map = new HashMap<>();
        map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
        // TextUtils.isEmpty is true for both null and "", so either way addressId is left out of
        // the request rather than sent blank.
        if (!TextUtils.isEmpty(addressId)) {
            map.put("addressId", c0.create(null, addressId));
        }
        ApiClient.createApi().splitCartAndAddressId(ApiClient.buildSignedParams("/api/cart/splitCartAndAddressId"), map)
                .l(k.q.a.b())
                .e(a.b())
                .k(response -> {
                    if (response.getCode() == 0) {
                        // Success carries no data; the view learns only that the request returned
                        // code 0.
                        mRootView.onBackBuyCartSelectProductSubmitOrder();
                    } else {
                        mRootView.onErrorBuyCartSelectProductSubmitOrder(response.getMsg());
                    }
                }, new b<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

    /**
     * 购物车 收藏
     *
     * @param productId
     */
    public void requestProductAddCollect(String productId, String collectId) {
        // When not logged in this returns silently, the same as delete.
        if (!KttShopCachedDataUtils.isLogin()) {
            return;
        }
        Map<String, c0> map = new HashMap<>();
        map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
        map.put("productId", c0.create(null, productId));
        map.put("collectId", c0.create(null, collectId));
        // status is always the string "true", which is what String.valueOf(true) gives.
        map.put("status", c0.create(null, String.valueOf(true)));
        ApiClient.createApi().saveCollect(ApiClient.buildSignedParams("/api/collect/save"), map)
                .l(k.q.a.b())
                .e(a.b())
                .k(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackCollectAddSuccess(response.getData());
                    } else {
                        mRootView.onErrorCollectAdd(response.getMsg());
                    }
                }, new b<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * 商品 收藏状态
     *
     * @param productId
     */
    public void requestProductCollectStatus(String productId) {
        // When not logged in this returns silently, like the other collect calls.
        if (!KttShopCachedDataUtils.isLogin()) {
            return;
        }
        Map<String, c0> map = new HashMap<>();
        map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
        map.put("productId", c0.create(null, productId));
        ApiClient.createApi().getCollectInfo(ApiClient.buildSignedParams("/api/collect/info"), map)
                .l(k.q.a.b())
                .e(a.b())
                .k(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackCollectDetailSuccess(response.getData());
                    } else {
                        mRootView.onErrorCollectDetail(response.getMsg());
                    }
                }, new b<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * 猜你喜欢
     */
    public void requestHomeProductList() {
        // The recommend list sends no token and needs no login. HomePresenter calls the same
        // endpoint.
        ApiClient.createApi().getProductRecommendList(com.pelranex.mm.net.api.ApiClient.buildSignedParams("/api/productRecommend/list"))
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

    /**
     * 收货地址列表
     */
    public void requestAddressList() {
        // The address list and the address count each need only the token. They report to separate
        // callbacks, so either can be requested alone.
        Map<String, c0> addressMap = new HashMap<>();
        addressMap.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
        ApiClient.createApi().getAddressList(ApiClient.buildSignedParams("/api/customerAddress/list"), addressMap)
                .l(k.q.a.b())
                .e(a.b())
                .k(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackAddressList(response.getData());
                    } else {
                        mRootView.onErrorAddressList(response.getMsg());
                    }
                }, new b<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

    /**
     * 收货地址数量
     */
    public void requestAddressCount() {
        Map<String, c0> addressMap = new HashMap<>();
        addressMap.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
        ApiClient.createApi().getAddressCount(ApiClient.buildSignedParams("/api/customerAddress/getCount"), addressMap)
                .l(k.q.a.b())
                .e(a.b())
                .k(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackAddressCount(response.getData());
                    } else {
                        mRootView.onErrorAddressCount(response.getMsg());
                    }
                }, new b<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

}
