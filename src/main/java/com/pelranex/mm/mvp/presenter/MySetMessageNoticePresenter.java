package com.pelranex.mm.mvp.presenter;

import android.content.Context;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.MySetMessageNoticeContract;

import h.c0;

import java.util.HashMap;
import java.util.Map;

import k.k.b.a;
import k.m.b;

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
    Map<String, c0> mapBody = new HashMap<>();
    mapBody.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
    // Only the token is sent. On a zero code the view gets the data without a null check.
    ApiClient.createApi().getNoticeConfigInfo(ApiClient.buildSignedParams("/api/noticeConfig/getNoticeConfigInfo"), mapBody).l(k.q.a.b()).e(a.b()).k(response -> {
      if (response.getCode() == 0) {
        mRootView.OnNoticeConfigInfoSuccess(response.getData());
      } else {
        mRootView.onErrorNoticeConfigInfo(response.getMsg());
      }
    }, new b<Throwable>() {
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
    Map<String, c0> mapBody = new HashMap<>();
    mapBody.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
    mapBody.put(key, c0.create(null, value));
    ApiClient.createApi().setNoticeConfigInfo(ApiClient.buildSignedParams("/api/noticeConfig/setNoticeConfigInfo"), mapBody).l(k.q.a.b()).e(a.b()).k(response -> {
      if (response.getCode() == 0) {
        mRootView.OnSetNoticeConfigInfoSuccess(response.getMsg());
      } else {
        mRootView.onErrorSetNoticeConfigInfo(response.getMsg());
      }
    }, new b<Throwable>() {
      @Override
      public void call(Throwable throwable) {
        mRootView.onError(throwable.getMessage());
      }
    });
  }
}
