/*
 * Connects ReceiptAddressAddActivity to its layout. The constructor looks up each bound view from
 * a source root, stores it in the activity's fields and attaches debouncing click listeners that
 * forward clicks on the area row, the submit button and the back icon to onViewClicked. unbind
 * reverses this once: it nulls the activity's view fields and detaches the three listeners, and it
 * throws if it is called again.
 */
package com.pelranex.mm.mvp.ui.activity.my.more.address;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class ReceiptAddressAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private ReceiptAddressAddActivity target;

  /**
   * The three clicked views are kept only so unbind can remove their listeners.
   */
  private View view7f0902f3;

  private View view7f090696;

  private View view7f090167;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  public ReceiptAddressAddActivity_ViewBinding(ReceiptAddressAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptAddressAddActivity_ViewBinding(final ReceiptAddressAddActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description when a view is missing or has
    // another type, so the layout and the fields must match.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'mTitle'", AppCompatTextView.class);
    target.llReceiptAddressAddName = Utils.findRequiredViewAsType(source, R.id.ll_receipt_address_add_name, "field 'llReceiptAddressAddName'", LinearLayout.class);
    target.etReceiptAddressAddName = Utils.findRequiredViewAsType(source, R.id.et_receipt_address_add_name, "field 'etReceiptAddressAddName'", EditText.class);
    target.llReceiptAddressAddPhone = Utils.findRequiredViewAsType(source, R.id.ll_receipt_address_add_phone, "field 'llReceiptAddressAddPhone'", LinearLayout.class);
    target.etReceiptAddressAddPhone = Utils.findRequiredViewAsType(source, R.id.et_receipt_address_add_phone, "field 'etReceiptAddressAddPhone'", EditText.class);
    // The area row is looked up once and serves both as a field and as a click source, which is
    // why the description names both.
    view = Utils.findRequiredView(source, R.id.ll_receipt_address_add_area, "field 'llReceiptAddressAddArea' and method 'onViewClicked'");
    target.llReceiptAddressAddArea = Utils.castView(view, R.id.ll_receipt_address_add_area, "field 'llReceiptAddressAddArea'", LinearLayout.class);
    view7f0902f3 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the row or on submit
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReceiptAddressAddArea = Utils.findRequiredViewAsType(source, R.id.tv_receipt_address_add_area, "field 'tvReceiptAddressAddArea'", AppCompatTextView.class);
    target.llReceiptAddressAddDetailsAddress = Utils.findRequiredViewAsType(source, R.id.ll_receipt_address_add_details_address, "field 'llReceiptAddressAddDetailsAddress'", LinearLayout.class);
    target.etReceiptAddressAddDetailsAddress = Utils.findRequiredViewAsType(source, R.id.et_receipt_address_add_details_address, "field 'etReceiptAddressAddDetailsAddress'", EditText.class);
    target.cbReceiptAddressAddDefault = Utils.findRequiredViewAsType(source, R.id.cb_receipt_address_add_default, "field 'cbReceiptAddressAddDefault'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_receipt_address_add_submit, "field 'tvReceiptAddressAddSubmit' and method 'onViewClicked'");
    target.tvReceiptAddressAddSubmit = Utils.castView(view, R.id.tv_receipt_address_add_submit, "field 'tvReceiptAddressAddSubmit'", AppCompatTextView.class);
    view7f090696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon has no field and is looked up only for its click handler.
    view = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
    view7f090167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiptAddressAddActivity target = this.target;
    // The target is taken into a local and the field cleared first, so a second call throws
    // instead of touching the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.llReceiptAddressAddName = null;
    target.etReceiptAddressAddName = null;
    target.llReceiptAddressAddPhone = null;
    target.etReceiptAddressAddPhone = null;
    target.llReceiptAddressAddArea = null;
    target.tvReceiptAddressAddArea = null;
    target.llReceiptAddressAddDetailsAddress = null;
    target.etReceiptAddressAddDetailsAddress = null;
    target.cbReceiptAddressAddDefault = null;
    target.tvReceiptAddressAddSubmit = null;

    // Listeners are removed so the views no longer reference the activity.
    view7f0902f3.setOnClickListener(null);
    view7f0902f3 = null;
    view7f090696.setOnClickListener(null);
    view7f090696 = null;
    view7f090167.setOnClickListener(null);
    view7f090167 = null;
  }
}
