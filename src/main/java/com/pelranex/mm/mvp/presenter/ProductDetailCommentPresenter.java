/*
 * Runs the network actions of the product comment screen: add to cart, buy now, add a collect
 * entry, read its status, delete it, and load a page of comments. Each method fills a map of text
 * request bodies and calls the matching endpoint with the params built from its path. The call
 * runs on the IO scheduler, and results reach the contract passed to the constructor on the
 * Android main thread. Every method except the comment list first checks the cached login state,
 * returns with no callback at all when logged out, and otherwise sends the cached user token. Code
 * 0 picks the success callback; other codes pass the server message to the matching error
 * callback.
 */
package com.pelranex.mm.mvp.presenter;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.ProductDetailCommentContract;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

public class ProductDetailCommentPresenter {

    /**
     * Receiver of all results for this presenter; observeOn makes its methods run on the main
     * thread.
     */
    private ProductDetailCommentContract mRootView;

    public ProductDetailCommentPresenter(ProductDetailCommentContract rootView) {
        this.mRootView = rootView;
    }


    /**
     * 加入购物车
     *
     * @param itemCount  购买数量
     * @param itemId     SKUID
     */
    public void requestBuyCarAddCart(int itemCount, String itemId, String initSource) {
        // A logged-out user gets neither a request nor any callback, so the view gets no reply in
        // that case.
        if (!KttShopCachedDataUtils.isLogin()) {
            return;
        }
        Map<String, RequestBody> createParams = new HashMap<>();
        // Every value is sent as a text part with a null media type; the int count becomes its
        // decimal string, e.g. 3 becomes "3".
        createParams.put("itemCount", RequestBody.create(null, String.valueOf(itemCount)));
        createParams.put("itemId", RequestBody.create(null, itemId));
        createParams.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        createParams.put("initSource", RequestBody.create(null, initSource));
        ApiClient.createApi()
                .addToCart(ApiClient.buildSignedParams("/api/cart/addToCart"), createParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            // Code 0 is the only success value; anything else is treated as a
                            // business error carrying the server's msg.
                            if (result.getCode() == 0) {
                                mRootView.onBackAddCartSuccess(result.getData());
                            } else {
                                mRootView.onErrorAddCart(result.getMsg());
                            }
                        }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Stream failures such as I/O errors are reported with toString(),
                                // which includes the exception class name, unlike the getMessage()
                                // used by the collect and comment methods.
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
                                // The count the caller passed is sent back with the response data,
                                // so the view receives the quantity it requested and not a value
                                // read from the response.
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
     * 收藏
     *
     * @param productId 商品id
     * @param collectId 收藏id
     */
    public void requestProductAddCollect(String productId, String collectId) {
        if (!KttShopCachedDataUtils.isLogin()) {
            return;
        }
        Map<String, RequestBody> createParams = new HashMap<>();
        createParams.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        createParams.put("productId", RequestBody.create(null, productId));
        createParams.put("collectId", RequestBody.create(null, collectId));
        // status is always sent as the text "true", because String.valueOf(true) yields that
        // literal; this method only ever adds a collect entry.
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
                                // getMessage() may return null, so the view's onError can receive
                                // null here.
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
        createParams.put("id", RequestBody.create(null, id));
        ApiClient.createApi()
                .deleteCollect(ApiClient.buildSignedParams("/api/collect/delete"), createParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            if (result.getCode() == 0) {
                                // The delete success callback takes no arguments; the response
                                // data is dropped.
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
     * 商品详情页评论列表
     *
     * @param pId         商品id
     * @param page        页码
     * @param pageSize    查询数量
     * @param hasPicture  是否带图
     * @param pictureSort 图片排序
     */
    public void requestProductDetailComment(String pId, final int page, String pageSize, boolean hasPicture, String pictureSort) {
        // No login check and no token: this request is sent whether or not a user is logged in.
        Map<String, RequestBody> createParams = new HashMap<>();
        createParams.put("pId", RequestBody.create(null, pId));
        createParams.put("page", RequestBody.create(null, String.valueOf(page)));
        createParams.put("pageSize", RequestBody.create(null, pageSize));
        // pictureStatus is added only when hasPicture is true; when false the key is absent rather
        // than sent as "0".
        if (hasPicture) {
            createParams.put("pictureStatus", RequestBody.create(null, "1"));
        }
        createParams.put("pictureSort", RequestBody.create(null, pictureSort));
        ApiClient.createApi()
                .getProductCommentList(ApiClient.buildSignedParams("/api/product/commentList"), createParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            if (result.getCode() == 0) {
                                // page is passed back with the data so the view learns which page
                                // the result is for; closeSpringView is called only on success,
                                // not on either error path.
                                mRootView.onBackProductDetailCommentSuccess(page, result.getData());
                                mRootView.closeSpringView();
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

}
