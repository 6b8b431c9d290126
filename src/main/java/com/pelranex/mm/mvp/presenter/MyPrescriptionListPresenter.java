/*
 * Requests one page of the list at /api/patient/list for the user whose cached token is sent, and
 * reports the outcome to the MyPrescriptionListContract view. The call runs on an IO thread, and
 * the view callbacks run on the Android main thread.
 */
package com.pelranex.mm.mvp.presenter;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.MyPrescriptionListContract;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

public class MyPrescriptionListPresenter {
  private MyPrescriptionListContract mRootView;

  public MyPrescriptionListPresenter(MyPrescriptionListContract rootView) {
    this.mRootView = rootView;
  }

  /**
   * The final page is captured by the callback and passed back unchanged, so
   * requestPrescriptionList(2, "10") reports its data as page 2. pageSize is sent as given.
   */
  public void requestPrescriptionList(final int page, String pageSize) {
    Map<String, RequestBody> mapBody = new HashMap<>();
    mapBody.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
    mapBody.put("page", RequestBody.create(null, String.valueOf(page)));
    mapBody.put("pageSize", RequestBody.create(null, pageSize));
    ApiClient.createApi().getPrescriptionList(ApiClient.buildSignedParams("/api/patient/list"), mapBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
      // A code of 0 counts as success. closeSpringView is called only on this path, after the data
      // is delivered.
      if (response.getCode() == 0) {
        mRootView.onBackPrescriptionListSuccess(page, response.getData());
        mRootView.closeSpringView();
      } else {
        mRootView.onErrorPrescriptionList(response.getMsg());
      }
    }, new Action1<Throwable>() {
      @Override
      public void call(Throwable throwable) {
        // toString gives the exception class name as well as its message.
        mRootView.onError(throwable.toString());
      }
    });
  }

}
