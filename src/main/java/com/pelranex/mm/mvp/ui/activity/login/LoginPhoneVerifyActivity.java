/*
 * Phone number and SMS code login screen. The phone field's text watcher switches the login button
 * between its selectable and unselectable look and clickability. Tapping get-code validates the
 * number, starts a 60-second countdown on that label, and asks LoginPresenter to send the SMS.
 * Tapping login checks the number, the four-character code and the agreement box before calling
 * the presenter, whose results return through the LoginContract callbacks. A phone login success
 * shows a toast, posts LOGIN_SUCCESS on the EventBus and finishes the screen.
 */
package com.pelranex.mm.mvp.ui.activity.login;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.CountDown;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.utils.wx.WxUtils;
import com.pelranex.mm.app.widget.dialog.LoginAgreeDialog;
import com.pelranex.mm.bean.LoginBean;
import com.pelranex.mm.mvp.contract.LoginContract;
import com.pelranex.mm.mvp.presenter.LoginPresenter;

import org.simple.eventbus.EventBus;

public class LoginPhoneVerifyActivity extends BaseLoginActivity implements LoginContract {

    /**
     * Countdown timing in milliseconds: one tick every second, over a total of 60 seconds.
     */
    public static final int COUNT_DOWN_INTERVAL = 1000;
    public static final int MILLIS_IN_FUTURE = 60000;

    @BindView(R.id.et_login_phone_verify_phone)
    @SuppressLint("NonConstantResourceId")
    EditText etLoginPhoneVerifyPhone;

    @BindView(R.id.et_login_phone_verify_code)
    @SuppressLint("NonConstantResourceId")
    EditText etLoginPhoneVerifyCode;

    @BindView(R.id.tv_login_phone_verify_get_code)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvLoginPhoneVerifyGetCode;

    @BindView(R.id.ll_login_phone_verify_agree)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llLoginPhoneVerifyAgree;

    @BindView(R.id.cb_login_phone_verify_agree_check)
    @SuppressLint("NonConstantResourceId")
    AppCompatCheckBox cbLoginPhoneVerifyAgreeCheck;

    @BindView(R.id.ll_login_phone_verify_agree_content)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llLoginPhoneVerifyAgreeContent;

    @BindView(R.id.tv_login_phone_verify_agree_app)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvLoginPhoneVerifyAgreeApp;

    @BindView(R.id.tv_login_phone_verify_agree_user)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvLoginPhoneVerifyAgreeUser;

    @BindView(R.id.button_login_phone_verify_login)
    @SuppressLint("NonConstantResourceId")
    AppCompatButton tvLoginPhoneVerifyLogin;

    /**
     * Created on the first code request and reused for later ones; cancelled and cleared in
     * onDestroy.
     */
    private CountDown mCountDown;
    /**
     * Built in initData; every SMS-send and login request goes through it.
     */
    private LoginPresenter mLoginPresenter;

    @Override
    protected void initView() {
        // Hides the bottom phone button and shows the WeChat and Alipay buttons.
        setBottomView("loginPhoneVerify");
        // Login starts unclickable until the phone field holds text.
        tvLoginPhoneVerifyLogin.setClickable(false);
        etLoginPhoneVerifyPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the trimmed phone field counts here. Input made only of spaces trims to
                // empty, so the button stays grey and unclickable. The code field is not checked
                // here; toLogin checks it.
                if (!TextUtils.isEmpty(etLoginPhoneVerifyPhone.getText().toString().trim())) {
                    tvLoginPhoneVerifyGetCode.setTextColor(ToolUtils.getColor(
                            LoginPhoneVerifyActivity.this,
                            R.color.colorGreen7
                    ));
                    tvLoginPhoneVerifyLogin.setBackgroundResource(R.drawable.login_select_bg);
                    tvLoginPhoneVerifyLogin.setClickable(true);
                } else {
                    tvLoginPhoneVerifyGetCode.setTextColor(ToolUtils.getColor(
                            LoginPhoneVerifyActivity.this,
                            R.color.colorGray13
                    ));
                    tvLoginPhoneVerifyLogin.setBackgroundResource(R.drawable.login_unselect_bg);
                    tvLoginPhoneVerifyLogin.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter is created after super.initData and receives this activity as both of its
        // arguments.
        mLoginPresenter = new LoginPresenter(this, this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login_phone_verify;
    }

    @OnClick({
            R.id.iv_title_back,
            R.id.tv_title_right_content,
            R.id.tv_login_phone_verify_get_code,
            R.id.tv_login_phone_verify_agree_app,
            R.id.tv_login_phone_verify_agree_user,
            R.id.button_login_phone_verify_login
    })
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Every tap goes to the base handler first. None of the ids bound to this method is a
        // bottom-button id, so the base switch takes its default branch and the switch below does
        // the work.
        super.onBottomViewClicked(view);
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_title_right_content:
                WxUtils wxUtils = new WxUtils(this, "", "");
                wxUtils.sendKf();
                break;
            case R.id.tv_login_phone_verify_get_code:
                // The countdown starts before the SMS request is sent, and nothing here stops it
                // if the presenter later reports an error.
                if (checkPhone()) {
                    startCountDown();
                    mLoginPresenter.requestLoginSendSms(etLoginPhoneVerifyPhone.getText().toString().trim());
                }
                break;
            case R.id.tv_login_phone_verify_agree_app:
                UIHelper.startWebView(
                        LoginPhoneVerifyActivity.this,
                        "https://m.shop.example//index/app/privacy"
                );
                break;
            case R.id.tv_login_phone_verify_agree_user:
                UIHelper.startWebView(
                        LoginPhoneVerifyActivity.this,
                        "https://m.shop.example/index/app/agreement"
                );
                break;
            case R.id.button_login_phone_verify_login:
                toLogin();
                break;
            default:
                break;
        }
    }

    @Override
    protected void messageEvent(EventType.Type type) {
        super.messageEvent(type);
        switch (type) {
            // When LOGIN_SUCCESS reaches this screen through the base event handling, the screen
            // closes.
            case LOGIN_SUCCESS:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the get-code label after the activity is
        // gone.
        if (mCountDown != null) {
            mCountDown.cancel();
            mCountDown = null;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onError(String error) {
        showToast(error);
    }

    @Override
    public void onBackPhoneCodeSuccess(String msg) {
        // Shows the message returned once the code has been sent.
        showToast(msg);
    }

    @Override
    public void onBackPhoneLoginSuccess(LoginBean loginBean) {
        showToast(ToolUtils.getString(this, R.string.login_success_tips_str));
        // Broadcasts the login on the EventBus for other listeners, then closes this screen.
        EventBus.getDefault().post(EventType.Type.LOGIN_SUCCESS);
        finish();
    }

    /**
     * Callbacks for the other login flows have no work to do on this screen and are left empty.
     */
    @Override
    public void onBackWechatLoginSuccess(LoginBean loginBean) {

    }

    @Override
    public void onBackTpnsRegisterSuccess(String token) {

    }

    @Override
    public void onBackAlipayAuthorizeInfoSuccess(String req) {

    }

    @Override
    public void onBackAlipayLoginSuccess(LoginBean loginBean) {

    }

    @Override
    public void onBackLoginBindPhoneStatusSuccess(boolean bindPhone, int userId, LoginBean loginBean) {

    }

    @Override
    public void onBackLoginBindPhoneSuccess(LoginBean loginBean) {

    }

    @Override
    public void onErrorPhoneCode(String error) {
        showToast(error);
    }

    @Override
    public void onErrorPhoneLogin(String error) {
        showToast(error);
    }

    @Override
    public void onErrorWechatLogin(String error) {
        showToast(error);
    }

    @Override
    public void onErrorAlipayAuthorizeInfo(String error) {

    }

    @Override
    public void onErrorAlipayLogin(String error) {

    }

    @Override
    public void onErrorLoginBindPhoneStatus(String error) {

    }

    @Override
    public void onErrorLoginBindPhone(String error) {

    }

    /**
     * Accepts a trimmed number of 11 or more characters. Empty text and shorter text each show
     * their own hint. For example, a 10-character entry shows the length hint and returns false.
     * Longer entries and non-digit characters pass this check.
     */
    private boolean checkPhone() {
        if (TextUtils.isEmpty(etLoginPhoneVerifyPhone.getText().toString().trim())) {
            showToast(ToolUtils.getString(
                    this, R.string.login_phone_verify_input_phone_hint_str
            ));
            return false;
        }
        if (etLoginPhoneVerifyPhone.getText().toString().trim().length() < 11) {
            showToast(ToolUtils.getString(
                    this, R.string.login_phone_verify_input_phone_length_str
            ));
            return false;
        }
        return true;
    }

    /**
     * The empty test trims the text, but the length test counts the raw text, so the code must be
     * exactly 4 characters as typed. For example, "1234" passes, while the same digits with a
     * leading space count as 5 and are rejected.
     */
    private boolean checkPhoneCode() {
        if (TextUtils.isEmpty(etLoginPhoneVerifyCode.getText().toString().trim())) {
            showToast(ToolUtils.getString(
                    this, R.string.login_phone_verify_input_code_hint_str
            ));
            return false;
        }
        if (etLoginPhoneVerifyCode.getText().toString().length() != 4) {
            showToast(ToolUtils.getString(
                    this, R.string.login_phone_verify_input_code_length_str
            ));
            return false;
        }
        return true;
    }

    /**
     * Shows the agreement dialog at full width, with 90 pixels of padding on each side of its
     * decor view. Pressing OK ticks the agreement box and closes the dialog but does not continue
     * the login, so the user has to tap login again. Pressing No only closes it.
     */
    private void showAgreeDialog() {
        LoginAgreeDialog loginAgreeDialog = new LoginAgreeDialog(this, R.style.MyDialog);
        Window dialogWindow = loginAgreeDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.getDecorView().setPadding(90, 0, 90, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        loginAgreeDialog.show();
        loginAgreeDialog.setAgreeContent(
                ToolUtils.getString(this, R.string.login_phone_verify_agree_user_str)
        );
        loginAgreeDialog.setOnDialogClickListener(new LoginAgreeDialog.LoginAgreeDialogClickListener() {
            @Override
            public void onAgreeNoClick() {
                loginAgreeDialog.dismiss();
            }

            @Override
            public void onAgreeOkClick() {
                loginAgreeDialog.dismiss();
                cbLoginPhoneVerifyAgreeCheck.setChecked(true);
            }
        });
    }


    /**
     * The CountDown is built once with 60000 and 1000 milliseconds, and each later call restarts
     * that same instance. Each tick disables the label and shows whole seconds left; for example,
     * 59500 ms integer-divides to 59, shown before the timing text. When it finishes, the label is
     * enabled again and shows the resend text.
     */
    private void startCountDown() {
        if (mCountDown == null) {
            mCountDown = new CountDown(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL,
                    LoginPhoneVerifyActivity.this, new CountDown.CountDownListener() {
                @Override
                public void onFinish() {
                    tvLoginPhoneVerifyGetCode.setEnabled(true);
                    tvLoginPhoneVerifyGetCode.setText(ToolUtils.getString(
                            LoginPhoneVerifyActivity.this,
                            R.string.login_phone_verify_reset_code_str));
                    tvLoginPhoneVerifyGetCode.setTextColor(ToolUtils.getColor(LoginPhoneVerifyActivity.this, R.color.colorGray13));
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    tvLoginPhoneVerifyGetCode.setEnabled(false);
                    tvLoginPhoneVerifyGetCode.setText(Long.toString(millisUntilFinished / 1000) + ToolUtils.getString(
                            LoginPhoneVerifyActivity.this,
                            R.string.login_phone_verify_timing_code_str));
                    tvLoginPhoneVerifyGetCode.setTextColor(ToolUtils.getColor(LoginPhoneVerifyActivity.this, R.color.colorGray13));
                }
            });
        }
        mCountDown.start();
    }

    /**
     * The checks run in order and stop at the first failure: phone, then code, then the agreement
     * box. An unticked box opens the agreement dialog instead of logging in.
     */
    private void toLogin() {
        if (!checkPhone()) {
            return;
        }
        if (!checkPhoneCode()) {
            return;
        }
        if (!cbLoginPhoneVerifyAgreeCheck.isChecked()) {
            showAgreeDialog();
            return;
        }
        // Both values are trimmed before being sent.
        mLoginPresenter.requestLoginFromSms(
                etLoginPhoneVerifyPhone.getText().toString().trim(),
                etLoginPhoneVerifyCode.getText().toString().trim()
        );
    }

}
