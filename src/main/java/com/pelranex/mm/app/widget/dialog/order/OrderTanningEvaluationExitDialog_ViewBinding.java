/*
 * Fills the dialog's two text-view fields by looking up their ids under a root view, and unbind
 * clears them again; each binding can be unbound once.
 */
package com.pelranex.mm.app.widget.dialog.order;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class OrderTanningEvaluationExitDialog_ViewBinding implements Unbinder {

    private OrderTanningEvaluationExitDialog target;

    public OrderTanningEvaluationExitDialog_ViewBinding(OrderTanningEvaluationExitDialog target) {
        // Uses the window's decor view as the lookup root, so the dialog's content view must
        // already be set or the required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public OrderTanningEvaluationExitDialog_ViewBinding(OrderTanningEvaluationExitDialog target, View source) {
        this.target = target;

        target.tvDialogTanningEvaluationExit = Utils.findRequiredViewAsType(source, R.id.dialog_order_list_details_tanning_evaluation_exit_exit, "field 'tvDialogTanningEvaluationExit'", AppCompatTextView.class);
        target.tvDialogTanningEvaluationContinue = Utils.findRequiredViewAsType(source, R.id.dialog_order_list_details_tanning_evaluation_exit_continue, "field 'tvDialogTanningEvaluationContinue'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        OrderTanningEvaluationExitDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a second unbind call throw IllegalStateException
        // instead of running silently.
        this.target = null;

        target.tvDialogTanningEvaluationExit = null;
        target.tvDialogTanningEvaluationContinue = null;
    }
}
