/*
 * Reads and writes the user's notification settings through two endpoints that both need the
 * cached user token. The getter delivers the whole configuration object to the view. The setter
 * changes one named field per call and reports only the server's message, so fresh values come
 * back only from the getter.
 */
package com.pelranex.mm.mvp.presenter;

import android.content.Context;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.MySetMessageNoticeContract;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

/**
 * @Desc 设置消息通知
 */
public class MySetMessageNoticePresenter {
  private MySetMessageNoticeContract mRootView;
  private Context mContext;

  public MySetMessageNoticePresenter(MySetMessageNoticeContract rootView, Context context) {
    this.mRootView = rootView;
    this.mContext = context;
  }

  /**
   * 获取消息通知配置
   */
  public void requestMySetMessageNoticeGetNoticeConfigInfo() {
    // The read request carries nothing but the token.
    Map<String, RequestBody> mapBody = new HashMap<>();
    mapBody.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
    ApiClient.createApi().getNoticeConfigInfo(ApiClient.buildSignedParams("/api/noticeConfig/getNoticeConfigInfo"), mapBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
      if (response.getCode() == 0) {
        mRootView.OnNoticeConfigInfoSuccess(response.getData());
      } else {
        mRootView.onErrorNoticeConfigInfo(response.getMsg());
      }
    }, new Action1<Throwable>() {
      @Override
      public void call(Throwable throwable) {
        mRootView.onError(throwable.getMessage());
      }
    });
  }

  /**
   * 配置消息通知
   */
  public void requestMySetMessageNoticeSetNoticeConfigInfo(String key, String value) {
    Map<String, RequestBody> mapBody = new HashMap<>();
    mapBody.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
    // key is used directly as the form field name.
    // requestMySetMessageNoticeSetNoticeConfigInfo("k", "1") sends token plus k=1. A key of
    // "token" would replace the token part in the map.
    mapBody.put(key, RequestBody.create(null, value));
    ApiClient.createApi().setNoticeConfigInfo(ApiClient.buildSignedParams("/api/noticeConfig/setNoticeConfigInfo"), mapBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
      if (response.getCode() == 0) {
        // No settings data is returned here, only the message text.
        mRootView.OnSetNoticeConfigInfoSuccess(response.getMsg());
      } else {
        mRootView.onErrorSetNoticeConfigInfo(response.getMsg());
      }
    }, new Action1<Throwable>() {
      @Override
      public void call(Throwable throwable) {
        mRootView.onError(throwable.getMessage());
      }
    });
  }
}
