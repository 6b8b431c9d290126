/*
 * Connects the six views of VersionUpdateDialog to its fields and releases them again; the six
 * include a LinearLayout row and a MyTextView. The single-argument constructor searches the dialog
 * window's decor view, so the content view must be set first. Each findRequiredViewAsType call
 * throws if its id is absent or the view is not of the requested class. unbind clears target and
 * then nulls every field, and a second call throws IllegalStateException.
 */
package com.pelranex.mm.app.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.MyTextView;

public class VersionUpdateDialog_ViewBinding implements Unbinder {
  private VersionUpdateDialog target;

  public VersionUpdateDialog_ViewBinding(VersionUpdateDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public VersionUpdateDialog_ViewBinding(VersionUpdateDialog target, View source) {
    this.target = target;

    target.tvMyVersionDialogCode = Utils.findRequiredViewAsType(source, R.id.tv_my_version_dialog_code, "field 'tvMyVersionDialogCode'", AppCompatTextView.class);
    target.tvMyVersionDialogText = Utils.findRequiredViewAsType(source, R.id.tv_my_version_dialog_text, "field 'tvMyVersionDialogText'", AppCompatTextView.class);
    target.llMyVersionDialogDefault = Utils.findRequiredViewAsType(source, R.id.ll_my_version_dialog_default, "field 'llMyVersionDialogDefault'", LinearLayout.class);
    target.tvMyVersionDialogClose = Utils.findRequiredViewAsType(source, R.id.tv_my_version_dialog_close, "field 'tvMyVersionDialogClose'", AppCompatTextView.class);
    target.tvMyVersionDialogOk = Utils.findRequiredViewAsType(source, R.id.tv_my_version_dialog_ok, "field 'tvMyVersionDialogOk'", AppCompatTextView.class);
    // The download view must be a MyTextView in the layout, because setProgressData calls its
    // setAnimating.
    target.tvMyVersionDialogDownload = Utils.findRequiredViewAsType(source, R.id.tv_my_version_dialog_download, "field 'tvMyVersionDialogDownload'", MyTextView.class);
  }

  @Override
  public void unbind() {
    VersionUpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyVersionDialogCode = null;
    target.tvMyVersionDialogText = null;
    target.llMyVersionDialogDefault = null;
    target.tvMyVersionDialogClose = null;
    target.tvMyVersionDialogOk = null;
    target.tvMyVersionDialogDownload = null;
  }
}
