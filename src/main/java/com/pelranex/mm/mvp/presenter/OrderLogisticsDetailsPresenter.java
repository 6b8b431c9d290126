package com.pelranex.mm.mvp.presenter;

import android.content.Context;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.OrderLogisticsDetailsContract;

import h.c0;

import java.util.HashMap;
import java.util.Map;

import k.k.b.a;
import k.m.b;

/**
 * Presenter for the logistics trace screen. Results are never returned; they reach the view only
 * through mRootView callbacks.
 */
public class OrderLogisticsDetailsPresenter {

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
        // The token is read from the cache on each call, so a token that changed after
        // construction is still used.
        Map<String, c0> createParams = new HashMap<>();
        createParams.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
        createParams.put("orderNo", c0.create(null, orderNo));
        ApiClient.createApi()
                .getOrderLogisticsTraceInfo(ApiClient.buildSignedParams("/api/order/logisticsTraceInfo"), createParams)
                .l(k.q.a.b())
                .e(a.b())
                .k(result -> {
                            // Only code 0 counts as success. Any other code passes the server
                            // message to onErrorOrderLogisticsList.
                            if (result.getCode() == 0) {
                                mRootView.onBackOrderLogisticsListSuccess(result.getData());
                            } else {
                                mRootView.onErrorOrderLogisticsList(result.getMsg());
                            }
                        }
                        , new b<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // getMessage() can be null, so onError may receive null here.
                                mRootView.onError(throwable.getMessage());
                            }
                        });
    }


}
