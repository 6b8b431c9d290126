/*
 * Looks up two things for one order number: its status from /api/patient/statusInfo and its full
 * detail from /api/order/detail. Both requests send the cached user token and orderNo as text
 * parts, run on an IO thread and report on the main thread. The methods are independent and can be
 * called in either order. They share only the view reference, and each has its own success and
 * error callbacks plus the common onError.
 */
package com.pelranex.mm.mvp.presenter;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.OrderConfirmConsultationPrescriptionContract;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

/**
 * @Description: 问诊开处方确定下单
 */
public class OrderConfirmConsultationPrescriptionPresenter {
  private OrderConfirmConsultationPrescriptionContract mRootView;

  public OrderConfirmConsultationPrescriptionPresenter(OrderConfirmConsultationPrescriptionContract rootView) {
    this.mRootView = rootView;
  }

  /**
   * Returns the status record for orderNo through onBackOrderPrescriptionLookStatusSuccess.
   */
  public void requestOrderPrescriptionLookStatus(String orderNo) {
    Map<String, RequestBody> mapBody = new HashMap<>();
    mapBody.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
    mapBody.put("orderNo", RequestBody.create(null, orderNo));
    ApiClient.createApi().getPatientStatusInfo(ApiClient.buildSignedParams("/api/patient/statusInfo"), mapBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
      if (response.getCode() == 0) {
        mRootView.onBackOrderPrescriptionLookStatusSuccess(response.getData());
      } else {
        mRootView.onErrorOrderPrescriptionLookStatus(response.getMsg());
      }
    }, new Action1<Throwable>() {
      @Override
      public void call(Throwable throwable) {
        // Thrown errors reach the view as toString text, including the class name.
        mRootView.onError(throwable.toString());
      }
    });
  }

  /**
   * Detail results use the onBackOrderListDetailsData callbacks, not the status ones.
   */
  public void requestOrderDetail(String orderNo) {
    Map<String, RequestBody> mapBody = new HashMap<>();
    mapBody.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
    mapBody.put("orderNo", RequestBody.create(null, orderNo));
    ApiClient.createApi().getOrderDetail(ApiClient.buildSignedParams("/api/order/detail"), mapBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
      if (response.getCode() == 0) {
        // A code of 0 counts as success, and any other code passes the server's message to the
        // error callback.
        mRootView.onBackOrderListDetailsDataSuccess(response.getData());
      } else {
        mRootView.onErrorOrderListDetailsData(response.getMsg());
      }
    }, new Action1<Throwable>() {
      @Override
      public void call(Throwable throwable) {
        mRootView.onError(throwable.toString());
      }
    });
  }
}
