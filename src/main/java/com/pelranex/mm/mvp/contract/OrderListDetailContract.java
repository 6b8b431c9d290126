/*
 * View callback contract for a single order's detail screen: loading toggles, a general onError,
 * and success/error pairs for detail data, receipt confirmation, cancellation, buy-again,
 * logistics in two forms and the drug user message.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.OrderListBuyAgainBean;
import com.pelranex.mm.bean.OrderListDetailsBean;
import com.pelranex.mm.bean.OrderLogisticsDefaultBean;
import com.pelranex.mm.bean.OrderLogisticsNewBean;

public interface OrderListDetailContract {

    void showLoading();

    void dismissLoading();

    void onError(String message);

    void onBackOrderListDetailsDataSuccess(OrderListDetailsBean data);

    void onErrorOrderListDetailsData(String message);

    void onBackOrderReceiptCompletedSuccess(String message);

    void onErrorOrderReceiptCompleted(String message);

    void onBackOrderCancelSuccess(String message);

    void onErrorOrderCancel(String message);

    /**
     * Unlike the order list contract, buy-again success here passes a product info string rather
     * than a product id.
     */
    void onBackOrderBuyAgainSuccess(String productInfo, OrderListBuyAgainBean mOrderListBuyAgainBean);

    void onErrorOrderBuyAgain(String message);

    void onBackOrderLogisticsSuccess(OrderLogisticsNewBean data);

    void onErrorOrderLogistics(String message);

    /**
     * Drug user message success carries no data, while its error side carries a message.
     */
    void onBackOrderDrugUserMessageSuccess();

    void onErrorOrderDrugUserMessage(String message);

    void onBackOrderLogisticsDefaultSuccess(OrderLogisticsDefaultBean data);

    void onErrorOrderLogisticsDefault(String message);
}
