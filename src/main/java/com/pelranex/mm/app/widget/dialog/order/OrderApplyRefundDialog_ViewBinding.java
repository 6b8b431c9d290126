/*
 * Binds the refund dialog's two text views by ID when constructed and nulls them on unbind, after
 * which this binder refuses reuse.
 */
package com.pelranex.mm.app.widget.dialog.order;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class OrderApplyRefundDialog_ViewBinding implements Unbinder {
  private OrderApplyRefundDialog target;

  public OrderApplyRefundDialog_ViewBinding(OrderApplyRefundDialog target) {
    // The decor view holds the content set in onCreate, so construct this only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public OrderApplyRefundDialog_ViewBinding(OrderApplyRefundDialog target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the layout lacks the ID.
    target.tvOrderApplyRefundContinueApply = Utils.findRequiredViewAsType(source, R.id.tv_dialog_order_apply_refund_continue_apply, "field 'tvOrderApplyRefundContinueApply'", AppCompatTextView.class);
    target.tvOrderApplyRefundCancelApply = Utils.findRequiredViewAsType(source, R.id.tv_dialog_order_apply_refund_cancel_apply, "field 'tvOrderApplyRefundCancelApply'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    OrderApplyRefundDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    target.tvOrderApplyRefundContinueApply = null;
    target.tvOrderApplyRefundCancelApply = null;
  }
}
