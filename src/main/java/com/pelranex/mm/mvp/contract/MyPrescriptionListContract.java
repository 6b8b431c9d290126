/*
 * Declares loading hooks and success/error callbacks for a paged prescription list, delivered as
 * one MyPrescriptionListBean with its page index.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.MyPrescriptionListBean;

public interface MyPrescriptionListContract {

    void showLoading();

    void dismissLoading();

    void closeSpringView();

    void onError(String msg);

    void onBackPrescriptionListSuccess(int pageIndex, MyPrescriptionListBean myPrescriptionListBean);

    void onErrorPrescriptionList(String message);
}
