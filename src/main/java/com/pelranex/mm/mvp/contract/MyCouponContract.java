/*
 * Declares loading hooks and success/error callbacks for a paged coupon list, delivered as
 * MyCouponListBean.ListBean entries with their page index.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.MyCouponListBean;

import java.util.List;

public interface MyCouponContract {

    void showLoading();

    void dismissLoading();

    void closeSpringView();

    void onError(String msg);

    void onBackMyCouponListSuccess(int pageIndex, List<MyCouponListBean.ListBean> list);

    void onErrorMyCouponList(String message);
}
