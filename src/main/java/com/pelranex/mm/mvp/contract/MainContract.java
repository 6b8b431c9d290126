/*
 * Declares the callbacks for coupon list and receive, first-order coupon, version check, download
 * progress, cart item count and the permission agree or disagree choice. Each data load has an
 * error callback taking a message.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.CouponListBean;
import com.pelranex.mm.bean.FirstOrderCouponBean;
import com.pelranex.mm.bean.VersionBean;

import java.util.List;

public interface MainContract {

    void showLoading();

    void dismissLoading();

    void onError(String msg);

    void onBackCouponListSuccess(List<CouponListBean> couponListBeans);

    void onErrorCouponList(String message);

    void onBackCouponReceiveSuccess(String s);

    void onErrorCouponReceive(String message);

    void onBackCouponFirstOrderSuccess(FirstOrderCouponBean firstOrderCouponBean);

    void onErrorCouponFirstOrder(String message);

    void onBackVersionData(VersionBean versionBean);

    void onErrorVersionData(String message);

    /**
     * Gives bytes read so far and the total content length as longs; for example, 512 read of 2048
     * is a quarter done.
     */
    void onBackDownloadProgressSuccess(long bytesReaded, long contentLength);

    void onBackBuyCarNumber(String data);

    void onErrorBuyCarNumber(String message);

    void onBackDisagreePermissionsSuccess();

    void onBackAgreePermissionsSuccess();
}
