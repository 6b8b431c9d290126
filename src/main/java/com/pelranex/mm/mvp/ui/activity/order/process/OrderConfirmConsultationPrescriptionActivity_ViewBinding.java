/*
 * Binds the consultation-prescription order screen's views to fields of its activity and sends
 * clicks on seven views to the activity's single onViewClicked handler, which tells them apart by
 * view id. The constructor looks up each view under a root view, writes the typed result into the
 * activity's field, and keeps each clickable view in a field of its own. unbind reverses this by
 * clearing every activity field and detaching every click listener. It may be called only once per
 * binding: the second call finds the target already null and throws.
 */
package com.pelranex.mm.mvp.ui.activity.order.process;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class OrderConfirmConsultationPrescriptionActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set in the constructor and nulled first thing in unbind, which is how a
   * repeated unbind is detected.
   */
  private OrderConfirmConsultationPrescriptionActivity target;

  /**
   * This and the next six fields hold the clickable views so unbind can remove their listeners;
   * only this first one is also stored on the activity, as ivAppMore.
   */
  private View ivAppRightIconView;

  private View ivAppBackView;

  private View ivAppDeleteView;

  private View contactCustomerServiceView;

  private View picView;

  private View applyMedicationView;

  private View sendView;

  public OrderConfirmConsultationPrescriptionActivity_ViewBinding(
      OrderConfirmConsultationPrescriptionActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be found somewhere
    // in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public OrderConfirmConsultationPrescriptionActivity_ViewBinding(
      final OrderConfirmConsultationPrescriptionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source tree or the view is not of
    // the given class; the quoted text names the field in that error message.
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", AppCompatTextView.class);
    View view;
    // The right icon is looked up once and used twice: it is cast into the ivAppMore field and
    // given a click listener, so the field and the clickable view are the same object.
    view = Utils.findRequiredView(source, R.id.iv_app_right_icon, "field 'ivAppMore' and method 'onViewClicked'");
    target.ivAppMore = Utils.castView(view, R.id.iv_app_right_icon, "field 'ivAppMore'", AppCompatImageView.class);
    ivAppRightIconView = view;
    // DebouncingOnClickListener ignores a click that arrives before it has re-armed after the
    // previous one, so a fast double tap reaches onViewClicked once. The view passed on is the
    // clicked one, and its id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderConfirmConsultationPrescriptionImproveInformation = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_consultation_prescription_improve_information, "field 'tvOrderConfirmConsultationPrescriptionImproveInformation'", AppCompatTextView.class);
    target.tvOrderConfirmConsultationPrescriptionPrescribe = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_consultation_prescription_prescribe, "field 'tvOrderConfirmConsultationPrescriptionPrescribe'", AppCompatTextView.class);
    target.tvOrderConfirmConsultationPrescriptionBuyDrug = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_consultation_prescription_buy_drug, "field 'tvOrderConfirmConsultationPrescriptionBuyDrug'", AppCompatTextView.class);
    target.tvOrderConfirmConsultationPrescriptionInquiryStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_consultation_prescription_inquiry_status, "field 'tvOrderConfirmConsultationPrescriptionInquiryStatus'", AppCompatTextView.class);
    target.tvOrderConfirmConsultationPrescriptionInquiryTime = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_consultation_prescription_inquiry_time, "field 'tvOrderConfirmConsultationPrescriptionInquiryTime'", AppCompatTextView.class);
    target.rvOrderConfirmConsultationPrescription = Utils.findRequiredViewAsType(source, R.id.rv_order_confirm_consultation_prescription, "field 'rvOrderConfirmConsultationPrescription'", RecyclerView.class);
    target.llOrderConfirmConsultationPrescriptionConsult = Utils.findRequiredViewAsType(source, R.id.ll_order_confirm_consultation_prescription_consult, "field 'llOrderConfirmConsultationPrescriptionConsult'", LinearLayout.class);
    target.etOrderConfirmConsultationPrescriptionConsultHint = Utils.findRequiredViewAsType(source, R.id.et_order_confirm_consultation_prescription_consult_hint, "field 'etOrderConfirmConsultationPrescriptionConsultHint'", EditText.class);
    target.rlOrderConfirmConsultationPrescriptionResult = Utils.findRequiredViewAsType(source, R.id.rl_order_confirm_consultation_prescription_result, "field 'rlOrderConfirmConsultationPrescriptionResult'", RelativeLayout.class);
    target.tvOrderConfirmConsultationPrescriptionResultTopTips = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_consultation_prescription_result_top_tips, "field 'tvOrderConfirmConsultationPrescriptionResultTopTips'", AppCompatTextView.class);
    target.tvOrderConfirmConsultationPrescriptionResultBottomTips = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_consultation_prescription_result_bottom_tips, "field 'tvOrderConfirmConsultationPrescriptionResultBottomTips'", AppCompatTextView.class);
    target.tvOrderConfirmConsultationPrescriptionResultSubmit = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_consultation_prescription_result_submit, "field 'tvOrderConfirmConsultationPrescriptionResultSubmit'", AppCompatTextView.class);
    // From here on the views are bound only for their clicks; no activity field receives them, so
    // the activity reaches them solely through the View argument of onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
    ivAppBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_app_delete, "method 'onViewClicked'");
    ivAppDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_confirm_consultation_prescription_contact_customer_service, "method 'onViewClicked'");
    contactCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_confirm_consultation_prescription_pic, "method 'onViewClicked'");
    picView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_confirm_consultation_prescription_apply_medication, "method 'onViewClicked'");
    applyMedicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_confirm_consultation_prescription_send, "method 'onViewClicked'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local and nulls the field before any other work, so a second unbind
    // throws instead of clearing fields twice.
    OrderConfirmConsultationPrescriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the view tree; activity code that
    // reads them after unbind gets null.
    target.tvAppTitle = null;
    target.ivAppMore = null;
    target.tvOrderConfirmConsultationPrescriptionImproveInformation = null;
    target.tvOrderConfirmConsultationPrescriptionPrescribe = null;
    target.tvOrderConfirmConsultationPrescriptionBuyDrug = null;
    target.tvOrderConfirmConsultationPrescriptionInquiryStatus = null;
    target.tvOrderConfirmConsultationPrescriptionInquiryTime = null;
    target.rvOrderConfirmConsultationPrescription = null;
    target.llOrderConfirmConsultationPrescriptionConsult = null;
    target.etOrderConfirmConsultationPrescriptionConsultHint = null;
    target.rlOrderConfirmConsultationPrescriptionResult = null;
    target.tvOrderConfirmConsultationPrescriptionResultTopTips = null;
    target.tvOrderConfirmConsultationPrescriptionResultBottomTips = null;
    target.tvOrderConfirmConsultationPrescriptionResultSubmit = null;

    // Listeners are removed before the view references are dropped, because each anonymous
    // listener holds the activity as target and would otherwise keep it reachable from the views.
    ivAppRightIconView.setOnClickListener(null);
    ivAppRightIconView = null;
    ivAppBackView.setOnClickListener(null);
    ivAppBackView = null;
    ivAppDeleteView.setOnClickListener(null);
    ivAppDeleteView = null;
    contactCustomerServiceView.setOnClickListener(null);
    contactCustomerServiceView = null;
    picView.setOnClickListener(null);
    picView = null;
    applyMedicationView.setOnClickListener(null);
    applyMedicationView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
