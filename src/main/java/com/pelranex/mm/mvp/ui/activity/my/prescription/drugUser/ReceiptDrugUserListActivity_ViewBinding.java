/*
 * Binds ReceiptDrugUserListActivity's title, list, add button and empty panel from its layout. It
 * routes clicks on the add button, back button and empty-state add entry to onViewClicked through
 * debouncing listeners. The three click sources are kept in fields so unbind can remove their
 * listeners after clearing the activity's view fields; a second unbind throws
 * IllegalStateException.
 */
package com.pelranex.mm.mvp.ui.activity.my.prescription.drugUser;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class ReceiptDrugUserListActivity_ViewBinding implements Unbinder {
  private ReceiptDrugUserListActivity target;

  private View view7f0902ff;

  private View view7f090167;

  private View view7f090301;

  public ReceiptDrugUserListActivity_ViewBinding(ReceiptDrugUserListActivity target) {
    // Lookups run from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptDrugUserListActivity_ViewBinding(final ReceiptDrugUserListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'mTitle'", AppCompatTextView.class);
    target.rvReceiptDrugUserList = Utils.findRequiredViewAsType(source, R.id.rv_receipt_drug_user_list, "field 'rvReceiptDrugUserList'", RecyclerView.class);
    // The add button is both a field and a click source: it is found once, then cast for the
    // field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_receipt_drug_user_list_add, "field 'llReceiptDrugUserListAdd' and method 'onViewClicked'");
    target.llReceiptDrugUserListAdd = Utils.castView(view, R.id.ll_receipt_drug_user_list_add, "field 'llReceiptDrugUserListAdd'", LinearLayout.class);
    view7f0902ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The empty panel is bound only as a field; clicks in the empty state come from the separate
    // ll_receipt_drug_user_list_empty_add view bound below.
    target.llReceiptDrugUserListEmpty = Utils.findRequiredViewAsType(source, R.id.ll_receipt_drug_user_list_empty, "field 'llReceiptDrugUserListEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
    view7f090167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No field for this view; it serves only as a click source sharing onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_receipt_drug_user_list_empty_add, "method 'onViewClicked'");
    view7f090301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiptDrugUserListActivity target = this.target;
    // Clearing target on the first call makes any later call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.rvReceiptDrugUserList = null;
    target.llReceiptDrugUserListAdd = null;
    target.llReceiptDrugUserListEmpty = null;

    // Each listener captures target, so detaching them keeps the views from holding on to the
    // activity.
    view7f0902ff.setOnClickListener(null);
    view7f0902ff = null;
    view7f090167.setOnClickListener(null);
    view7f090167 = null;
    view7f090301.setOnClickListener(null);
    view7f090301 = null;
  }
}
