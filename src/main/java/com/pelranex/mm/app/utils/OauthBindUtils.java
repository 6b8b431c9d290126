/*
 * Runs one-click login by phone number and one-click phone binding through the number-verification
 * SDK, and falls back to other screens when it cannot finish. The constructor sets up the SDK with
 * a shared token listener and starts pre-fetching the number. openAuthPage stores the mode, the
 * third-party type and the login bean, then requests a login token, shows a loading dialog and
 * styles the authorization page. Token results are moved to the UI thread, and a success token
 * goes to the login or the bind endpoint depending on the stored mode. A server success caches the
 * user and posts EventBus events. Non-zero server codes, request errors and failure code 700001
 * all go to onOtherNext, which opens the phone-verify page or the bind-phone page.
 */
package com.pelranex.mm.app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.wx.WxUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.bean.LoginBean;
import com.pelranex.mm.mvp.ui.activity.MainActivity;
import com.pelranex.mm.mvp.ui.activity.login.LoginPhoneVerifyActivity;
import com.pelranex.mm.mvp.ui.activity.login.LoginThreePartyActivity;
import com.pelranex.mm.mvp.ui.activity.login.LoginThreePartyBindingPhoneActivity;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;
import org.simple.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each instance wraps one Activity. The mode fields written by openAuthPage are the state that the
 * token callbacks, both network handlers and onOtherNext read later.
 */
public class OauthBindUtils {

    /**
     * 授权类型："0" 为一键登录，其他为绑定手机号
     */
    private String mOauthType = "0";
    /**
     * Third-party login result passed in by openAuthPage, and it may be null. On the bind path its
     * token is sent to the bind endpoint when it is non-empty, and onOtherNext hands the whole
     * bean to the bind-phone page.
     */
    private LoginBean mLoginBean;
    /**
     * Only the exact value "loginThreePartyWechat" picks the wechat cache branch after binding.
     * Any other value, including this empty default, picks the other branch. An empty value also
     * leaves out the loginType part.
     */
    private String mLoginThreePartType = "";
    private Activity activity;
    /**
     * 加载框
     */
    private ProgressDialog mProgressDialog;
    /**
     * 号码认证SDK实例
     */
    private UMVerifyHelper umVerifyHelper;

    /**
     * Written on the UI thread by the pre-fetch callback in initConfig. It becomes true after a
     * successful pre-fetch and false after a failure, and it stays false until either result
     * arrives.
     */
    public boolean accelerateBindSuccess;

    public OauthBindUtils(Activity activity) {
        // The activity must be assigned before initConfig, because the SDK instance and the
        // pre-fetch callbacks are created with it. Java runs the mTokenListener field initializer
        // before this constructor body, so the listener already exists when initConfig registers
        // it.
        this.activity = activity;
        // sdk准备
        initConfig();
    }

    // 用于获取 token 的回调
    UMTokenResultListener mTokenListener = new UMTokenResultListener() {
        // The SDK reports several progress codes through this success callback, not only the final
        // token. The work is posted to the UI thread because the network request and any page
        // switch start from here.
        @Override
        public void onTokenSuccess(String s) {
            hideLoadingDialog();
            activity.runOnUiThread(() -> {
                L.e("onTokenSuccess");
                hideLoadingDialog();
                // If parsing fails, tokenRet stays null, so none of the code checks below match
                // and the callback only hides the dialog.
                UMTokenRet tokenRet = null;
                try {
                    tokenRet = UMTokenRet.fromJson(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Codes 600024 and 600001 are only logged. Only 600000 carries the token that is
                // passed on to requestTokenNet.
                if (tokenRet != null && "600024".equals(tokenRet.getCode())) {
                    L.e("终端自检成功" + ":\n" + s);
                }
                if (tokenRet!= null && "600001".equals(tokenRet.getCode())) {
                    L.e( "唤起授权页成功" + ":\n" + s);
                }
                if (tokenRet != null && "600000".equals(tokenRet.getCode())) {
                    String token = tokenRet.getToken();
                    L.e("获取token成功");
                    requestTokenNet(token);
                }
            });
        }

        // Every failure hides the loading dialog and logs the raw result. Only code 700001 moves
        // on through onOtherNext; any other code, or a result that cannot be parsed, does nothing
        // more here.
        @Override
        public void onTokenFailed(String s) {
            activity.runOnUiThread(() -> {
                hideLoadingDialog();
                L.e( "获取token失败" + ":\n" + s);
                UMTokenRet tokenRet = null;
                try {
                    tokenRet = UMTokenRet.fromJson(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (tokenRet != null && "700001".equals(tokenRet.getCode())) {
                    onOtherNext();
                }
            });
        }
    };

    /**
     * 切换其他方式：登录时进入手机验证码登录，绑定时进入三方登录绑定手机号页面
     */
    private void onOtherNext() {
        // With mOauthType "0" the fallback is the phone verification login page. Any other mode
        // opens the bind-phone page with the stored third-party type and login bean, so the
        // binding can be finished there.
        if ("0".equals(mOauthType)) {
            UIHelper.startActivity(activity, LoginPhoneVerifyActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("threePartyLoginTypeKey", mLoginThreePartType);
            bundle.putSerializable("threePartyLoginDataKey", mLoginBean);
            UIHelper.startActivity(activity, bundle, LoginThreePartyBindingPhoneActivity.class);
        }
    }

    private void requestTokenNet(String token ) {
        // Uses the same mode switch as onOtherNext: "0" logs in with the token, and any other
        // value binds the token to the stored third-party account.
        if ("0".equals(mOauthType)) {
            requestLoginOauth(token);
        } else {
            // On the bind path the success event is posted only after the server accepts the bind.
            requestLoginBindPhone(token);

        }
    }

    /**
     * 本机号码一键登录接口
     */
    private void requestLoginOauth(String verifyToken) {
        // The token is sent as a RequestBody with no media type under the key verifyToken, and the
        // signed URL is built for the login path.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("verifyToken", RequestBody.create(null, verifyToken));
        String signUrl = ApiClient.buildSignedParams("/api/account/oauthLogin");
        // The request runs on the io scheduler and the result is delivered on the main thread. So
        // the cache write, the page start and the event post below all happen on the UI thread.
        ApiClient.createApi()
                .oauthLogin(signUrl, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A non-zero code or an error switches to the other login way.
                    if (response.getCode() != 0) {
                        L.e("oauthLogin failed: " + response.getCode());
                        onOtherNext();
                        return;
                    }
                    // The user is cached before MainActivity is started and before LOGIN_SUCCESS
                    // is posted, so that order holds for anything that reads the cache in
                    // response.
                    KttShopCachedDataUtils.setUser(response.getData());
                    UIHelper.startActivity(activity, MainActivity.class);
                    EventBus.getDefault().post(EventType.Type.LOGIN_SUCCESS);
                }, e -> {
                    L.e("oauthLogin error: " + e);
                    onOtherNext();
                });
    }


    /**
     * 微信 支付宝 登录本网绑定手机号接口
     */
    public void requestLoginBindPhone(String verifyToken) {
        // verifyToken is always sent, but the other parts are added only when present. The token
        // part needs a non-null login bean with a non-empty token, and loginType needs a non-empty
        // stored type.
        Map<String, RequestBody> prefParams = new HashMap<>();
        if (mLoginBean != null && !StringUtils.isEmpty(mLoginBean.getToken())) {
            prefParams.put("token", RequestBody.create(null, mLoginBean.getToken()));
        }
        prefParams.put("verifyToken", RequestBody.create(null, verifyToken));
        if (!StringUtils.isEmpty(mLoginThreePartType)) {
            prefParams.put("loginType", RequestBody.create(null, mLoginThreePartType));
        }
        String signUrl = ApiClient.buildSignedParams("/api/account/oauthPhoneBind");
        ApiClient.createApi()
                .oauthPhoneBind(signUrl, prefParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Failures are handled as in login: a non-zero code or an error falls back
                    // through onOtherNext, which again chooses its page by mOauthType.
                    if (response.getCode() != 0) {
                        L.e("oauthPhoneBind failed: " + response.getCode());
                        onOtherNext();
                        return;
                    }
                    // BIND_PHONE_LOGIN_SUCCESS is posted before the cache writes, and
                    // BIND_PHONE_DATA_MERGE is posted after them.
                    EventBus.getDefault().post(EventType.Type.BIND_PHONE_LOGIN_SUCCESS);
                    // The general user entry is always written. The type string then picks which
                    // per-type entry also gets the same data, and any value other than
                    // "loginThreePartyWechat" goes to the alipay entry.
                    if ("loginThreePartyWechat".equals(mLoginThreePartType)) {
                        KttShopCachedDataUtils.setUser(response.getData());
                        KttShopCachedDataUtils.setWechatUser(response.getData());
                    } else {
                        KttShopCachedDataUtils.setUser(response.getData());
                        KttShopCachedDataUtils.setAlipayUser(response.getData());
                    }
                    EventBus.getDefault().post(EventType.Type.BIND_PHONE_DATA_MERGE);
                }, e -> {
                    L.e("oauthPhoneBind error: " + e);
                    onOtherNext();
                });
    }


    /**
     * Builds the authorization page style for the current mode, so mOauthType must already be set
     * when this runs.
     */
    private void initAuthorizationPage() {
        int imageWidth, imageHeight;
        String loginBtnText = "", loginSwitchText = "", loginLogoImgPath = "";
        // 是否是默认文案
        if ("0".equals(mOauthType)) {
            // Login mode uses the one-click texts and a square 66 by 66 logo. Bind mode below uses
            // the binding texts and a wide 135 by 45 logo.
            loginBtnText = ToolUtils.getString(activity, R.string.login_one_click_agree_logo_str);
            loginSwitchText = ToolUtils.getString(activity, R.string.login_one_click_other_phone_str);
            loginLogoImgPath = "login_local_icon";
            imageWidth = 66;
            imageHeight = 66;
        } else {
            loginBtnText = ToolUtils.getString(activity, R.string.login_binding_local_phone_str);
            loginSwitchText = ToolUtils.getString(activity, R.string.login_binding_local_phone_other_str);
            loginLogoImgPath = "login_binding_local_phone_icon";
            imageWidth = 135;
            imageHeight = 45;
        }
        // 取屏幕宽度（dp）
        int phoneWidth = DeviceUtils.px2dp(activity, DeviceUtils.getPhoneWidthPixels(activity));
        UMAuthUIConfig config = new UMAuthUIConfig.Builder()
                // 状态栏颜色
                .setStatusBarColor(activity.getResources().getColor(R.color.white))
                // 设置状态栏黑色字体
                .setLightColor(true)
                // 授权页导航条隐藏
                .setNavHidden(true)
                // 授权页主体导航
                .setNavColor(activity.getResources().getColor(R.color.white))
                // 导航条上返回按钮是否隐藏
                .setNavReturnHidden(false)
                // 授权页logo是否隐藏
                .setLogoHidden(false)
                // logo宽度
                .setLogoWidth(imageWidth)
                // logo高度
                .setLogoHeight(imageHeight)
                // logo路径
                .setLogoImgPath(loginLogoImgPath)
                // slogan是否隐藏
                .setSloganHidden(false)
                // slogan字体颜色
                .setSloganTextColor(ToolUtils.getColor(activity, R.color.colorGray15))
                // slogan字体大小
                .setSloganTextSize(13)
                // slogan距离顶部的偏移
                .setSloganOffsetY(220)
                // 授权页手机号码文本颜色
                .setNumberColor(ToolUtils.getColor(activity, R.color.colorGray12))
                // 授权页手机号码文本大小
                .setNumberSize(28)
                .setNumFieldOffsetY(170)
                // 授权页登录按钮文字
                .setLogBtnText(loginBtnText)
                // 授权页登录按钮文字颜色
                .setLogBtnTextColor(ToolUtils.getColor(activity, R.color.colorWhite))
                // 登录按钮文字大小
                .setLogBtnTextSize(16)
                // 登录按钮距左右边距
                .setLogBtnMarginLeftAndRight(45)
                // 居中
                .setLogBtnLayoutGravity(Gravity.CENTER_HORIZONTAL)
                // 登录按钮背景路径
                .setLogBtnBackgroundPath("login_select_bg")
                // 授权页切换其他登录方式文字
                .setSwitchAccText(loginSwitchText)
                // 授权页切换其他登录方式文字颜色
                .setSwitchAccTextColor(ToolUtils.getColor(activity, R.color.colorGray11))
                // 授权页切换其他登录方式文字大小
                .setSwitchAccTextSize(14)
                // 协议框默认选中状态
                .setPrivacyState(false)
                // 协议框未勾选时的图片路径
                .setUncheckedImgPath("login_local_agree_unselect")
                // 协议框勾选时的图片路径
                .setCheckedImgPath("login_local_agree_select")
                // 协议开头字
                .setPrivacyBefore(ToolUtils.getString(activity, R.string.login_one_click_agree_str))
                /* 协议开始符号*/
                .setVendorPrivacyPrefix("《")
                /* 协议结末符号*/
                .setVendorPrivacySuffix("》")
                // app用户协议名称， 与协议地址一一对应
                .setAppPrivacyOne(ToolUtils.getString(activity, R.string.login_one_click_agree_app_str), "https://m.pharmacy.example//index/app/privacy")
                // 协议其他文字颜色
                .setAppPrivacyColor(ToolUtils.getColor(activity, R.color.colorGray11), ToolUtils.getColor(activity, R.color.colorBlue6))
                /* 协议字号*/
                .setPrivacyTextSize(13)
                // 显示协议弹窗
                .setPrivacyAlertIsNeedShow(true)
                // 协议弹窗确认后自动登录
                .setPrivacyAlertIsNeedAutoLogin(true)
                //协议弹窗背景颜色
                .setPrivacyAlertBackgroundColor(Color.WHITE)
                //协议弹窗蒙层透明度
                .setPrivacyAlertMaskAlpha(0.5f)
                //协议弹窗对齐方式
                .setPrivacyAlertAlignment(Gravity.CENTER)
                //协议弹窗宽度 为屏幕宽度的3/4
                .setPrivacyAlertWidth((int) (phoneWidth * 3 / 4f))
                //协议弹窗高度 为屏幕宽度的一半
                .setPrivacyAlertHeight((int) (phoneWidth / 2f))
                //协议弹窗圆角弧度
                .setPrivacyAlertCornerRadiusArray(new int[]{10, 10, 10, 10})

                //协议弹窗标题文字大小
                .setPrivacyAlertTitleTextSize(16)
                //协议弹窗标题文字颜色
                .setPrivacyAlertTitleColor(Color.BLACK)

                //协议弹窗协议内容文字大小
                .setPrivacyAlertContentTextSize(13)
                //协议弹窗协议内容文字颜色
                .setPrivacyAlertContentColor(ToolUtils.getColor(activity, R.color.colorBlue6))
                //协议弹窗协议内容左右间距
                .setPrivacyAlertContentHorizontalMargin(20)
                //协议弹窗协议内容顶部间距
                .setPrivacyAlertContentVerticalMargin(10)

                //协议弹窗按钮文字大小
                .setPrivacyAlertBtnTextSize(16)
                //协议弹窗按钮高度
                .setPrivacyAlertBtnHeight(40)
                //协议弹窗按钮文字颜色
                .setPrivacyAlertBtnTextColor(Color.WHITE)
                //协议弹窗确认按钮背景图片
                .setPrivacyAlertBtnBackgroundImgPath("login_select_bg")
                .create();
        // This runs last in openAuthPage, after the token request and the custom layout have been
        // registered.
        umVerifyHelper.setAuthUIConfig(config);
    }


    /**
     * 唤起授权页
     *
     * @param type              "0" 为登录，其他为绑定手机号
     * @param loginThreePartyType loginThreePartyWechatAlipay 支付宝  loginThreePartyWechat 微信
     */
    public void openAuthPage(String type, String loginThreePartyType, LoginBean loginBean) {
        // The three fields are stored before the token request, because the listener, the network
        // handlers and onOtherNext read them when results arrive.
        mOauthType = type;
        mLoginThreePartType = loginThreePartyType;
        mLoginBean = loginBean;
        // 获取授权页token（loginToken），超时5秒
        umVerifyHelper.getLoginToken(activity, 5000);

         //loading
        if (activity != null) {
            // Either token callback hides this dialog again.
            showLoadingDialog("正在唤起授权页");
        }
        // 将xml布局设置到SDK
        umVerifyHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder().setLayout(R.layout.layout_login_one_click_customize, new UMAbstractPnsViewDelegate() {
            // 授权页自定义布局创建后回调
            @Override
            @SuppressLint("NonConstantResourceId")
            public void onViewCreated(View view) {
                //返回
                AppCompatImageView backView = view.getRootView().findViewById(R.id.iv_login_one_click_customize_back);
                // Login mode shows a close icon and bind mode a back icon, and either one finishes
                // the host activity.
                if ("0".equals(type)) {
                    backView.setImageResource(R.mipmap.close);
                } else {
                    backView.setImageResource(R.mipmap.back);
                }
                backView.setOnClickListener(v -> activity.finish());
                // 帮助
                AppCompatTextView helpView = view.getRootView().findViewById(R.id.tv_login_one_click_customize_help);
                helpView.setOnClickListener(v -> {
                    new WxUtils(activity, "", "").sendKf();
                });
                //微信登录
                Bundle bundle = new Bundle();
                // Both third-party buttons share one Bundle. Each click overwrites
                // threePartyLoginTypeKey before starting LoginThreePartyActivity, so the type of
                // the button just pressed is the one sent.
                AppCompatTextView wxView = view.getRootView().findViewById(R.id.tv_login_one_click_customize_wechat);
                wxView.setOnClickListener(v -> {
                    bundle.putString("threePartyLoginTypeKey", "loginThreePartyWechat");
                    UIHelper.startActivity(activity, bundle, LoginThreePartyActivity.class);
                });
                //支付宝登录
                AppCompatTextView alipayView = view.getRootView().findViewById(R.id.tv_login_one_click_customize_alipay);
                alipayView.setOnClickListener(v -> {
                    bundle.putString("threePartyLoginTypeKey", "loginThreePartyWechatAlipay");
                    UIHelper.startActivity(activity, bundle, LoginThreePartyActivity.class);
                });
            }
        }).build());
        // 配置授权页样式
        initAuthorizationPage();

    }

    /**
     * 显示加载框
     */
    public void showLoadingDialog(String msg) {
        // The dialog is created once, lazily, and then reused. Later calls only update the message
        // and show it again.
        if (this.mProgressDialog == null) {
            this.mProgressDialog = new ProgressDialog(activity);
            this.mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(true);
        if (mProgressDialog != null) {
            this.mProgressDialog.show();
        }
    }

    /**
     * 隐藏加载框
     */
    public void hideLoadingDialog() {
        // Does nothing if no dialog has been created yet, which is the case when a token callback
        // arrives before showLoadingDialog was ever called.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 退出授权页
     */
    public void release() {
        // Only closes the SDK authorization page; it does not hide the loading dialog.
        if (umVerifyHelper != null) {
            umVerifyHelper.quitLoginPage();
        }
    }

    /**
     * sdk准备
     */
    private void initConfig() {
        // 创建SDK实例
        umVerifyHelper = UMVerifyHelper.getInstance(activity, mTokenListener);
        // 设置AuthSDK信息
        umVerifyHelper.setAuthSDKInfo(Constant.AccountsUtils.oauhKeyInfo);
        // 设置获取token的监听
        umVerifyHelper.setAuthListener(mTokenListener);
        // 开启预取号，超时5秒
        L.e("开始执行预取号" );
        // Pre-fetching starts at construction, before any openAuthPage call. Its result is only
        // recorded in accelerateBindSuccess and logged.
        umVerifyHelper.accelerateLoginPage(5000, new UMPreLoginResultListener() {
            //请求成功
            @Override
            public void onTokenSuccess(String vendor) {
                // Both outcomes switch to the UI thread before writing accelerateBindSuccess, so
                // the flag is always written from that thread.
                activity.runOnUiThread(() -> {
                    accelerateBindSuccess = true;
                    L.e("预取号成功: " + vendor );
                });

            }

            //请求失败
            @Override
            public void onTokenFailed(String vendor, String ret) {
                activity.runOnUiThread(() -> {
                    accelerateBindSuccess = false;
                    L.e("预取号失败: " +   vendor + ret);

                });

            }
        });
    }

}
