/*
 * Runs the main screen's work: cart count, first-order coupon, coupon list, coupon claiming, app
 * version lookup, a storage permission request, and downloading a file that is then passed to the
 * APK installer. The server calls follow one pattern. They use signed parameters for the endpoint
 * path and read the user token from KttShopCachedDataUtils. They run on the io scheduler and
 * deliver to MainContract on the main thread, going to a success callback on code 0 and an error
 * callback otherwise. Transport failures reach onError as throwable.toString(). The download is
 * never moved to the main thread; only its error is posted there.
 */
package com.pelranex.mm.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.PermissionsUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.file.FileUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.transfer.TransferListener;
import com.pelranex.mm.bean.BaseResponse;
import com.pelranex.mm.bean.CouponListBean;
import com.pelranex.mm.bean.FirstOrderCouponBean;
import com.pelranex.mm.mvp.contract.MainContract;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * mContext is used both as a Context for installing the download and as an Activity for the
 * permission request.
 */
public class MainPresenter {
    private MainContract mRootView;
    private Context mContext;

    public MainPresenter(MainContract rootContext, Context context) {
        this.mRootView = rootContext;
        this.mContext = context;
    }

    public void downloadFileNet(String url) {
        L.e("downloadFileNet", url);
        //下载路径
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        final String fileName = FileUtils.getFileName(url);
        final File savefile = new File(path, fileName);

        // Uses createLoggingApi rather than createApi, and sends no signed parameters: the URL is
        // requested as given.
        ApiClient.createLoggingApi().downloadFile(url)
                .subscribeOn(Schedulers.io())
                // The body is read here on the io thread: once this subscription ends, Retrofit
                // cancels the call, which closes a stream still being read on another thread.
                .subscribe(new Action1<ResponseBody>() {
                    @Override
                    public void call(final ResponseBody baseResponse) {
                        // writeFile2Disk2 streams the body into savefile and reports through the
                        // listener. On finish, the written path is handed to ToolUtils.installAPK
                        // together with the stored context.
                        FileUtils.writeFile2Disk2(baseResponse, savefile, new TransferListener() {
                            @Override
                            public void onFail(String errorInfo) {
                                // A write failure is only logged; the view gets no callback for
                                // it.
                                L.e("downloadFileNet", "errorInfo:" + errorInfo);
                            }

                            @Override
                            public void onFinish(String path) {
                                ToolUtils.installAPK(mContext, path);
                            }

                            @Override
                            public void onProgress(long currentLenght,
                                                   long totalLenght) {
                                L.e("downloadFileNet", "111111");
                                // Skips reports when the view is null or the total is zero or
                                // negative. The view therefore never receives a total it would
                                // divide by to get a fraction.
                                if (mRootView != null && totalLenght > 0) {
                                    mRootView.onBackDownloadProgressSuccess(currentLenght, totalLenght);
                                }
                            }

                            @Override
                            public void onStart() {
                                L.e("downloadFileNet", "000000");
                            }
                        });
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // This error arrives on the io thread, so it is posted to the main thread
                        // through a new worker before the view is touched.
                        AndroidSchedulers.mainThread().createWorker().schedule(() -> mRootView.onError(throwable.toString()));
                    }
                });
    }

    /**
     * 购物车商品数量
     */
    public void requestBuyCarProductNumber() {
        // When logged out this returns without any callback, leaving the view's count unchanged.
        if (!KttShopCachedDataUtils.isLogin()) {
            return;
        }
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        ApiClient.createApi().getCartCount(ApiClient.buildSignedParams("/api/cart/getCartCount"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() == 0) {
                        mRootView.onBackBuyCarNumber(baseResponse.getData());
                        // The count is cached after the view is notified, and the log line reads
                        // it back from the cache.
                        KttShopCachedDataUtils.setUserBuyCarNumber(baseResponse.getData());
                        L.e("setBuyCarNumber", "000000:" + KttShopCachedDataUtils.getUserBuyCarNumber());
                    } else {
                        mRootView.onErrorBuyCarNumber(baseResponse.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

    /**
     * 首单优惠券
     */
    public void requestCouponFirstOrderData() {
        Map<String, RequestBody> params = new HashMap<>();
        Observable<BaseResponse<FirstOrderCouponBean>> observable;

        // When logged in, the token goes to the overload that takes form parts; otherwise the
        // overload with only signed parameters is used. Both return the same response type.
        if (KttShopCachedDataUtils.isLogin()) {
            params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
            observable = ApiClient.createApi().getFirstOrderCoupon(ApiClient.buildSignedParams("/api/coupon/firstOrderCoupon"), params);
        } else {
            observable = ApiClient.createApi().getFirstOrderCoupon(ApiClient.buildSignedParams("/api/coupon/firstOrderCoupon"));
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() == 0) {
                        mRootView.onBackCouponFirstOrderSuccess(baseResponse.getData());
                    } else {
                        mRootView.onErrorCouponFirstOrder(baseResponse.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

    /**
     * 优惠券列表
     */
    public void requestCouponList() {
        Map<String, RequestBody> params = new HashMap<>();
        Observable<BaseResponse<List<CouponListBean>>> observable;
        // Follows the same logged-in or anonymous choice as the first-order coupon request.
        if (KttShopCachedDataUtils.isLogin()) {
            params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
            observable = ApiClient.createApi().getCouponList(ApiClient.buildSignedParams("/api/coupon/list"), params);
        } else {
            observable = ApiClient.createApi().getCouponList(ApiClient.buildSignedParams("/api/coupon/list"));
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() == 0) {
                        mRootView.onBackCouponListSuccess(baseResponse.getData());
                    } else {
                        mRootView.onErrorCouponList(baseResponse.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

    /**
     * 领取优惠券
     *
     * @param couponId 优惠券id
     */
    public void requestCouponReceive(String couponId) {
        Map<String, RequestBody> params = new HashMap<>();
        // Unlike the two coupon queries, this sends the cached token without checking login state.
        params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        params.put("couponId", RequestBody.create(null, couponId));
        ApiClient.createApi().receiveCoupon(ApiClient.buildSignedParams("/api/coupon/receive"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() == 0) {
                        // Success reports the server message rather than data.
                        mRootView.onBackCouponReceiveSuccess(baseResponse.getMsg());
                    } else {
                        mRootView.onErrorCouponReceive(baseResponse.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

    /**
     * 存储权限
     */
    public void requestStorePermissions() {
        // The cast needs the presenter to be built with an Activity as its context; any other
        // Context throws ClassCastException here.
        PermissionsUtils.requestStoragePermissions((Activity) mContext, new PermissionsUtils.OnPermissionsUtilsClickListener() {
            @Override
            public void onFail() {
                // A refusal is reported through a success-named callback,
                // onBackDisagreePermissionsSuccess, not through an error path.
                mRootView.onBackDisagreePermissionsSuccess();
            }

            @Override
            public void onSuccess() {
                mRootView.onBackAgreePermissionsSuccess();
            }
        });
    }

    /**
     * 获取版本信息
     */
    public void requestVersionInformation() {
        // Needs no token, so it runs the same way whether or not a user is logged in.
        ApiClient.createApi().getAppInfo(ApiClient.buildSignedParams("/api/utils/appInfo"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() == 0) {
                        mRootView.onBackVersionData(baseResponse.getData());
                    } else {
                        mRootView.onErrorVersionData(baseResponse.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }
}
