/*
 * Butter Knife binding for HomeContainerFragment. The constructor looks up each view in the
 * inflated layout, assigns the fragment's @BindView fields and routes clicks on seven views to
 * onViewClicked through debouncing listeners. unbind undoes this once: it nulls the fragment's
 * fields, removes every listener it set, and throws on a second call. The fragment's view fields
 * are set only after this constructor has run.
 */
package com.pelranex.mm.mvp.ui.fragment.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.NoScrollViewPager;

public class HomeContainerFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the fragment's fields; setting it to null marks the binding as
     * already cleared.
     */
    private HomeContainerFragment target;

    /**
     * Each of these seven fields keeps a view that received a click listener, so unbind can remove
     * that listener; only the two service icons are also fields on the fragment.
     */
    private View rlMainHomeContainerView;

    private View flHomeContainerTitleBuyCarView;

    private View rlHomeContainerSearchView;

    private View tvHomeContainerQualificationsRulesView;

    private View tvHomeContainerImmediatelyLoginView;

    private View ivHomeOnLineServiceAllView;

    private View ivHomeOnLineServiceHalfView;

    public HomeContainerFragment_ViewBinding(final HomeContainerFragment target, View source) {
        this.target = target;

        View view;
        // The quoted text names the member that would be left unbound and is used in the error
        // raised when the layout lacks the id.
        target.tabHomeContainer = Utils.findRequiredViewAsType(source, R.id.tab_home_container, "field 'tabHomeContainer'", SlidingTabLayout.class);
        target.indicatorHomeContainerHome = Utils.findRequiredViewAsType(source, R.id.indicator_home_container_home, "field 'indicatorHomeContainerHome'", AppCompatImageView.class);
        target.indicatorHomeContainerCollect = Utils.findRequiredViewAsType(source, R.id.indicator_home_container_collect, "field 'indicatorHomeContainerCollect'", AppCompatImageView.class);
        target.indicatorHomeContainerBrowseRecords = Utils.findRequiredViewAsType(source, R.id.indicator_home_container_browse_records, "field 'indicatorHomeContainerBrowseRecords'", AppCompatImageView.class);
        target.tvHomeContainerBuyCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_home_container_title_buy_car_number, "field 'tvHomeContainerBuyCarNumber'", AppCompatTextView.class);
        target.vpHomeContainer = Utils.findRequiredViewAsType(source, R.id.vp_home_container, "field 'vpHomeContainer'", NoScrollViewPager.class);
        target.rlHomeImmediatelyLogin = Utils.findRequiredViewAsType(source, R.id.rl_home_container_immediately_login, "field 'rlHomeImmediatelyLogin'", RelativeLayout.class);
        // The service icon is both a bound field and a click target, so it is looked up once, cast
        // for the field, stored here for unbind and then given its listener.
        view = Utils.findRequiredView(source, R.id.iv_home_container_online_service_all, "field 'ivHomeOnLineServiceAll' and method 'onViewClicked'");
        target.ivHomeOnLineServiceAll = Utils.castView(view, R.id.iv_home_container_online_service_all, "field 'ivHomeOnLineServiceAll'", AppCompatImageView.class);
        ivHomeOnLineServiceAllView = view;
        // The debouncing listener suppresses repeat clicks that arrive in quick succession before
        // forwarding the view to onViewClicked, which chooses the action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home_container_online_service_half, "field 'ivHomeOnLineServiceHalf' and method 'onViewClicked'");
        target.ivHomeOnLineServiceHalf = Utils.castView(view, R.id.iv_home_container_online_service_half, "field 'ivHomeOnLineServiceHalf'", AppCompatImageView.class);
        ivHomeOnLineServiceHalfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The next five views are click targets only: the fragment has no field for them, so the
        // view is stored here for unbind and nothing is assigned on target.
        view = Utils.findRequiredView(source, R.id.rl_main_home_container, "method 'onViewClicked'");
        rlMainHomeContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_home_container_title_buy_car, "method 'onViewClicked'");
        flHomeContainerTitleBuyCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_home_container_search, "method 'onViewClicked'");
        rlHomeContainerSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home_container_qualifications_rules, "method 'onViewClicked'");
        tvHomeContainerQualificationsRulesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home_container_immediately_login, "method 'onViewClicked'");
        tvHomeContainerImmediatelyLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeContainerFragment target = this.target;
        // A second unbind finds target already null and throws, so the fragment must unbind
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields are released so the binding counts as finished even while the
        // rest of the method runs.
        this.target = null;

        // Nulling the fragment's view fields stops it from holding the old view tree after its
        // view is destroyed.
        target.tabHomeContainer = null;
        target.indicatorHomeContainerHome = null;
        target.indicatorHomeContainerCollect = null;
        target.indicatorHomeContainerBrowseRecords = null;
        target.tvHomeContainerBuyCarNumber = null;
        target.vpHomeContainer = null;
        target.rlHomeImmediatelyLogin = null;
        target.ivHomeOnLineServiceAll = null;
        target.ivHomeOnLineServiceHalf = null;

        // Removing each listener drops the listener objects that hold target, and clearing the
        // stored views releases them from this binding.
        ivHomeOnLineServiceAllView.setOnClickListener(null);
        ivHomeOnLineServiceAllView = null;
        ivHomeOnLineServiceHalfView.setOnClickListener(null);
        ivHomeOnLineServiceHalfView = null;
        rlMainHomeContainerView.setOnClickListener(null);
        rlMainHomeContainerView = null;
        flHomeContainerTitleBuyCarView.setOnClickListener(null);
        flHomeContainerTitleBuyCarView = null;
        rlHomeContainerSearchView.setOnClickListener(null);
        rlHomeContainerSearchView = null;
        tvHomeContainerQualificationsRulesView.setOnClickListener(null);
        tvHomeContainerQualificationsRulesView = null;
        tvHomeContainerImmediatelyLoginView.setOnClickListener(null);
        tvHomeContainerImmediatelyLoginView = null;
    }
}
