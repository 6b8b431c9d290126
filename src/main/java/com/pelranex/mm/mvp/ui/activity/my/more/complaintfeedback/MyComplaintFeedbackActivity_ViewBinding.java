/*
 * Binds the complaint-feedback form's ten views to the activity's fields by id. It also attaches
 * debounced listeners to the back icon and the submit text, and both forward to onViewClicked. The
 * lookups are required, so a layout that lacks one of these ids, or gives it another view type,
 * fails as the screen opens rather than on first use. unbind clears every field and both
 * listeners, and may run only once.
 */
package com.pelranex.mm.mvp.ui.activity.my.more.complaintfeedback;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class MyComplaintFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; its null state is what makes a repeated unbind detectable.
   */
  private MyComplaintFeedbackActivity target;

  /**
   * Back and submit have no fields of their own, so these references exist only for removing their
   * listeners later.
   */
  private View view7f090167;

  private View view7f0904d4;

  @UiThread
  public MyComplaintFeedbackActivity_ViewBinding(MyComplaintFeedbackActivity target) {
    // Uses the window's decor view as the lookup root, which requires the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyComplaintFeedbackActivity_ViewBinding(final MyComplaintFeedbackActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted field text is used only in the exception message when a lookup fails.
    target.tvComplaintFeedbackTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvComplaintFeedbackTitle'", AppCompatTextView.class);
    target.tvComplaintFeedbackTips = Utils.findRequiredViewAsType(source, R.id.tv_complaint_feedback_tips, "field 'tvComplaintFeedbackTips'", AppCompatTextView.class);
    target.tvComplaintFeedbackProblemTitle = Utils.findRequiredViewAsType(source, R.id.tv_complaint_feedback_problem_title, "field 'tvComplaintFeedbackProblemTitle'", AppCompatTextView.class);
    target.tvComplaintFeedbackProblemTips = Utils.findRequiredViewAsType(source, R.id.tv_complaint_feedback_problem_tips, "field 'tvComplaintFeedbackProblemTips'", AppCompatTextView.class);
    target.etComplaintFeedbackProblem = Utils.findRequiredViewAsType(source, R.id.et_complaint_feedback_problem, "field 'etComplaintFeedbackProblem'", EditText.class);
    target.tvComplaintFeedbackPicTitle = Utils.findRequiredViewAsType(source, R.id.tv_complaint_feedback_pic_title, "field 'tvComplaintFeedbackPicTitle'", AppCompatTextView.class);
    target.tvComplaintFeedbackPicTips = Utils.findRequiredViewAsType(source, R.id.tv_complaint_feedback_pic_tips, "field 'tvComplaintFeedbackPicTips'", AppCompatTextView.class);
    target.rvComplaintFeedbackPic = Utils.findRequiredViewAsType(source, R.id.rv_complaint_feedback_pic, "field 'rvComplaintFeedbackPic'", RecyclerView.class);
    target.tvComplaintFeedbackPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_complaint_feedback_phone_title, "field 'tvComplaintFeedbackPhoneTitle'", AppCompatTextView.class);
    target.etComplaintFeedbackPhone = Utils.findRequiredViewAsType(source, R.id.et_complaint_feedback_phone, "field 'etComplaintFeedbackPhone'", EditText.class);
    // Back and submit are click-only, so they are found as plain Views with no cast.
    view = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
    view7f090167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complaint_feedback_submit, "method 'onViewClicked'");
    view7f0904d4 = view;
    // Rapid repeat taps on submit are dropped, which limits duplicate save requests from a double
    // tap.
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
    MyComplaintFeedbackActivity target = this.target;
    // Calling unbind twice throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from reaching views it no longer owns after unbind.
    target.tvComplaintFeedbackTitle = null;
    target.tvComplaintFeedbackTips = null;
    target.tvComplaintFeedbackProblemTitle = null;
    target.tvComplaintFeedbackProblemTips = null;
    target.etComplaintFeedbackProblem = null;
    target.tvComplaintFeedbackPicTitle = null;
    target.tvComplaintFeedbackPicTips = null;
    target.rvComplaintFeedbackPic = null;
    target.tvComplaintFeedbackPhoneTitle = null;
    target.etComplaintFeedbackPhone = null;

    // Removing both listeners drops their references back to the activity.
    view7f090167.setOnClickListener(null);
    view7f090167 = null;
    view7f0904d4.setOnClickListener(null);
    view7f0904d4 = null;
  }
}
