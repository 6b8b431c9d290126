/*
 * Fetches the logistics trace of one order and hands it to a view.
 * requestOrderLogisticsDetailFromOrderId puts the cached user token and the order number into a
 * map of text request bodies, calls the trace endpoint on the IO scheduler and delivers the
 * outcome to the contract on the Android main thread. A response code of 0 sends the data to the
 * success callback. Any other code sends the server message to the list error callback, and a
 * failure thrown by the stream goes to onError.
 */
package com.pelranex.mm.mvp.presenter;

import android.content.Context;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.OrderLogisticsDetailsContract;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

public class OrderLogisticsDetailsPresenter {

    /**
     * Receives every callback; set once in the constructor and used without a null check.
     */
    private OrderLogisticsDetailsContract mRootView;

    public OrderLogisticsDetailsPresenter(OrderLogisticsDetailsContract rootView, Context context) {
        this.mRootView = rootView;
        this.mContext = context;
    }

    private Context mContext;

    /**
     * 请求订单物流详情
     *
     * @param orderNo 订单号
     */
    public void requestOrderLogisticsDetailFromOrderId(String orderNo) {
        Map<String, RequestBody> createParams = new HashMap<>();
        createParams.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        createParams.put("orderNo", RequestBody.create(null, orderNo));
        ApiClient.createApi()
                .getOrderLogisticsTraceInfo(ApiClient.buildSignedParams("/api/order/logisticsTraceInfo"), createParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            // Only code 0 counts as success; for example a response with code 1
                            // and msg "x" ends in onErrorOrderLogisticsList("x").
                            if (result.getCode() == 0) {
                                mRootView.onBackOrderLogisticsListSuccess(result.getData());
                            } else {
                                mRootView.onErrorOrderLogisticsList(result.getMsg());
                            }
                        }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // getMessage() can be null for exceptions created without a
                                // message, so onError may receive null.
                                mRootView.onError(throwable.getMessage());
                            }
                        });
    }


}
