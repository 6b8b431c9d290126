/*
 * View callbacks for a logistics detail screen: loading toggles, a general onError, and a
 * success/error pair for the logistics detail bean.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.OrderLogisticsDetailBean;

public interface OrderLogisticsDetailsContract {

    void showLoading();

    void dismissLoading();

    void onError(String message);

    void onBackOrderLogisticsListSuccess(OrderLogisticsDetailBean data);

    void onErrorOrderLogisticsList(String message);
}
