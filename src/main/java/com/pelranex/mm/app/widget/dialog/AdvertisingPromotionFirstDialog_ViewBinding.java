/*
 * Binds the LinearLayout, the two text views and the close icon of an
 * AdvertisingPromotionFirstDialog to its fields, and clears them on unbind. The one-argument
 * constructor searches the window decor view, while the two-argument one accepts any root view.
 * findRequiredViewAsType fails if an id is missing or the view has another type.
 */
package com.pelranex.mm.app.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class AdvertisingPromotionFirstDialog_ViewBinding implements Unbinder {
  private AdvertisingPromotionFirstDialog target;

  public AdvertisingPromotionFirstDialog_ViewBinding(AdvertisingPromotionFirstDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdvertisingPromotionFirstDialog_ViewBinding(AdvertisingPromotionFirstDialog target,
      View source) {
    this.target = target;

    // Bound as a LinearLayout, so the view with this id in the layout must be one.
    target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_dialog_advertising_promotion_first, "field 'llFirst'", LinearLayout.class);
    target.tvFirstPrice = Utils.findRequiredViewAsType(source, R.id.tv_dialog_advertising_promotion_first_price, "field 'tvFirstPrice'", AppCompatTextView.class);
    target.tvFirstDesc = Utils.findRequiredViewAsType(source, R.id.tv_dialog_advertising_promotion_first_desc, "field 'tvFirstDesc'", AppCompatTextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_dialog_advertising_promotion_first_close, "field 'ivClose'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    AdvertisingPromotionFirstDialog target = this.target;
    // Unbind works only once; because target is already cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFirst = null;
    target.tvFirstPrice = null;
    target.tvFirstDesc = null;
    target.ivClose = null;
  }
}
