/*
 * Declares the callbacks for several data sets. Three lists, order status, prescription service
 * and more service, share MineCommonListBean. Browse-record, collect and arrival-notice/reserve
 * counts and the coupon available amount arrive as strings. Version, download progress, permission
 * choice and latest order location callbacks complete the set.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.MineCommonListBean;
import com.pelranex.mm.bean.OrderLogisticsNewBean;
import com.pelranex.mm.bean.VersionBean;

import java.util.List;

public interface MineContract {

    void showLoading();

    void dismissLoading();

    void closeSpringView();

    void onError(String msg);

    /**
     * Of the three MineCommonListBean lists, only the order status list has an error callback; the
     * prescription and more-service lists have none of their own.
     */
    void onBackOrderStatusListData(List<MineCommonListBean> listBeans);

    void onBackPrescriptionServiceData(List<MineCommonListBean> listBeans);

    void onBackMoreServiceData(List<MineCommonListBean> listBeans);

    void onErrorOrderStatusListData(String message);

    void onBackVersionData(VersionBean versionBean);

    void onErrorVersionData(String message);

    void onBackDownloadProgressSuccess(long bytesReaded, long contentLength);

    void onBackDisagreePermissionsSuccess();

    void onBackAgreePermissionsSuccess();

    /**
     * Counts arrive as Strings, so formatting or parsing them to numbers is left to the
     * implementer.
     */
    void onBackBrowseRecordsCountSuccess(String result);

    void onErrorBrowseRecordsCount(String message);

    void onBackCollectCountSuccess(String result);

    void onErrorCollectCount(String message);

    void onBackMyCouponAvailableAmountSuccess(String data);

    void onErrorMyCouponAvailableAmount(String message);

    void onBackOrderNewLocation(List<OrderLogisticsNewBean> newLocations);

    void onErrorOrderNewLocation(String message);

    void onBackArrivalNoticeOrReserveCountSuccess(String result);

    void onErrorArrivalNoticeOrReserveCount(String message);
}
