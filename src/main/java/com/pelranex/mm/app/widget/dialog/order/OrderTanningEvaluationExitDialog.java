/*
 * Themed dialog offering exit and continue choices. onCreate inflates the layout and ButterKnife
 * binds both text views. setOnDialogClickListener then attaches the caller's callback to them. It
 * must therefore be called only after the dialog has been created, for example after show(),
 * because both views are null until onCreate runs.
 */
package com.pelranex.mm.app.widget.dialog.order;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranex.mm.R;

public class OrderTanningEvaluationExitDialog extends Dialog {

    @BindView(R.id.dialog_order_list_details_tanning_evaluation_exit_exit)
    AppCompatTextView tvDialogTanningEvaluationExit;
    @BindView(R.id.dialog_order_list_details_tanning_evaluation_exit_continue)
    AppCompatTextView tvDialogTanningEvaluationContinue;

    public interface OrderTanningEvaluationExitClickListener {
        void onOkClick();
        void onNoClick();
    }

    private Context mContext;

    public OrderTanningEvaluationExitDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_tanning_evaluation_exit);
        ButterKnife.bind(this);
    }

    public void setOnDialogClickListener(OrderTanningEvaluationExitClickListener mOrderTanningEvaluationExitClickListener) {
        // A null listener changes nothing, so click handlers set by an earlier call stay in place.
        if (mOrderTanningEvaluationExitClickListener != null) {
            // The continue view reports onOkClick and the exit view reports onNoClick.
            tvDialogTanningEvaluationContinue.setOnClickListener(v -> {
                mOrderTanningEvaluationExitClickListener.onOkClick();
            });
            tvDialogTanningEvaluationExit.setOnClickListener(v -> {
                mOrderTanningEvaluationExitClickListener.onNoClick();
            });
        }
    }

}
