/*
 * Binds BuyCartFareExplainDialog's price and acknowledge text views by id from a source view, and
 * nulls them in unbind. No listeners are attached here; the acknowledge handler comes from the
 * dialog's setter.
 */
package com.pelranex.mm.app.widget.dialog.buycar;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class BuyCartFareExplainDialog_ViewBinding implements Unbinder {
    private BuyCartFareExplainDialog target;

    public BuyCartFareExplainDialog_ViewBinding(BuyCartFareExplainDialog dialog) {
        // This uses the dialog window's decor view, which contains the fare layout once
        // setContentView has run in onCreate.
        this(dialog, dialog.getWindow().getDecorView());
    }

    public BuyCartFareExplainDialog_ViewBinding(BuyCartFareExplainDialog target, View source) {
        this.target = target;

        // Fails with an exception naming the field when the layout lacks this id.
        target.tvDialogBuyCartFarePrice = Utils.findRequiredViewAsType(source, R.id.tv_dialog_buy_car_fare_price, "field 'tvDialogBuyCartFarePrice'", AppCompatTextView.class);
        target.tvDialogBuyCartFareKnow = Utils.findRequiredViewAsType(source, R.id.tv_dialog_buy_car_fare_know, "field 'tvDialogBuyCartFareKnow'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        BuyCartFareExplainDialog target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDialogBuyCartFarePrice = null;
        target.tvDialogBuyCartFareKnow = null;
    }
}
