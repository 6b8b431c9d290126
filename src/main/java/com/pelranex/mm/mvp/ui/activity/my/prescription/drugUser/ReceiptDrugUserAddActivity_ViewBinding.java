/*
 * Connects a ReceiptDrugUserAddActivity to its layout. The constructor looks up each required view
 * under the source view, stores it in the activity's fields, and attaches debouncing click
 * listeners that all forward to the activity's onViewClicked. The one-argument constructor
 * searches the window's decor view, so the activity's content has to be in place before binding.
 * The four clickable views are kept in fields so that unbind can detach their listeners after it
 * clears the activity's view fields, and unbind works only once per binding.
 */
package com.pelranex.mm.mvp.ui.activity.my.prescription.drugUser;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dilusense.customkeyboard.MyKeyBoardView;
import com.pelranex.mm.R;

public class ReceiptDrugUserAddActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is set to null, the binding counts as cleared.
   */
  private ReceiptDrugUserAddActivity target;

  /**
   * Each of these four view fields keeps one click source so unbind can remove its listener later.
   */
  private View view7f09069a;

  private View view7f090167;

  private View view7f090698;

  private View view7f0902fb;

  public ReceiptDrugUserAddActivity_ViewBinding(ReceiptDrugUserAddActivity target) {
    // The decor view is the window's root, so lookups cover the whole window, including the title
    // bar views.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptDrugUserAddActivity_ViewBinding(final ReceiptDrugUserAddActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing or the view
    // has another type, so a layout mismatch fails here at bind time rather than later as a null
    // field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'mTitle'", AppCompatTextView.class);
    target.ivReceiptDrugUserAddRealName = Utils.findRequiredViewAsType(source, R.id.iv_receipt_drug_user_add_real_name, "field 'ivReceiptDrugUserAddRealName'", AppCompatImageView.class);
    target.etReceiptDrugUserAddRealName = Utils.findRequiredViewAsType(source, R.id.et_receipt_drug_user_add_real_name, "field 'etReceiptDrugUserAddRealName'", EditText.class);
    target.etReceiptDrugUserAddIdCar = Utils.findRequiredViewAsType(source, R.id.et_receipt_drug_user_add_id_car, "field 'etReceiptDrugUserAddIdCar'", EditText.class);
    target.llReceiptDrugUserAddWeight = Utils.findRequiredViewAsType(source, R.id.ll_receipt_drug_user_add_weight, "field 'llReceiptDrugUserAddWeight'", LinearLayout.class);
    target.etReceiptDrugUserAddWeight = Utils.findRequiredViewAsType(source, R.id.et_receipt_drug_user_add_weight, "field 'etReceiptDrugUserAddWeight'", EditText.class);
    target.tvReceiptDrugUserAddUserMessage = Utils.findRequiredViewAsType(source, R.id.tv_receipt_drug_user_add_user_message, "field 'tvReceiptDrugUserAddUserMessage'", AppCompatTextView.class);
    target.etReceiptDrugUserAddPhone = Utils.findRequiredViewAsType(source, R.id.et_receipt_drug_user_add_phone, "field 'etReceiptDrugUserAddPhone'", EditText.class);
    target.tvReceiptDrugUserAddHealthMessage = Utils.findRequiredViewAsType(source, R.id.tv_receipt_drug_user_add_health_information, "field 'tvReceiptDrugUserAddHealthMessage'", AppCompatTextView.class);
    target.cbReceiptDrugUserAddDefault = Utils.findRequiredViewAsType(source, R.id.cb_receipt_drug_user_add_default, "field 'cbReceiptDrugUserAddDefault'", AppCompatCheckBox.class);
    // Submit is both a field and a click source: it is looked up once as a plain View, then cast
    // for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_receipt_drug_user_add_submit, "field 'tvReceiptDrugUserAddSubmit' and method 'onViewClicked'");
    target.tvReceiptDrugUserAddSubmit = Utils.castView(view, R.id.tv_receipt_drug_user_add_submit, "field 'tvReceiptDrugUserAddSubmit'", AppCompatTextView.class);
    view7f09069a = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been dispatched, so a quick double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The keyboard view is bound only as a field; no listener is attached to it.
    target.myKeyBoardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'myKeyBoardView'", MyKeyBoardView.class);
    // Back, explain and health-information views get no field and serve only as click sources, so
    // onViewClicked must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
    view7f090167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receipt_drug_user_add_explain, "method 'onViewClicked'");
    view7f090698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receipt_drug_user_add_health_information, "method 'onViewClicked'");
    view7f0902fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiptDrugUserAddActivity target = this.target;
    // A second unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means a repeated call is caught even if a later step throws.
    this.target = null;

    target.mTitle = null;
    target.ivReceiptDrugUserAddRealName = null;
    target.etReceiptDrugUserAddRealName = null;
    target.etReceiptDrugUserAddIdCar = null;
    target.llReceiptDrugUserAddWeight = null;
    target.etReceiptDrugUserAddWeight = null;
    target.tvReceiptDrugUserAddUserMessage = null;
    target.etReceiptDrugUserAddPhone = null;
    target.tvReceiptDrugUserAddHealthMessage = null;
    target.cbReceiptDrugUserAddDefault = null;
    target.tvReceiptDrugUserAddSubmit = null;
    target.myKeyBoardView = null;

    // The anonymous listeners capture target, so they are detached to stop the views from keeping
    // the activity reachable.
    view7f09069a.setOnClickListener(null);
    view7f09069a = null;
    view7f090167.setOnClickListener(null);
    view7f090167 = null;
    view7f090698.setOnClickListener(null);
    view7f090698 = null;
    view7f0902fb.setOnClickListener(null);
    view7f0902fb = null;
  }
}
