/*
 * Sends arrival-notice list, complaint and reserve requests for a logged-in user and routes each
 * reply to the ArrivalNoticeOrReserveContract view. Each method first checks the cached login
 * state and returns with no callback when logged out. It then builds a map of plain RequestBody
 * parts that starts with the cached user token. The call runs on the IO scheduler and reports on
 * the Android main thread: code 0 goes to the success callback, another code to the specific error
 * callback, and a thrown error to the shared onError.
 */
package com.pelranex.mm.mvp.presenter;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.bean.ArrivalNoticeOrReserveListBean;
import com.pelranex.mm.bean.BaseResponse;
import com.pelranex.mm.mvp.contract.ArrivalNoticeOrReserveContract;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

public class ArrivalNoticeOrReservePresenter {

    /**
     * View that receives every callback; set once in the constructor and shared by all three
     * requests.
     */
    private final ArrivalNoticeOrReserveContract mRootView;

    public ArrivalNoticeOrReservePresenter(ArrivalNoticeOrReserveContract view) {
        mRootView = view;
    }

    /**
     * 缺货登记/预约列表接口
     */
    public void requestArrivalNoticeOrReserveList(int page, String pageSize) {
        // A logged-out user gets no request and no callback at all.
        if (!KttShopCachedDataUtils.isLogin()) {
            return;
        }
        // Each value is wrapped by RequestBody.create with a null media type, so it is sent as raw
        // text under its map key.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        // The int page is sent as its decimal text, e.g. page 3 becomes "3", while pageSize goes
        // through as given.
        params.put("page", RequestBody.create(null, String.valueOf(page)));
        params.put("pageSize", RequestBody.create(null, pageSize));
        // buildSignedParams gets the same endpoint path the request targets, and its result is the
        // first argument ahead of the body parts.
        ApiClient.createApi().arrivalNoticeList(ApiClient.buildSignedParams("/api/arrivalNotice/list"), params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResponse<List<ArrivalNoticeOrReserveListBean>>>() {
                    @Override
                    public void call(BaseResponse<List<ArrivalNoticeOrReserveListBean>> response) {
                        // Code 0 is the only success value; any other code is handled as a server
                        // failure with its message, not as an exception.
                        if (response.getCode() == 0) {
                            // page is the method argument captured by the anonymous class, so the
                            // view learns which page this data answers.
                            mRootView.onBackArrivalNoticeOrReserveListSuccess(page, response.getData());
                            // closeSpringView runs after the data is delivered, and only on this
                            // success branch.
                            mRootView.closeSpringView();
                        } else {
                            mRootView.onErrorArrivalNoticeOrReserveList(response.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // Failures thrown by the observable land here; only the exception's
                        // message is passed on, not which request failed.
                        mRootView.onError(e.getMessage());
                    }
                });
    }

    /**
     * 保存缺货登记
     */
    public void requestArrivalNoticeOrReserveSaveComplaint(String productId, String mobile) {
        if (!KttShopCachedDataUtils.isLogin()) {
            return;
        }
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        params.put("productId", RequestBody.create(null, productId));
        params.put("mobile", RequestBody.create(null, mobile));
        ApiClient.createApi().arrivalNoticeSaveComplaint(ApiClient.buildSignedParams("/api/arrivalNotice/saveComplaint"), params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResponse<Void>>() {
                    @Override
                    public void call(BaseResponse<Void> response) {
                        if (response.getCode() == 0) {
                            // The view gets the server's message on success; the Void data payload
                            // is not read.
                            mRootView.onBackArrivalNoticeSaveSuccess(response.getMsg());
                        } else {
                            mRootView.onErrorArrivalNoticeSave(response.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        mRootView.onError(e.getMessage());
                    }
                });
    }

    /**
     * 保存预约登记
     */
    public void requestArrivalNoticeOrReserveSaveReserve(String productInfo, String reserveNum, String reservePhone) {
        if (!KttShopCachedDataUtils.isLogin()) {
            return;
        }
        // Reserve parts are productInfo, reserveNum and reservePhone; reserveNum is a String, so
        // no numeric check happens here.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        params.put("productInfo", RequestBody.create(null, productInfo));
        params.put("reserveNum", RequestBody.create(null, reserveNum));
        params.put("reservePhone", RequestBody.create(null, reservePhone));
        ApiClient.createApi().arrivalNoticeSaveReserve(ApiClient.buildSignedParams("/api/arrivalNotice/saveReserve"), params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResponse<Void>>() {
                    @Override
                    public void call(BaseResponse<Void> response) {
                        if (response.getCode() == 0) {
                            // Success and error here use the contract's DrugReserve callbacks, not
                            // the ArrivalNotice ones used by the complaint request.
                            mRootView.onBackDrugReserveSaveSuccess(response.getMsg());
                        } else {
                            mRootView.onErrorDrugReserveSave(response.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        mRootView.onError(e.getMessage());
                    }
                });
    }

}
