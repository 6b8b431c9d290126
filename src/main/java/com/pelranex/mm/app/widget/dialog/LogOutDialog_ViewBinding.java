/*
 * Fills and clears the two text-view fields of a LogOutDialog. ButterKnife runs the constructor
 * from the dialog's onCreate and looks up each id in the window decor view; unbind nulls the
 * fields.
 */
package com.pelranex.mm.app.widget.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class LogOutDialog_ViewBinding implements Unbinder {
  private LogOutDialog target;

  public LogOutDialog_ViewBinding(LogOutDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogOutDialog_ViewBinding(LogOutDialog target, View source) {
    this.target = target;

    target.tvLogOutCancel = Utils.findRequiredViewAsType(source, R.id.tv_dialog_log_out_cancel, "field 'tvLogOutCancel'", AppCompatTextView.class);
    target.tvLogOutConfirm = Utils.findRequiredViewAsType(source, R.id.tv_dialog_log_out_confirm, "field 'tvLogOutConfirm'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LogOutDialog target = this.target;
    // Only one unbind is allowed, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogOutCancel = null;
    target.tvLogOutConfirm = null;
  }
}
