/*
 * Shows a WeChat or Alipay sign-in screen and drives that login through LoginPresenter. The intent
 * extra picks the starting mode, setViewType fills the header from the cached user of that mode,
 * and the two tab clicks switch loginThreePartType. Pressing the login button does one of two
 * things: for Alipay it asks the presenter for authorize info, which returns to
 * onBackAlipayAuthorizeInfoSuccess and launches the Alipay SDK; for WeChat it runs a Umeng
 * platform-info request whose listener passes the profile to the presenter. Both login results go
 * through disposeLoginBindEvent to a bind-phone status check. disposeLoginEvent then either opens
 * phone binding, or caches the user, posts LOGIN_SUCCESS and finishes.
 */
package com.pelranex.mm.mvp.ui.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.OauthBindUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.utils.wx.WxUtils;
import com.pelranex.mm.app.utils.zfb.ZfbUtils;
import com.pelranex.mm.bean.LoginBean;
import com.pelranex.mm.mvp.contract.LoginContract;
import com.pelranex.mm.mvp.presenter.LoginPresenter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import org.simple.eventbus.EventBus;

/**
 * 第三方登录
 */
public class LoginThreePartyActivity extends BaseLoginActivity implements LoginContract {
    @BindView(R.id.tv_title_right_content)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvTitleRightContent;
    @BindView(R.id.iv_login_three_party_header_image)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivLoginThreePartyHeaderImage;
    @BindView(R.id.iv_login_three_party_logo)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivLoginThreePartyLogo;
    @BindView(R.id.tv_login_three_party_name)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvLoginThreePartyName;
    @BindView(R.id.button_login_three_party_login)
    @SuppressLint("NonConstantResourceId")
    AppCompatButton tvLoginThreePartyLogin;
    @BindView(R.id.iv_title_back)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivTitleBack;
    @BindView(R.id.tv_login_three_party_login_status)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvLoginThreePartyLoginStatus;
    private LoginPresenter mLoginPresenter;

    /**
     * Current mode. "loginThreePartyWechatAlipay" means Alipay; any other value, including null,
     * is treated as WeChat by setViewType and by the login button.
     */
    private String loginThreePartType = "loginThreePartyWechat";
    private OauthBindUtils oauthBindUtils;
    private ZfbUtils mZfbUtils;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login_three_party;
    }

    @Override
    protected void initData() {
        super.initData();
        mLoginPresenter = new LoginPresenter(this, this);
    }

    @Override
    protected void initListener() {
        // mZfbUtils is only created in initView, so this needs initView to have run first, or it
        // throws NullPointerException. The Alipay SDK result and message are passed unchanged to
        // the presenter for the server login.
        mZfbUtils.setZfbLoginClickListener((result, message) -> {
            L.e("result--------支付宝---" + result + "======" + message);
            mLoginPresenter.requestLoginFromAlipay(result, message);
        });
    }

    @Override
    protected void initView() {
        // A missing extra overwrites the field default with null. This still shows WeChat, because
        // every comparison is made on the literal and is null-safe.
        loginThreePartType = getIntent().getStringExtra("threePartyLoginTypeKey");
        setViewType(loginThreePartType);
        oauthBindUtils = new OauthBindUtils(this);
        mZfbUtils = new ZfbUtils(this);
    }

    @Override
    protected void messageEvent(EventType.Type type) {
        super.messageEvent(type);
        // Both success events call requestTpnsRegister and close this screen; the bind-phone case
        // first shows its own toast.
        switch (type) {
            case LOGIN_SUCCESS:
                mLoginPresenter.requestTpnsRegister();
                finish();
                L.e("LoginThreePartyActivity", "0000000000000000000");
                break;
            case BIND_PHONE_LOGIN_SUCCESS:
                showToast(ToolUtils.getString(this, R.string.bind_phone_login_success_str));
                mLoginPresenter.requestTpnsRegister();
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI, so that the WeChat authorization started in
        // umengLogin can reach authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Alipay mode reads the cached Alipay user and expects login type 4. Every other string reads
     * the cached WeChat user with type 2. These are the same codes that disposeLoginBindEvent and
     * onBackLoginBindPhoneStatusSuccess use for the two modes.
     */
    private void setViewType(String str) {
        if ("loginThreePartyWechatAlipay".equals(str)) {
            LoginBean user = KttShopCachedDataUtils.getAlipayUser();
            setBottomView("loginThreePartyWechatAlipay");
            disposeLoginType(user, 4, R.mipmap.login_alipay, R.mipmap.login_header_alipay);
            tvLoginThreePartyLogin.setText(ToolUtils.getString(this, R.string.login_three_party_alipay_str));
        } else {
            LoginBean user = KttShopCachedDataUtils.getWechatUser();
            setBottomView("loginThreePartyWechat");
            disposeLoginType(user, 2, R.mipmap.login_wechat, R.mipmap.login_header_wechat);
            tvLoginThreePartyLogin.setText(ToolUtils.getString(this, R.string.login_three_party_wechat_str));
        }
    }

    /**
     * Shows the cached profile only when it exists and its getLoginType equals type. For example,
     * a cached WeChat user whose login type is not 2 is handled like no user: default header,
     * hidden logo, welcome name and first-login status text.
     */
    private void disposeLoginType(LoginBean loginBean, int type, int resId, int headerImageResId) {
        if (loginBean != null && type == loginBean.getLoginType()) {
            // The avatar is center-cropped, with all variants cached on disk and the memory cache
            // left on.
            Glide.with(this).load(loginBean.getAvatarUrl()).apply(RequestOptions.centerCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)).into(ivLoginThreePartyHeaderImage);
            ivLoginThreePartyLogo.setVisibility(View.VISIBLE);
            ivLoginThreePartyLogo.setBackgroundResource(resId);
            // A null or empty nickname shows as an empty name.
            tvLoginThreePartyName.setText(TextUtils.isEmpty(loginBean.getNickName()) ? "" : loginBean.getNickName());
            tvLoginThreePartyLoginStatus.setText(ToolUtils.getString(this, R.string.login_three_party_last_str));
        } else {
            ivLoginThreePartyHeaderImage.setImageResource(headerImageResId);
            ivLoginThreePartyLogo.setVisibility(View.GONE);
            tvLoginThreePartyName.setText(ToolUtils.getString(this, R.string.login_three_party_welcome_str));
            tvLoginThreePartyLoginStatus.setText(ToolUtils.getString(this, R.string.login_three_party_first_str));
        }

    }

    @Override
    public void onErrorAlipayAuthorizeInfo(String err) {

    }

    @Override
    public void onBackAlipayAuthorizeInfoSuccess(String authInfo) {
        L.e("三方登录支付宝", "authInfo:" + authInfo);
        // Starts the Alipay SDK with the auth string from the presenter; its result comes back
        // through the listener set in initListener.
        mZfbUtils.startZfb(authInfo, 2);
    }

    @Override
    public void onBackAlipayLoginSuccess(LoginBean loginBean) {
        disposeLoginBindEvent(4, loginBean);
    }

    @Override
    public void onErrorAlipayLogin(String err) {

    }

    @Override
    public void onBackWechatLoginSuccess(LoginBean loginBean) {
        disposeLoginBindEvent(2, loginBean);
    }

    @Override
    public void onErrorWechatLogin(String err) {

    }

    /**
     * A null login result is dropped silently. Otherwise the presenter checks whether the account
     * has a phone bound and answers in onBackLoginBindPhoneStatusSuccess with the same loginType.
     */
    private void disposeLoginBindEvent(int loginType, LoginBean loginBean) {
        if (loginBean != null) {
            mLoginPresenter.requestLoginBindPhoneStatus(loginBean, loginType);
        }
    }

    @Override
    public void onBackLoginBindPhoneStatusSuccess(boolean isSuccess, int loginType, LoginBean loginBean) {
        // Maps the numeric type back to a mode string: 4 becomes the Alipay string, and any other
        // value becomes WeChat.
        disposeLoginEvent(isSuccess, 4 == loginType ? "loginThreePartyWechatAlipay" : "loginThreePartyWechat", loginBean);
    }

    @Override
    public void onErrorLoginBindPhoneStatus(String err) {
        showToast(err);
    }

    /**
     * An unbound account goes to phone binding without being cached. A bound one is saved both as
     * the current user and as the last user of its mode, which is what setViewType shows next
     * time. LOGIN_SUCCESS is then posted before this screen closes.
     */
    private void disposeLoginEvent(boolean bindPhoneStatus, String loginType, LoginBean loginBean) {
        if (!bindPhoneStatus) {
            startOneKeyBindingPhone(loginType, loginBean);
        } else {
            if ("loginThreePartyWechat".equals(loginType)) {
                KttShopCachedDataUtils.setUser(loginBean);
                KttShopCachedDataUtils.setWechatUser(loginBean);
                mLoginPresenter.requestTpnsRegister();
            } else {
                KttShopCachedDataUtils.setUser(loginBean);
                KttShopCachedDataUtils.setAlipayUser(loginBean);
                mLoginPresenter.requestTpnsRegister();
            }
            showToast(ToolUtils.getString(this, R.string.login_success_tips_str));
            EventBus.getDefault().post(EventType.Type.LOGIN_SUCCESS);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (oauthBindUtils != null) {
            oauthBindUtils.release(); // 页面销毁时需释放资源
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Every click is first offered to the base class handler, and only then matched by id
        // here.
        onBottomViewClicked(view);
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_title_right_content:
                new WxUtils(this, "", "").sendKf();
                break;
            // Switching tabs only changes the mode and redraws the header; it does not start a
            // login.
            case R.id.tv_login_three_wechat:
                loginThreePartType = "loginThreePartyWechat";
                setViewType(loginThreePartType);
                break;
            case R.id.tv_login_three_alipay:
                loginThreePartType = "loginThreePartyWechatAlipay";
                setViewType(loginThreePartType);
                break;
            case R.id.button_login_three_party_login:
                // Alipay first needs authorize info from the presenter, while WeChat goes straight
                // to Umeng.
                if ("loginThreePartyWechatAlipay".equals(loginThreePartType)) {
                    mLoginPresenter.requestLoginAlipayAuthorizeInfo();
                } else {
                    umengLogin(SHARE_MEDIA.WEIXIN);
                }
                break;
        }
    }

    /**
     * 绑定手机号
     */
    public void startOneKeyBindingPhone(String loginType, LoginBean loginBean) {
        // The oauthBindUtils page is used only when its accelerateBindSuccess flag is set.
        // Otherwise the mode string and login bean go to LoginThreePartyBindingPhoneActivity under
        // the keys that screen reads in initView.
        if (oauthBindUtils != null && oauthBindUtils.accelerateBindSuccess) {
            oauthBindUtils.openAuthPage("1", loginType, loginBean);
        } else {
            Bundle mBundle = new Bundle();
            mBundle.putString("threePartyLoginTypeKey", loginType);
            mBundle.putSerializable("threePartyLoginDataKey", loginBean);
            UIHelper.startActivity(this, mBundle, LoginThreePartyBindingPhoneActivity.class);
        }
    }

    /**
     * UMShareAPI 授权
     */
    public void umengLogin(SHARE_MEDIA mShareAction) {
        // showLoading is empty in this class, so no progress is shown during authorization.
        showLoading();
        UMShareConfig config = new UMShareConfig();
        // With this setting, getPlatformInfo authorizes before fetching the profile, instead of
        // reusing an earlier authorization.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        UMShareAPI.get(this).getPlatformInfo(this, mShareAction, authListener);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onBackTpnsRegisterSuccess(String data) {

    }

    @Override
    public void onError(String s) {
        showToast(s);
    }

    @Override
    public void onBackPhoneCodeSuccess(String data) {

    }

    @Override
    public void onErrorPhoneCode(String err) {

    }

    @Override
    public void onBackPhoneLoginSuccess(LoginBean loginBean) {

    }

    @Override
    public void onErrorPhoneLogin(String err) {

    }

    @Override
    public void onBackLoginBindPhoneSuccess(LoginBean loginBean) {

    }

    @Override
    public void onErrorLoginBindPhone(String err) {

    }

    /**
     * Receives the outcome of the Umeng request made in umengLogin.
     */
    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param media 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA media) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            L.e("三方登录", platform + "===成功了" + data);
            // Only WeChat results are handled. The openid, unionid, avatar URL and name from the
            // map go to the presenter, and any missing key arrives as null.
            if (SHARE_MEDIA.WEIXIN == platform) {
                String openid = data.get("openid");
                String unionId = data.get("unionid");
                String imageUrl = data.get("profile_image_url");
                String userName = data.get("name");
                mLoginPresenter.requestLoginFromWechat(imageUrl, userName, openid, unionId);
            }
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Failure and cancel only log and call dissProgress; no message is shown.
            L.e("三方登录", "失败" + platform);
            L.e("三方登录", "失败" + t);
            dissProgress();
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            L.e("三方登录", "取消了" + platform);
            dissProgress();
        }
    };
}
