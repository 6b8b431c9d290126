/*
 * View callback contract for a paged product comment screen: loading toggles, closeSpringView, a
 * general onError, and success/error pairs for comments, the collect detail, collect add and
 * delete, add-to-cart and buy-now.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.MyCollectDetailBean;
import com.pelranex.mm.bean.ProductDetailCommentBean;

public interface ProductDetailCommentContract {

    void showLoading();

    void dismissLoading();

    void closeSpringView();

    void onError(String message);

    void onBackProductDetailCommentSuccess(int page, ProductDetailCommentBean data);

    void onErrorProductDetailComment(String message);

    void onBackCollectDetailSuccess(MyCollectDetailBean data);

    void onErrorCollectDetail(String message);

    void onBackCollectAddSuccess(MyCollectDetailBean data);

    void onErrorCollectAdd(String message);

    void onBackCollectDeleteSuccess();

    void onErrorCollectDelete(String message);

    void onBackAddCartSuccess(String message);

    void onErrorAddCart(String message);

    /**
     * Buy-now success hands over an int code next to the message, unlike add-to-cart, which passes
     * only a message.
     */
    void onBackBuyNowSuccess(int code, String message);

    void onErrorBuyNow(String message);
}
