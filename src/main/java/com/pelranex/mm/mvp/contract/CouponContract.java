/*
 * Declares loading hooks and success/error pairs for a coupon list load, a single receive and a
 * receive-all action. Both receive results arrive as plain strings.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.CouponListBean;

import java.util.List;

public interface CouponContract {

    void showLoading();

    void dismissLoading();

    void onBackCouponListSuccess(List<CouponListBean> couponListBeans);

    void onError(String msg);

    void onErrorCouponList(String message);

    void onBackCouponReceiveSuccess(String s);

    void onErrorCouponReceive(String message);

    void onBackCouponReceiveAllSuccess(String s);

    void onErrorCouponReceiveAll(String message);
}
