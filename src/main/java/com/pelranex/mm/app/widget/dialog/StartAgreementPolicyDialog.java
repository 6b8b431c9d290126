/*
 * Shows the start-up agreement and privacy prompt: body text with two tappable link ranges, plus
 * accept and decline buttons. onCreate inflates and binds the views, builds a
 * SpannableStringBuilder from a string resource, attaches the two ClickableSpan subclasses at
 * fixed character offsets and installs LinkMovementMethod so that the spans receive taps. Each
 * span opens a web page through UIHelper and draws its range in colorGreen7 without an underline.
 * Accept and decline only notify the AgreementPolicyClickListener, and the dialog does not dismiss
 * itself. The listener must be set after show(), because the button fields are bound in onCreate.
 */
package com.pelranex.mm.app.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;

public class StartAgreementPolicyDialog extends Dialog {

    @BindView(R.id.tv_dialog_start_agreement_policy_content)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvADialogStartAgreementPolicyContent;
    @BindView(R.id.tv_dialog_start_agreement_policy_ok)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDialogStartAgreementPolicyOk;
    @BindView(R.id.tv_dialog_start_agreement_policy_no)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvDialogStartAgreementPolicyNo;

    private final Context mContext;

    public StartAgreementPolicyDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_start_agreement_policy);
        ButterKnife.bind(this);
        // Clickable link ranges inside the policy text
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(ToolUtils.getString(mContext, R.string.start_agreement_policy_one_str));
        // The offsets are character indices into the string resource with an exclusive end, so 86
        // to 95 covers nine characters. Editing or translating the text without updating these
        // offsets moves the links, and an end beyond the text length makes setSpan throw.
        spannableStringBuilder.setSpan(new TextAgreementClick(), 86, 95, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // INCLUSIVE_EXCLUSIVE lets text inserted at index 96 join this span. The builder is not
        // edited afterwards, so here the two spans behave the same.
        spannableStringBuilder.setSpan(new TextPrivacyClick(), 96, 105, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans; the
        // transparent highlight hides the background shown on tap.
        tvADialogStartAgreementPolicyContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvADialogStartAgreementPolicyContent.setHighlightColor(ToolUtils.getColor(mContext, R.color.transparent));
        tvADialogStartAgreementPolicyContent.setText(spannableStringBuilder);
    }

    public interface AgreementPolicyClickListener {
        void onAgreeOkClick();

        void onAgreeNoClick();

    }

    public void setOnDialogClickListener(AgreementPolicyClickListener listener) {
        if (listener != null) {
            tvDialogStartAgreementPolicyOk.setOnClickListener(view -> listener.onAgreeOkClick());
            tvDialogStartAgreementPolicyNo.setOnClickListener(view -> listener.onAgreeNoClick());
        }
    }

    private class TextAgreementClick extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            UIHelper.startWebView(mContext, "https://m.shop.example//index/app/privacy");
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ToolUtils.getColor(mContext, R.color.colorGreen7));
            ds.setUnderlineText(false);
        }
    }

    private class TextPrivacyClick extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            UIHelper.startWebView(mContext, "https://m.shop.example/index/app/agreement");
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ToolUtils.getColor(mContext, R.color.colorGreen7));
            ds.setUnderlineText(false);
        }
    }


}
