/*
 * Connects MySetMessageNoticeActivity to its layout using ButterKnife. It looks up the title, the
 * four rows and the four checkboxes by resource id and stores them in the activity's fields. It
 * also puts a debounced click listener on the back icon that calls onViewClicked. unbind reverses
 * this by clearing every field and the back icon's listener. It can run only once per binding.
 */
package com.pelranex.mm.mvp.ui.activity.my.more.set;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class MySetMessageNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind. That null is how a second unbind call is detected.
   */
  private MySetMessageNoticeActivity target;

  /**
   * Kept so that unbind can remove the listener from the back icon.
   */
  private View viewAppBack;

  public MySetMessageNoticeActivity_ViewBinding(MySetMessageNoticeActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MySetMessageNoticeActivity_ViewBinding(MySetMessageNoticeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name goes into that error message.
    target.tvMySetMessageNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvMySetMessageNoticeTitle'", AppCompatTextView.class);
    target.llMySetMessageNoticeLogistics = Utils.findRequiredViewAsType(source, R.id.ll_my_set_message_notice_logistics, "field 'llMySetMessageNoticeLogistics'", LinearLayout.class);
    target.cbMySetMessageNoticeLogisticsStatus = Utils.findRequiredViewAsType(source, R.id.cb_my_set_message_notice_logistics_status, "field 'cbMySetMessageNoticeLogisticsStatus'", AppCompatCheckBox.class);
    target.llMySetMessageNoticeDelivery = Utils.findRequiredViewAsType(source, R.id.ll_my_set_message_notice_delivery, "field 'llMySetMessageNoticeDelivery'", LinearLayout.class);
    target.cbMySetMessageNoticeDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.cb_my_set_message_notice_delivery_status, "field 'cbMySetMessageNoticeDeliveryStatus'", AppCompatCheckBox.class);
    target.llMySetMessageNoticePromotion = Utils.findRequiredViewAsType(source, R.id.ll_my_set_message_notice_promotion, "field 'llMySetMessageNoticePromotion'", LinearLayout.class);
    target.cbMySetMessageNoticePromotionStatus = Utils.findRequiredViewAsType(source, R.id.cb_my_set_message_notice_promotion_status, "field 'cbMySetMessageNoticePromotionStatus'", AppCompatCheckBox.class);
    target.llMySetMessageNoticePersonalizedRecommendations = Utils.findRequiredViewAsType(source, R.id.ll_my_set_message_notice_personalized_recommendations, "field 'llMySetMessageNoticePersonalizedRecommendations'", LinearLayout.class);
    target.cbMySetMessageNoticePersonalizedRecommendations = Utils.findRequiredViewAsType(source, R.id.cb_my_set_message_notice_personalized_recommendations_status, "field 'cbMySetMessageNoticePersonalizedRecommendations'", AppCompatCheckBox.class);
    // The string names the handler method for the error that is thrown when the back icon is not
    // in the layout.
    view = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
    viewAppBack = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so a
    // rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MySetMessageNoticeActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    target.tvMySetMessageNoticeTitle = null;
    target.llMySetMessageNoticeLogistics = null;
    target.cbMySetMessageNoticeLogisticsStatus = null;
    target.llMySetMessageNoticeDelivery = null;
    target.cbMySetMessageNoticeDeliveryStatus = null;
    target.llMySetMessageNoticePromotion = null;
    target.cbMySetMessageNoticePromotionStatus = null;
    target.llMySetMessageNoticePersonalizedRecommendations = null;
    target.cbMySetMessageNoticePersonalizedRecommendations = null;

    // Removing the listener drops its reference to the activity from the back icon.
    viewAppBack.setOnClickListener(null);
    viewAppBack = null;
  }
}
