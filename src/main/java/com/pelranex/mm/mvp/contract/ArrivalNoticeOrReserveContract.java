/*
 * Declares the callbacks for a paged arrival-notice/reserve list and two save actions, each with
 * an error callback taking a message, plus loading, spring-view and generic error hooks.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.ArrivalNoticeOrReserveListBean;

import java.util.List;

public interface ArrivalNoticeOrReserveContract {

    void showLoading();

    void dismissLoading();

    void closeSpringView();

    /**
     * The page index comes with the list, so the receiver knows which page the entries belong to.
     */
    void onBackArrivalNoticeOrReserveListSuccess(int pageIndex, List<ArrivalNoticeOrReserveListBean> list);

    void onBackDrugReserveSaveSuccess(String s);

    void onBackArrivalNoticeSaveSuccess(String s);

    void onError(String msg);

    void onErrorArrivalNoticeOrReserveList(String message);

    void onErrorDrugReserveSave(String message);

    void onErrorArrivalNoticeSave(String message);
}
