/*
 * Declares loading hooks and success/error callbacks for a paged inquiries list, delivered as one
 * MyInquiriesListBean with its page index.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.MyInquiriesListBean;

public interface MyInquiriesListContract {

    void showLoading();

    void dismissLoading();

    void closeSpringView();

    void onError(String msg);

    void onBackInquiriesListSuccess(int pageIndex, MyInquiriesListBean myInquiriesListBean);

    void onErrorInquiriesList(String message);
}
