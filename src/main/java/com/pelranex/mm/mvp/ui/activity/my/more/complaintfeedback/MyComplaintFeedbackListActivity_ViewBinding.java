/*
 * Binds the complaint-feedback list screen's eight views to the activity's fields by id. It also
 * attaches debounced listeners to three views: the empty-state add row, the back icon and the
 * submit text. All three forward to onViewClicked, which picks the action by view id. Required
 * lookups throw at bind time if a view is missing or has the wrong type. unbind nulls the fields,
 * detaches the three listeners and throws if called again.
 */
package com.pelranex.mm.mvp.ui.activity.my.more.complaintfeedback;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class MyComplaintFeedbackListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; its null state is what lets a second unbind be rejected.
   */
  private MyComplaintFeedbackListActivity target;

  /**
   * The three click sources are kept so their listeners can be removed in unbind.
   */
  private View view7f090167;

  private View view7f090226;

  private View view7f0904ce;

  @UiThread
  public MyComplaintFeedbackListActivity_ViewBinding(MyComplaintFeedbackListActivity target) {
    // The lookup root is the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyComplaintFeedbackListActivity_ViewBinding(final MyComplaintFeedbackListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvComplaintFeedbackListTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvComplaintFeedbackListTitle'", AppCompatTextView.class);
    target.llComplaintFeedbackList = Utils.findRequiredViewAsType(source, R.id.ll_complaint_feedback_list, "field 'llComplaintFeedbackList'", LinearLayout.class);
    target.rvComplaintFeedbackList = Utils.findRequiredViewAsType(source, R.id.rv_complaint_feedback_list, "field 'rvComplaintFeedbackList'", RecyclerView.class);
    target.llComplaintFeedbackListEmpty = Utils.findRequiredViewAsType(source, R.id.ll_complaint_feedback_list_empty, "field 'llComplaintFeedbackListEmpty'", LinearLayout.class);
    target.ivComplaintFeedbackListEmpty = Utils.findRequiredViewAsType(source, R.id.iv_complaint_feedback_list_empty, "field 'ivComplaintFeedbackListEmpty'", AppCompatImageView.class);
    target.tvComplaintFeedbackListEmptyTips = Utils.findRequiredViewAsType(source, R.id.tv_complaint_feedback_list_empty_tips, "field 'tvComplaintFeedbackListEmptyTips'", AppCompatTextView.class);
    // The add row is both a field and a click source, so it is found once as a View and then cast
    // to LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.ll_complaint_feedback_list_empty_add, "field 'llComplaintFeedbackListEmptyAdd' and method 'onViewClicked'");
    target.llComplaintFeedbackListEmptyAdd = Utils.castView(view, R.id.ll_complaint_feedback_list_empty_add, "field 'llComplaintFeedbackListEmptyAdd'", LinearLayout.class);
    view7f090226 = view;
    // Debounced, so rapid repeat taps on the add row start the form screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text inside the add row is bound as a field only. Taps on it reach a listener only if
    // they pass through to the row.
    target.tvComplaintFeedbackListEmptyAdd = Utils.findRequiredViewAsType(source, R.id.tv_complaint_feedback_list_empty_add, "field 'tvComplaintFeedbackListEmptyAdd'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
    view7f090167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit text leads to the same branch in onViewClicked as the add row.
    view = Utils.findRequiredView(source, R.id.tv_complaint_feedback_list_submit, "method 'onViewClicked'");
    view7f0904ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyComplaintFeedbackListActivity target = this.target;
    // A repeat unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from using views after unbind.
    target.tvComplaintFeedbackListTitle = null;
    target.llComplaintFeedbackList = null;
    target.rvComplaintFeedbackList = null;
    target.llComplaintFeedbackListEmpty = null;
    target.ivComplaintFeedbackListEmpty = null;
    target.tvComplaintFeedbackListEmptyTips = null;
    target.llComplaintFeedbackListEmptyAdd = null;
    target.tvComplaintFeedbackListEmptyAdd = null;

    // Removing the listeners drops their references to the activity.
    view7f090226.setOnClickListener(null);
    view7f090226 = null;
    view7f090167.setOnClickListener(null);
    view7f090167 = null;
    view7f0904ce.setOnClickListener(null);
    view7f0904ce = null;
  }
}
