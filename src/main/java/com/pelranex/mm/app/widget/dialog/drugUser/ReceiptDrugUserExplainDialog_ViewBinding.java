/*
 * Looks up the dialog's text view by resource ID, stores it in the dialog's field, and clears that
 * field again on unbind.
 */
package com.pelranex.mm.app.widget.dialog.drugUser;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class ReceiptDrugUserExplainDialog_ViewBinding implements Unbinder {
  private ReceiptDrugUserExplainDialog target;

  public ReceiptDrugUserExplainDialog_ViewBinding(ReceiptDrugUserExplainDialog target) {
    // Searches from the window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptDrugUserExplainDialog_ViewBinding(ReceiptDrugUserExplainDialog target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the ID is missing or the view is not an AppCompatTextView.
    target.tvDialogReceiptDrugUserKnow = Utils.findRequiredViewAsType(source, R.id.tv_dialog_receipt_drug_user_know, "field 'tvDialogReceiptDrugUserKnow'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ReceiptDrugUserExplainDialog target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogReceiptDrugUserKnow = null;
  }
}
