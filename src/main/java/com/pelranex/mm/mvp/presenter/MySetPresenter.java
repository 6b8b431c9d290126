/*
 * Sends logout and account-cancellation requests. Both build the same body: the cached user token,
 * plus the cached TPNS device token when present. Each posts to its own endpoint and reports
 * success or failure through its own pair of MySetContract callbacks, with any thrown error going
 * to onError. The two methods share no state beyond the view reference.
 */
package com.pelranex.mm.mvp.presenter;

import android.content.Context;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.MySetContract;

import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

/**
 * @Desc 设置
 */
public class MySetPresenter {
  private MySetContract mRootView;
  private Context mContext;

  public MySetPresenter(MySetContract rootView, Context context) {
    this.mRootView = rootView;
    this.mContext = context;
  }

  /**
   * 退出登录
   */
  public void requestLogOut() {
    // The user token is always sent, whether or not a device token follows.
    Map<String, RequestBody> mapBody = new HashMap<>();
    mapBody.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
    // deviceToken is added only when StringUtils.isEmpty returns false for the cached TPNS token. Otherwise the
    // request still goes out with just the user token.
    if (!StringUtils.isEmpty(KttShopCachedDataUtils.getTpnsToken())) {
      mapBody.put("deviceToken", RequestBody.create(null, KttShopCachedDataUtils.getTpnsToken()));
    }
    ApiClient.createApi().logout(ApiClient.buildSignedParams("/api/account/logout"), mapBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
      if (response.getCode() == 0) {
        // Success passes the server's message text, not data.
        mRootView.onBackLogOutSuccess(response.getMsg());
      } else {
        mRootView.onErrorLogOut(response.getMsg());
      }
    }, new Action1<Throwable>() {
      @Override
      public void call(Throwable throwable) {
        mRootView.onError(throwable.getMessage());
      }
    });
  }

  /**
   * 注销账号
   */
  public void requestAccountCancel() {
    // Same body as requestLogOut, including the rule for deviceToken, but it goes to
    // /api/account/cancelAccount.
    Map<String, RequestBody> mapBody = new HashMap<>();
    mapBody.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
    if (!StringUtils.isEmpty(KttShopCachedDataUtils.getTpnsToken())) {
      mapBody.put("deviceToken", RequestBody.create(null, KttShopCachedDataUtils.getTpnsToken()));
    }
    ApiClient.createApi().cancelAccount(ApiClient.buildSignedParams("/api/account/cancelAccount"), mapBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
      if (response.getCode() == 0) {
        // The server message is handed over on success as well as on failure.
        mRootView.onBackAccountCancelSuccess(response.getMsg());
      } else {
        mRootView.onErrorAccountCancel(response.getMsg());
      }
    }, new Action1<Throwable>() {
      @Override
      public void call(Throwable throwable) {
        mRootView.onError(throwable.getMessage());
      }
    });
  }
}
