/*
 * Declares loading hooks and success/error pairs for two loads, classify titles and classify
 * products. Each success delivers a list of beans, and each error delivers a message string.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.ClassifyProductListBean;
import com.pelranex.mm.bean.ClassifyTitleListBean;

import java.util.List;

public interface ClassifyListContract {

    void showLoading();

    void dismissLoading();

    void onError(String msg);

    void onBackClassifyTitleListData(List<ClassifyTitleListBean> classifyTitleListBeans);

    void onErrorClassifyTitleListData(String message);

    void onBackClassifyProductListData(List<ClassifyProductListBean> classifyProductListBeans);

    void onErrorClassifyProductListData(String message);
}
