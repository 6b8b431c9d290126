/*
 * Comment list for all comments: it clears the picture-only flag and reloads from page 1 when a
 * freshAllCommentData event arrives.
 */
package com.pelranex.mm.mvp.ui.fragment.allcomment;

import org.simple.eventbus.Subscriber;

public class ProductDetailAllCommentFragment extends BaseProductDetailAllCommentFragment {

    @Override
    protected void initView() {
        super.initView();

        isOnlyHavePic = false;
    }

    @Subscriber(tag = "freshAllCommentData")
    private void updateDataWithTag(int position) {
        page = 1;
        initData();
    }

    /**
     * Returns this so the id can be set in the same expression that creates the fragment.
     */
    public ProductDetailAllCommentFragment setPid(String pid) {
        this.pid = pid;
        return this;
    }
}
