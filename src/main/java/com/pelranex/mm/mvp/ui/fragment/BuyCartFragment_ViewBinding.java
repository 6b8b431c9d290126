package com.pelranex.mm.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.c.b;
import butterknife.c.c_2;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.spring.SpringView;

/**
 * Connects BuyCartFragment's view fields and click handlers to its layout; unbind undoes this and
 * may run only once.
 */
public class BuyCartFragment_ViewBinding implements Unbinder {
    private BuyCartFragment target;

    /**
     * Every clickable view is kept here so unbind can remove its listener, including views that
     * have no field on the fragment.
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

        target.mSpringView = c_2.c(source, R.id.sv_buy_car, "field 'mSpringView'", SpringView.class);
        View view;
        // Views used as both field and click target are looked up once, typed for the fragment
        // field, then kept for unbind.
        view = c_2.b(source, R.id.iv_app_back, "field 'ivAppTitle' and method 'onViewClicked'");
        target.ivAppTitle = c_2.a(view, R.id.iv_app_back, "field 'ivAppTitle'", AppCompatImageView.class);
        ivAppBackView = view;
        // Every handler calls the same onViewClicked with the tapped view, so the fragment has to
        // tell the sources apart by view id.
        view.setOnClickListener(new b() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAppTitle = c_2.c(source, R.id.tv_app_title, "field 'tvAppTitle'", AppCompatTextView.class);
        View view2;
        view2 = c_2.b(source, R.id.tv_app_right_content, "field 'tvAppRightContent' and method 'onViewClicked'");
        target.tvAppRightContent = c_2.a(view2, R.id.tv_app_right_content, "field 'tvAppRightContent'", AppCompatTextView.class);
        tvAppRightContentView = view2;
        view2.setOnClickListener(new b() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBuyCartList = c_2.c(source, R.id.ll_buy_cart_list, "field 'llBuyCartList'", LinearLayout.class);
        target.rvBuyCartList = c_2.c(source, R.id.rv_buy_cart_list, "field 'rvBuyCartList'", RecyclerView.class);
        target.llBuyCarBottomFreeRules = c_2.c(source, R.id.ll_buy_cart_bottom_free_rules, "field 'llBuyCarBottomFreeRules'", LinearLayout.class);
        target.llBuyCarFreeRulesFirst = c_2.c(source, R.id.ll_buy_cart_free_rules_first, "field 'llBuyCarFreeRulesFirst'", LinearLayout.class);
        View view3;
        view3 = c_2.b(source, R.id.ll_buy_cart_free_rules, "field 'llBuyCarFreeRules' and method 'onViewClicked'");
        target.llBuyCarFreeRules = c_2.a(view3, R.id.ll_buy_cart_free_rules, "field 'llBuyCarFreeRules'", LinearLayout.class);
        llBuyCarFreeRulesView = view3;
        view3.setOnClickListener(new b() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBuyCarFreeRules = c_2.c(source, R.id.tv_buy_cart_free_rules, "field 'tvBuyCarFreeRules'", AppCompatTextView.class);
        target.rlBuyCatBottom = c_2.c(source, R.id.ll_buy_cart_bottom, "field 'rlBuyCatBottom'", LinearLayout.class);
        target.llBuyCartPrescriptionTips = c_2.c(source, R.id.ll_buy_cart_prescription_tips, "field 'llBuyCartPrescriptionTips'", LinearLayout.class);
        target.tvBuyCartPrescriptionTips = c_2.c(source, R.id.tv_buy_cart_prescription_tips, "field 'tvBuyCartPrescriptionTips'", AppCompatTextView.class);
        target.llBuyCartAllSelect = c_2.c(source, R.id.ll_buy_cart_all_select, "field 'llBuyCartAllSelect'", LinearLayout.class);
        View view4;
        view4 = c_2.b(source, R.id.cb_buy_cart_all_select, "field 'cbBuyCartAllSelect' and method 'onViewClicked'");
        target.cbBuyCartAllSelect = c_2.a(view4, R.id.cb_buy_cart_all_select, "field 'cbBuyCartAllSelect'", AppCompatCheckBox.class);
        cbBuyCartAllSelectView = view4;
        view4.setOnClickListener(new b() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBuyCarTotalPrice = c_2.c(source, R.id.tv_buy_cart_total_price, "field 'tvBuyCarTotalPrice'", AppCompatTextView.class);
        target.tvBuyCarTotalPriceExplain = c_2.c(source, R.id.tv_buy_cart_total_price_explain, "field 'tvBuyCarTotalPriceExplain'", AppCompatTextView.class);
        View view5;
        view5 = c_2.b(source, R.id.tv_buy_cart_submit, "field 'tvBuyCarSubmit' and method 'onViewClicked'");
        target.tvBuyCarSubmit = c_2.a(view5, R.id.tv_buy_cart_submit, "field 'tvBuyCarSubmit'", AppCompatTextView.class);
        tvBuyCarSubmitView = view5;
        view5.setOnClickListener(new b() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBuyCartEmpty = c_2.c(source, R.id.ll_buy_cart_empty, "field 'llBuyCartEmpty'", LinearLayout.class);
        target.llBuyCartEmptyProductList = c_2.c(source, R.id.ll_buy_cart_empty_product_list, "field 'llBuyCartEmptyProductList'", LinearLayout.class);
        target.rvBuyCartEmptyProductList = c_2.c(source, R.id.rv_buy_cart_empty_product_list, "field 'rvBuyCartEmptyProductList'", RecyclerView.class);
        // These three views have only a click handler and no fragment field; the kept reference is
        // the only way to clear their listeners later.
        tvBuyCartEmptyToHomeView = c_2.b(source, R.id.tv_buy_cart_empty_to_home, "method 'onViewClicked'");
        tvBuyCartEmptyToHomeView.setOnClickListener(new b() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        tvBuyCartEmptyMyCollectView = c_2.b(source, R.id.tv_buy_cart_empty_my_collect, "method 'onViewClicked'");
        tvBuyCartEmptyMyCollectView.setOnClickListener(new b() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        llBuyCartView = c_2.b(source, R.id.ll_buy_cart, "method 'onViewClicked'");
        llBuyCartView.setOnClickListener(new b() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cleared before anything else, so a second call throws instead of running
        // the clean-up twice.
        BuyCartFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, and code touching them after unbind has
        // to check for that.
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

        // Each anonymous listener holds the fragment; removing it stops the views from keeping the
        // fragment reachable.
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
