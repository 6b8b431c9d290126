package com.pelranex.mm.mvp.ui.fragment.orderlist;

import j.b.a.d_2;

public class OrderFragmentWaitComment extends BaseOrderFragment {

    @Override
    protected void initView() {
        super.initView();
        status = "4";
    }

    /**
     * 接收eventBus
     */
    @d_2(tag = "freshOrderData")
    private void updateDataWithTag(int type) {
        // Types 6 and 1 reload from page 1; other types are ignored.
        if (type == 6 || type == 1) {
            page = 1;
            initData();
        }
    }
}
