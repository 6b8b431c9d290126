/*
 * Shows a two-choice confirmation dialog and passes each choice to a listener supplied by the
 * caller. The constructor only stores the context and theme. onCreate inflates the layout and
 * binds the two text views through ButterKnife. setOnDialogClickListener uses those views, so call
 * it after the dialog is created (for example after show()), or the fields are still null.
 */
package com.pelranex.mm.app.widget.dialog.product;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranex.mm.R;

public class ProductCommentExitDialog extends Dialog {

    /**
     * Filled in by ButterKnife.bind in onCreate and stays null until then.
     */
    @BindView(R.id.dialog_product_comment_exit_continue)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDialogProductCommentExitContinue;
    @BindView(R.id.dialog_product_comment_exit_exit)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDialogProductCommentExitExit;

    private Context mContext;

    public ProductCommentExitDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_product_comment_exit);
        ButterKnife.bind(this);
    }

    /**
     * A null listener does nothing, so any earlier click handlers stay attached rather than being
     * cleared.
     */
    public void setOnDialogClickListener(OrderTanningEvaluationExitClickListener listener) {
        if (listener != null) {
            // The continue view maps to onOkClick and the exit view to onNoClick. Neither handler
            // dismisses the dialog, so the listener must do that if it is needed.
            tvDialogProductCommentExitContinue.setOnClickListener(v -> {
                listener.onOkClick();
            });
            tvDialogProductCommentExitExit.setOnClickListener(v -> {
                listener.onNoClick();
            });
        }
    }

    public interface OrderTanningEvaluationExitClickListener {
        void onOkClick();

        void onNoClick();
    }

}
