/*
 * Declares loading hooks and one success/error pair for loading contact-us data as a
 * MySetContactUsBean.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.MySetContactUsBean;

public interface MySetContactUsContract {

    void showLoading();

    void dismissLoading();

    void onError(String msg);

    void onBackContactUsSuccess(MySetContactUsBean mySetContactUsBean);

    void onErrorContactUs(String message);
}
