/*
 * Lists coupons with status 2 using the base fragment, and reloads from page 1 on each
 * "freshPreferentialData" event.
 */
package com.pelranex.mm.mvp.ui.fragment.preferentialmycoupon;

import org.simple.eventbus.Subscriber;

/**
 * Fragment--- 我的优惠券-待使用
 */
public class PreferentialMyCouponWaitUseFragment extends BasePreferentialMyCouponFragment {

    @Override
    protected void initView() {
        super.initView();
        status = 2;
    }

    /**
     * The int payload is ignored; any event with this tag restarts at page 1.
     */
    @Subscriber(tag = "freshPreferentialData")
    private void updateDataWithTag(int data) {
        page = 1;
        initData();
    }
}
