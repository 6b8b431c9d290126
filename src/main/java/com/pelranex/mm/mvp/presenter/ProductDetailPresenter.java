/*
 * Backs the product detail screen with one method per server call: product detail, a comment page,
 * the spec list, recent purchases, saving a browse record, the collect add, status and delete
 * calls, add to cart, buy now, and the address list and count. Each method builds a parameter map
 * and calls the endpoint whose path is given to ApiClient.buildSignedParams. It subscribes on the
 * IO scheduler and observes on the Android main thread, then reports through the
 * ProductDetailContract view. Code 0 selects the success callback, any other code sends the server
 * message to the matching error callback, and stream failures go to onError. Calls that send the
 * user token first check the cached login state and return silently when logged out; detail,
 * comments, specs and recent purchases are sent without a token.
 */
package com.pelranex.mm.mvp.presenter;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.ProductDetailContract;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

public class ProductDetailPresenter {

    /**
     * The view contract given to the constructor; every success, error and failure callback is
     * delivered to it on the main thread.
     */
    private ProductDetailContract mRootView;

    public ProductDetailPresenter(ProductDetailContract rootView) {
        this.mRootView = rootView;
    }

    /**
     * 商品详情
     *
     * @param pid 商品id
     */
    public void requestProductDetail(String pid) {
        // This request and the spec list put plain String values in the map instead of RequestBody.create
        // values. Neither checks login or sends a token.
        Map<String, String> createParams = new HashMap<>();
        // The product id goes under the lowercase key "pid" here but under "pId" in
        // requestProductDetailComment; keep each spelling as it stands when editing.
        createParams.put("pid", pid);
        ApiClient.createApi()
                .getProductDetail(ApiClient.buildSignedParams("/api/product/detail"), createParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            // Code 0 sends the detail data to the view; a nonzero code sends
                            // getMsg() instead, e.g. code 500 with msg "not found" gives
                            // onErrorProductDetail("not found").
                            if (result.getCode() == 0) {
                                mRootView.onBackProductDetailSuccess(result.getData());
                            } else {
                                mRootView.onErrorProductDetail(result.getMsg());
                            }
                        }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // getMessage() can be null, so onError may receive null for
                                // exceptions created without a message.
                                mRootView.onError(throwable.getMessage());
                            }
                        });
    }

    /**
     * 商品详情页评论列表
     *
     * @param pId         商品id
     * @param page        页码
     * @param pageSize    查询数量
     * @param pictureSort 图片排序
     */
    public void requestProductDetailComment(String pId, final int page, String pageSize, String pictureSort) {
        // Unlike the comment presenter's version, this one never adds pictureStatus, so no
        // with-pictures filter is sent; pictureSort is still sent.
        Map<String, RequestBody> createParams = new HashMap<>();
        createParams.put("pId", RequestBody.create(null, pId));
        createParams.put("page", RequestBody.create(null, String.valueOf(page)));
        createParams.put("pageSize", RequestBody.create(null, pageSize));
        createParams.put("pictureSort", RequestBody.create(null, pictureSort));
        ApiClient.createApi()
                .getProductCommentList(ApiClient.buildSignedParams("/api/product/commentList"), createParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            if (result.getCode() == 0) {
                                // page is handed back with the data; this variant does not call
                                // closeSpringView after success.
                                mRootView.onBackProductDetailCommentSuccess(page, result.getData());
                            } else {
                                mRootView.onErrorProductDetailComment(result.getMsg());
                            }
                        }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                mRootView.onError(throwable.getMessage());
                            }
                        });
    }

    /**
     * 商品详情页规格列表
     */
    public void requestProductSpecList(String regNumberId) {
        // Uses a plain String map like the detail request; the spec list is looked up by
        // regNumberId rather than by product id.
        Map<String, String> createParams = new HashMap<>();
        createParams.put("regNumberId", regNumberId);
        ApiClient.createApi()
                .getProductSpecList(ApiClient.buildSignedParams("/api/productSpec/list"), createParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            if (result.getCode() == 0) {
                                // The spec data goes to its own success callback, separate from
                                // the product detail one, so the two requests can finish in either
                                // order.
                                mRootView.onBackProductDetailSpecSuccess(result.getData());
                            } else {
                                mRootView.onErrorProductDetailSpec(result.getMsg());
                            }
                        }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                mRootView.onError(throwable.getMessage());
                            }
                        });
    }

    /**
     * 商品详情页: 刚刚购买
     *
     * @param pageSize 查询数量
     */
    public void requestHomeJustBought(String pageSize) {
        Map<String, RequestBody> createParams = new HashMap<>();
        // pageSize arrives as a String and is sent unchanged, so the caller formats the number,
        // e.g. "10".
        createParams.put("pageSize", RequestBody.create(null, pageSize));
        ApiClient.createApi()
                .getOrderItemsBuyAlert(ApiClient.buildSignedParams("/api/orderAlert/orderItemsBuyAlert"), createParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            if (result.getCode() == 0) {
                                mRootView.onBackProductDetailJustBoughtSuccess(result.getData());
                            } else {
                                mRootView.onErrorProductDetailJustBought(result.getMsg());
                            }
                        }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // toString() gives the exception class name followed by its
                                // message, if any.
                                mRootView.onError(throwable.toString());
                            }
                        });
    }

    /**
     * 保存浏览记录
     *
     * @param productId  商品ID
     */
    public void requestBrowseRecordsSave(String productId) {
        // Browse records are saved only for logged-in users; for guests nothing is sent and no
        // callback fires.
        if (!KttShopCachedDataUtils.isLogin()) {
            return;
        }
        Map<String, RequestBody> createParams = new HashMap<>();
        createParams.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        createParams.put("productId", RequestBody.create(null, productId));
        ApiClient.createApi()
                .saveBrowseRecord(ApiClient.buildSignedParams("/api/browse/save"), createParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            if (result.getCode() == 0) {
                                // The returned data is passed to the view even though saving a
                                // record is a side effect the user does not see.
                                mRootView.onBackBrowseRecordsSaveSuccess(result.getData());
                            } else {
                                mRootView.onErrorBrowseRecordsSave(result.getMsg());
                            }
                        }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                mRootView.onError(throwable.getMessage());
                            }
                        });
    }

    /**
     * 收藏
     *
     * @param productId 商品id
     * @param collectId 收藏id
     */
    public void requestProductAddCollect(String productId, String collectId) {
        // When logged out, the method returns before building params, so neither the success nor
        // the error callback reaches the view.
        if (!KttShopCachedDataUtils.isLogin()) {
            return;
        }
        Map<String, RequestBody> createParams = new HashMap<>();
        createParams.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        createParams.put("productId", RequestBody.create(null, productId));
        createParams.put("collectId", RequestBody.create(null, collectId));
        // status is always the literal "true"; removing a collect entry goes through
        // requestProductDeleteCollect by id, not through this endpoint.
        createParams.put("status", RequestBody.create(null, String.valueOf(true)));
        ApiClient.createApi()
                .saveCollect(ApiClient.buildSignedParams("/api/collect/save"), createParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            if (result.getCode() == 0) {
                                mRootView.onBackCollectAddSuccess(result.getData());
                            } else {
                                mRootView.onErrorCollectAdd(result.getMsg());
                            }
                        }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                mRootView.onError(throwable.getMessage());
                            }
                        });
    }

    /**
     * 获取收藏状态
     *
     * @param productId 收藏商品ID
     */
    public void requestProductCollectStatus(String productId) {
        if (!KttShopCachedDataUtils.isLogin()) {
            return;
        }
        Map<String, RequestBody> createParams = new HashMap<>();
        createParams.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        // The status is asked for by product id alone plus the token; the view receives whatever
        // data object the server returns.
        createParams.put("productId", RequestBody.create(null, productId));
        ApiClient.createApi()
                .getCollectInfo(ApiClient.buildSignedParams("/api/collect/info"), createParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            if (result.getCode() == 0) {
                                mRootView.onBackCollectDetailSuccess(result.getData());
                            } else {
                                mRootView.onErrorCollectDetail(result.getMsg());
                            }
                        }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                mRootView.onError(throwable.getMessage());
                            }
                        });
    }

    /**
     * 删除收藏
     *
     * @param id 商品收藏id
     */
    public void requestProductDeleteCollect(String id) {
        if (!KttShopCachedDataUtils.isLogin()) {
            return;
        }
        Map<String, RequestBody> createParams = new HashMap<>();
        createParams.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        // Deletion is keyed by the collect record id under "id", not by the product id used when
        // adding or reading the status.
        createParams.put("id", RequestBody.create(null, id));
        ApiClient.createApi()
                .deleteCollect(ApiClient.buildSignedParams("/api/collect/delete"), createParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            if (result.getCode() == 0) {
                                // No data is forwarded on success; the view only learns that the
                                // delete went through.
                                mRootView.onBackCollectDeleteSuccess();
                            } else {
                                mRootView.onErrorCollectDelete(result.getMsg());
                            }
                        }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                mRootView.onError(throwable.getMessage());
                            }
                        });
    }

    /**
     * 加入购物车
     *
     * @param itemCount  购买数量
     * @param itemId     SKUID
     */
    public void requestBuyCarAddCart(int itemCount, String itemId, String initSource) {
        if (!KttShopCachedDataUtils.isLogin()) {
            return;
        }
        Map<String, RequestBody> createParams = new HashMap<>();
        // itemCount is sent as decimal text, e.g. 2 becomes "2"; no range check is made, so 0 or
        // negative counts reach the server unchanged.
        createParams.put("itemCount", RequestBody.create(null, String.valueOf(itemCount)));
        createParams.put("itemId", RequestBody.create(null, itemId));
        createParams.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        // initSource is sent exactly as given; the presenter does not inspect it.
        createParams.put("initSource", RequestBody.create(null, initSource));
        ApiClient.createApi()
                .addToCart(ApiClient.buildSignedParams("/api/cart/addToCart"), createParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            if (result.getCode() == 0) {
                                mRootView.onBackAddCartSuccess(result.getData());
                            } else {
                                mRootView.onErrorAddCart(result.getMsg());
                            }
                        }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Thrown failures use toString(), so the text shown to the view
                                // includes the exception class name.
                                mRootView.onError(throwable.toString());
                            }
                        });
    }

    /**
     * 立即购买
     *
     * @param itemCount  购买数量
     * @param itemId     SKUID
     */
    public void requestBuyCarBuyNow(final int itemCount, String itemId, String initSource) {
        if (!KttShopCachedDataUtils.isLogin()) {
            return;
        }
        Map<String, RequestBody> createParams = new HashMap<>();
        // Same parameters as add to cart; only the endpoint and the callbacks differ.
        createParams.put("itemCount", RequestBody.create(null, String.valueOf(itemCount)));
        createParams.put("itemId", RequestBody.create(null, itemId));
        createParams.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        createParams.put("initSource", RequestBody.create(null, initSource));
        ApiClient.createApi()
                .addToCartBuyNow(ApiClient.buildSignedParams("/api/cart/addToCartBuyNow"), createParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            if (result.getCode() == 0) {
                                // The requested itemCount, not a value from the response, is
                                // passed back with the data.
                                mRootView.onBackBuyNowSuccess(itemCount, result.getData());
                            } else {
                                mRootView.onErrorBuyNow(result.getMsg());
                            }
                        }
                        , new Action1<Throwable>() {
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
        // The address calls here keep the login check, while the address presenters send the token
        // without one.
        if (!KttShopCachedDataUtils.isLogin()) {
            return;
        }
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        ApiClient.createApi()
                .getAddressList(ApiClient.buildSignedParams("/api/customerAddress/list"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            if (result.getCode() == 0) {
                                // On success the full address list data goes to onBackAddressList;
                                // there is no paging.
                                mRootView.onBackAddressList(result.getData());
                            } else {
                                mRootView.onErrorAddressList(result.getMsg());
                            }
                        }
                        , throwable -> mRootView.onError(throwable.toString()));
    }

    /**
     * 收货地址总数
     */
    public void requestAddressCount() {
        // Logged-out users get no count request and no callback.
        if (!KttShopCachedDataUtils.isLogin()) {
            return;
        }
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        ApiClient.createApi()
                .getAddressCount(ApiClient.buildSignedParams("/api/customerAddress/getCount"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            if (result.getCode() == 0) {
                                // The count data is forwarded as returned; the presenter does not
                                // read or compare it.
                                mRootView.onBackAddressCount(result.getData());
                            } else {
                                mRootView.onErrorAddressCount(result.getMsg());
                            }
                        }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                mRootView.onError(throwable.toString());
                            }
                        });
    }
}
