/*
 * Looks up and releases the three AppCompatTextView fields of StartAgreementPolicyDialog: the body
 * text and the two buttons. The one-argument form searches the dialog window's decor view, so it
 * works only once the content view is set, and each lookup throws if its id is missing or the view
 * has another type. unbind drops target before nulling the fields, so calling it twice throws
 * IllegalStateException.
 */
package com.pelranex.mm.app.widget.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class StartAgreementPolicyDialog_ViewBinding implements Unbinder {
  private StartAgreementPolicyDialog target;

  public StartAgreementPolicyDialog_ViewBinding(StartAgreementPolicyDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartAgreementPolicyDialog_ViewBinding(StartAgreementPolicyDialog target, View source) {
    this.target = target;

    target.tvADialogStartAgreementPolicyContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_start_agreement_policy_content, "field 'tvADialogStartAgreementPolicyContent'", AppCompatTextView.class);
    target.tvDialogStartAgreementPolicyOk = Utils.findRequiredViewAsType(source, R.id.tv_dialog_start_agreement_policy_ok, "field 'tvDialogStartAgreementPolicyOk'", AppCompatTextView.class);
    target.tvDialogStartAgreementPolicyNo = Utils.findRequiredViewAsType(source, R.id.tv_dialog_start_agreement_policy_no, "field 'tvDialogStartAgreementPolicyNo'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StartAgreementPolicyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvADialogStartAgreementPolicyContent = null;
    target.tvDialogStartAgreementPolicyOk = null;
    target.tvDialogStartAgreementPolicyNo = null;
  }
}
