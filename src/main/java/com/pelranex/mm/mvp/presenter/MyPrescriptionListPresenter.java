package com.pelranex.mm.mvp.presenter;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.MyPrescriptionListContract;

import h.c0;

import java.util.HashMap;
import java.util.Map;

import k.k.b.a;
import k.m.b;

public class MyPrescriptionListPresenter {
  private MyPrescriptionListContract mRootView;

  public MyPrescriptionListPresenter(MyPrescriptionListContract rootView) {
    this.mRootView = rootView;
  }

  /**
   * page is passed back to the view with the result, so it can tell which page the data belongs
   * to. pageSize is sent exactly as the caller gives it.
   */
  public void requestPrescriptionList(final int page, String pageSize) {
    Map<String, c0> mapBody = new HashMap<>();
    mapBody.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
    mapBody.put("page", c0.create(null, String.valueOf(page)));
    mapBody.put("pageSize", c0.create(null, pageSize));
    ApiClient.createApi().getPrescriptionList(ApiClient.buildSignedParams("/api/patient/list"), mapBody).l(k.q.a.b()).e(a.b()).k(response -> {
      if (response.getCode() == 0) {
        mRootView.onBackPrescriptionListSuccess(page, response.getData());
        // The spring view is closed only on a zero code. An error code or a thrown failure leaves
        // it open.
        mRootView.closeSpringView();
      } else {
        mRootView.onErrorPrescriptionList(response.getMsg());
      }
    }, new b<Throwable>() {
      @Override
      public void call(Throwable throwable) {
        mRootView.onError(throwable.toString());
      }
    });
  }

}
