/*
 * Connects the receipt-address list screen's views to its activity's fields and sends three clicks
 * to the activity's single onViewClicked handler: the back icon, the add row and the add button in
 * the empty state. The constructor looks up each view by id under the given root. A required view
 * that is missing or of the wrong type fails at bind time. The clickable views are kept so unbind
 * can detach their listeners. Bind once per inflated layout and call unbind exactly once, because
 * a second call throws.
 */
package com.pelranex.mm.mvp.ui.activity.my.more.address;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class ReceiptAddressListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled in unbind, so a null value here means the bindings have been
   * cleared.
   */
  private ReceiptAddressListActivity target;

  /**
   * The three click sources are kept only so unbind can remove their listeners.
   */
  private View view7f090167;

  private View view7f0902f9;

  private View view7f0902f7;

  @UiThread
  public ReceiptAddressListActivity_ViewBinding(ReceiptAddressListActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptAddressListActivity_ViewBinding(final ReceiptAddressListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'mTitle'", AppCompatTextView.class);
    target.rvReceiptAddressList = Utils.findRequiredViewAsType(source, R.id.rv_receipt_address_list, "field 'rvReceiptAddressList'", RecyclerView.class);
    // This view is both a field and a click source, so it is found once as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.ll_receipt_address_list_add, "field 'llReceiptAddressListAdd' and method 'onViewClicked'");
    target.llReceiptAddressListAdd = Utils.castView(view, R.id.ll_receipt_address_list_add, "field 'llReceiptAddressListAdd'", LinearLayout.class);
    view7f0902f7 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llReceiptAddressListEmpty = Utils.findRequiredViewAsType(source, R.id.ll_receipt_address_list_empty, "field 'llReceiptAddressListEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
    view7f090167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receipt_address_list_empty_add, "method 'onViewClicked'");
    view7f0902f9 = view;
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
    ReceiptAddressListActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.rvReceiptAddressList = null;
    target.llReceiptAddressListAdd = null;
    target.llReceiptAddressListEmpty = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // listener objects.
    view7f0902f7.setOnClickListener(null);
    view7f0902f7 = null;
    view7f090167.setOnClickListener(null);
    view7f090167 = null;
    view7f0902f9.setOnClickListener(null);
    view7f0902f9 = null;
  }
}
