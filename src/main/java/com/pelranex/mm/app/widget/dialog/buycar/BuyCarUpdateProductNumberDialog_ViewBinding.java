/*
 * Binds BuyCarUpdateProductNumberDialog's views: it looks up each id in a source view and assigns
 * the result to the dialog's package-private fields. It also routes taps on the add and reduce
 * buttons to onViewClicked. unbind reverses this: it nulls the fields and removes the two click
 * listeners. A binding can be unbound only once.
 */
package com.pelranex.mm.app.widget.dialog.buycar;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class BuyCarUpdateProductNumberDialog_ViewBinding implements Unbinder {
    private BuyCarUpdateProductNumberDialog target;

    /**
     * These keep the add and reduce views so that unbind can detach their click listeners after
     * the target's fields are cleared.
     */
    private View reduceView;
    private View addView;

    public BuyCarUpdateProductNumberDialog_ViewBinding(BuyCarUpdateProductNumberDialog dialog) {
        // The decor view contains the layout only after setContentView, which is why the dialog
        // binds in onCreate after setting its content.
        this(dialog, dialog.getWindow().getDecorView());
    }

    public BuyCarUpdateProductNumberDialog_ViewBinding(BuyCarUpdateProductNumberDialog target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field and method when the layout lacks this id, so a
        // renamed id shows up when the dialog is created.
        view = Utils.findRequiredView(source, R.id.tv_dialog_buy_cart_update_product_number_reduce, "field 'tvDialogBuyCartUpdateProductNumberReduce' and method 'onViewClicked'");
        target.tvDialogBuyCartUpdateProductNumberReduce = Utils.castView(view, R.id.tv_dialog_buy_cart_update_product_number_reduce, "field 'tvDialogBuyCartUpdateProductNumberReduce'", AppCompatImageView.class);
        reduceView = view;
        // ButterKnife's debouncing listener drops a click that arrives before the main thread
        // re-enables clicks, across all debounced views. A fast double tap on add or reduce
        // therefore counts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.etDialogBuyCartUpdateProductNumberCount = Utils.findRequiredViewAsType(source, R.id.et_dialog_buy_cart_update_product_number_count, "field 'etDialogBuyCartUpdateProductNumberCount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_dialog_buy_cart_update_product_number_add, "field 'tvDialogBuyCartUpdateProductNumberAdd' and method 'onViewClicked'");
        target.tvDialogBuyCartUpdateProductNumberAdd = Utils.castView(view, R.id.tv_dialog_buy_cart_update_product_number_add, "field 'tvDialogBuyCartUpdateProductNumberAdd'", AppCompatImageView.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Cancel and confirm are bound only as fields. Their handlers come from
        // setOnDialogClickListener.
        target.tvDialogBuyCartUpdateProductNumberNo = Utils.findRequiredViewAsType(source, R.id.tv_dialog_buy_cart_update_product_number_cancel, "field 'tvDialogBuyCartUpdateProductNumberNo'", AppCompatTextView.class);
        target.tvDialogBuyCartUpdateProductNumberOk = Utils.findRequiredViewAsType(source, R.id.tv_dialog_buy_cart_update_product_number_confirm, "field 'tvDialogBuyCartUpdateProductNumberOk'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        BuyCarUpdateProductNumberDialog target = this.target;
        // A second unbind throws, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDialogBuyCartUpdateProductNumberReduce = null;
        target.etDialogBuyCartUpdateProductNumberCount = null;
        target.tvDialogBuyCartUpdateProductNumberAdd = null;
        target.tvDialogBuyCartUpdateProductNumberNo = null;
        target.tvDialogBuyCartUpdateProductNumberOk = null;

        // Detaching the listeners stops the views from holding the binding, and through it the
        // dialog.
        reduceView.setOnClickListener(null);
        reduceView = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
