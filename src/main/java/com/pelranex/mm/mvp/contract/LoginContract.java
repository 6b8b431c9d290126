/*
 * Declares the callbacks for phone-code, phone, Alipay and WeChat login, phone binding and TPNS
 * registration. Each login or binding success hands back a LoginBean. Code, authorize info and
 * registration results arrive as strings.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.LoginBean;

public interface LoginContract {

    void showLoading();

    void dismissLoading();

    void onBackPhoneCodeSuccess(String s);

    void onError(String msg);

    void onErrorPhoneCode(String message);

    void onBackPhoneLoginSuccess(LoginBean loginBean);

    void onErrorPhoneLogin(String message);

    void onBackAlipayAuthorizeInfoSuccess(String string);

    void onErrorAlipayAuthorizeInfo(String message);

    void onBackAlipayLoginSuccess(LoginBean loginBean);

    void onErrorAlipayLogin(String message);

    /**
     * The binding status comes with the page type and the LoginBean, so the receiver has the
     * original login context in the same call.
     */
    void onBackLoginBindPhoneStatusSuccess(boolean loginBindPhoneStatusTrue, int pageType, LoginBean loginBean);

    void onErrorLoginBindPhoneStatus(String message);

    void onBackLoginBindPhoneSuccess(LoginBean loginBean);

    void onErrorLoginBindPhone(String message);

    void onBackTpnsRegisterSuccess(String s);

    void onBackWechatLoginSuccess(LoginBean loginBean);

    void onErrorWechatLogin(String message);
}
