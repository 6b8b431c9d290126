/*
 * Order list using status "0" that reloads from page 1 whenever an int event arrives under the
 * freshOrderData tag, whatever its value.
 */
package com.pelranex.mm.mvp.ui.fragment.orderlist;

import org.simple.eventbus.Subscriber;

public class OrderFragmentAllOrder extends BaseOrderFragment {

    @Override
    protected void initView() {
        super.initView();
        status = "0";
    }

    /**
     * 接收eventBus
     */
    @Subscriber(tag = "freshOrderData")
    private void updateDataWithTag(int type) {
        page = 1;
        initData();
    }
}
