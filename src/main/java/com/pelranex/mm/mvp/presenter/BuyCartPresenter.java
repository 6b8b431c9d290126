/*
 * Sends the shopping-cart, favourites, recommendation and address requests to the server and
 * reports each outcome to the BuyCartContract view given to the constructor. Every request method
 * follows the same path. It builds a map of form parts, usually starting with the cached user
 * token, and asks ApiClient for a signed parameter set for the endpoint path. It then subscribes
 * on the RxJava io scheduler and delivers the result on the Android main thread. A response code
 * of 0 sends the payload to the matching success callback, any other code goes to the error
 * callback, and a thrown error goes to onError. The presenter keeps no state besides the view
 * reference, so the methods can be called in any order and each call stands alone.
 */
package com.pelranex.mm.mvp.presenter;

import android.text.TextUtils;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.BuyCartContract;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

/**
 * 购物车
 */
public class BuyCartPresenter {
    //View接口
    private BuyCartContract mRootView;

    /**
     * The view is stored as given and is the only receiver of every callback below. Neither the
     * constructor nor the callbacks check it for null, so a null view fails only when the first
     * result is delivered.
     */
    public BuyCartPresenter(BuyCartContract mRootView) {
        this.mRootView = mRootView;
    }


    /**
     * 购物车列表
     */
    public void requestBuyCartList() {
        // Each form part is built with RequestBody.create and a null media type, so the value goes
        // out as UTF-8 text with no content type of its own.
        Map<String, RequestBody> buyCartMap = new HashMap<>();
        buyCartMap.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        // subscribeOn(Schedulers.io()) runs the network call off the main thread, and
        // observeOn(mainThread) moves both subscriber callbacks back onto it, so the view methods
        // run on the UI thread.
        ApiClient.createApi().initShoppingCart(ApiClient.buildSignedParams("/api/cart/initShoppingCart"), buyCartMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only code 0 counts as success. closeSpringView is called on this branch
                    // alone, not after an error code or a thrown error.
                    if (response.getCode() == 0) {
                        mRootView.onBackBuyCartListData(response.getData());
                        mRootView.closeSpringView();
                    } else {
                        // Unlike the other error callbacks in this class, this one receives no
                        // server message.
                        mRootView.onErrorBuyCartListData();
                    }
                }, new Action1<Throwable>() {
                    // Throwable.toString() gives the exception class name followed by its message,
                    // so the view gets text even when the message itself is null.
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

    /**
     * 购物车 单选
     */
    public void requestBuyCarSelectSingleProduct(String itemId) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        // The item id is passed through as text without any check, so an empty id is sent as an
        // empty part.
        map.put("itemId", RequestBody.create(null, itemId));
        // This method has the same token-plus-itemId shape as the cancel and delete methods; only
        // the endpoint path and the callbacks differ.
        ApiClient.createApi().selectCartItem(ApiClient.buildSignedParams("/api/cart/selectItem"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackBuyCartSelectSingleProduct(response.getData());
                    } else {
                        mRootView.onErrorBuyCartSelectSingleProduct(response.getMsg());
                    }
                }, new Action1<Throwable>() {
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
        // Select-all sends only the token, with no item id.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        ApiClient.createApi().selectAllCartItem(ApiClient.buildSignedParams("/api/cart/selectAllItem"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackBuyCartSelectAllProduct(response.getData());
                    } else {
                        mRootView.onErrorBuyCartSelectAllProduct(response.getMsg());
                    }
                }, new Action1<Throwable>() {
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
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        // This call mirrors select-all: it sends the token only and has its own pair of callbacks.
        ApiClient.createApi().cancelAllCartItem(ApiClient.buildSignedParams("/api/cart/cancelAllItem"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackBuyCartCancelAllProduct(response.getData());
                    } else {
                        mRootView.onErrorBuyCartCancelAllProduct(response.getMsg());
                    }
                }, new Action1<Throwable>() {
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
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        // Cancelling one selection sends the same two parts as selecting it, so the endpoint path
        // alone tells the two actions apart.
        map.put("itemId", RequestBody.create(null, itemId));
        ApiClient.createApi().cancelCartItem(ApiClient.buildSignedParams("/api/cart/cancelItem"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackBuyCartCancelSingleProduct(response.getData());
                    } else {
                        mRootView.onErrorBuyCartCancelSingleProduct(response.getMsg());
                    }
                }, new Action1<Throwable>() {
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
        // Without a login this returns at once and no callback fires, so the view gets neither a
        // success nor an error.
        if (!KttShopCachedDataUtils.isLogin()) {
            return;
        }
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        map.put("itemId", RequestBody.create(null, itemId));
        ApiClient.createApi().clearCartItem(ApiClient.buildSignedParams("/api/cart/clearCartItem"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackDeleteSingleProductSuccess(response.getData());
                    } else {
                        mRootView.onErrorDeleteSingleProduct(response.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // getMessage() is passed here instead of toString(), so the view may
                        // receive null when the exception has no message.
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
        Map<String, RequestBody> map = new HashMap<>();
        // number is sent as given under itemNum, for example "3" for three units. Nothing is
        // parsed or range-checked here, so a value such as "0" or "-1" is forwarded unchanged.
        map.put("itemNum", RequestBody.create(null, number));
        map.put("itemId", RequestBody.create(null, itemId));
        map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        // Part order in a HashMap is not insertion order, so the order of the put calls has no
        // effect on the request.
        ApiClient.createApi().changeSkuNumInCart(ApiClient.buildSignedParams("/api/cart/changeSkuNumInCart"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackBuyCartChangeProductNumber(response.getData());
                    } else {
                        mRootView.onErrorBuyCartChangeProductNumber(response.getMsg());
                    }
                }, new Action1<Throwable>() {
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
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        // The token is always sent, and addressId is added only when TextUtils.isEmpty is false. A
        // null or "" address therefore produces a request that carries the token alone.
        if (!TextUtils.isEmpty(addressId)) {
            map.put("addressId", RequestBody.create(null, addressId));
        }
        ApiClient.createApi().splitCartAndAddressId(ApiClient.buildSignedParams("/api/cart/splitCartAndAddressId"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        // This success callback takes no arguments, so the reply payload is not
                        // read on this path.
                        mRootView.onBackBuyCartSelectProductSubmitOrder();
                    } else {
                        mRootView.onErrorBuyCartSelectProductSubmitOrder(response.getMsg());
                    }
                }, new Action1<Throwable>() {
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
        // Adding to favourites is skipped silently when the user is not logged in, as are deleting
        // an item and the favourite-status query. The other methods in this class send whatever
        // token the cache returns.
        if (!KttShopCachedDataUtils.isLogin()) {
            return;
        }
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        map.put("productId", RequestBody.create(null, productId));
        // collectId is forwarded as given, next to productId.
        map.put("collectId", RequestBody.create(null, collectId));
        // status is always the literal text "true", produced by String.valueOf(true).
        map.put("status", RequestBody.create(null, String.valueOf(true)));
        ApiClient.createApi().saveCollect(ApiClient.buildSignedParams("/api/collect/save"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackCollectAddSuccess(response.getData());
                    } else {
                        mRootView.onErrorCollectAdd(response.getMsg());
                    }
                }, new Action1<Throwable>() {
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
        if (!KttShopCachedDataUtils.isLogin()) {
            return;
        }
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        map.put("productId", RequestBody.create(null, productId));
        // The reply data for this one product goes unchanged to onBackCollectDetailSuccess.
        ApiClient.createApi().getCollectInfo(ApiClient.buildSignedParams("/api/collect/info"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackCollectDetailSuccess(response.getData());
                    } else {
                        mRootView.onErrorCollectDetail(response.getMsg());
                    }
                }, new Action1<Throwable>() {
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
        // Recommendations need no token or form parts, so this service call takes only the signed
        // parameters.
        ApiClient.createApi().getProductRecommendList(com.pelranex.mm.net.api.ApiClient.buildSignedParams("/api/productRecommend/list"))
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

    /**
     * 收货地址列表
     */
    public void requestAddressList() {
        // The address list and address count methods build the same token-only map and differ only
        // in endpoint and callbacks.
        Map<String, RequestBody> addressMap = new HashMap<>();
        addressMap.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        ApiClient.createApi().getAddressList(ApiClient.buildSignedParams("/api/customerAddress/list"), addressMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackAddressList(response.getData());
                    } else {
                        mRootView.onErrorAddressList(response.getMsg());
                    }
                }, new Action1<Throwable>() {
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
        Map<String, RequestBody> addressMap = new HashMap<>();
        addressMap.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        ApiClient.createApi().getAddressCount(ApiClient.buildSignedParams("/api/customerAddress/getCount"), addressMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        // The count arrives as the reply data and is handed to the view without
                        // interpretation.
                        mRootView.onBackAddressCount(response.getData());
                    } else {
                        mRootView.onErrorAddressCount(response.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

}
