/*
 * Finds the two text views of an AccountCancelDialog by id and writes them into its
 * package-visible fields, then nulls them again on unbind. The ButterKnife.bind call in the
 * dialog's onCreate creates this binder. findRequiredViewAsType fails if an id is missing or names
 * a view of another type.
 */
package com.pelranex.mm.app.widget.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class AccountCancelDialog_ViewBinding implements Unbinder {
  private AccountCancelDialog target;

  public AccountCancelDialog_ViewBinding(AccountCancelDialog target) {
    // Searches the whole window decor view, so the content view must already be set, as onCreate
    // does just before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AccountCancelDialog_ViewBinding(AccountCancelDialog target, View source) {
    this.target = target;

    target.tvAccountCancelCancel = Utils.findRequiredViewAsType(source, R.id.tv_dialog_account_cancel_cancel, "field 'tvAccountCancelCancel'", AppCompatTextView.class);
    target.tvAccountCancelConfirm = Utils.findRequiredViewAsType(source, R.id.tv_dialog_account_cancel_confirm, "field 'tvAccountCancelConfirm'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AccountCancelDialog target = this.target;
    // Only one unbind is allowed, because the first call clears target and a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountCancelCancel = null;
    target.tvAccountCancelConfirm = null;
  }
}
