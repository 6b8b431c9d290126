package com.pelranex.mm.mvp.presenter;

import android.content.Context;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.MySetContract;

import h.c0;

import j.a.a.w0.i_2;

import java.util.HashMap;
import java.util.Map;

import k.k.b.a;
import k.m.b;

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
    Map<String, c0> mapBody = new HashMap<>();
    mapBody.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
    // deviceToken is added only when i_2.c returns false for the cached TPNS token. Otherwise the
    // request still goes out with just the user token.
    if (!i_2.c(KttShopCachedDataUtils.getTpnsToken())) {
      mapBody.put("deviceToken", c0.create(null, KttShopCachedDataUtils.getTpnsToken()));
    }
    ApiClient.createApi().logout(ApiClient.buildSignedParams("/api/account/logout"), mapBody).l(k.q.a.b()).e(a.b()).k(response -> {
      if (response.getCode() == 0) {
        mRootView.onBackLogOutSuccess(response.getMsg());
      } else {
        mRootView.onErrorLogOut(response.getMsg());
      }
    }, new b<Throwable>() {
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
    Map<String, c0> mapBody = new HashMap<>();
    mapBody.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
    if (!i_2.c(KttShopCachedDataUtils.getTpnsToken())) {
      mapBody.put("deviceToken", c0.create(null, KttShopCachedDataUtils.getTpnsToken()));
    }
    ApiClient.createApi().cancelAccount(ApiClient.buildSignedParams("/api/account/cancelAccount"), mapBody).l(k.q.a.b()).e(a.b()).k(response -> {
      if (response.getCode() == 0) {
        mRootView.onBackAccountCancelSuccess(response.getMsg());
      } else {
        mRootView.onErrorAccountCancel(response.getMsg());
      }
    }, new b<Throwable>() {
      @Override
      public void call(Throwable throwable) {
        mRootView.onError(throwable.getMessage());
      }
    });
  }
}
