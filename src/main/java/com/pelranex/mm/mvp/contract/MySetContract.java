/*
 * Declares loading hooks and success/error pairs for log-out and account cancel, both reporting
 * success as a string.
 */
package com.pelranex.mm.mvp.contract;

public interface MySetContract {

    void showLoading();

    void dismissLoading();

    void onError(String msg);

    void onBackLogOutSuccess(String s);

    void onErrorLogOut(String message);

    void onBackAccountCancelSuccess(String s);

    void onErrorAccountCancel(String message);
}
