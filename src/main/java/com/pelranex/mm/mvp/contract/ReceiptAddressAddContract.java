/*
 * View callbacks for adding a receipt address: loading toggles, a general onError, and
 * success/error pairs for saving an address and for the address count.
 */
package com.pelranex.mm.mvp.contract;

public interface ReceiptAddressAddContract {

    void showLoading();

    void dismissLoading();

    void onError(String message);

    void onBackAddressSaveSuccess(String message);

    void onErrorAddressSave(String message);

    void onBackAddressCountSuccess(String message);

    void onErrorAddressCount(String message);
}
