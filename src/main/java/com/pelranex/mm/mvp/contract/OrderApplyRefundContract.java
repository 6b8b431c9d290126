/*
 * Declares loading hooks and success/error pairs for submitting a refund application and loading
 * its details. Both successes return a string.
 */
package com.pelranex.mm.mvp.contract;

public interface OrderApplyRefundContract {

    void showLoading();

    void dismissLoading();

    void onError(String msg);

    void onBackOrderApplyRefundSuccess(String mString);

    void onErrorOrderApplyRefund(String message);

    void onBackOrderApplyRefundDetailsSuccess(String mString);

    void onErrorOrderApplyRefundDetails(String message);
}
