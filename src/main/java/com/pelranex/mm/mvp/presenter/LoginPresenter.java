/*
 * Runs the login screen's network requests and reports each outcome to the LoginContract view.
 * Each request method builds its form fields, adds the signed parameters for its endpoint path
 * from ApiClient.buildSignedParams, runs the call on the io scheduler and handles the reply on the
 * main thread. A reply with code 0 passes its data to a success callback; any other code passes
 * the server message to the matching error callback; a transport failure goes to onError. After a
 * successful SMS login, the returned user is cached in KttShopCachedDataUtils and the push device
 * token is then registered, reading that same cache.
 */
package com.pelranex.mm.mvp.presenter;

import android.content.Context;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.bean.LoginBean;
import com.pelranex.mm.mvp.contract.LoginContract;

import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Both fields are set once in the constructor and never reassigned; the Subscription from each
 * subscribe call is not kept, so results reach mRootView whenever a request completes.
 */
public class LoginPresenter {
    private LoginContract mRootView;
    private Context mContext;

    public LoginPresenter(LoginContract rootContext, Context context) {
        this.mRootView = rootContext;
        this.mContext = context;
    }

    /**
     * 获取支付宝授权信息
     */
    public void requestLoginAlipayAuthorizeInfo() {
        // Sends only the signed parameters, with no form fields.
        ApiClient.createApi().getAlipayAuthorizeInfo(ApiClient.buildSignedParams("/api/account/getAliInfoStr"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    // Code 0 is the server's success value throughout this class; every other code
                    // is treated as a failure described by getMsg.
                    if (baseResponse.getCode() == 0) {
                        mRootView.onBackAlipayAuthorizeInfoSuccess(baseResponse.getData());
                    } else {
                        mRootView.onErrorAlipayAuthorizeInfo(baseResponse.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // getMessage can be null for some throwables, and the view receives it
                        // unchanged.
                        mRootView.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * 绑定手机号码
     *
     * @param phoneNumber 手机号码
     * @param code        验证码
     * @param openId      登录类型
     */
    public void requestLoginBindPhone(String phoneNumber, String code, String openId, LoginBean loginBean) {
        // Each field is a part created with a null media type, which OkHttp encodes as UTF-8 text
        // with no Content-Type header.
        Map<String, RequestBody> params = new HashMap<>();
        // The token is optional here: it is added only when loginBean is non-null and its token is
        // non-empty, and the same empty check applies to code. A bind can therefore go out with
        // just phone and loginType.
        if (loginBean != null && !StringUtils.isEmpty(loginBean.getToken())) {
            params.put("token", RequestBody.create(null, loginBean.getToken()));
        }
        // phone and loginType are always added and are not checked, so phoneNumber and openId must
        // be non-null.
        params.put("phone", RequestBody.create(null, phoneNumber));
        if (!StringUtils.isEmpty(code)) {
            params.put("code", RequestBody.create(null, code));
        }
        // The openId argument is sent under the field name loginType.
        params.put("loginType", RequestBody.create(null, openId));
        ApiClient.createApi().bindPhone(ApiClient.buildSignedParams("/api/account/phoneBind"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() == 0) {
                        mRootView.onBackLoginBindPhoneSuccess(baseResponse.getData());
                    } else {
                        mRootView.onErrorLoginBindPhone(baseResponse.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * 检查手机是否绑定
     *
     * @param loginBean 用户对象
     * @param openId    登录类型
     */
    public void requestLoginBindPhoneStatus(LoginBean loginBean, final int openId) {
        Map<String, RequestBody> params = new HashMap<>();
        // loginBean is used without a null check, so callers must pass a bean whose token is set.
        params.put("token", RequestBody.create(null, loginBean.getToken()));
        // The int login type is sent as decimal text, so 2 is sent as "2".
        params.put("loginType", RequestBody.create(null, String.valueOf(openId)));
        L.e("requestLoginBindPhoneStatus", "loginType=" + openId);
        ApiClient.createApi().getPhoneBindStatus(ApiClient.buildSignedParams("/api/account/phoneBindStatus"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() == 0) {
                        // Passes the caller's openId and loginBean back with the status data, so
                        // the view gets them along with the result.
                        mRootView.onBackLoginBindPhoneStatusSuccess(baseResponse.getData(), openId, loginBean);
                    } else {
                        mRootView.onErrorLoginBindPhoneStatus(baseResponse.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * 支付宝登录
     *
     * @param alipayOpenId 开放平台id
     * @param authCode     授权码
     */
    public void requestLoginFromAlipay(String alipayOpenId, String authCode) {
        Map<String, RequestBody> params = new HashMap<>();
        // Both values are required: each is always added and neither is checked for null.
        params.put("alipayOpenId", RequestBody.create(null, alipayOpenId));
        params.put("authCode", RequestBody.create(null, authCode));
        L.e("requestLoginFromAlipay", "alipayOpenId=" + alipayOpenId);
        ApiClient.createApi().loginWithAlipay(ApiClient.buildSignedParams("/api/account/aliLogin"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() == 0) {
                        mRootView.onBackAlipayLoginSuccess(baseResponse.getData());
                    } else {
                        mRootView.onErrorAlipayLogin(baseResponse.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * 手机号快捷登录
     *
     * @param phoneNumber 手机号码
     * @param code        验证码
     */
    public void requestLoginFromSms(String phoneNumber, String code) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("phone", RequestBody.create(null, phoneNumber));
        params.put("code", RequestBody.create(null, code));
        // Logins from SMS, Alipay and WeChat use separate endpoints, but all share the same
        // success and error handling.
        ApiClient.createApi().loginWithSms(ApiClient.buildSignedParams("/api/account/smsLogin"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() == 0) {
                        // The view is notified first. setUser then stores the returned user before
                        // requestTpnsRegister runs, and that method reads the login state and user
                        // token from the same cache.
                        mRootView.onBackPhoneLoginSuccess(baseResponse.getData());
                        KttShopCachedDataUtils.setUser(baseResponse.getData());
                        // Push registration follows only this login path; the Alipay and WeChat
                        // logins here do not trigger it.
                        requestTpnsRegister();
                    } else {
                        mRootView.onErrorPhoneLogin(baseResponse.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * 微信登录
     *
     * @param headImage 头像
     * @param nickname  昵称
     * @param opneid    开放平台id
     * @param unionid   unionid
     */
    public void requestLoginFromWechat(String headImage, String nickname, String opneid, String unionid) {
        // Each WeChat field is added only when it is non-empty, so missing profile data is left
        // out rather than sent blank. If all four values are empty, only the signed parameters are
        // sent.
        Map<String, RequestBody> params = new HashMap<>();
        if (!StringUtils.isEmpty(headImage)) {
            params.put("headimgurl", RequestBody.create(null, headImage));
        }
        if (!StringUtils.isEmpty(nickname)) {
            params.put("nickname", RequestBody.create(null, nickname));
        }
        if (!StringUtils.isEmpty(opneid)) {
            params.put("openid", RequestBody.create(null, opneid));
        }
        if (!StringUtils.isEmpty(unionid)) {
            params.put("unionid", RequestBody.create(null, unionid));
        }
        // Logs all four raw values, including any that were empty and left out of the request.
        L.e("requestLoginFromWechat", "headimage=" + headImage + ",nickname=" + nickname + ",opneid=" + opneid + ",unionid=" + unionid);
        ApiClient.createApi().loginWithWechat(ApiClient.buildSignedParams("/api/account/wxLogin"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() == 0) {
                        mRootView.onBackWechatLoginSuccess(baseResponse.getData());
                    } else {
                        mRootView.onErrorWechatLogin(baseResponse.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * 发送验证码
     *
     * @param phoneNumber 手机号码
     */
    public void requestLoginSendSms(String phoneNumber) {
        // Unlike the other requests, the parameters are a plain String map rather than RequestBody
        // parts.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phoneNumber);
        ApiClient.createApi().sendSms(ApiClient.buildSignedParams("/api/utils/sendSMS"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() == 0) {
                        // On success the view receives the response message, not the data.
                        mRootView.onBackPhoneCodeSuccess(baseResponse.getMsg());
                    } else {
                        mRootView.onErrorPhoneCode(baseResponse.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * 推送设备注册
     */
    public void requestTpnsRegister() {
        // Does nothing when no push token is cached; no callback reaches the view in that case.
        if (StringUtils.isEmpty(KttShopCachedDataUtils.getTpnsToken())) {
            return;
        }
        Map<String, RequestBody> params = new HashMap<>();
        // The user token is included only when logged in, so a logged-out device registers the
        // device token alone.
        if (KttShopCachedDataUtils.isLogin()) {
            params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        }
        if (!StringUtils.isEmpty(KttShopCachedDataUtils.getTpnsToken())) {
            params.put("deviceToken", RequestBody.create(null, KttShopCachedDataUtils.getTpnsToken()));
        }
        ApiClient.createApi().registerDeviceToken(ApiClient.buildSignedParams("/api/tpns/regDeviceToken"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> mRootView.onBackTpnsRegisterSuccess(baseResponse.getMsg()), new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.getMessage());
                    }
                });
    }
}
