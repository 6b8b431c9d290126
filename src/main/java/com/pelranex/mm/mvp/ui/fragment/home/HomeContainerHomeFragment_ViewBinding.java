/*
 * Connects HomeContainerHomeFragment's nine bound view fields to views in the inflated layout and
 * clears them again, through ButterKnife's Unbinder. The constructor looks up each id in the
 * source view and casts it to the field's type. unbind nulls the same fields and drops the target,
 * so a second call to unbind throws.
 */
package com.pelranex.mm.mvp.ui.fragment.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.MonitorScrollNestedScrollView;
import com.pelranex.mm.app.widget.autorecyclerview.AutoScrollRecyclerView;
import com.pelranex.mm.app.widget.spring.SpringView;
import com.youth.banner.Banner;

/**
 * @see com.pelranex.mm.mvp.ui.fragment.home.HomeContainerHomeFragment
 **/
public class HomeContainerHomeFragment_ViewBinding implements Unbinder {
  private HomeContainerHomeFragment target;

  /**
   * Each lookup fails if the id is missing or the view has a different type; the quoted field name
   * is used in that error message.
   */
  public HomeContainerHomeFragment_ViewBinding(HomeContainerHomeFragment target, View source) {
    this.target = target;

    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.sv_home_container_home, "field 'mSpringView'", SpringView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_home_container_home, "field 'mNestedScrollView'", MonitorScrollNestedScrollView.class);
    target.bnHomeContainerHomeFirstBanner = Utils.findRequiredViewAsType(source, R.id.bn_home_container_home_banner, "field 'bnHomeContainerHomeFirstBanner'", Banner.class);
    target.rvHomeContainerHomeQuickClassify = Utils.findRequiredViewAsType(source, R.id.rv_home_container_home_quick_classify, "field 'rvHomeContainerHomeQuickClassify'", RecyclerView.class);
    target.llHomeContainerHomeJustBought = Utils.findRequiredViewAsType(source, R.id.ll_home_container_home_just_bought, "field 'llHomeContainerHomeJustBought'", LinearLayout.class);
    target.rvHomeContainerHomeJustBought = Utils.findRequiredViewAsType(source, R.id.rv_home_container_home_just_bought, "field 'rvHomeContainerHomeJustBought'", AutoScrollRecyclerView.class);
    target.rvHomeContainerHomeSpecialOfferList = Utils.findRequiredViewAsType(source, R.id.rv_home_container_home_special_offer_list, "field 'rvHomeContainerHomeSpecialOfferList'", RecyclerView.class);
    target.llHomeContainerHomeProductList = Utils.findRequiredViewAsType(source, R.id.ll_home_container_home_product_list, "field 'llHomeContainerHomeProductList'", LinearLayout.class);
    target.rvHomeContainerHomeProductList = Utils.findRequiredViewAsType(source, R.id.rv_home_container_home_product_list, "field 'rvHomeContainerHomeProductList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeContainerHomeFragment target = this.target;
    // The cleared target marks a finished unbind: calling unbind twice throws
    // IllegalStateException instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, view fields the fragment reads are null, which is why closeSpringView checks
    // mSpringView first.
    target.mSpringView = null;
    target.mNestedScrollView = null;
    target.bnHomeContainerHomeFirstBanner = null;
    target.rvHomeContainerHomeQuickClassify = null;
    target.llHomeContainerHomeJustBought = null;
    target.rvHomeContainerHomeJustBought = null;
    target.rvHomeContainerHomeSpecialOfferList = null;
    target.llHomeContainerHomeProductList = null;
    target.rvHomeContainerHomeProductList = null;
  }
}
