/*
 * Binds the order confirmation screen's views to fields on an OrderConfirmActivity and routes
 * clicks on eleven of its views to that activity's single onViewClicked(View) method. The
 * constructors look up each view by resource id under a root view, store it on the activity, and
 * attach a debouncing listener to the clickable ones. Each clickable view is also kept in a field
 * of this class, because unbind() needs it to detach the listener. unbind() may run only once
 * after construction; it nulls the activity's view fields and these listener-holding fields.
 */
package com.pelranex.mm.mvp.ui.activity.order.process;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.MonitorScrollNestedScrollView;

/**
 * Implements ButterKnife's Unbinder so the activity can release every view reference and click
 * listener with a single unbind() call.
 */
public class OrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses a null value here to detect a second
   * call.
   */
  private OrderConfirmActivity target;

  /**
   * Kept only so unbind() can detach the click listener, since the activity's own field for this
   * view is nulled there too.
   */
  private View llOrderConfirmAddressView;

  private View rlOrderConfirmFareView;

  private View rlOrderConfirmPreferentialView;

  private View tvOrderConfirmOkView;

  private View llOrderConfirmFarePrescriptionConfirmCheckView;

  private View tvOrderConfirmFarePrescriptionOkView;

  private View ivOrderConfirmOnLineServiceAllView;

  private View ivOrderConfirmOnLineServiceHalfView;

  /**
   * This view and the two drug user views below have no matching field on the activity, so this
   * class holds the only reference used to detach their listeners.
   */
  private View ivAppBackView;

  private View tvOrderConfirmDrugUserTitleView;

  private View tvOrderConfirmDrugUserAddView;

  /**
   * Uses the window's decor view as the root, so lookups cover the whole window; the layout must
   * already be set, or the first required lookup throws.
   */
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws IllegalStateException if the id is absent under source or the view
   * has the wrong class. The quoted description names the field or method in that error.
   */
  public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
    this.target = target;

    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", AppCompatTextView.class);
    // Reused for each clickable view: it holds the looked-up view long enough to cast it, store
    // it, and attach the listener.
    View view;
    // One lookup serves both the typed activity field and the click binding; castView then checks
    // the type against LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_order_confirm_address, "field 'llOrderConfirmAddress' and method 'onViewClicked'");
    target.llOrderConfirmAddress = Utils.castView(view, R.id.ll_order_confirm_address, "field 'llOrderConfirmAddress'", LinearLayout.class);
    llOrderConfirmAddressView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive while an earlier debounced
    // click is still being handled. For example, a quick double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every handler here calls the same method, so the activity must tell sources apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    target.tvOrderConfirmLocationDefaultLabel = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_location_default_label, "field 'tvOrderConfirmLocationDefaultLabel'", AppCompatTextView.class);
    // The field name lacks the level suffix, but it is bound to the one-level location id; the
    // two-level text is bound on the next line.
    target.tvOrderConfirmLocation = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_location_one_level, "field 'tvOrderConfirmLocation'", AppCompatTextView.class);
    target.tvOrderConfirmLocationTwoLevel = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_location_two_level, "field 'tvOrderConfirmLocationTwoLevel'", AppCompatTextView.class);
    target.tvOrderConfirmUserName = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_user_name, "field 'tvOrderConfirmUserName'", AppCompatTextView.class);
    target.tvOrderConfirmUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_user_phone, "field 'tvOrderConfirmUserPhone'", AppCompatTextView.class);
    target.llOrderConfirmDrugUser = Utils.findRequiredViewAsType(source, R.id.ll_order_confirm_drug_user, "field 'llOrderConfirmDrugUser'", LinearLayout.class);
    target.tvOrderConfirmDrugUserTitleHint = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_drug_user_title_hint, "field 'tvOrderConfirmDrugUserTitleHint'", AppCompatTextView.class);
    target.rvOrderConfirmDrugUserList = Utils.findRequiredViewAsType(source, R.id.rv_order_confirm_drug_user_list, "field 'rvOrderConfirmDrugUserList'", RecyclerView.class);
    target.llOrderConfirmConfirmedDiseaseGroup = Utils.findRequiredViewAsType(source, R.id.ll_order_confirm_confirmed_disease_group, "field 'llOrderConfirmConfirmedDiseaseGroup'", LinearLayout.class);
    target.rvOrderConfirmConfirmedDisease = Utils.findRequiredViewAsType(source, R.id.rv_order_confirm_confirmed_disease, "field 'rvOrderConfirmConfirmedDisease'", RecyclerView.class);
    target.llOrderConfirmConfirmedDiseaseSupplementaryPrescriptionPic = Utils.findRequiredViewAsType(source, R.id.ll_order_confirm_confirmed_disease_supplementary_prescription_pic, "field 'llOrderConfirmConfirmedDiseaseSupplementaryPrescriptionPic'", LinearLayout.class);
    target.rvOrderConfirmConfirmedDiseaseSupplementaryPrescriptionPicList = Utils.findRequiredViewAsType(source, R.id.rv_order_confirm_confirmed_disease_supplementary_prescription_pic, "field 'rvOrderConfirmConfirmedDiseaseSupplementaryPrescriptionPicList'", RecyclerView.class);
    target.rvOrderConfirmList = Utils.findRequiredViewAsType(source, R.id.rv_order_confirm_list, "field 'rvOrderConfirmList'", RecyclerView.class);
    target.rlOrderConfirmProductPrice = Utils.findRequiredViewAsType(source, R.id.rl_order_confirm_product_price, "field 'rlOrderConfirmProductPrice'", RelativeLayout.class);
    target.tvOrderConfirmProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_product_price, "field 'tvOrderConfirmProductPrice'", AppCompatTextView.class);
    // Same find, cast, store and listen sequence as the address row, here for the fare row.
    view = Utils.findRequiredView(source, R.id.rl_order_confirm_fare, "field 'rlOrderConfirmFare' and method 'onViewClicked'");
    target.rlOrderConfirmFare = Utils.castView(view, R.id.rl_order_confirm_fare, "field 'rlOrderConfirmFare'", RelativeLayout.class);
    rlOrderConfirmFareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderConfirmFare = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_fare, "field 'tvOrderConfirmFare'", AppCompatTextView.class);
    target.rlOrderConfirmFirstPreferential = Utils.findRequiredViewAsType(source, R.id.rl_order_confirm_first_preferential, "field 'rlOrderConfirmFirstPreferential'", RelativeLayout.class);
    target.tvOrderConfirmFirstPreferential = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_first_preferential, "field 'tvOrderConfirmFirstPreferential'", AppCompatTextView.class);
    // Preferential row, bound with the same sequence; the first-preferential row above gets a
    // field only and no click handler.
    view = Utils.findRequiredView(source, R.id.rl_order_confirm_preferential, "field 'rlOrderConfirmPreferential' and method 'onViewClicked'");
    target.rlOrderConfirmPreferential = Utils.castView(view, R.id.rl_order_confirm_preferential, "field 'rlOrderConfirmPreferential'", RelativeLayout.class);
    rlOrderConfirmPreferentialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderConfirmPreferential = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_preferential, "field 'tvOrderConfirmPreferential'", AppCompatTextView.class);
    target.llOrderConfirmBottom = Utils.findRequiredViewAsType(source, R.id.ll_order_confirm_bottom, "field 'llOrderConfirmBottom'", LinearLayout.class);
    target.tvOrderConfirmTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_total_price, "field 'tvOrderConfirmTotalPrice'", AppCompatTextView.class);
    target.tvOrderConfirmPreferentialPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_preferential_price, "field 'tvOrderConfirmPreferentialPrice'", AppCompatTextView.class);
    // Confirm button of the bottom bar; like the other handlers, its clicks reach onViewClicked
    // through the debouncer.
    view = Utils.findRequiredView(source, R.id.tv_order_confirm_ok, "field 'tvOrderConfirmOk' and method 'onViewClicked'");
    target.tvOrderConfirmOk = Utils.castView(view, R.id.tv_order_confirm_ok, "field 'tvOrderConfirmOk'", AppCompatTextView.class);
    tvOrderConfirmOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llOrderConfirmFarePrescriptionBottom = Utils.findRequiredViewAsType(source, R.id.ll_order_confirm_fare_prescription_bottom, "field 'llOrderConfirmFarePrescriptionBottom'", LinearLayout.class);
    // Clicks are bound on the containing row, not on the checkbox; the checkbox on the next line
    // is bound only as a field.
    view = Utils.findRequiredView(source, R.id.ll_order_confirm_fare_prescription_confirm_check, "field 'llOrderConfirmFarePrescriptionConfirmCheck' and method 'onViewClicked'");
    target.llOrderConfirmFarePrescriptionConfirmCheck = Utils.castView(view, R.id.ll_order_confirm_fare_prescription_confirm_check, "field 'llOrderConfirmFarePrescriptionConfirmCheck'", LinearLayout.class);
    llOrderConfirmFarePrescriptionConfirmCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbOrderConfirmFarePrescriptionConfirmCheck = Utils.findRequiredViewAsType(source, R.id.cb_order_confirm_fare_prescription_confirm_check, "field 'cbOrderConfirmFarePrescriptionConfirmCheck'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_order_confirm_fare_prescription_ok, "field 'tvOrderConfirmFarePrescriptionOk' and method 'onViewClicked'");
    target.tvOrderConfirmFarePrescriptionOk = Utils.castView(view, R.id.tv_order_confirm_fare_prescription_ok, "field 'tvOrderConfirmFarePrescriptionOk'", AppCompatTextView.class);
    tvOrderConfirmFarePrescriptionOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The lookup fails if the layout's view at this id is not a MonitorScrollNestedScrollView.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_order_confirm, "field 'mNestedScrollView'", MonitorScrollNestedScrollView.class);
    // Both online service image views (all and half) share onViewClicked; their ids are what tell
    // them apart.
    view = Utils.findRequiredView(source, R.id.iv_order_confirm_online_service_all, "field 'ivOrderConfirmOnLineServiceAll' and method 'onViewClicked'");
    target.ivOrderConfirmOnLineServiceAll = Utils.castView(view, R.id.iv_order_confirm_online_service_all, "field 'ivOrderConfirmOnLineServiceAll'", AppCompatImageView.class);
    ivOrderConfirmOnLineServiceAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_confirm_online_service_half, "field 'ivOrderConfirmOnLineServiceHalf' and method 'onViewClicked'");
    target.ivOrderConfirmOnLineServiceHalf = Utils.castView(view, R.id.iv_order_confirm_online_service_half, "field 'ivOrderConfirmOnLineServiceHalf'", AppCompatImageView.class);
    ivOrderConfirmOnLineServiceHalfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description mentions only the method because no activity field receives this view; it is
    // needed solely as a click target.
    view = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
    ivAppBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Drug user title, bound only for clicks; the separate hint text view was bound as a field
    // earlier.
    view = Utils.findRequiredView(source, R.id.tv_order_confirm_drug_user_title, "method 'onViewClicked'");
    tvOrderConfirmDrugUserTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last click binding; unbind() clears the same eleven listener views that are stored in this
    // constructor.
    view = Utils.findRequiredView(source, R.id.tv_order_confirm_drug_user_add, "method 'onViewClicked'");
    tvOrderConfirmDrugUserAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once; afterwards the activity's bound fields are null, and code that
   * touches them must not run.
   */
  @Override
  public void unbind() {
    OrderConfirmActivity target = this.target;
    // A second call throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer holds the activity even while the fields below are
    // being reset.
    this.target = null;

    // Nulling the activity's fields drops its references to views of a layout that is being torn
    // down.
    target.tvAppTitle = null;
    target.llOrderConfirmAddress = null;
    target.tvOrderConfirmLocationDefaultLabel = null;
    target.tvOrderConfirmLocation = null;
    target.tvOrderConfirmLocationTwoLevel = null;
    target.tvOrderConfirmUserName = null;
    target.tvOrderConfirmUserPhone = null;
    target.llOrderConfirmDrugUser = null;
    target.tvOrderConfirmDrugUserTitleHint = null;
    target.rvOrderConfirmDrugUserList = null;
    target.llOrderConfirmConfirmedDiseaseGroup = null;
    target.rvOrderConfirmConfirmedDisease = null;
    target.llOrderConfirmConfirmedDiseaseSupplementaryPrescriptionPic = null;
    target.rvOrderConfirmConfirmedDiseaseSupplementaryPrescriptionPicList = null;
    target.rvOrderConfirmList = null;
    target.rlOrderConfirmProductPrice = null;
    target.tvOrderConfirmProductPrice = null;
    target.rlOrderConfirmFare = null;
    target.tvOrderConfirmFare = null;
    target.rlOrderConfirmFirstPreferential = null;
    target.tvOrderConfirmFirstPreferential = null;
    target.rlOrderConfirmPreferential = null;
    target.tvOrderConfirmPreferential = null;
    target.llOrderConfirmBottom = null;
    target.tvOrderConfirmTotalPrice = null;
    target.tvOrderConfirmPreferentialPrice = null;
    target.tvOrderConfirmOk = null;
    target.llOrderConfirmFarePrescriptionBottom = null;
    target.llOrderConfirmFarePrescriptionConfirmCheck = null;
    target.cbOrderConfirmFarePrescriptionConfirmCheck = null;
    target.tvOrderConfirmFarePrescriptionOk = null;
    target.mNestedScrollView = null;
    target.ivOrderConfirmOnLineServiceAll = null;
    target.ivOrderConfirmOnLineServiceHalf = null;

    // Removing each listener matters because the anonymous listeners capture target. A view that
    // outlived this call would otherwise keep the activity reachable.
    llOrderConfirmAddressView.setOnClickListener(null);
    llOrderConfirmAddressView = null;
    rlOrderConfirmFareView.setOnClickListener(null);
    rlOrderConfirmFareView = null;
    rlOrderConfirmPreferentialView.setOnClickListener(null);
    rlOrderConfirmPreferentialView = null;
    tvOrderConfirmOkView.setOnClickListener(null);
    tvOrderConfirmOkView = null;
    llOrderConfirmFarePrescriptionConfirmCheckView.setOnClickListener(null);
    llOrderConfirmFarePrescriptionConfirmCheckView = null;
    tvOrderConfirmFarePrescriptionOkView.setOnClickListener(null);
    tvOrderConfirmFarePrescriptionOkView = null;
    ivOrderConfirmOnLineServiceAllView.setOnClickListener(null);
    ivOrderConfirmOnLineServiceAllView = null;
    ivOrderConfirmOnLineServiceHalfView.setOnClickListener(null);
    ivOrderConfirmOnLineServiceHalfView = null;
    // The back, drug user title and add views are cleared only here, since the activity never held
    // them.
    ivAppBackView.setOnClickListener(null);
    ivAppBackView = null;
    tvOrderConfirmDrugUserTitleView.setOnClickListener(null);
    tvOrderConfirmDrugUserTitleView = null;
    tvOrderConfirmDrugUserAddView.setOnClickListener(null);
    tvOrderConfirmDrugUserAddView = null;
  }
}
