/*
 * Connects MySetServiceAgreementActivity's title field to the title view in its layout, searching
 * the window's decor view when no root is given. unbind clears that field, and calling unbind a
 * second time throws IllegalStateException.
 */
package com.pelranex.mm.mvp.ui.activity.my.more.set;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class MySetServiceAgreementActivity_ViewBinding implements Unbinder {
  private MySetServiceAgreementActivity target;

  public MySetServiceAgreementActivity_ViewBinding(MySetServiceAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySetServiceAgreementActivity_ViewBinding(MySetServiceAgreementActivity target,
      View source) {
    this.target = target;

    // Throws if the layout has no tv_app_title or that view is not an AppCompatTextView.
    target.tvMySetServiceAgreementTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvMySetServiceAgreementTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MySetServiceAgreementActivity target = this.target;
    // The target is null only after an earlier unbind, so this guard makes unbind a one-time call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMySetServiceAgreementTitle = null;
  }
}
