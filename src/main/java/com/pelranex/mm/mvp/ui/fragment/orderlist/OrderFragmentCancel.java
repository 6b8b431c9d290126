package com.pelranex.mm.mvp.ui.fragment.orderlist;

import j.b.a.d_2;

public class OrderFragmentCancel extends BaseOrderFragment {

    @Override
    protected void initView() {
        super.initView();
        status = "6";
    }


    /**
     * 接收eventBus
     */
    @d_2(tag = "freshOrderData")
    private void updateDataWithTag(int type) {
        // Only type 5 reloads this list, restarting at page 1.
        if (type == 5){
            page = 1;
            initData();
        }
    }

}
