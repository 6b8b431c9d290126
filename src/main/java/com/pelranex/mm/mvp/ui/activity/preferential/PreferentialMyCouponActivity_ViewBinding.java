/*
 * Binds PreferentialMyCouponActivity's title, tab strip and pager fields by id with ButterKnife,
 * and routes back-arrow clicks to onViewClicked. unbind releases those fields and the listener,
 * and may run only once.
 */
package com.pelranex.mm.mvp.ui.activity.preferential;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelranex.mm.R;

public class PreferentialMyCouponActivity_ViewBinding implements Unbinder {

    private PreferentialMyCouponActivity target;


    private View backView;
    public PreferentialMyCouponActivity_ViewBinding(PreferentialMyCouponActivity target) {
        // Uses the decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public PreferentialMyCouponActivity_ViewBinding(final PreferentialMyCouponActivity target, View source) {
        this.target = target;

        // The lookup throws if the id is missing or the view has another type, and names the field
        // in the message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'mTitle'", AppCompatTextView.class);
        target.tabPreferentialMyCouponList = Utils.findRequiredViewAsType(source, R.id.tab_preferential_my_coupon_list, "field 'tabPreferentialMyCouponList'", SlidingTabLayout.class);
        target.vpPreferentialMyCouponList = Utils.findRequiredViewAsType(source, R.id.vp_preferential_my_coupon_list, "field 'vpPreferentialMyCouponList'", ViewPager.class);
        View view = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
        backView = view;
        // A debounced listener ignores rapid repeat taps on the back arrow.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PreferentialMyCouponActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.tabPreferentialMyCouponList = null;
        target.vpPreferentialMyCouponList = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
