/*
 * Runs a one-tap phone-number login through UMVerifyHelper for the given activity. The constructor
 * configures the helper and starts a pre-fetch, whose result lands in accelerateSuccess.
 * openAuthPage then requests a login token, registers a custom layout and applies the page
 * styling. Results arrive in mTokenListener, which moves to the UI thread. A 600000 code sends the
 * token to the server in requestTokenNet, and a 700001 failure opens LoginPhoneVerifyActivity. A
 * code-0 server reply caches the user, opens MainActivity and posts LOGIN_SUCCESS, while a server
 * error also goes to LoginPhoneVerifyActivity. release quits the login page.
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
import com.pelranex.mm.mvp.ui.activity.MainActivity;
import com.pelranex.mm.mvp.ui.activity.login.LoginPhoneVerifyActivity;
import com.pelranex.mm.mvp.ui.activity.login.LoginThreePartyActivity;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OauthUtils {
    /**
     * Dialogs, resource lookups and screen starts all use this activity, and every SDK callback
     * moves its work onto the UI thread through its runOnUiThread.
     */
    private Activity activity;
    /**
     * showLoadingDialog creates this on first use and reuses it afterwards. hideLoadingDialog only
     * dismisses it and never sets it back to null.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Starts false and is written only on the UI thread by the pre-fetch callbacks. It is true
     * only after a success callback, and a later failure sets it back to false.
     */
    public boolean accelerateSuccess;
    private UMVerifyHelper umVerifyHelper;

    public OauthUtils(Activity activity) {
        this.activity = activity;
        // mTokenListener is a field initializer, so it is already assigned when the constructor
        // body runs this call, and getInstance receives a non-null listener.
        initConfig();
    }

    private void initConfig() {
        //初始化sdk
        umVerifyHelper = UMVerifyHelper.getInstance(activity, mTokenListener);

        umVerifyHelper.setAuthSDKInfo(Constant.AccountsUtils.oauhKeyInfo);

        //设置授权结果回调
        umVerifyHelper.setAuthListener(mTokenListener);

        //预取号
        L.e("开始执行预取号");
        // 5000 is the timeout passed to the SDK, the same value getLoginToken uses in
        // openAuthPage. Both callbacks post to the UI thread, so the flag is only ever written
        // there.
        umVerifyHelper.accelerateLoginPage(5000, new UMPreLoginResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                activity.runOnUiThread(() -> {
                    accelerateSuccess = true;
                    L.e("预取号成功: " + s);
                });

            }

            @Override
            public void onTokenFailed(String s, String s1) {
                activity.runOnUiThread(() -> {
                    accelerateSuccess = false;
                    L.e("预取号失败: " + s + s1);
                });
            }
        });
    }

    /**
     * Returns at once; the outcome arrives later in mTokenListener. umVerifyHelper is created in
     * the constructor, so this only works on a constructed instance.
     */
    public void openAuthPage() {

        umVerifyHelper.getLoginToken(activity, 5000);

        //开发者需要加载一个ui布局文件
        umVerifyHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_login_one_click_customize, new UMAbstractPnsViewDelegate() {
                    // Runs when the custom layout is inflated. It wires the back, help and two
                    // third-party login views inside the SDK page.
                    @Override
                    @SuppressLint("NonConstantResourceId")
                    public void onViewCreated(View view) {
                        // The lookups start from the root view, so they find views anywhere in the
                        // page that hosts the inflated layout, not only under view.
                        AppCompatImageView mIvBack = view.getRootView().findViewById(R.id.iv_login_one_click_customize_back);
                        // Back finishes the host activity itself, not just the SDK page.
                        mIvBack.setOnClickListener(v -> activity.finish());

                        AppCompatTextView mTvHelp = view.getRootView().findViewById(R.id.tv_login_one_click_customize_help);

                        mTvHelp.setOnClickListener(v -> new WxUtils(activity, "", "").sendKf());

                        // Both third-party buttons share one Bundle. Each tap writes the same key,
                        // threePartyLoginTypeKey, before starting LoginThreePartyActivity, so the
                        // value sent is always the one for the button just tapped.
                        Bundle b = new Bundle();
                        AppCompatTextView mTvWechat = view.getRootView().findViewById(R.id.tv_login_one_click_customize_wechat);
                        mTvWechat.setOnClickListener(v -> {
                            b.putString("threePartyLoginTypeKey", "loginThreePartyWechat");
                            UIHelper.startActivity(activity, b, LoginThreePartyActivity.class);
                        });

                        AppCompatTextView mTvAlipay = view.getRootView().findViewById(R.id.tv_login_one_click_customize_alipay);
                        mTvAlipay.setOnClickListener(v -> {
                            b.putString("threePartyLoginTypeKey", "loginThreePartyWechatAlipay");
                            UIHelper.startActivity(activity, b, LoginThreePartyActivity.class);
                        });
                    }
                })
                .build());

        //添加授权页面配置
        initAuthorizationPage();
    }

    // 初始化拉起授权页面的配置
    private void initAuthorizationPage() {
        // The screen width is converted from pixels to dp, and the privacy dialog is sized from it
        // as three quarters wide and half tall. A 360 dp screen gives 270 by 180, and a 375 dp
        // screen gives 281.25 and 187.5, which the int casts below cut to 281 and 187.
        int mScreenWidth = DeviceUtils.px2dp(activity, DeviceUtils.getPhoneWidthPixels(activity));
        float mWidth = (float) (mScreenWidth * 3) / 4;
        float mHeight = (float) (mScreenWidth) / 2;
        // Image settings pass drawable names as strings, such as "close", "login_local_icon" and
        // "login_select_bg", not resource ids. Colors come from app resources or the Color
        // constants.
        UMAuthUIConfig mUIConfig = new UMAuthUIConfig.Builder()
                //设置状态栏颜色
                .setStatusBarColor(activity.getResources().getColor(R.color.white))
                //是否设置状态栏文字颜色
                .setLightColor(true)
                //隐藏导航栏
                .setNavHidden(true)
                //设置导航栏颜色
                .setNavColor(activity.getResources().getColor(R.color.white))
                //设置状态栏返回按钮是否隐藏
                .setNavReturnHidden(false)
                //设置自定义导航返回
                .setNavReturnImgPath("close")
                .setLogoHidden(false)
                .setLogoImgPath("login_local_icon")
                .setSloganHidden(false)
                .setSloganTextColor(ToolUtils.getColor(activity, R.color.colorGray15))
                .setSloganTextSize(13)
                .setSloganOffsetY(220)

                //设置号码的颜色、大小
                .setNumberColor(ToolUtils.getColor(activity, R.color.colorGray12))
                .setNumberSize(28)
                .setNumFieldOffsetY(170)


                //设置登录按钮显示文字
                .setLogBtnText(ToolUtils.getString(activity, R.string.login_one_click_agree_logo_str))
                //设置登录按钮文字颜色
                .setLogBtnTextColor(ToolUtils.getColor(activity, R.color.colorWhite))
                //设置登录按钮文字大小
                .setLogBtnTextSize(16)
                //设置登录按钮左右边距
                .setLogBtnMarginLeftAndRight(45)
                //设置登录按钮位置
                .setLogBtnLayoutGravity(1)
                //设置登录按钮背景图片
                .setLogBtnBackgroundPath("login_select_bg")
                //设置切换按钮显示文字
                .setSwitchAccText(ToolUtils.getString(activity, R.string.login_one_click_other_phone_str))
                //设置切换按钮文字颜色
                .setSwitchAccTextColor(ToolUtils.getColor(activity, R.color.colorGray11))
                //设置切换按钮文字大小
                .setSwitchAccTextSize(14)


                .setPrivacyState(false)
                //设置未勾选本号码认证服务协议要显示的图片
                .setUncheckedImgPath("login_local_agree_unselect")
                //设置已经勾选本号码认证服务协议要显示的图片
                .setCheckedImgPath("login_local_agree_select")
                //设置协议第一部分文字
                .setPrivacyBefore(ToolUtils.getString(activity, R.string.login_one_click_agree_str))
                //设置协议动态部分显示的前标识。
                .setVendorPrivacyPrefix("《")
                //设置协议动态部分显示的后标识。
                .setVendorPrivacySuffix("》")
                //设置用户第一个自定义协议名称，名称url

                .setAppPrivacyOne(ToolUtils.getString(activity, R.string.login_one_click_agree_app_str), "https://m.shop.example//index/app/privacy")
                //设置自定义协议名字颜色，和本号码认证服务协议字体的颜色
                .setAppPrivacyColor(ToolUtils.getColor(activity, R.color.colorGray11), ToolUtils.getColor(activity, R.color.colorBlue6))
                //设置隐私栏的字体大小
                .setPrivacyTextSize(13)
                // 设置协议栏弹窗栏显示(true)/不显示(false)
                .setPrivacyAlertIsNeedShow(true)
                // 设置协议栏弹窗是否需要自动登录
                .setPrivacyAlertIsNeedAutoLogin(true)
                // 设置弹窗遮罩背景颜色
                .setPrivacyAlertBackgroundColor(Color.WHITE)
                // 设置弹窗遮罩透明度
                .setPrivacyAlertMaskAlpha(0.5f)
                // 设置协议弹窗在父布局中居中属性
                .setPrivacyAlertAlignment(Gravity.CENTER)
                // 设置弹窗宽度
                .setPrivacyAlertWidth((int) (mWidth))
                // 设置弹窗高度
                .setPrivacyAlertHeight((int) mHeight)
                // 设置弹窗四个角的弧度
                .setPrivacyAlertCornerRadiusArray(new int[]{10, 10, 10, 10})
                // 设置标题的字体大小
                .setPrivacyAlertTitleTextSize(16)
                // 设置标题栏字体颜色
                .setPrivacyAlertTitleColor(Color.BLACK)
                // 设置协议弹窗内容栏字体大小
                .setPrivacyAlertContentTextSize(13)
                // 设置协议弹窗内容栏字体颜色
                .setPrivacyAlertContentColor(ToolUtils.getColor(activity, R.color.colorBlue6))
                //设置协议弹窗内容栏水平方向的边距
                .setPrivacyAlertContentHorizontalMargin(20)
                //设置协议弹窗内容栏垂直方向的边距
                .setPrivacyAlertContentVerticalMargin(10)
                // 设置协议弹窗确定按钮的高度
                .setPrivacyAlertBtnHeight(40)
                // 设置协议弹窗确定按钮字体大小
                .setPrivacyAlertBtnTextSize(16)
                // 设置协议弹窗确定按钮字体颜色
                .setPrivacyAlertBtnTextColor(Color.WHITE)
                // 设置协议弹窗确定按钮的背景图片
                .setPrivacyAlertBtnBackgroundImgPath("login_select_bg")


                .create();
        // This runs last in openAuthPage, after getLoginToken and the layout registration.
        umVerifyHelper.setAuthUIConfig(mUIConfig);
    }

    /**
     * Passed to UMVerifyHelper both in getInstance and as the auth listener, so self-check,
     * page-launch and token results all arrive here as a JSON string.
     */
    UMTokenResultListener mTokenListener = new UMTokenResultListener() {
        @Override
        public void onTokenSuccess(final String s) {
            // This dismiss runs on the callback thread, and another runs inside the UI hop.
            // hideLoadingDialog does nothing while no dialog has been created.
            hideLoadingDialog();

            activity.runOnUiThread(() -> {
                UMTokenRet umTokenRet;
                L.e("onTokenSuccess");
                hideLoadingDialog();
                // A string that fails to parse leaves umTokenRet null, so every check below fails
                // and only the first log line remains.
                try {
                    umTokenRet = UMTokenRet.fromJson(s);
                } catch (Exception e) {
                    e.printStackTrace();
                    umTokenRet = null;
                }
                // Codes are compared as strings. Only 600000 leads anywhere: its token goes to
                // requestTokenNet. 600024 and 600001 are only logged.
                if (umTokenRet != null && "600024".equals(umTokenRet.getCode())) {
                    L.e("终端自检成功:\n" + s);
                }

                //拉起登录页成功
                if (umTokenRet != null && "600001".equals(umTokenRet.getCode())) {
                    L.e("唤起授权页成功:\n" + s);
                }

                //获取token成功
                if (umTokenRet != null && "600000".equals(umTokenRet.getCode())) {
                    String token = umTokenRet.getToken();
                    L.e("获取token成功");
                    requestTokenNet(token);
                }
            });

        }

        @Override
        public void onTokenFailed(final String s) {

            // Only code 700001 moves on to loginNext. Any other failure code, or an unparsable
            // string, ends with the log.
            activity.runOnUiThread(() -> {
                hideLoadingDialog();
                L.e("获取token失败:\n" + s);
                UMTokenRet umTokenRet;
                try {
                    umTokenRet = UMTokenRet.fromJson(s);
                } catch (Exception e) {
                    e.printStackTrace();
                    umTokenRet = null;
                }
                if (umTokenRet != null && "700001".equals(umTokenRet.getCode())) {
                    loginNext();
                }
            });

        }
    };


    /**
     * The 700001 token failure and the server-call error both end here. It starts the screen and
     * does not finish the current activity.
     */
    private void loginNext() {
        UIHelper.startActivity(activity, LoginPhoneVerifyActivity.class);
    }

    private void requestTokenNet(String token) {
        Map<String, RequestBody> params = new HashMap<>();
        // A null media type sends the token as a body part with no content type, encoded as UTF-8,
        // under the key verifyToken.
        params.put("verifyToken", RequestBody.create(null, token));

        // The signed parameters are built for the oauthLogin path. The call runs on the io
        // scheduler and both handlers run on the main thread, so starting activities and posting
        // the event happen there.
        ApiClient.createApi().oauthLogin(ApiClient.buildSignedParams("/api/account/oauthLogin"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                            // Only code 0 logs the user in. A non-zero code gives the user no
                            // feedback; an error goes on to the SMS code login.
                            if (data.getCode() == 0) {
                                KttShopCachedDataUtils.setUser(data.getData());
                                UIHelper.startActivity(activity, MainActivity.class);
                                // The event is posted after MainActivity is started; the current
                                // activity is not finished here.
                                EventBus.getDefault().post(EventType.Type.LOGIN_SUCCESS);
                            }
                        },
                        throwable -> {
                            L.e("oauthLogin失败: " + throwable);
                            loginNext();
                        }
                );
    }

    /**
     * Can be called repeatedly, or before any dialog exists; the dialog object is kept for the
     * next showLoadingDialog.
     */
    public void hideLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * One spinner dialog is reused and its message replaced on every call. setCancelable(true)
     * lets the back key dismiss it.
     */
    public void showLoadingDialog(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(activity);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }

        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(true);

        if (mProgressDialog != null) {
            mProgressDialog.show();
        }
    }

    /**
     * Only quits the SDK login page. It does not dismiss the loading dialog, and umVerifyHelper
     * stays assigned.
     */
    public void release() {
        if (null != umVerifyHelper) {
            umVerifyHelper.quitLoginPage();
        }
    }

}
