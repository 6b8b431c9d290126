/*
 * Extends the base binding to attach LoginPhoneVerifyActivity's own views and route their clicks
 * to onViewClicked. The superclass constructor runs first and binds the three bottom buttons to
 * onBottomViewClicked. This constructor then binds the two input fields, the get-code label, the
 * agreement views and the login button. The title back and right-content views get a click
 * listener but no field. unbind clears this class's fields and listeners before handing over to
 * the base unbind, which clears the bottom buttons.
 */
package com.pelranex.mm.mvp.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class LoginPhoneVerifyActivity_ViewBinding extends BaseLoginActivity_ViewBinding {
  /**
   * Kept apart from the base class's private target; each unbind checks and clears its own copy.
   */
  private LoginPhoneVerifyActivity target;

  /**
   * These saved views exist only so that unbind can remove their click listeners.
   */
  private View getCodeView;

  private View agreeAppView;

  private View agreeUserView;

  private View loginView;

  private View backView;

  private View rightContentView;

  public LoginPhoneVerifyActivity_ViewBinding(LoginPhoneVerifyActivity target) {
    // Uses the window's decor view as the root for every lookup, as the base binding does.
    this(target, target.getWindow().getDecorView());
  }

  public LoginPhoneVerifyActivity_ViewBinding(final LoginPhoneVerifyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Views without a click handler are looked up and cast in one step; a missing id or a wrong
    // view type throws.
    target.etLoginPhoneVerifyPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone_verify_phone, "field 'etLoginPhoneVerifyPhone'", EditText.class);
    target.etLoginPhoneVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_login_phone_verify_code, "field 'etLoginPhoneVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_phone_verify_get_code, "field 'tvLoginPhoneVerifyGetCode' and method 'onViewClicked'");
    target.tvLoginPhoneVerifyGetCode = Utils.castView(view, R.id.tv_login_phone_verify_get_code, "field 'tvLoginPhoneVerifyGetCode'", AppCompatTextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLoginPhoneVerifyAgree = Utils.findRequiredViewAsType(source, R.id.ll_login_phone_verify_agree, "field 'llLoginPhoneVerifyAgree'", LinearLayout.class);
    target.cbLoginPhoneVerifyAgreeCheck = Utils.findRequiredViewAsType(source, R.id.cb_login_phone_verify_agree_check, "field 'cbLoginPhoneVerifyAgreeCheck'", AppCompatCheckBox.class);
    target.llLoginPhoneVerifyAgreeContent = Utils.findRequiredViewAsType(source, R.id.ll_login_phone_verify_agree_content, "field 'llLoginPhoneVerifyAgreeContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login_phone_verify_agree_app, "field 'tvLoginPhoneVerifyAgreeApp' and method 'onViewClicked'");
    target.tvLoginPhoneVerifyAgreeApp = Utils.castView(view, R.id.tv_login_phone_verify_agree_app, "field 'tvLoginPhoneVerifyAgreeApp'", AppCompatTextView.class);
    agreeAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_phone_verify_agree_user, "field 'tvLoginPhoneVerifyAgreeUser' and method 'onViewClicked'");
    target.tvLoginPhoneVerifyAgreeUser = Utils.castView(view, R.id.tv_login_phone_verify_agree_user, "field 'tvLoginPhoneVerifyAgreeUser'", AppCompatTextView.class);
    agreeUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login_phone_verify_login, "field 'tvLoginPhoneVerifyLogin' and method 'onViewClicked'");
    target.tvLoginPhoneVerifyLogin = Utils.castView(view, R.id.button_login_phone_verify_login, "field 'tvLoginPhoneVerifyLogin'", AppCompatButton.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title views get only a click listener, since the activity declares no field for them.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right_content, "method 'onViewClicked'");
    rightContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPhoneVerifyActivity target = this.target;
    // Throws if this binding has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginPhoneVerifyPhone = null;
    target.etLoginPhoneVerifyCode = null;
    target.tvLoginPhoneVerifyGetCode = null;
    target.llLoginPhoneVerifyAgree = null;
    target.cbLoginPhoneVerifyAgreeCheck = null;
    target.llLoginPhoneVerifyAgreeContent = null;
    target.tvLoginPhoneVerifyAgreeApp = null;
    target.tvLoginPhoneVerifyAgreeUser = null;
    target.tvLoginPhoneVerifyLogin = null;

    // Listeners are removed through the saved views, because the activity's fields for them are
    // already null.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    agreeAppView.setOnClickListener(null);
    agreeAppView = null;
    agreeUserView.setOnClickListener(null);
    agreeUserView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    backView.setOnClickListener(null);
    backView = null;
    rightContentView.setOnClickListener(null);
    rightContentView = null;

    // The base unbind runs last; it clears the bottom-button fields and listeners and its own
    // target.
    super.unbind();
  }
}
