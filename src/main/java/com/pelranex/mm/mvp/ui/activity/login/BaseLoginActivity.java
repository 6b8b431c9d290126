/*
 * Shared login screen with three bottom buttons: phone login, WeChat login and Alipay login. Taps
 * on them go to onBottomViewClicked, which starts the matching login flow. A subclass supplies its
 * own layout, which must still contain the three button ids because the binding requires them. The
 * subclass then calls setBottomView with its own login type so that the button for the current
 * method is hidden. The two third-party buttons open LoginThreePartyActivity with a type string
 * under threePartyLoginTypeKey, using the same strings that setBottomView matches.
 */
package com.pelranex.mm.mvp.ui.activity.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.UIHelper;

public class BaseLoginActivity extends BaseActivity {

    @BindView(R.id.tv_login_phone)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvLoginPhone;

    @BindView(R.id.tv_login_three_wechat)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvLoginThreeWeChat;

    @BindView(R.id.tv_login_three_alipay)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvLoginThreeAlipay;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login_base;
    }

    @OnClick({
            R.id.tv_login_phone,
            R.id.tv_login_three_wechat,
            R.id.tv_login_three_alipay
    })
    @SuppressLint("NonConstantResourceId")
    public void onBottomViewClicked(View view) {
        // The phone button hands off to one-key login. The WeChat and Alipay buttons each put
        // their type string in a new Bundle and open LoginThreePartyActivity with it.
        switch (view.getId()) {
            case R.id.tv_login_phone:
                UIHelper.startOneKeyLogin(this);
                break;
            case R.id.tv_login_three_wechat: {
                Bundle bundle = new Bundle();
                bundle.putString("threePartyLoginTypeKey", "loginThreePartyWechat");
                UIHelper.startActivity(BaseLoginActivity.this, bundle, LoginThreePartyActivity.class);
            }
            break;
            case R.id.tv_login_three_alipay: {
                Bundle bundle = new Bundle();
                // The Alipay button sends loginThreePartyWechatAlipay, the same value that
                // setBottomView matches to hide the Alipay button.
                bundle.putString("threePartyLoginTypeKey", "loginThreePartyWechatAlipay");
                UIHelper.startActivity(BaseLoginActivity.this, bundle, LoginThreePartyActivity.class);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Shows the buttons for the other two methods and hides the one for loginTpye. One-click and
     * phone-verify both count as phone login, so both hide the phone button. Any other string
     * leaves all three visibilities as they were. A null argument throws NullPointerException from
     * the string switch.
     */
    public void setBottomView(String loginTpye) {
        switch (loginTpye) {
            case "loginOneClick":
            case "loginPhoneVerify":
                tvLoginPhone.setVisibility(View.GONE);
                tvLoginThreeWeChat.setVisibility(View.VISIBLE);
                tvLoginThreeAlipay.setVisibility(View.VISIBLE);
                break;
            case "loginThreePartyWechat":
                tvLoginPhone.setVisibility(View.VISIBLE);
                tvLoginThreeWeChat.setVisibility(View.GONE);
                tvLoginThreeAlipay.setVisibility(View.VISIBLE);
                break;
            case "loginThreePartyWechatAlipay":
                tvLoginPhone.setVisibility(View.VISIBLE);
                tvLoginThreeWeChat.setVisibility(View.VISIBLE);
                tvLoginThreeAlipay.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
