/*
 * Collects a phone number during third-party login. It hands the number on to
 * LoginThreePartyBindingPhoneVerifyActivity, together with the login mode and LoginBean received
 * from LoginThreePartyActivity. initView reads the intent extras, and a text watcher keeps the
 * next button styled and clickable only while the trimmed input is non-empty. The click handler
 * repeats that check before forwarding. A LOGIN_SUCCESS event closes the screen.
 */
package com.pelranex.mm.mvp.ui.activity.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.utils.wx.WxUtils;
import com.pelranex.mm.bean.LoginBean;

public class LoginThreePartyBindingPhoneActivity extends BaseActivity {
    @BindView(R.id.et_login_three_party_binding_phone_phone)
    @SuppressLint("NonConstantResourceId")
    EditText etLoginThreePartyBindingPhonePhone;
    @BindView(R.id.button_login_three_party_binding_phone_next)
    @SuppressLint("NonConstantResourceId")
    AppCompatButton tvLoginThreePartyBindingPhoneNext;

    /**
     * Both values stay null if the extras are missing; they are passed on unchanged.
     */
    private String loginThreePartType;
    private LoginBean loginBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login_three_party_binding_phone;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        etLoginThreePartyBindingPhonePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input counts as empty. For example, "  " switches to the
                // unselected background and makes the button unclickable.
                if (!TextUtils.isEmpty(etLoginThreePartyBindingPhonePhone.getText().toString().trim())) {
                    tvLoginThreePartyBindingPhoneNext.setBackgroundResource(R.drawable.login_select_bg);
                    tvLoginThreePartyBindingPhoneNext.setClickable(true);
                } else {
                    tvLoginThreePartyBindingPhoneNext.setBackgroundResource(R.drawable.login_unselect_bg);
                    tvLoginThreePartyBindingPhoneNext.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initView() {
        loginThreePartType = getIntent().getStringExtra("threePartyLoginTypeKey");
        loginBean = (LoginBean) getIntent().getSerializableExtra("threePartyLoginDataKey");
        // Opens the soft keyboard on the phone field as soon as the screen is shown.
        ToolUtils.showSoftInputFromWindow(this, etLoginThreePartyBindingPhonePhone);
    }

    @Override
    protected void messageEvent(EventType.Type type) {
        super.messageEvent(type);
        switch (type) {
            // Closes on any LOGIN_SUCCESS event, so this screen does not stay behind a finished
            // login.
            case LOGIN_SUCCESS:
                finish();
                break;
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_title_right_content:
                new WxUtils(this, "", "").sendKf();
                break;
            case R.id.button_login_three_party_binding_phone_next:
                // Blank input does nothing here, whatever the button's current clickable state.
                if (TextUtils.isEmpty(etLoginThreePartyBindingPhonePhone.getText().toString().trim())) {
                    break;
                }
                Bundle mBundle = new Bundle();
                mBundle.putString("threePartyLoginTypeKey", loginThreePartType);
                mBundle.putSerializable("threePartyLoginDataKey", loginBean);
                // The trimmed number goes under its own key, alongside the two keys received from
                // the previous screen.
                mBundle.putString("ThreePartyBindingPhoneKey", etLoginThreePartyBindingPhonePhone.getText().toString().trim());
                UIHelper.startActivity(this, mBundle, LoginThreePartyBindingPhoneVerifyActivity.class);
                break;
        }
    }
}
