/*
 * Assigns the cancel dialog's continue and cancel text views from the layout by ID, and clears
 * both on unbind.
 */
package com.pelranex.mm.app.widget.dialog.order;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class OrderCancelDialog_ViewBinding implements Unbinder {
  private OrderCancelDialog target;

  public OrderCancelDialog_ViewBinding(OrderCancelDialog target) {
    // Searches from the window's decor view, which holds the content set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public OrderCancelDialog_ViewBinding(OrderCancelDialog target, View source) {
    this.target = target;

    // Throws with the field name if the ID is missing from the layout or the view has another
    // type.
    target.tvOrderCancelContinue = Utils.findRequiredViewAsType(source, R.id.tv_dialog_order_cancel_continue, "field 'tvOrderCancelContinue'", AppCompatTextView.class);
    target.tvOrderCancelCancel = Utils.findRequiredViewAsType(source, R.id.tv_dialog_order_cancel_cancel, "field 'tvOrderCancelCancel'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    OrderCancelDialog target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderCancelContinue = null;
    target.tvOrderCancelCancel = null;
  }
}
