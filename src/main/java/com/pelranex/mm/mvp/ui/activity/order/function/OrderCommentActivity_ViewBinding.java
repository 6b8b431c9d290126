/*
 * Connects OrderCommentActivity's annotated fields and its onViewClicked handler to views in the
 * inflated layout, which is the work ButterKnife does for @BindView and @OnClick. The constructor
 * looks up each view by id, assigns it to the activity's field, and attaches debouncing click
 * listeners to the three clickable views, keeping those views in its own fields. unbind reverses
 * this by nulling the activity's fields and detaching the listeners, and it can succeed only once.
 */
package com.pelranex.mm.mvp.ui.activity.order.function;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class OrderCommentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private OrderCommentActivity target;

  /**
   * These three views are kept only so that unbind can remove their click listeners.
   */
  private View viewReplenishPicEmpty;

  private View viewSubmit;

  private View viewBack;

  public OrderCommentActivity_ViewBinding(OrderCommentActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderCommentActivity_ViewBinding(final OrderCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in the message, when
    // the id is missing from the layout or the view has another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'mTitle'", AppCompatTextView.class);
    target.ivProductCommentAdvertPic = Utils.findRequiredViewAsType(source, R.id.iv_product_comment_advert_pic, "field 'ivProductCommentAdvertPic'", AppCompatImageView.class);
    target.viewProductCommentHint = Utils.findRequiredView(source, R.id.view_product_comment_hint, "field 'viewProductCommentHint'");
    target.rbProductCommentProductComment = Utils.findRequiredViewAsType(source, R.id.rb_product_comment_product_comment, "field 'rbProductCommentProductComment'", MaterialRatingBar.class);
    target.rbProductCommentDeliverySpeed = Utils.findRequiredViewAsType(source, R.id.rb_product_comment_delivery_speed, "field 'rbProductCommentDeliverySpeed'", MaterialRatingBar.class);
    target.rbProductCommentOnlineComment = Utils.findRequiredViewAsType(source, R.id.rb_product_comment_online_comment, "field 'rbProductCommentOnlineComment'", MaterialRatingBar.class);
    target.ivProductCommentReplenish = Utils.findRequiredViewAsType(source, R.id.iv_product_comment_replenish, "field 'ivProductCommentReplenish'", AppCompatImageView.class);
    target.etProductCommentReplenish = Utils.findRequiredViewAsType(source, R.id.et_product_comment_replenish, "field 'etProductCommentReplenish'", EditText.class);
    target.llProductCommentPic = Utils.findRequiredViewAsType(source, R.id.ll_product_comment_pic, "field 'llProductCommentPic'", LinearLayout.class);
    target.tvProductCommentPreferentialContent = Utils.findRequiredViewAsType(source, R.id.tv_product_comment_preferential_content, "field 'tvProductCommentPreferentialContent'", AppCompatTextView.class);
    // This view is both a field and a click target, so the error description names both. castView
    // then checks its type.
    view = Utils.findRequiredView(source, R.id.ll_product_comment_replenish_pic_empty, "field 'llProductCommentReplenishPicEmpty' and method 'onViewClicked'");
    target.llProductCommentReplenishPicEmpty = Utils.castView(view, R.id.ll_product_comment_replenish_pic_empty, "field 'llProductCommentReplenishPicEmpty'", LinearLayout.class);
    viewReplenishPicEmpty = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
    // double tap calls onViewClicked only once, for example sending a single submit request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvProductCommentReplenishPic = Utils.findRequiredViewAsType(source, R.id.rv_product_comment_replenish_pic, "field 'rvProductCommentReplenishPic'", RecyclerView.class);
    target.tvProductCommentShowHint = Utils.findRequiredViewAsType(source, R.id.tv_product_comment_show_hint, "field 'tvProductCommentShowHint'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_comment_submit, "field 'tvProductCommentSubmit' and method 'onViewClicked'");
    target.tvProductCommentSubmit = Utils.castView(view, R.id.tv_product_comment_submit, "field 'tvProductCommentSubmit'", AppCompatTextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back arrow has no field in the activity, so it gets only a listener.
    view = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderCommentActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.ivProductCommentAdvertPic = null;
    target.viewProductCommentHint = null;
    target.rbProductCommentProductComment = null;
    target.rbProductCommentDeliverySpeed = null;
    target.rbProductCommentOnlineComment = null;
    target.ivProductCommentReplenish = null;
    target.etProductCommentReplenish = null;
    target.llProductCommentPic = null;
    target.tvProductCommentPreferentialContent = null;
    target.llProductCommentReplenishPicEmpty = null;
    target.rvProductCommentReplenishPic = null;
    target.tvProductCommentShowHint = null;
    target.tvProductCommentSubmit = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer refer to it.
    viewReplenishPicEmpty.setOnClickListener(null);
    viewReplenishPicEmpty = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
