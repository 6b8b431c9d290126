package com.pelranex.mm.mvp.ui.fragment.allcomment;

import j.b.a.d_2;

public class ProductDetailAllCommentFragment extends BaseProductDetailAllCommentFragment {

    @Override
    protected void initView() {
        super.initView();

        // No picture filter. Set after super.initView, so it applies before any load.
        isOnlyHavePic = false;
    }

    @d_2(tag = "freshAllCommentData")
    private void updateDataWithTag(int position) {
        page = 1;
        initData();
    }

    public ProductDetailAllCommentFragment setPid(String pid) {
        this.pid = pid;
        return this;
    }
}
