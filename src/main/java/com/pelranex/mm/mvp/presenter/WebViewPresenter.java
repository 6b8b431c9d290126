/*
 * Holds the web-page view passed to its constructor and makes no requests of its own.
 */
package com.pelranex.mm.mvp.presenter;

import com.pelranex.mm.mvp.contract.WebViewContract;

/**
 * 混合H5
 */

public class WebViewPresenter {

    private WebViewContract mRootView;

    public WebViewPresenter(WebViewContract mRootView) {
        this.mRootView = mRootView;
    }

}
