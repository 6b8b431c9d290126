/*
 * Looks up the two RecyclerViews, the bottom text and the close icon of an
 * AdvertisingPromotionCouponDialog by id, writes them into its fields, and nulls those fields on
 * unbind. The dialog's onCreate runs this binding before it attaches any adapter. A missing or
 * wrongly typed view therefore makes findRequiredViewAsType fail at bind time, before the grids
 * are set up.
 */
package com.pelranex.mm.app.widget.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class AdvertisingPromotionCouponDialog_ViewBinding implements Unbinder {
  private AdvertisingPromotionCouponDialog target;

  public AdvertisingPromotionCouponDialog_ViewBinding(AdvertisingPromotionCouponDialog target) {
    // Uses the window's decor view, which holds the content that setContentView installed just
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AdvertisingPromotionCouponDialog_ViewBinding(AdvertisingPromotionCouponDialog target,
      View source) {
    this.target = target;

    // The quoted field name is only used in the error message when the view cannot be found or
    // cast.
    target.rvPreferentialBigList = Utils.findRequiredViewAsType(source, R.id.rv_dialog_advertising_promotion_preferential_big_list, "field 'rvPreferentialBigList'", RecyclerView.class);
    target.rvPreferentialSmallList = Utils.findRequiredViewAsType(source, R.id.rv_dialog_advertising_promotion_preferential_small_list, "field 'rvPreferentialSmallList'", RecyclerView.class);
    target.tvPreferentialBottom = Utils.findRequiredViewAsType(source, R.id.tv_dialog_advertising_promotion_preferential_bottom, "field 'tvPreferentialBottom'", AppCompatTextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_dialog_advertising_promotion_coupon_close, "field 'ivClose'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    AdvertisingPromotionCouponDialog target = this.target;
    // Guards against a second unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPreferentialBigList = null;
    target.rvPreferentialSmallList = null;
    target.tvPreferentialBottom = null;
    target.ivClose = null;
  }
}
