/*
 * View callback contract for the product detail screen: loading toggles, a general onError, and a
 * success/error pair for each result the screen handles, covering detail, specs, comments, collect
 * state, browse-record saving, address count and list, cart, just-bought items and buy-now.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.HomeJustBoughtBean;
import com.pelranex.mm.bean.MyCollectDetailBean;
import com.pelranex.mm.bean.ProductDetailBean;
import com.pelranex.mm.bean.ProductDetailCommentBean;
import com.pelranex.mm.bean.ProductDetailSpecBean;
import com.pelranex.mm.bean.ReceiptAddressAddressListBean;

import java.util.List;

public interface ProductDetailContract {

    void showLoading();

    void dismissLoading();

    void onError(String message);

    void onBackProductDetailSuccess(ProductDetailBean data);

    void onErrorProductDetail(String message);

    /**
     * Specs arrive as a list of spec beans, while the detail arrives as one bean.
     */
    void onBackProductDetailSpecSuccess(List<ProductDetailSpecBean> list);

    void onErrorProductDetailSpec(String message);

    /**
     * Comment results come with their page number, as in the comment contract.
     */
    void onBackProductDetailCommentSuccess(int page, ProductDetailCommentBean data);

    void onErrorProductDetailComment(String message);

    void onBackCollectDetailSuccess(MyCollectDetailBean data);

    void onErrorCollectDetail(String message);

    void onBackCollectAddSuccess(MyCollectDetailBean data);

    void onErrorCollectAdd(String message);

    void onBackCollectDeleteSuccess();

    void onErrorCollectDelete(String message);

    void onBackBrowseRecordsSaveSuccess(String message);

    void onErrorBrowseRecordsSave(String message);

    /**
     * Both address count callbacks carry a String; the count is not typed as a number here.
     */
    void onBackAddressCount(String message);

    void onErrorAddressCount(String message);

    void onBackAddressList(List<ReceiptAddressAddressListBean> list);

    void onErrorAddressList(String message);

    void onBackAddCartSuccess(String message);

    void onErrorAddCart(String message);

    void onBackProductDetailJustBoughtSuccess(List<HomeJustBoughtBean> list);

    void onErrorProductDetailJustBought(String message);

    /**
     * Buy-now success passes an int code with the message, matching the comment contract.
     */
    void onBackBuyNowSuccess(int code, String message);

    void onErrorBuyNow(String message);
}
