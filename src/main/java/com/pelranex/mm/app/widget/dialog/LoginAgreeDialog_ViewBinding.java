/*
 * Binds the four text views of a LoginAgreeDialog into its fields and nulls them on unbind. The
 * view with the tv_dialog_login_agree_other id goes into tvDialogLoginOneClickAgreeOperator, so
 * the id and field names differ. findRequiredViewAsType throws if any id is missing or its view is
 * not an AppCompatTextView.
 */
package com.pelranex.mm.app.widget.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class LoginAgreeDialog_ViewBinding implements Unbinder {
  private LoginAgreeDialog target;

  public LoginAgreeDialog_ViewBinding(LoginAgreeDialog target) {
    // Searches the window decor view, which setContentView fills just before binding.
    this(target, target.getWindow().getDecorView());
  }

  public LoginAgreeDialog_ViewBinding(LoginAgreeDialog target, View source) {
    this.target = target;

    target.tvDialogLoginOneClickAgreeApp = Utils.findRequiredViewAsType(source, R.id.tv_dialog_login_agree_app, "field 'tvDialogLoginOneClickAgreeApp'", AppCompatTextView.class);
    target.tvDialogLoginOneClickAgreeOperator = Utils.findRequiredViewAsType(source, R.id.tv_dialog_login_agree_other, "field 'tvDialogLoginOneClickAgreeOperator'", AppCompatTextView.class);
    target.tvDialogLoginOneClickAgreeNo = Utils.findRequiredViewAsType(source, R.id.tv_dialog_login_agree_no, "field 'tvDialogLoginOneClickAgreeNo'", AppCompatTextView.class);
    target.tvDialogLoginOneClickAgreeOk = Utils.findRequiredViewAsType(source, R.id.tv_dialog_login_agree_ok, "field 'tvDialogLoginOneClickAgreeOk'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LoginAgreeDialog target = this.target;
    // A repeated unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogLoginOneClickAgreeApp = null;
    target.tvDialogLoginOneClickAgreeOperator = null;
    target.tvDialogLoginOneClickAgreeNo = null;
    target.tvDialogLoginOneClickAgreeOk = null;
  }
}
