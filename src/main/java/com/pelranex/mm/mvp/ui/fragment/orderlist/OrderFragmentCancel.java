/*
 * Order list using status "6". Of the int events arriving under the freshOrderData tag, only the
 * value 5 reloads it from page 1.
 */
package com.pelranex.mm.mvp.ui.fragment.orderlist;

import org.simple.eventbus.Subscriber;

public class OrderFragmentCancel extends BaseOrderFragment {

    @Override
    protected void initView() {
        super.initView();
        status = "6";
    }


    /**
     * 接收eventBus
     */
    @Subscriber(tag = "freshOrderData")
    private void updateDataWithTag(int type) {
        if (type == 5){
            page = 1;
            initData();
        }
    }

}
