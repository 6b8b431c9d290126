/*
 * Order list using status "1". Of the int events arriving under the freshOrderData tag, only the
 * values 5, 3 and 2 reload it from page 1.
 */
package com.pelranex.mm.mvp.ui.fragment.orderlist;

import org.simple.eventbus.Subscriber;

public class OrderFragmentWaitPay extends BaseOrderFragment {

    @Override
    protected void initView() {
        super.initView();
        status = "1";
    }


    /**
     * 接收eventBus
     */
    @Subscriber(tag = "freshOrderData")
    private void updateDataWithTag(int type) {
        if (type == 5 || type == 3 || type == 2) {
            page = 1;
            initData();
        }
    }
}
