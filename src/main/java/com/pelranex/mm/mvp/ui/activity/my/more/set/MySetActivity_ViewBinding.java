/*
 * Connects MySetActivity to its layout. The constructor stores three views in the activity's
 * fields and attaches a click listener to eleven views, each forwarding the click to
 * onViewClicked. Every view that gets a listener is also kept in a field of this class, so unbind
 * can detach the listeners and drop the references. Lookups start from the given root view, so the
 * layout must already be set on the activity. unbind can be called only once.
 */
package com.pelranex.mm.mvp.ui.activity.my.more.set;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class MySetActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; a null value marks the bindings as already
     * released.
     */
    private MySetActivity target;

    /**
     * Each of these fields holds one view that received a click listener, kept only so unbind can
     * reach it again to remove that listener.
     */
    private View view7f0903bd;

    private View view7f0905fa;

    private View view7f090167;

    private View view7f0903c1;

    private View view7f0903c4;

    private View view7f0903c2;

    private View view7f0903c3;

    private View view7f0903c5;

    private View view7f0903c0;

    private View view7f0903bf;

    private View view7f0903bb;

    public MySetActivity_ViewBinding(MySetActivity target) {
        // When only the activity is given, lookups start from its window's decor view, which holds
        // the whole content the activity has set.
        this(target, target.getWindow().getDecorView());
    }

    public MySetActivity_ViewBinding(final MySetActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class; the quoted text names the field in that error.
        target.tvMySetTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvMySetTitle'", AppCompatTextView.class);
        // This view serves both a field and the click method. It is found once, cast for the
        // field, and then given the listener.
        view = Utils.findRequiredView(source, R.id.rl_my_set_account, "field 'rlMySetAccount' and method 'onViewClicked'");
        target.rlMySetAccount = Utils.castView(view, R.id.rl_my_set_account, "field 'rlMySetAccount'", RelativeLayout.class);
        view7f0903bd = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
								 // The clicked view is passed on unchanged, so onViewClicked can
								 // tell the source apart by its id.
								 target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_set_log_out, "field 'tvMySetLogOut' and method 'onViewClicked'");
        target.tvMySetLogOut = Utils.castView(view, R.id.tv_my_set_log_out, "field 'tvMySetLogOut'", AppCompatTextView.class);
        view7f0905fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
								 target.onViewClicked(p0);
            }
        });
        // The back arrow has no field in the activity. It is looked up only to attach the
        // listener, and its only reference is kept here.
        view = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
        view7f090167 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
								 target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_set_message_notice, "method 'onViewClicked'");
        view7f0903c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
								 target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_set_service_agreement, "method 'onViewClicked'");
        view7f0903c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
								 target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_set_privacy_policy, "method 'onViewClicked'");
        view7f0903c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
								 target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_set_refund_policy, "method 'onViewClicked'");
        view7f0903c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
								 target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_set_three_sdk, "method 'onViewClicked'");
        view7f0903c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
								 target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_set_license_information, "method 'onViewClicked'");
        view7f0903c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
								 target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_set_contact_us, "method 'onViewClicked'");
        view7f0903bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
								 target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_set_about_us, "method 'onViewClicked'");
        view7f0903bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
								 target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MySetActivity target = this.target;
        // A second unbind throws at once instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target field is cleared first, and the rest of the method works on the local copy.
        this.target = null;

        // After these lines the activity's bound view fields are null, so the activity must not
        // use them after unbind.
        target.tvMySetTitle = null;
        target.rlMySetAccount = null;
        target.tvMySetLogOut = null;

        // Removing each listener means the views no longer hold the anonymous listeners, and
        // through them the activity.
        view7f0903bd.setOnClickListener(null);
        view7f0903bd = null;
        view7f0905fa.setOnClickListener(null);
        view7f0905fa = null;
        view7f090167.setOnClickListener(null);
        view7f090167 = null;
        view7f0903c1.setOnClickListener(null);
        view7f0903c1 = null;
        view7f0903c4.setOnClickListener(null);
        view7f0903c4 = null;
        view7f0903c2.setOnClickListener(null);
        view7f0903c2 = null;
        view7f0903c3.setOnClickListener(null);
        view7f0903c3 = null;
        view7f0903c5.setOnClickListener(null);
        view7f0903c5 = null;
        view7f0903c0.setOnClickListener(null);
        view7f0903c0 = null;
        view7f0903bf.setOnClickListener(null);
        view7f0903bf = null;
        view7f0903bb.setOnClickListener(null);
        view7f0903bb = null;
    }
}
