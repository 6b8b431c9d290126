/*
 * Connects OrderApplyRefundDetailsActivity to its views. The constructor looks up each required
 * view by id under the source view, casts it to the field's type and assigns it. It attaches a
 * debounced click listener to the back icon only, which forwards to onViewClicked. unbind clears
 * every field and that listener, and a second call throws IllegalStateException. A missing id or a
 * view of the wrong type makes the constructor throw, with a message naming the field that needed
 * it.
 */
package com.pelranex.mm.mvp.ui.activity.order.function;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class OrderApplyRefundDetailsActivity_ViewBinding implements Unbinder {
  private OrderApplyRefundDetailsActivity target;

  /**
   * This is the only view kept here, because it is the only one with a listener that unbind must
   * remove.
   */
  private View ivOrderApplyRefundDetailsBackPicView;

  public OrderApplyRefundDetailsActivity_ViewBinding(OrderApplyRefundDetailsActivity target) {
    // Searches the window's decor view, so these ids may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public OrderApplyRefundDetailsActivity_ViewBinding(final OrderApplyRefundDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The back icon is looked up once and used for both the field and the listener. The message
    // names both, so a missing id reports everything that depends on it.
    view = Utils.findRequiredView(source, R.id.iv_order_apply_refund_details_back_pic, "field 'ivOrderApplyRefundDetailsBackPic' and method 'onViewClicked'");
    target.ivOrderApplyRefundDetailsBackPic = Utils.castView(view, R.id.iv_order_apply_refund_details_back_pic, "field 'ivOrderApplyRefundDetailsBackPic'", AppCompatImageView.class);
    ivOrderApplyRefundDetailsBackPicView = view;
    // Drops a tap that arrives before the previous one has been handled, so a fast double tap on
    // back calls onViewClicked, and so finish, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no listener, so findRequiredViewAsType finds and casts each one in
    // a single step.
    target.ivOrderApplyRefundDetailsStatusPic = Utils.findRequiredViewAsType(source, R.id.iv_order_apply_refund_details_status_pic, "field 'ivOrderApplyRefundDetailsStatusPic'", AppCompatImageView.class);
    target.tvOrderApplyRefundDetailsStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_apply_refund_details_status, "field 'tvOrderApplyRefundDetailsStatus'", AppCompatTextView.class);
    target.ivOrderApplyRefundDetailsApplyRefund = Utils.findRequiredViewAsType(source, R.id.iv_order_apply_refund_details_apply_refund, "field 'ivOrderApplyRefundDetailsApplyRefund'", AppCompatImageView.class);
    target.tvOrderApplyRefundDetailsApplyRefund = Utils.findRequiredViewAsType(source, R.id.tv_order_apply_refund_details_apply_refund, "field 'tvOrderApplyRefundDetailsApplyRefund'", AppCompatTextView.class);
    target.ivOrderApplyRefundDetailsProcessing = Utils.findRequiredViewAsType(source, R.id.iv_order_apply_refund_details_processing, "field 'ivOrderApplyRefundDetailsProcessing'", AppCompatImageView.class);
    target.tvOrderApplyRefundDetailsProcessing = Utils.findRequiredViewAsType(source, R.id.tv_order_apply_refund_details_processing, "field 'tvOrderApplyRefundDetailsProcessing'", AppCompatTextView.class);
    target.ivOrderApplyRefundDetailsRefund = Utils.findRequiredViewAsType(source, R.id.iv_order_apply_refund_details_refund, "field 'ivOrderApplyRefundDetailsRefund'", AppCompatImageView.class);
    target.tvOrderApplyRefundDetailsRefund = Utils.findRequiredViewAsType(source, R.id.tv_order_apply_refund_details_refund, "field 'tvOrderApplyRefundDetailsRefund'", AppCompatTextView.class);
    // initView sets this list's layout manager and adapter, so this assignment must happen before
    // initView runs.
    target.rvOrderApplyRefundDetailsList = Utils.findRequiredViewAsType(source, R.id.rv_order_apply_refund_details_list, "field 'rvOrderApplyRefundDetailsList'", RecyclerView.class);
    target.tvOrderApplyRefundDetailsRefundType = Utils.findRequiredViewAsType(source, R.id.tv_order_apply_refund_details_refund_type, "field 'tvOrderApplyRefundDetailsRefundType'", AppCompatTextView.class);
    target.tvOrderApplyRefundDetailsRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_apply_refund_details_refund_price, "field 'tvOrderApplyRefundDetailsRefundPrice'", AppCompatTextView.class);
    target.tvOrderApplyRefundDetailsRefundTips = Utils.findRequiredViewAsType(source, R.id.tv_order_apply_refund_details_refund_tips, "field 'tvOrderApplyRefundDetailsRefundTips'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    OrderApplyRefundDetailsActivity target = this.target;
    // The first call set target to null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above holds for any later call even if a
    // step below throws.
    this.target = null;

    // Nulling every field lets the views be collected even while the activity object is still
    // referenced.
    target.ivOrderApplyRefundDetailsBackPic = null;
    target.ivOrderApplyRefundDetailsStatusPic = null;
    target.tvOrderApplyRefundDetailsStatus = null;
    target.ivOrderApplyRefundDetailsApplyRefund = null;
    target.tvOrderApplyRefundDetailsApplyRefund = null;
    target.ivOrderApplyRefundDetailsProcessing = null;
    target.tvOrderApplyRefundDetailsProcessing = null;
    target.ivOrderApplyRefundDetailsRefund = null;
    target.tvOrderApplyRefundDetailsRefund = null;
    target.rvOrderApplyRefundDetailsList = null;
    target.tvOrderApplyRefundDetailsRefundType = null;
    target.tvOrderApplyRefundDetailsRefundPrice = null;
    target.tvOrderApplyRefundDetailsRefundTips = null;

    // Removing the listener drops the anonymous class, which captures target, so the back icon no
    // longer holds the activity.
    ivOrderApplyRefundDetailsBackPicView.setOnClickListener(null);
    ivOrderApplyRefundDetailsBackPicView = null;
  }
}
