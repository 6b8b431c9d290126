/*
 * Looks up the add-drug-user dialog's cancel and add text views by ID into its fields, and clears
 * them on unbind.
 */
package com.pelranex.mm.app.widget.dialog.order;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class OrderConfirmAddDrugUserDialog_ViewBinding implements Unbinder {
  private OrderConfirmAddDrugUserDialog target;

  public OrderConfirmAddDrugUserDialog_ViewBinding(OrderConfirmAddDrugUserDialog target) {
    // Uses the decor view as the search root, which requires the dialog's content to have been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderConfirmAddDrugUserDialog_ViewBinding(OrderConfirmAddDrugUserDialog target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the ID is missing or the view has another type.
    target.tvDialogOrderConfirmAddDrugUserCancel = Utils.findRequiredViewAsType(source, R.id.dialog_order_confirm_add_drug_user_cancel, "field 'tvDialogOrderConfirmAddDrugUserCancel'", AppCompatTextView.class);
    target.tvDialogOrderConfirmAddDrugUserAdd = Utils.findRequiredViewAsType(source, R.id.dialog_order_confirm_add_drug_user_add, "field 'tvDialogOrderConfirmAddDrugUserAdd'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    OrderConfirmAddDrugUserDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind trips the check above instead of touching the fields
    // again.
    this.target = null;

    target.tvDialogOrderConfirmAddDrugUserCancel = null;
    target.tvDialogOrderConfirmAddDrugUserAdd = null;
  }
}
