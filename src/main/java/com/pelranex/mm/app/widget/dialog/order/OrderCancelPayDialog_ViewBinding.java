/*
 * Looks up the cancel-pay dialog's time, continue-pay and cancel text views by ID, stores them in
 * its fields, and nulls all three on unbind.
 */
package com.pelranex.mm.app.widget.dialog.order;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class OrderCancelPayDialog_ViewBinding implements Unbinder {
  private OrderCancelPayDialog target;

  public OrderCancelPayDialog_ViewBinding(OrderCancelPayDialog target) {
    // The root is the decor view, so the layout must have been set first.
    this(target, target.getWindow().getDecorView());
  }

  public OrderCancelPayDialog_ViewBinding(OrderCancelPayDialog target, View source) {
    this.target = target;

    // Each of the three lookups throws, naming the field, if its ID is absent or the view is not
    // an AppCompatTextView.
    target.tvOrderCancelPayTime = Utils.findRequiredViewAsType(source, R.id.tv_dialog_order_cancel_pay_time, "field 'tvOrderCancelPayTime'", AppCompatTextView.class);
    target.tvOrderCancelPayContinuePay = Utils.findRequiredViewAsType(source, R.id.tv_dialog_order_cancel_pay_continue_pay, "field 'tvOrderCancelPayContinuePay'", AppCompatTextView.class);
    target.tvOrderCancelPayCancel = Utils.findRequiredViewAsType(source, R.id.tv_dialog_order_cancel_pay_cancel, "field 'tvOrderCancelPayCancel'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    OrderCancelPayDialog target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderCancelPayTime = null;
    target.tvOrderCancelPayContinuePay = null;
    target.tvOrderCancelPayCancel = null;
  }
}
