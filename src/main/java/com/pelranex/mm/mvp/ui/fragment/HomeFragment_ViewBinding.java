/*
 * Connects HomeFragment's view fields to views found by id under the given root, and sends clicks
 * from seven views to the fragment's one onViewClicked handler. The constructor does every lookup
 * and listener setup in one pass. unbind reverses it: it clears the fragment's fields, detaches
 * each listener and drops the kept view references. Each clickable view is also held here, so
 * unbind can still reach it after the fragment's fields are cleared. unbind works once per
 * instance; a second call throws.
 */
package com.pelranex.mm.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.MonitorScrollNestedScrollView;
import com.pelranex.mm.app.widget.autorecyclerview.AutoScrollRecyclerView;
import com.pelranex.mm.app.widget.spring.SpringView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null by unbind and then acts as the already-unbound
   * flag.
   */
  private HomeFragment target;

  /**
   * The seven View fields hold every view that got a listener, so unbind can detach them. Two of
   * them, set from the qualifications-rules and immediately-login text views, have no matching
   * fragment field.
   */
  private View view7f090a09;

  private View view7f090746;

  private View view7f090974;

  private View view7f090916;

  private View view7f090917;

  private View view7f090cfb;

  private View view7f090cf2;

  /**
   * Each required lookup throws IllegalStateException if the id is missing under source, or if the
   * view has the wrong type. The quoted field or method text is used in that error message.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every lookup that also needs a click listener.
    View view;
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_home, "field 'mNestedScrollView'", MonitorScrollNestedScrollView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.sv_home, "field 'mSpringView'", SpringView.class);
    // The lookup and the cast are split so the raw View can take the listener and be kept, while
    // the fragment field gets the typed cast.
    view = Utils.findRequiredView(source, R.id.ll_home_title_address, "field 'llHomeTitleAddress' and method 'onViewClicked'");
    target.llHomeTitleAddress = Utils.castView(view, R.id.ll_home_title_address, "field 'llHomeTitleAddress'", LinearLayout.class);
    view7f090a09 = view;
    // ButterKnife's debouncing listener ignores a click that comes before its reset has run, so a
    // quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view, so the one handler can serve all seven sources.
        target.onViewClicked(p0);
      }
    });
    target.tvHomeTitleAddress = Utils.findRequiredViewAsType(source, R.id.tv_home_title_address, "field 'tvHomeTitleAddress'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.fl_home_title_buy_car, "field 'flHomeTitleBuyCar' and method 'onViewClicked'");
    target.flHomeTitleBuyCar = Utils.castView(view, R.id.fl_home_title_buy_car, "field 'flHomeTitleBuyCar'", FrameLayout.class);
    view7f090746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHomeTitleBuyCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_home_title_buy_car_number, "field 'tvHomeTitleBuyCarNumber'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_home_search, "field 'rlHomeSearch' and method 'onViewClicked'");
    target.rlHomeSearch = Utils.castView(view, R.id.rl_home_search, "field 'rlHomeSearch'", RelativeLayout.class);
    view7f090974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHomeSearchHint = Utils.findRequiredViewAsType(source, R.id.tv_home_search_hint, "field 'tvHomeSearchHint'", AppCompatTextView.class);
    target.bnHomeFirstBanner = Utils.findRequiredViewAsType(source, R.id.bn_home_banner, "field 'bnHomeFirstBanner'", Banner.class);
    target.rvHomeQuickClassify = Utils.findRequiredViewAsType(source, R.id.rv_home_quick_classify, "field 'rvHomeQuickClassify'", RecyclerView.class);
    target.llHomeJustBought = Utils.findRequiredViewAsType(source, R.id.ll_home_just_bought, "field 'llHomeJustBought'", LinearLayout.class);
    target.rvHomeJustBought = Utils.findRequiredViewAsType(source, R.id.rv_home_just_bought, "field 'rvHomeJustBought'", AutoScrollRecyclerView.class);
    target.llHomeProductList = Utils.findRequiredViewAsType(source, R.id.ll_home_product_list, "field 'llHomeProductList'", LinearLayout.class);
    target.rvHomeProductList = Utils.findRequiredViewAsType(source, R.id.rv_home_product_list, "field 'rvHomeProductList'", RecyclerView.class);
    target.rlHomeImmediatelyLogin = Utils.findRequiredViewAsType(source, R.id.rl_home_immediately_login, "field 'rlHomeImmediatelyLogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_home_online_service_all, "field 'ivHomeOnLineServiceAll' and method 'onViewClicked'");
    target.ivHomeOnLineServiceAll = Utils.castView(view, R.id.iv_home_online_service_all, "field 'ivHomeOnLineServiceAll'", AppCompatImageView.class);
    view7f090917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_online_service_half, "field 'ivHomeOnLineServiceHalf' and method 'onViewClicked'");
    target.ivHomeOnLineServiceHalf = Utils.castView(view, R.id.iv_home_online_service_half, "field 'ivHomeOnLineServiceHalf'", AppCompatImageView.class);
    view7f090916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound for its click only: no fragment field is set, and the reference lives
    // only in view7f090cfb.
    view = Utils.findRequiredView(source, R.id.tv_home_qualifications_rules, "method 'onViewClicked'");
    view7f090cfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_immediately_login, "method 'onViewClicked'");
    view7f090cf2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind reaches this check with target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the rest of the work means any later call hits the guard above.
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be collected even while the
    // fragment object lives on.
    target.mNestedScrollView = null;
    target.mSpringView = null;
    target.llHomeTitleAddress = null;
    target.tvHomeTitleAddress = null;
    target.flHomeTitleBuyCar = null;
    target.tvHomeTitleBuyCarNumber = null;
    target.rlHomeSearch = null;
    target.tvHomeSearchHint = null;
    target.bnHomeFirstBanner = null;
    target.rvHomeQuickClassify = null;
    target.llHomeJustBought = null;
    target.rvHomeJustBought = null;
    target.llHomeProductList = null;
    target.rvHomeProductList = null;
    target.rlHomeImmediatelyLogin = null;
    target.ivHomeOnLineServiceAll = null;
    target.ivHomeOnLineServiceHalf = null;

    // Each listener captures target, so detaching it stops the view from keeping the fragment
    // reachable and stops later clicks from reaching an unbound fragment.
    view7f090a09.setOnClickListener(null);
    view7f090a09 = null;
    view7f090746.setOnClickListener(null);
    view7f090746 = null;
    view7f090974.setOnClickListener(null);
    view7f090974 = null;
    view7f090917.setOnClickListener(null);
    view7f090917 = null;
    view7f090916.setOnClickListener(null);
    view7f090916 = null;
    view7f090cfb.setOnClickListener(null);
    view7f090cfb = null;
    view7f090cf2.setOnClickListener(null);
    view7f090cf2 = null;
  }
}
