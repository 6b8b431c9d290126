/*
 * Connects BaseLoginActivity's three bottom text views to its fields and sends their clicks to
 * onBottomViewClicked; unbind undoes all of it. Each view is looked up by id under the source
 * view, and a missing id throws. The binding keeps its own reference to each view so that unbind
 * can detach the listeners after it has nulled the activity's fields.
 */
package com.pelranex.mm.mvp.ui.activity.login;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class BaseLoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null afterwards marks this binding as cleared.
   */
  private BaseLoginActivity target;

  private View phoneView;

  private View wechatView;

  private View alipayView;

  /**
   * Searches the activity window's decor view, so the activity's layout has to be in place before
   * this runs.
   */
  public BaseLoginActivity_ViewBinding(BaseLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseLoginActivity_ViewBinding(final BaseLoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_login_phone, "field 'tvLoginPhone' and method 'onBottomViewClicked'");
    target.tvLoginPhone = Utils.castView(view, R.id.tv_login_phone, "field 'tvLoginPhone'", AppCompatTextView.class);
    phoneView = view;
    // Clicks pass through a debouncing listener, which filters rapid repeat taps before
    // onBottomViewClicked sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_three_wechat, "field 'tvLoginThreeWeChat' and method 'onBottomViewClicked'");
    target.tvLoginThreeWeChat = Utils.castView(view, R.id.tv_login_three_wechat, "field 'tvLoginThreeWeChat'", AppCompatTextView.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_three_alipay, "field 'tvLoginThreeAlipay' and method 'onBottomViewClicked'");
    target.tvLoginThreeAlipay = Utils.castView(view, R.id.tv_login_three_alipay, "field 'tvLoginThreeAlipay'", AppCompatTextView.class);
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseLoginActivity target = this.target;
    // Calling unbind a second time throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoginPhone = null;
    target.tvLoginThreeWeChat = null;
    target.tvLoginThreeAlipay = null;

    // The listeners are removed through the saved views, because the activity's fields pointing at
    // the same views were nulled just above.
    phoneView.setOnClickListener(null);
    phoneView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
  }
}
