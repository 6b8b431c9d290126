/*
 * Declares loading hooks and a success/error pair for license information, delivered as the nested
 * CertListBean entries of MySetLicenseInformationBean.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.MySetLicenseInformationBean;

import java.util.List;

public interface MySetLicenseInformationContract {

    void showLoading();

    void dismissLoading();

    void onError(String msg);

    void onBackLicenseInformationSuccess(List<MySetLicenseInformationBean.CertListBean> certListBeans);

    void onErrorLicenseInformation(String message);
}
