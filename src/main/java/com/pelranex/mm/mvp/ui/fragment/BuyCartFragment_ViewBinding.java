/*
 * Binds BuyCartFragment's view fields from an inflated source view and routes clicks on eight
 * views to the fragment's single onViewClicked method. Each lookup is required, so the constructor
 * throws if the layout lacks any listed id or a view has the wrong type. The constructor must run
 * once the fragment's layout exists and before the fragment touches its view fields; unbind then
 * clears those fields and detaches every listener, and may be called only once.
 */
package com.pelranex.mm.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.spring.SpringView;

public class BuyCartFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind and used as the marker that bindings are gone, so a second unbind fails.
     */
    private BuyCartFragment target;

    /**
     * The eight clickable views are kept here so unbind can remove their listeners; the last three
     * have no matching field on the fragment.
     */
    private View ivAppBackView;
    private View tvAppRightContentView;
    private View llBuyCarFreeRulesView;
    private View cbBuyCartAllSelectView;
    private View tvBuyCarSubmitView;
    private View tvBuyCartEmptyToHomeView;
    private View tvBuyCartEmptyMyCollectView;
    private View llBuyCartView;

    public BuyCartFragment_ViewBinding(final BuyCartFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up and casts in one step; the quoted description only
        // appears in the exception message when the id is missing or the type is wrong.
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.sv_buy_car, "field 'mSpringView'", SpringView.class);
        View view;
        // Views that need both a field and a click handler are looked up once as plain Views, then
        // cast for the field, so the same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.iv_app_back, "field 'ivAppTitle' and method 'onViewClicked'");
        target.ivAppTitle = Utils.castView(view, R.id.iv_app_back, "field 'ivAppTitle'", AppCompatImageView.class);
        ivAppBackView = view;
        // ButterKnife's debouncing listener suppresses rapid repeated clicks before it calls
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound click goes to the same method, so onViewClicked must tell the views
                // apart by the clicked view's id.
                target.onViewClicked(p0);
            }
        });
        target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", AppCompatTextView.class);
        View view2;
        view2 = Utils.findRequiredView(source, R.id.tv_app_right_content, "field 'tvAppRightContent' and method 'onViewClicked'");
        target.tvAppRightContent = Utils.castView(view2, R.id.tv_app_right_content, "field 'tvAppRightContent'", AppCompatTextView.class);
        tvAppRightContentView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBuyCartList = Utils.findRequiredViewAsType(source, R.id.ll_buy_cart_list, "field 'llBuyCartList'", LinearLayout.class);
        target.rvBuyCartList = Utils.findRequiredViewAsType(source, R.id.rv_buy_cart_list, "field 'rvBuyCartList'", RecyclerView.class);
        target.llBuyCarBottomFreeRules = Utils.findRequiredViewAsType(source, R.id.ll_buy_cart_bottom_free_rules, "field 'llBuyCarBottomFreeRules'", LinearLayout.class);
        target.llBuyCarFreeRulesFirst = Utils.findRequiredViewAsType(source, R.id.ll_buy_cart_free_rules_first, "field 'llBuyCarFreeRulesFirst'", LinearLayout.class);
        View view3;
        view3 = Utils.findRequiredView(source, R.id.ll_buy_cart_free_rules, "field 'llBuyCarFreeRules' and method 'onViewClicked'");
        target.llBuyCarFreeRules = Utils.castView(view3, R.id.ll_buy_cart_free_rules, "field 'llBuyCarFreeRules'", LinearLayout.class);
        llBuyCarFreeRulesView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBuyCarFreeRules = Utils.findRequiredViewAsType(source, R.id.tv_buy_cart_free_rules, "field 'tvBuyCarFreeRules'", AppCompatTextView.class);
        // Despite its prefix, this field is bound to ll_buy_cart_bottom and typed LinearLayout.
        target.rlBuyCatBottom = Utils.findRequiredViewAsType(source, R.id.ll_buy_cart_bottom, "field 'rlBuyCatBottom'", LinearLayout.class);
        target.llBuyCartPrescriptionTips = Utils.findRequiredViewAsType(source, R.id.ll_buy_cart_prescription_tips, "field 'llBuyCartPrescriptionTips'", LinearLayout.class);
        target.tvBuyCartPrescriptionTips = Utils.findRequiredViewAsType(source, R.id.tv_buy_cart_prescription_tips, "field 'tvBuyCartPrescriptionTips'", AppCompatTextView.class);
        target.llBuyCartAllSelect = Utils.findRequiredViewAsType(source, R.id.ll_buy_cart_all_select, "field 'llBuyCartAllSelect'", LinearLayout.class);
        View view4;
        // The select-all checkbox gets a click listener, not a check-change listener, so
        // onViewClicked runs only on user taps; calling setChecked in code does not trigger it.
        view4 = Utils.findRequiredView(source, R.id.cb_buy_cart_all_select, "field 'cbBuyCartAllSelect' and method 'onViewClicked'");
        target.cbBuyCartAllSelect = Utils.castView(view4, R.id.cb_buy_cart_all_select, "field 'cbBuyCartAllSelect'", AppCompatCheckBox.class);
        cbBuyCartAllSelectView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBuyCarTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_cart_total_price, "field 'tvBuyCarTotalPrice'", AppCompatTextView.class);
        target.tvBuyCarTotalPriceExplain = Utils.findRequiredViewAsType(source, R.id.tv_buy_cart_total_price_explain, "field 'tvBuyCarTotalPriceExplain'", AppCompatTextView.class);
        View view5;
        view5 = Utils.findRequiredView(source, R.id.tv_buy_cart_submit, "field 'tvBuyCarSubmit' and method 'onViewClicked'");
        target.tvBuyCarSubmit = Utils.castView(view5, R.id.tv_buy_cart_submit, "field 'tvBuyCarSubmit'", AppCompatTextView.class);
        tvBuyCarSubmitView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBuyCartEmpty = Utils.findRequiredViewAsType(source, R.id.ll_buy_cart_empty, "field 'llBuyCartEmpty'", LinearLayout.class);
        target.llBuyCartEmptyProductList = Utils.findRequiredViewAsType(source, R.id.ll_buy_cart_empty_product_list, "field 'llBuyCartEmptyProductList'", LinearLayout.class);
        target.rvBuyCartEmptyProductList = Utils.findRequiredViewAsType(source, R.id.rv_buy_cart_empty_product_list, "field 'rvBuyCartEmptyProductList'", RecyclerView.class);
        // Looked up only to attach the click handler; the fragment has no field for this view.
        tvBuyCartEmptyToHomeView = Utils.findRequiredView(source, R.id.tv_buy_cart_empty_to_home, "method 'onViewClicked'");
        tvBuyCartEmptyToHomeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        tvBuyCartEmptyMyCollectView = Utils.findRequiredView(source, R.id.tv_buy_cart_empty_my_collect, "method 'onViewClicked'");
        tvBuyCartEmptyMyCollectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The cart container itself is clickable and shares the same handler.
        llBuyCartView = Utils.findRequiredView(source, R.id.ll_buy_cart, "method 'onViewClicked'");
        llBuyCartView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the check so the field can be cleared before the
        // fragment's fields are released.
        BuyCartFragment target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field leaves the fragment holding no references to views from the
        // destroyed layout; any use of these fields after unbind will find null.
        target.mSpringView = null;
        target.ivAppTitle = null;
        target.tvAppTitle = null;
        target.tvAppRightContent = null;
        target.llBuyCartList = null;
        target.rvBuyCartList = null;
        target.llBuyCarBottomFreeRules = null;
        target.llBuyCarFreeRulesFirst = null;
        target.llBuyCarFreeRules = null;
        target.tvBuyCarFreeRules = null;
        target.rlBuyCatBottom = null;
        target.llBuyCartPrescriptionTips = null;
        target.tvBuyCartPrescriptionTips = null;
        target.llBuyCartAllSelect = null;
        target.cbBuyCartAllSelect = null;
        target.tvBuyCarTotalPrice = null;
        target.tvBuyCarTotalPriceExplain = null;
        target.tvBuyCarSubmit = null;
        target.llBuyCartEmpty = null;
        target.llBuyCartEmptyProductList = null;
        target.rvBuyCartEmptyProductList = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // listeners that point back at the fragment.
        ivAppBackView.setOnClickListener(null);
        ivAppBackView = null;
        tvAppRightContentView.setOnClickListener(null);
        tvAppRightContentView = null;
        llBuyCarFreeRulesView.setOnClickListener(null);
        llBuyCarFreeRulesView = null;
        cbBuyCartAllSelectView.setOnClickListener(null);
        cbBuyCartAllSelectView = null;
        tvBuyCarSubmitView.setOnClickListener(null);
        tvBuyCarSubmitView = null;
        tvBuyCartEmptyToHomeView.setOnClickListener(null);
        tvBuyCartEmptyToHomeView = null;
        tvBuyCartEmptyMyCollectView.setOnClickListener(null);
        tvBuyCartEmptyMyCollectView = null;
        llBuyCartView.setOnClickListener(null);
        llBuyCartView = null;
    }
}
