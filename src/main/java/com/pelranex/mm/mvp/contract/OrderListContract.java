/*
 * View callback contract for an order list screen: loading toggles, closeSpringView, a general
 * onError, and success/error pairs for a page of orders, buying again, logistics, confirming
 * receipt, cancelling and submitting a prescription.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.OrderListBuyAgainBean;
import com.pelranex.mm.bean.OrderListContainerBean;
import com.pelranex.mm.bean.OrderLogisticsNewBean;

public interface OrderListContract {

    void showLoading();

    void dismissLoading();

    void closeSpringView();

    void onError(String message);

    void onBackOrderListSuccess(int page, OrderListContainerBean data);

    void onErrorOrderList(String message);

    /**
     * Buy-again success hands over the product id string together with the response bean.
     */
    void onBackOrderBuyAgainSuccess(String productId, OrderListBuyAgainBean data);

    void onErrorOrderBuyAgain(String message);

    void onBackOrderLogisticsSuccess(OrderLogisticsNewBean data);

    void onErrorOrderLogistics(String message);

    void onBackOrderReceiptCompletedSuccess(String message);

    void onErrorOrderReceiptCompleted(String message);

    void onBackOrderCancelSuccess(String message);

    void onErrorOrderCancel(String message);

    void onBackOrderPrescriptionSubmitSuccess(String message);

    void onErrorOrderPrescriptionSubmit(String message);
}
