/*
 * View callbacks for adding or updating a drug user: loading toggles, a general onError, and
 * success/error pairs for add, update and count; only count success carries a value.
 */
package com.pelranex.mm.mvp.contract;

public interface ReceiptDrugUserAddContract {

    void showLoading();

    void dismissLoading();

    void onError(String message);

    void onBackDrugUserAddSuccess();

    void onErrorDrugUserAdd(String message);

    void onBackDrugUserUpdateSuccess();

    void onErrorDrugUserUpdate(String message);

    void onBackDrugUserCountSuccess(String message);

    void onErrorDrugUserCount(String message);
}
