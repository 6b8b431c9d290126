/*
 * Declares the callbacks for cart operations. Loading the cart, selecting or cancelling one or all
 * products, changing a quantity and deleting a product each deliver a BuyCartListBean. Order
 * submission reports completion only. Further pairs return home product lists, the address count
 * and list, and collect add and detail results as a MyCollectDetailBean. Each success has an error
 * counterpart.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.BuyCartListBean;
import com.pelranex.mm.bean.HomeProductListBean;
import com.pelranex.mm.bean.MyCollectDetailBean;
import com.pelranex.mm.bean.ReceiptAddressAddressListBean;

import java.util.List;

public interface BuyCartContract {

    void showLoading();

    void dismissLoading();

    void closeSpringView();

    void onBackBuyCartListData(BuyCartListBean buyCartListBean);

    void onError(String msg);

    /**
     * Unlike the other error callbacks here, this one takes no message, so no reason text reaches
     * the implementer.
     */
    void onErrorBuyCartListData();

    void onBackBuyCartSelectSingleProduct(BuyCartListBean buyCartListBean);

    void onErrorBuyCartSelectSingleProduct(String message);

    void onBackBuyCartSelectAllProduct(BuyCartListBean buyCartListBean);

    void onErrorBuyCartSelectAllProduct(String message);

    void onBackBuyCartChangeProductNumber(BuyCartListBean buyCartListBean);

    void onErrorBuyCartChangeProductNumber(String message);

    /**
     * Carries no payload; it only signals that submission completed.
     */
    void onBackBuyCartSelectProductSubmitOrder();

    void onErrorBuyCartSelectProductSubmitOrder(String message);

    void onBackHomeProductListData(List<HomeProductListBean> homeProductListBeans);

    void onErrorHomeProductList(String message);

    /**
     * The address count arrives as a String, so any parsing to a number is up to the implementer.
     */
    void onBackAddressCount(String s);

    void onErrorAddressCount(String message);

    void onBackBuyCartCancelSingleProduct(BuyCartListBean buyCartListBean);

    void onErrorBuyCartCancelSingleProduct(String message);

    void onBackBuyCartCancelAllProduct(BuyCartListBean buyCartListBean);

    void onErrorBuyCartCancelAllProduct(String message);

    void onBackCollectAddSuccess(MyCollectDetailBean collectDetailInfo);

    void onErrorCollectAdd(String message);

    void onBackCollectDetailSuccess(MyCollectDetailBean collectDetailInfo);

    void onErrorCollectDetail(String message);

    void onBackAddressList(List<ReceiptAddressAddressListBean> receiptAddressAddressListBeans);

    void onErrorAddressList(String message);

    void onBackDeleteSingleProductSuccess(BuyCartListBean buyCartListBean);

    void onErrorDeleteSingleProduct(String message);
}
