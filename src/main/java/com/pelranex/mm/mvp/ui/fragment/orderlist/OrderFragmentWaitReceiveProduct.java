/*
 * Order list using status "9". Of the int events arriving under the freshOrderData tag, only the
 * value 6 reloads it from page 1.
 */
package com.pelranex.mm.mvp.ui.fragment.orderlist;

import org.simple.eventbus.Subscriber;

public class OrderFragmentWaitReceiveProduct extends BaseOrderFragment {
    @Override
    protected void initView() {
        super.initView();
        status = "9";
    }

    /**
     * 接收eventBus
     */
    @Subscriber(tag = "freshOrderData")
    private void updateDataWithTag(int type) {
        if (type == 6) {
            page = 1;
            initData();
        }
    }
}
