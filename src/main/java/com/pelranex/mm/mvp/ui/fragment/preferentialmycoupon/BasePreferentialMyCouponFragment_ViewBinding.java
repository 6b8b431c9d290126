/*
 * Binds the coupon fragment's SpringView, RecyclerView and empty-state layout to its fields by id,
 * and clears them again in unbind. The constructor keeps the fragment so that unbind can null each
 * field it set.
 */
package com.pelranex.mm.mvp.ui.fragment.preferentialmycoupon;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.spring.SpringView;

public class BasePreferentialMyCouponFragment_ViewBinding implements Unbinder {
  private BasePreferentialMyCouponFragment target;

  public BasePreferentialMyCouponFragment_ViewBinding(BasePreferentialMyCouponFragment target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent from the layout or the view
    // has another type. The string names the field in that error.
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.sv_preferential_my_coupon, "field 'mSpringView'", SpringView.class);
    target.rvPreferentialMyCouponList = Utils.findRequiredViewAsType(source, R.id.rv_preferential_my_coupon_list, "field 'rvPreferentialMyCouponList'", RecyclerView.class);
    target.llPreferentialMyCouponListEmpty = Utils.findRequiredViewAsType(source, R.id.ll_preferential_my_coupon_list_empty, "field 'llPreferentialMyCouponListEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BasePreferentialMyCouponFragment target = this.target;
    // unbind works only once. The target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpringView = null;
    target.rvPreferentialMyCouponList = null;
    target.llPreferentialMyCouponListEmpty = null;
  }
}
