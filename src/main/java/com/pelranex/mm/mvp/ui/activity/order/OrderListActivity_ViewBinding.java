/*
 * Connects OrderListActivity's annotated view fields and its back-button click to views in the
 * layout, and releases them again in unbind.
 */
package com.pelranex.mm.mvp.ui.activity.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelranex.mm.R;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  private View ivAppBackView;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, so the layout and
    // the field must agree.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'mTitle'", AppCompatTextView.class);
    target.ivAppRightApp = Utils.findRequiredViewAsType(source, R.id.iv_app_right_icon, "field 'ivAppRightApp'", AppCompatImageView.class);
    target.tabOrderList = Utils.findRequiredViewAsType(source, R.id.tab_order_list, "field 'tabOrderList'", SlidingTabLayout.class);
    target.vpOrderList = Utils.findRequiredViewAsType(source, R.id.vp_order_list, "field 'vpOrderList'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
    ivAppBackView = view;
    // Clicks on the back icon are forwarded to onViewClicked through a debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity target = this.target;
    // A second unbind fails fast instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.ivAppRightApp = null;
    target.tabOrderList = null;
    target.vpOrderList = null;

    // Removing the listener drops the view's reference to this binding and, through it, to the
    // activity.
    ivAppBackView.setOnClickListener(null);
    ivAppBackView = null;
  }
}
