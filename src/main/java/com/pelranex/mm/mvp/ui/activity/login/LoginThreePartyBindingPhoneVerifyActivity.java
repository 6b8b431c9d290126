/*
 * Lets a user who signed in with a third-party account confirm a phone number by SMS code and bind
 * it to that login. initView reads the login type, the LoginBean and the phone from the intent and
 * creates the presenter, which initData then uses to send the code; a 60-second CountDown keeps
 * the resend label disabled meanwhile. When the code input is complete, the bind request goes to
 * LoginPresenter, and its success callback caches the user, calls requestTpnsRegister, posts
 * LOGIN_SUCCESS and closes the screen. mCountDown is shared by the timer, the SMS error callback
 * and onDestroy.
 */
package com.pelranex.mm.mvp.ui.activity.login;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.CountDown;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.wx.WxUtils;
import com.pelranex.mm.app.widget.VerificationCodeInput;
import com.pelranex.mm.bean.LoginBean;
import com.pelranex.mm.mvp.contract.LoginContract;
import com.pelranex.mm.mvp.presenter.LoginPresenter;

import org.apache.commons.lang3.StringUtils;
import org.simple.eventbus.EventBus;

public class LoginThreePartyBindingPhoneVerifyActivity extends BaseActivity implements LoginContract {
    /**
     * Total countdown length in milliseconds; with COUNT_DOWN_INTERVAL of 1000 the label ticks
     * about once per second.
     */
    public static final int MILLIS_IN_FUTURE = 60000;
    public static final int COUNT_DOWN_INTERVAL = 1000;
    @BindView(R.id.tv_login_three_party_binding_phone_verify_phone)
    AppCompatTextView tvPhone;
    @BindView(R.id.tv_login_three_party_binding_phone_verify_time)
    AppCompatTextView tvTime;
    @BindView(R.id.vci_login_three_party_binding_phone_verify_code)
    VerificationCodeInput vciCode;
    /**
     * Created on the first startCountDown and reused for every resend; cancelled in
     * onErrorPhoneCode, and cancelled and cleared in onDestroy.
     */
    private CountDown mCountDown;
    private LoginBean loginBean;

    /**
     * Login type from the intent; "loginThreePartyWechat" selects the WeChat cache in
     * onBackLoginBindPhoneSuccess, and any other value selects the Alipay cache.
     */
    private String loginThreePartType;
    private LoginPresenter mLoginPresenter;
    private String phone;

    /**
     * Builds the CountDown only once, so repeated calls restart the same timer with the same
     * listener instead of stacking timers.
     */
    private void startCountDown() {
        if (mCountDown == null) {
            mCountDown = new CountDown(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL, this,
                    new CountDown.CountDownListener() {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // A disabled label delivers no clicks, so no second SMS request can be
                            // sent until the timer finishes or the send fails.
                            tvTime.setEnabled(false);
                            // Integer division drops the fraction, e.g. 59500 ms remaining shows
                            // as 59 followed by the suffix string.
                            tvTime.setText(Long.toString(millisUntilFinished / 1000) + ToolUtils.getString(LoginThreePartyBindingPhoneVerifyActivity.this, R.string.login_phone_verify_timing_code_str));
                            tvTime.setTextColor(ToolUtils.getColor(LoginThreePartyBindingPhoneVerifyActivity.this, R.color.colorGray13));
                        }

                        @Override
                        public void onFinish() {
                            // On finish the label is clickable again and shows the resend text in
                            // green, the same state onErrorPhoneCode restores.
                            tvTime.setEnabled(true);
                            tvTime.setText(ToolUtils.getString(LoginThreePartyBindingPhoneVerifyActivity.this, R.string.login_binding_local_phone_code_str));
                            tvTime.setTextColor(ToolUtils.getColor(LoginThreePartyBindingPhoneVerifyActivity.this, R.color.colorGreen7));
                        }
                    });
        }
        mCountDown.start();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login_three_party_binding_phone_verify;
    }

    @Override
    protected void initData() {
        super.initData();
        mLoginPresenter.requestLoginSendSms(phone);
    }

    @Override
    protected void initListener() {
        super.initListener();
        //监听验证码输入
        vciCode.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String code) {
                L.e("loginThreePartType0:"+loginThreePartType);
                // StringUtils.isEmpty treats both null and "" as empty, so a missing intent extra
                // or a blank code never reaches the bind request.
                if (!StringUtils.isEmpty(phone) && !StringUtils.isEmpty(code) && !StringUtils.isEmpty(loginThreePartType)) {
                    mLoginPresenter.requestLoginBindPhone(phone, code, loginThreePartType, loginBean);
                }
            }
        });
    }

    @Override
    protected void initView() {
        // The three extras are read only here; a missing one leaves its field null, and the check
        // in onComplete then blocks the bind request.
        loginThreePartType = getIntent().getStringExtra("threePartyLoginTypeKey");
        loginBean = (LoginBean) getIntent().getSerializableExtra("threePartyLoginDataKey");
        phone = getIntent().getStringExtra("ThreePartyBindingPhoneKey");
        mLoginPresenter = new LoginPresenter(this, this);
        tvPhone.setText(phone);
        // The timer starts at once because initData sends the first code without a click.
        startCountDown();
        // Asks for the soft keyboard to be shown whenever the window takes focus, so the code can
        // be typed straight away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    @Override
    protected void messageEvent(EventType.Type type) {
        super.messageEvent(type);
        switch (type) {
            case LOGIN_SUCCESS:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackLoginBindPhoneSuccess(LoginBean bean) {
        //微信登录或支付宝登录绑定手机号成功后保存用户信息
        if ("loginThreePartyWechat".equals(loginThreePartType)) {
            KttShopCachedDataUtils.setUser(bean);
            KttShopCachedDataUtils.setWechatUser(bean);
            mLoginPresenter.requestTpnsRegister();
        } else {
            KttShopCachedDataUtils.setUser(bean);
            KttShopCachedDataUtils.setAlipayUser(bean);
            mLoginPresenter.requestTpnsRegister();
        }
        showToast(ToolUtils.getString(this, R.string.login_success_tips_str));
        EventBus.getDefault().post(EventType.Type.LOGIN_SUCCESS);
        finish();
    }

    @Override
    public void onErrorLoginBindPhone(String message) {
        showToast(message);
    }

    @Override
    public void onBackPhoneLoginSuccess(LoginBean bean) {

    }

    @Override
    public void onErrorPhoneLogin(String message) {

    }

    @Override
    public void onBackWechatLoginSuccess(LoginBean bean) {

    }

    @Override
    public void onErrorWechatLogin(String message) {

    }

    @Override
    public void onBackLoginBindPhoneStatusSuccess(boolean isBind, int type, LoginBean bean) {

    }

    @Override
    public void onErrorLoginBindPhoneStatus(String message) {

    }

    @Override
    public void onBackAlipayLoginSuccess(LoginBean bean) {

    }

    @Override
    public void onErrorAlipayLogin(String message) {

    }

    @Override
    public void onBackAlipayAuthorizeInfoSuccess(String sign) {

    }

    @Override
    public void onErrorAlipayAuthorizeInfo(String message) {

    }


    @Override
    public void onBackPhoneCodeSuccess(String message) {
        showToast(ToolUtils.getString(this, R.string.login_bottom_three_party_binding_phone_code_success_str));
    }

    @Override
    public void onErrorPhoneCode(String message) {
        showToast(message);
        if (mCountDown != null) {
            mCountDown.cancel();
        }
        tvTime.setEnabled(true);
        tvTime.setText(ToolUtils.getString(this, R.string.login_binding_local_phone_code_str));
        tvTime.setTextColor(ToolUtils.getColor(this, R.color.colorGreen7));
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onBackTpnsRegisterSuccess(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    protected void onDestroy() {
        // Cancelling and clearing the timer stops later ticks from touching tvTime after the
        // activity is gone.
        super.onDestroy();
        if (mCountDown != null) {
            mCountDown.cancel();
            mCountDown = null;
        }
    }

    @OnClick({R.id.iv_title_back, R.id.tv_login_three_party_binding_phone_verify_time, R.id.tv_title_right_content})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            // Clicks reach here only while tvTime is enabled; restarting the timer before initData
            // disables the label before the new SMS request is sent.
            case R.id.tv_login_three_party_binding_phone_verify_time:
                startCountDown();
                initData();
                break;
            case R.id.tv_title_right_content:
                //联系客服
                new WxUtils(this, "", "").sendKf();
                break;
        }
    }
}
