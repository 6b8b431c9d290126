/*
 * Binds PreferentialReceiveCouponCenterActivity's title, empty text, scroll view, list and
 * claim-all button by id with ButterKnife. Clicks on the claim-all button and the back arrow both
 * go to onViewClicked. The two clicked views are kept so that unbind can detach their listeners.
 * unbind also clears the activity's fields and may run only once.
 */
package com.pelranex.mm.mvp.ui.activity.preferential;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class PreferentialReceiveCouponCenterActivity_ViewBinding implements Unbinder {

    private PreferentialReceiveCouponCenterActivity target;


    private View submitView;
    public PreferentialReceiveCouponCenterActivity_ViewBinding(PreferentialReceiveCouponCenterActivity target) {
        // Every lookup is made from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public PreferentialReceiveCouponCenterActivity_ViewBinding(final PreferentialReceiveCouponCenterActivity target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing or has the wrong type, and the quoted
        // field name appears in that error.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'mTitle'", AppCompatTextView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_preferential_receive_coupon_center_empty, "field 'tvEmpty'", AppCompatTextView.class);
        target.nsvView = Utils.findRequiredViewAsType(source, R.id.nsv_preferential_receive_coupon_center, "field 'nsvView'", NestedScrollView.class);
        target.rvPreferentialReceiveCouponCenterList = Utils.findRequiredViewAsType(source, R.id.rv_preferential_receive_coupon_center_list, "field 'rvPreferentialReceiveCouponCenterList'", RecyclerView.class);
        // The claim-all button is found once and then used both as the field and as the click
        // source.
        View view = Utils.findRequiredView(source, R.id.iv_preferential_receive_coupon_center_submit, "field 'ivPreferentialReceiveCouponCenterSubmit' and method 'onViewClicked'");
        target.ivPreferentialReceiveCouponCenterSubmit = Utils.castView(view, R.id.iv_preferential_receive_coupon_center_submit, "field 'ivPreferentialReceiveCouponCenterSubmit'", AppCompatImageView.class);
        submitView = view;
        // Debouncing stops a double tap from sending two claim-all requests through onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back arrow has no field on the activity; it is kept here only so its listener can be
        // removed.
        View view2 = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
        backView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    private View backView;
    @Override
    public void unbind() {
        PreferentialReceiveCouponCenterActivity target = this.target;
        // A second unbind fails at this check because target has already been cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.tvEmpty = null;
        target.nsvView = null;
        target.rvPreferentialReceiveCouponCenterList = null;
        target.ivPreferentialReceiveCouponCenterSubmit = null;

        // Removing the listeners drops their references to the activity, so it can be released
        // with its views.
        submitView.setOnClickListener(null);
        submitView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
