/*
 * Handles order review. It loads default review info, loads the review info for one order, submits
 * scores and text, and uploads an image. Each request sends the cached user token as a text part,
 * runs on an IO thread and reports on the main thread. putFile sends the file as a separate
 * multipart part and routes every failure to onErrorPutFile. The other methods send thrown errors
 * to onError as toString text.
 */
package com.pelranex.mm.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.bean.BaseResponse;
import com.pelranex.mm.bean.PutFileBean;
import com.pelranex.mm.mvp.contract.OrderCommentContract;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

public class OrderCommentPresenter {
  private OrderCommentContract mRootView;
  private Context mContext;

  public OrderCommentPresenter(OrderCommentContract rootView, Context context) {
    this.mRootView = rootView;
    this.mContext = context;
  }

  /**
   * 订单评价默认信息获取
   */
  public void requestOrderCommentDefaultInfo() {
    // Only the token is sent. The default info does not depend on any order.
    Map<String, RequestBody> mapBody = new HashMap<>();
    mapBody.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
    ApiClient.createApi().getOrderScoreBanner(ApiClient.buildSignedParams("/api/utils/orderScoreBanner"), mapBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
      if (response.getCode() == 0) {
        mRootView.onBackOrderCommentDefaultInfoSuccess(response.getData());
      } else {
        mRootView.onErrorOrderCommentDefaultInfo(response.getMsg());
      }
    }, new Action1<Throwable>() {
      @Override
      public void call(Throwable throwable) {
        // toString includes the exception class name as well as its message.
        mRootView.onError(throwable.toString());
      }
    });
  }

  /**
   * 订单评价信息获取
   *
   * @param orderNo 订单编号
   */
  public void requestOrderCommentInfo(String orderNo) {
    Map<String, RequestBody> mapBody = new HashMap<>();
    mapBody.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
    // orderNo selects which order's review info comes back.
    mapBody.put("orderNo", RequestBody.create(null, orderNo));
    ApiClient.createApi().getOrderScoreInfo(ApiClient.buildSignedParams("/api/order/getOrderScoreInfo"), mapBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
      if (response.getCode() == 0) {
        mRootView.onBackOrderCommentInfoSuccess(response.getData());
      } else {
        mRootView.onErrorOrderCommentInfo(response.getMsg());
      }
    }, new Action1<Throwable>() {
      @Override
      public void call(Throwable throwable) {
        mRootView.onError(throwable.toString());
      }
    });
  }

  /**
   * 订单评价
   *
   * @param orderNo            订单编号
   * @param consultingScore    问诊态度评价
   * @param descScore          描述相符评价
   * @param logisServiceScore  物流服务评价
   * @param commentContent     内容
   * @param picture            图片
   */
  public void requestOrderCommentSubmit(String orderNo, String consultingScore, String descScore, String logisServiceScore, String commentContent, String picture) {
    // The scores arrive as strings and are sent unchanged, with no range check here.
    Map<String, RequestBody> mapBody = new HashMap<>();
    mapBody.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
    mapBody.put("orderNo", RequestBody.create(null, orderNo));
    mapBody.put("consultingScore", RequestBody.create(null, consultingScore));
    mapBody.put("descScore", RequestBody.create(null, descScore));
    mapBody.put("logisServiceScore", RequestBody.create(null, logisServiceScore));
    mapBody.put("commentContent", RequestBody.create(null, commentContent));
    // picture is left out entirely when it is null or "". Every other field is always put, even
    // when it is empty.
    if (!TextUtils.isEmpty(picture)){
      mapBody.put("picture", RequestBody.create(null, picture));
    }
    ApiClient.createApi().submitOrderScore(ApiClient.buildSignedParams("/api/order/submitOrderScore"), mapBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
      if (response.getCode() == 0) {
        // Success carries no data, only the signal.
        mRootView.onBackOrderCommentSubmitSuccess();
      } else {
        mRootView.onErrorOrderCommentSubmit(response.getMsg());
      }
    }, new Action1<Throwable>() {
      @Override
      public void call(Throwable throwable) {
        mRootView.onError(throwable.toString());
      }
    });
  }

  /**
   * 上传图片
   *
   * @param fullName filePath地址
   */
  public void putFile(String fullName) {
    // The path is not checked here. The file is read only when OkHttp writes the body during the
    // request.
    final File file = new File(fullName);
    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
    // The form field is "file", and the name sent is the last path segment: "/x/y/pic.jpg" goes as
    // "pic.jpg".
    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
    Map<String, RequestBody> mapBody = new HashMap<>();
    mapBody.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
    // The token goes in the part map next to the file part, under the same signed path scheme as
    // the other requests.
    ApiClient.createApi().uploadFile(ApiClient.buildSignedParams("/api/utils/upload"), mapBody, part).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<BaseResponse<PutFileBean>>() {
      @Override
      public void call(BaseResponse<PutFileBean> response) {
        if (response.getCode() == 0) {
          // The uploaded file's details come back as a PutFileBean for the view to use.
          mRootView.onBackPutFileSuccess(response.getData());
        } else {
          mRootView.onErrorPutFile(response.getMsg());
        }
      }
    }, new Action1<Throwable>() {
      // A thrown failure reaches the view through onErrorPutFile, as a non-zero code does.
      @Override
      public void call(Throwable throwable) {
        // 上传出错时通知界面
        mRootView.onErrorPutFile(throwable.toString());
      }
    });
  }

}
