/*
 * Fetches the certificate and qualification configuration from /api/appConfig/certListInfo without
 * a token. Only its certificate list reaches the MySetLicenseInformationContract view, on the main
 * thread.
 */
package com.pelranex.mm.mvp.presenter;

import android.content.Context;

import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.MySetLicenseInformationContract;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

/**
 * @Desc 证照及资质
 */
public class MySetLicenseInformationPresenter {
  private MySetLicenseInformationContract mRootView;
  private Context mContext;

  public MySetLicenseInformationPresenter(MySetLicenseInformationContract rootView, Context context) {
    this.mRootView = rootView;
    this.mContext = context;
  }

  /**
   * 获取证照及资质
   */
  public void requestMySetLicenseInformation() {
    ApiClient.createApi().getCertListInfo(ApiClient.buildSignedParams("/api/appConfig/certListInfo")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
      if (response.getCode() == 0) {
        // Logs on every zero code, before the data null check.
        L.e("LicenseInformationList","00000000");
        if (response.getData() != null){
          // Only getCertList() is forwarded, not the whole data object. A null data object is
          // reported as an error with the server's message.
          mRootView.onBackLicenseInformationSuccess(response.getData().getCertList());
        }else {
          mRootView.onErrorLicenseInformation(response.getMsg());
        }
      } else {
        mRootView.onErrorLicenseInformation(response.getMsg());
      }
    }, new Action1<Throwable>() {
      @Override
      public void call(Throwable throwable) {
        mRootView.onError(throwable.getMessage());
      }
    });
  }
}
