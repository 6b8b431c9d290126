/*
 * Assigns the payment dialog's title, no and ok text views and its LinearLayout container from the
 * layout by ID, and nulls all four on unbind.
 */
package com.pelranex.mm.app.widget.dialog.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class OrderPayDialog_ViewBinding implements Unbinder {
  private OrderPayDialog target;

  public OrderPayDialog_ViewBinding(OrderPayDialog target) {
    // Searches from the window's decor view, which setContentView in onCreate fills.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayDialog_ViewBinding(OrderPayDialog target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the ID is missing or its view is of another type.
    target.tvOrderpayTitle = Utils.findRequiredViewAsType(source, R.id.tv_orderpay_title, "field 'tvOrderpayTitle'", TextView.class);
    target.tvOrderpayNo = Utils.findRequiredViewAsType(source, R.id.tv_orderpay_no, "field 'tvOrderpayNo'", TextView.class);
    target.tvOrderpayOk = Utils.findRequiredViewAsType(source, R.id.tv_orderpay_ok, "field 'tvOrderpayOk'", TextView.class);
    target.llOrderpay = Utils.findRequiredViewAsType(source, R.id.ll_orderpay, "field 'llOrderpay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderPayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the check above.
    this.target = null;

    target.tvOrderpayTitle = null;
    target.tvOrderpayNo = null;
    target.tvOrderpayOk = null;
    target.llOrderpay = null;
  }
}
