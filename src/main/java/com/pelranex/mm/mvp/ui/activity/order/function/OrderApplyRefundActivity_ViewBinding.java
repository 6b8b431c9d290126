/*
 * Connects OrderApplyRefundActivity to its views. The constructor looks up each required view by
 * id under the source view, stores it in the activity's fields, and attaches debounced click
 * listeners that forward to onViewClicked; unbind undoes all of this. A missing id or a view of
 * the wrong type makes the constructor throw, with a message naming the field or method that
 * needed it. unbind works once: a second call throws IllegalStateException because target is
 * already null.
 */
package com.pelranex.mm.mvp.ui.activity.order.function;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class OrderApplyRefundActivity_ViewBinding implements Unbinder {
  private OrderApplyRefundActivity target;

  /**
   * Kept only so unbind can remove the listener, since the back icon has no field in the activity.
   */
  private View ivAppBackView;

  private View tvOrderApplyRefundConfirmView;

  public OrderApplyRefundActivity_ViewBinding(OrderApplyRefundActivity target) {
    // Uses the window's decor view as the search root, so each id may sit anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public OrderApplyRefundActivity_ViewBinding(final OrderApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", AppCompatTextView.class);
    target.etOrderApplyRefundReason = Utils.findRequiredViewAsType(source, R.id.et_order_apply_refund_reason, "field 'etOrderApplyRefundReason'", EditText.class);
    target.etOrderApplyRefundName = Utils.findRequiredViewAsType(source, R.id.et_order_apply_refund_name, "field 'etOrderApplyRefundName'", EditText.class);
    target.etOrderApplyRefundPhone = Utils.findRequiredViewAsType(source, R.id.et_order_apply_refund_phone, "field 'etOrderApplyRefundPhone'", EditText.class);
    // The confirm view is looked up once and then used both for the field and for the listener, so
    // one View fills both roles.
    view = Utils.findRequiredView(source, R.id.tv_order_apply_refund_confirm, "field 'tvOrderApplyRefundConfirm' and method 'onViewClicked'");
    target.tvOrderApplyRefundConfirm = Utils.castView(view, R.id.tv_order_apply_refund_confirm, "field 'tvOrderApplyRefundConfirm'", AppCompatTextView.class);
    tvOrderApplyRefundConfirmView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
    ivAppBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderApplyRefundActivity target = this.target;
    // Because target is nulled right after this check, any later unbind stops here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppTitle = null;
    target.etOrderApplyRefundReason = null;
    target.etOrderApplyRefundName = null;
    target.etOrderApplyRefundPhone = null;
    target.tvOrderApplyRefundConfirm = null;

    // Removing the listeners drops the anonymous classes, which capture target, so the views no
    // longer hold on to the activity.
    tvOrderApplyRefundConfirmView.setOnClickListener(null);
    tvOrderApplyRefundConfirmView = null;
    ivAppBackView.setOnClickListener(null);
    ivAppBackView = null;
  }
}
