/*
 * Fetches the contact-us configuration from /api/appConfig/contactUs without a user token. It
 * hands the data to the MySetContactUsContract view on the main thread, or passes an error string.
 */
package com.pelranex.mm.mvp.presenter;

import android.content.Context;

import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.MySetContactUsContract;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

/**
 * @Desc 联系我们
 */
public class MySetContactUsPresenter {
  private MySetContactUsContract mRootView;
  private Context mContext;

  public MySetContactUsPresenter(MySetContactUsContract rootView, Context context) {
    this.mRootView = rootView;
    this.mContext = context;
  }

  /**
   * 获取联系我们配置
   */
  public void requestMySetContactUsInfo() {
    ApiClient.createApi().getContactUs(ApiClient.buildSignedParams("/api/appConfig/contactUs")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
      if (response.getCode() == 0) {
        // A zero code with null data still goes to onErrorContactUs, carrying the server's
        // message.
        if (response.getData() != null) {
          mRootView.onBackContactUsSuccess(response.getData());
        } else {
          mRootView.onErrorContactUs(response.getMsg());
        }
      } else {
        mRootView.onErrorContactUs(response.getMsg());
      }
    }, new Action1<Throwable>() {
      @Override
      public void call(Throwable throwable) {
        // getMessage can be null for exceptions created without a message.
        mRootView.onError(throwable.getMessage());
      }
    });
  }
}
