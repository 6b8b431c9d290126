/*
 * Binds MainActivity's views by looking each one up by id under a root view and storing it in the
 * activity's fields. These include the tab radio group, its tab buttons, the buy-car number views
 * and the guide overlay layouts. The lookups happen in the constructor, so bindings are ready as
 * soon as it returns. unbind reverses this by nulling the same fields and dropping the activity
 * reference. The binding is single-use: after unbind, a second unbind throws.
 */
package com.pelranex.mm.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, where a null value also marks the binding as already cleared.
     */
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the root, so it must run after setContentView or the
        // lookups find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class; the
        // quoted text names the field in that error message.
        target.rgMainRadio = Utils.findRequiredViewAsType(source, R.id.rg_main_radio, "field 'rgMainRadio'", RadioGroup.class);
        target.rbMainHome = Utils.findRequiredViewAsType(source, R.id.rb_main_home, "field 'rbMainHome'", RadioButton.class);
        target.rbMainSearch = Utils.findRequiredViewAsType(source, R.id.rb_main_search, "field 'rbMainSearch'", RadioButton.class);
        target.rbMainInquiries = Utils.findRequiredViewAsType(source, R.id.rb_main_inquiries, "field 'rbMainInquiries'", RadioButton.class);
        target.llMainBuyCarNumber = Utils.findRequiredViewAsType(source, R.id.ll_main_buy_car_number, "field 'llMainBuyCarNumber'", LinearLayout.class);
        target.tvMainBuyCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_main_buy_car_number, "field 'tvMainBuyCarNumber'", AppCompatTextView.class);
        target.rbMainBuyCar = Utils.findRequiredViewAsType(source, R.id.rb_main_buy_car, "field 'rbMainBuyCar'", RadioButton.class);
        target.rbMainMine = Utils.findRequiredViewAsType(source, R.id.rb_main_mine, "field 'rbMainMine'", RadioButton.class);
        target.rlMainBuyCarGuideOnlyOne = Utils.findRequiredViewAsType(source, R.id.rl_main_buy_car_guide_only_one, "field 'rlMainBuyCarGuideOnlyOne'", RelativeLayout.class);
        target.rlMainBuyCarGuideBottomOnlyOne = Utils.findRequiredViewAsType(source, R.id.rl_main_buy_car_guide_bottom_only_one, "field 'rlMainBuyCarGuideBottomOnlyOne'", RelativeLayout.class);
        target.rlMainBuyCarGuide = Utils.findRequiredViewAsType(source, R.id.rl_main_buy_car_guide, "field 'rlMainBuyCarGuide'", RelativeLayout.class);
        target.rlMainBuyCarGuideBottom = Utils.findRequiredViewAsType(source, R.id.rl_main_buy_car_guide_bottom, "field 'rlMainBuyCarGuideBottom'", RelativeLayout.class);
        target.rlMainHomeCollectGuide = Utils.findRequiredViewAsType(source, R.id.rl_main_home_collect_guide, "field 'rlMainHomeCollectGuide'", RelativeLayout.class);
        target.rlMainHomeCollectGuideBottom = Utils.findRequiredViewAsType(source, R.id.rl_main_home_collect_guide_bottom, "field 'rlMainHomeCollectGuideBottom'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Copying to a local and then clearing the field makes a second unbind fail fast instead
        // of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling releases each view so the activity no longer holds its old layout.
        target.rgMainRadio = null;
        target.rbMainHome = null;
        target.rbMainSearch = null;
        target.rbMainInquiries = null;
        target.llMainBuyCarNumber = null;
        target.tvMainBuyCarNumber = null;
        target.rbMainBuyCar = null;
        target.rbMainMine = null;
        target.rlMainBuyCarGuideOnlyOne = null;
        target.rlMainBuyCarGuideBottomOnlyOne = null;
        target.rlMainBuyCarGuide = null;
        target.rlMainBuyCarGuideBottom = null;
        target.rlMainHomeCollectGuide = null;
        target.rlMainHomeCollectGuideBottom = null;
    }
}
