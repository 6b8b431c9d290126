/*
 * Connects the activity's view fields and its click handler to views found under a root view, and
 * later releases them. The one-argument constructor uses the window's decor view as that root. The
 * search area, back view and cart view each get a debounced listener, and all three forward to
 * onViewClicked, which branches on the view id. unbind clears the fields and the listeners, and it
 * can succeed only once.
 */
package com.pelranex.mm.mvp.ui.activity.classify;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;
import com.youth.banner.Banner;

public class ClassifyListActivity_ViewBinding implements Unbinder {
  private ClassifyListActivity target;

  /**
   * These three fields keep the clickable views so that unbind can remove their listeners.
   */
  private View view7f090384;

  private View view7f09016b;

  private View view7f09016c;

  public ClassifyListActivity_ViewBinding(ClassifyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassifyListActivity_ViewBinding(final ClassifyListActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails when the id is missing from the layout, and the description string names
    // the field and method in that failure's message.
    view = Utils.findRequiredView(source, R.id.rl_classify_list_search, "field 'rlClassifyListSearch' and method 'onViewClicked'");
    target.rlClassifyListSearch = Utils.castView(view, R.id.rl_classify_list_search, "field 'rlClassifyListSearch'", RelativeLayout.class);
    view7f090384 = view;
    // The debouncing listener drops rapid repeated clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClassifyListSearchHint = Utils.findRequiredViewAsType(source, R.id.tv_classify_list_search_hint, "field 'tvClassifyListSearchHint'", AppCompatTextView.class);
    target.tvClassifyListBuyCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_classify_list_buy_car_number, "field 'tvClassifyListBuyCarNumber'", AppCompatTextView.class);
    target.rvClassifyListTitles = Utils.findRequiredViewAsType(source, R.id.rv_classify_list_titles, "field 'rvClassifyListTitles'", RecyclerView.class);
    target.bnClassifyListProductBanner = Utils.findRequiredViewAsType(source, R.id.bn_classify_list_product_banner, "field 'bnClassifyListProductBanner'", Banner.class);
    target.tvClassifyListProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_classify_list_product_title, "field 'tvClassifyListProductTitle'", AppCompatTextView.class);
    target.rvClassifyListProduct = Utils.findRequiredViewAsType(source, R.id.rv_classify_list_product, "field 'rvClassifyListProduct'", RecyclerView.class);
    // The back and cart views have no field in the activity; they are kept here only so that
    // unbind can detach them.
    view = Utils.findRequiredView(source, R.id.iv_classify_back, "method 'onViewClicked'");
    view7f09016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_classify_list_buy_car, "method 'onViewClicked'");
    view7f09016c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassifyListActivity target = this.target;
    // A second call to unbind throws this exception, because target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlClassifyListSearch = null;
    target.tvClassifyListSearchHint = null;
    target.tvClassifyListBuyCarNumber = null;
    target.rvClassifyListTitles = null;
    target.bnClassifyListProductBanner = null;
    target.tvClassifyListProductTitle = null;
    target.rvClassifyListProduct = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it.
    view7f090384.setOnClickListener(null);
    view7f090384 = null;
    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
    view7f09016c.setOnClickListener(null);
    view7f09016c = null;
  }
}
