/*
 * Shows an explanation dialog whose one text view reports a tap to a caller-supplied callback. Its
 * views are looked up when the dialog is created, so the callback can be attached only after that.
 */
package com.pelranex.mm.app.widget.dialog.drugUser;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranex.mm.R;

public class ReceiptDrugUserExplainDialog extends Dialog {

    private Context mContext;

    @BindView(R.id.tv_dialog_receipt_drug_user_know)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDialogReceiptDrugUserKnow;

    public ReceiptDrugUserExplainDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_receipt_drug_user_explain);
        // Fills tvDialogReceiptDrugUserKnow from the layout that was just set; before this runs,
        // the field is null.
        ButterKnife.bind(this);
    }

    public interface ReceiptDrugUserExplainDialogClickListener {
        void onNext();
    }

    public void setOnDialogClickListener(ReceiptDrugUserExplainDialogClickListener listener) {
        // A null listener leaves any earlier click handler in place.
        if (listener != null) {
            tvDialogReceiptDrugUserKnow.setOnClickListener(view -> listener.onNext());
        }
    }
}
