/*
 * Fills and clears the three TextView fields of SelectPicDialog by id. The one-argument
 * constructor searches the dialog window's decor view, so setContentView must already have run,
 * and each lookup throws if its id is missing or the view is not a TextView. unbind nulls the
 * fields and clears target, so a second call throws IllegalStateException.
 */
package com.pelranex.mm.app.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class SelectPicDialog_ViewBinding implements Unbinder {
  private SelectPicDialog target;

  public SelectPicDialog_ViewBinding(SelectPicDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPicDialog_ViewBinding(SelectPicDialog target, View source) {
    this.target = target;

    target.tvSelectdialogCamera = Utils.findRequiredViewAsType(source, R.id.tv_selectdialog_camera, "field 'tvSelectdialogCamera'", TextView.class);
    target.tvSelectdialogPic = Utils.findRequiredViewAsType(source, R.id.tv_selectdialog_pic, "field 'tvSelectdialogPic'", TextView.class);
    target.tvSelectdialogCancel = Utils.findRequiredViewAsType(source, R.id.tv_selectdialog_cancel, "field 'tvSelectdialogCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectPicDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectdialogCamera = null;
    target.tvSelectdialogPic = null;
    target.tvSelectdialogCancel = null;
  }
}
