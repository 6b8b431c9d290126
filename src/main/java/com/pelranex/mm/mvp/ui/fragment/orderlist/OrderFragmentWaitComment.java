/*
 * Order list using status "4". Of the int events arriving under the freshOrderData tag, only the
 * values 6 and 1 reload it from page 1.
 */
package com.pelranex.mm.mvp.ui.fragment.orderlist;

import org.simple.eventbus.Subscriber;

public class OrderFragmentWaitComment extends BaseOrderFragment {

    @Override
    protected void initView() {
        super.initView();
        status = "4";
    }

    /**
     * 接收eventBus
     */
    @Subscriber(tag = "freshOrderData")
    private void updateDataWithTag(int type) {
        if (type == 6 || type == 1) {
            page = 1;
            initData();
        }
    }
}
