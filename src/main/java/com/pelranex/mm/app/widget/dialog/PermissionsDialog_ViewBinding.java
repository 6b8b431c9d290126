/*
 * Fills the skip and grant text fields of a PermissionsDialog from the window's views and clears
 * them on unbind. A missing id or wrong view type makes findRequiredViewAsType throw during the
 * bind in onCreate.
 */
package com.pelranex.mm.app.widget.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class PermissionsDialog_ViewBinding implements Unbinder {
  private PermissionsDialog target;

  public PermissionsDialog_ViewBinding(PermissionsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PermissionsDialog_ViewBinding(PermissionsDialog target, View source) {
    this.target = target;

    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_dialog_permission_skip, "field 'tvSkip'", AppCompatTextView.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tv_dialog_permission_go, "field 'tvGo'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PermissionsDialog target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkip = null;
    target.tvGo = null;
  }
}
