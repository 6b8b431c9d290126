/*
 * Binds the views of ClassifyListFragment's layout into its fields and routes clicks on the search
 * row and cart icon to onViewClicked. The constructor looks up each view by id in source and fails
 * if one is missing or has the wrong type. It keeps the two clickable views so their listeners can
 * be removed later. unbind reverses all of this and may run only once per instance.
 */
package com.pelranex.mm.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;
import com.youth.banner.Banner;

public class ClassifyListFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value marks this binding as released.
     */
    private ClassifyListFragment target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View rlClassifyListSearchView;
    private View ivClassifyListBuyCarView;

    public ClassifyListFragment_ViewBinding(final ClassifyListFragment target, View source) {
        this.target = target;


        View view;
        // The description string goes into the error raised when the id is not found in source.
        view = Utils.findRequiredView(source, R.id.rl_classify_list_search, "field 'rlClassifyListSearch' and method 'onViewClicked'");
        target.rlClassifyListSearch = Utils.castView(view, R.id.rl_classify_list_search, "field 'rlClassifyListSearch'", RelativeLayout.class);
        rlClassifyListSearchView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open
        // search twice.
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
        // The cart icon has no field in the fragment and is looked up only to attach its click
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_classify_list_buy_car, "method 'onViewClicked'");
        ivClassifyListBuyCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ClassifyListFragment target = this.target;
        // A second call throws instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views.
        target.rlClassifyListSearch = null;
        target.tvClassifyListSearchHint = null;
        target.tvClassifyListBuyCarNumber = null;
        target.rvClassifyListTitles = null;
        target.bnClassifyListProductBanner = null;
        target.tvClassifyListProductTitle = null;
        target.rvClassifyListProduct = null;

        // Removing the listeners stops these views from calling back into the fragment after
        // unbinding.
        rlClassifyListSearchView.setOnClickListener(null);
        rlClassifyListSearchView = null;
        ivClassifyListBuyCarView.setOnClickListener(null);
        ivClassifyListBuyCarView = null;
    }
}
