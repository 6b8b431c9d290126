/*
 * Binds WebViewActivity's title text and web view from the layout with ButterKnife, and wires the
 * back icon iv_app_back to onViewClicked through a debounced listener. unbind clears all of these,
 * and it may be called only once.
 */
package com.pelranex.mm.mvp.ui.activity.webView;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.webview.ProgressWebView;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * Held only so unbind can remove the listener, because the activity has no field for the back
   * icon.
   */
  private View ivAppBackView;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", AppCompatTextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", ProgressWebView.class);
    view = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
    ivAppBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // Rejects a second unbind, which would otherwise call setOnClickListener on the already-nulled
    // ivAppBackView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppTitle = null;
    target.mWebView = null;

    ivAppBackView.setOnClickListener(null);
    ivAppBackView = null;
  }
}
