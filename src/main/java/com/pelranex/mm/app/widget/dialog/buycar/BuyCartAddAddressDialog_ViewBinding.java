/*
 * Binds BuyCartAddAddressDialog's two text buttons by id from a source view, and clears them again
 * in unbind. No click handlers are attached here; the dialog's own listener setter supplies them.
 */
package com.pelranex.mm.app.widget.dialog.buycar;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class BuyCartAddAddressDialog_ViewBinding implements Unbinder {
    private BuyCartAddAddressDialog target;

    public BuyCartAddAddressDialog_ViewBinding(BuyCartAddAddressDialog dialog) {
        // The decor view holds the dialog's layout only after setContentView, which the dialog
        // calls before binding.
        this(dialog, dialog.getWindow().getDecorView());
    }

    public BuyCartAddAddressDialog_ViewBinding(BuyCartAddAddressDialog target, View source) {
        this.target = target;

        target.tvDialogBuyCartAddAddressNo = Utils.findRequiredViewAsType(source, R.id.tv_dialog_buy_cart_add_address_no, "field 'tvDialogBuyCartAddAddressNo'", AppCompatTextView.class);
        target.tvDialogBuyCartAddAddressOk = Utils.findRequiredViewAsType(source, R.id.tv_dialog_buy_cart_add_address_ok, "field 'tvDialogBuyCartAddAddressOk'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        BuyCartAddAddressDialog target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDialogBuyCartAddAddressNo = null;
        target.tvDialogBuyCartAddAddressOk = null;
    }
}
