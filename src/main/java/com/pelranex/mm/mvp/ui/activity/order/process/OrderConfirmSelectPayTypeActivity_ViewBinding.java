/*
 * Binds the pay-type screen's title, amount, method list and submit views into its activity and
 * routes clicks on submit and the back icon to onViewClicked; unbind clears those fields and
 * listeners and throws if called a second time.
 */
package com.pelranex.mm.mvp.ui.activity.order.process;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class OrderConfirmSelectPayTypeActivity_ViewBinding implements Unbinder {
  private OrderConfirmSelectPayTypeActivity target;

  /**
   * Kept only so unbind can detach the click listeners; the back icon has no activity field.
   */
  private View submitView;

  private View backView;

  public OrderConfirmSelectPayTypeActivity_ViewBinding(
      OrderConfirmSelectPayTypeActivity target) {
    // Searches the activity's decor view, so the ids must exist in its window; a missing or
    // mistyped view throws.
    this(target, target.getWindow().getDecorView());
  }

  public OrderConfirmSelectPayTypeActivity_ViewBinding(
      final OrderConfirmSelectPayTypeActivity target, View source) {
    this.target = target;

    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", AppCompatTextView.class);
    target.tvOrderConfirmSelectPayTypeOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_select_pay_type_amount, "field 'tvOrderConfirmSelectPayTypeOrderAmount'", AppCompatTextView.class);
    target.mOrderConfirmSelectPayTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_confirm_select_pay_type, "field 'mOrderConfirmSelectPayTypeRecyclerView'", RecyclerView.class);
    View view;
    // The submit view is both stored on the activity and given the click listener, which passes
    // the clicked view on for id-based dispatch.
    view = Utils.findRequiredView(source, R.id.tv_order_confirm_select_pay_type_submit, "field 'tvOrderConfirmSelectPayTypeSubmit' and method 'onViewClicked'");
    target.tvOrderConfirmSelectPayTypeSubmit = Utils.castView(view, R.id.tv_order_confirm_select_pay_type_submit, "field 'tvOrderConfirmSelectPayTypeSubmit'", AppCompatTextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderConfirmSelectPayTypeActivity target = this.target;
    // Nulling target before clearing makes a repeated unbind fail fast rather than clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppTitle = null;
    target.tvOrderConfirmSelectPayTypeOrderAmount = null;
    target.mOrderConfirmSelectPayTypeRecyclerView = null;
    target.tvOrderConfirmSelectPayTypeSubmit = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
