/*
 * Drives the "Mine" screen of a shop app. It fetches arrival-notice, browse, favourite and
 * order-status counts, coupon totals, logistics messages and version info over the network and
 * hands each result to the MineContract view. It also builds the fixed icon-and-label menus
 * locally, with no request. Each network method signs its endpoint path with
 * ApiClient.buildSignedParams, runs on the io scheduler and delivers on the main thread. Response
 * code 0 goes to the view's success callback, and any other code's message goes to that request's
 * own error callback. The download method differs: it writes the body to the public Downloads
 * folder, reports progress, and passes the finished file to ToolUtils.installAPK.
 */
package com.pelranex.mm.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.PermissionsUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.file.FileUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.transfer.TransferListener;
import com.pelranex.mm.bean.MineCommonListBean;
import com.pelranex.mm.mvp.contract.MineContract;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

/**
 * 我的
 */
public class MinePresenter {
    /**
     * Used for string lookups, for ToolUtils.installAPK, and cast to Activity by
     * requestStorePermissions, so it must be an Activity whenever that method is called.
     */
    private Context mContext;

    /**
     * Only stores the view and context; nothing is fetched until one of the request methods is
     * called.
     */
    public MinePresenter(MineContract mRootView, Context mContext) {
        this.mRootView = mRootView;
        this.mContext = mContext;
    }

    /**
     * Receives every result; only the download callbacks check it for null, so every other method
     * assumes it is still set when its response arrives.
     */
    private MineContract mRootView;

    /**
     * 下载文件
     *
     * @param url
     */
    public void downloadFileNet(String url) {
        // The file is saved in the shared public Downloads directory rather than app storage,
        // under the name FileUtils.getFileName derives from the url.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .getPath();
        String fileName = FileUtils.getFileName(url);
        final File savefile = new File(path, fileName);
        // There is no observeOn in this chain, so both the success and the error Action1 run on
        // the io thread; that is why failures are routed through postDownloadError instead of
        // calling the view directly.
        ApiClient.createApi()
                .downloadFile(url)
                .subscribeOn(Schedulers.io())
                // The body is read here on the io thread: once this subscription ends, Retrofit
                // cancels the call, which closes a stream still being read on another thread.
                .subscribe(new Action1<ResponseBody>() {
                    @Override
                    public void call(final ResponseBody responseBody) {
                        //传递下载到的数据流
                        FileUtils.writeFile2Disk2(responseBody, savefile, new TransferListener() {
                            // onStart is left empty, so the view hears nothing until the first
                            // progress report.
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onProgress(long currentBytes, long totalBytes) {
                                // Progress is forwarded only while a view is attached and only
                                // with a positive total: 512 of 2048 bytes is passed on, while 512
                                // with a total of 0 or -1 is dropped.
                                if (mRootView != null) {
                                    if (totalBytes > 0) {
                                        mRootView.onBackDownloadProgressSuccess(currentBytes, totalBytes);
                                    }
                                }
                            }

                            @Override
                            public void onFinish(String path) {
                                //处理下载完成的逻辑
                                ToolUtils.installAPK(mContext, path);
                            }

                            @Override
                            public void onFail(String errorInfo) {
                                // Write failures take the same main-thread route as request
                                // failures.
                                postDownloadError(errorInfo);
                            }
                        });
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures of the request itself arrive here on the io thread and are
                        // reported with toString(), which includes the exception class name.
                        postDownloadError(throwable.toString());
                    }
                });
    }

    /**
     * Posts the message to the Android main thread with a one-shot worker before touching the
     * view. The null check runs when the task executes, so a view cleared in between is skipped
     * rather than called.
     */
    private void postDownloadError(final String message) {
        AndroidSchedulers.mainThread().createWorker().schedule(() -> {
            if (mRootView != null) {
                mRootView.onError(message);
            }
        });
    }

    /**
     * 请求到货通知，预约需求单数量
     */
    public void requestArrivalNoticeOrReserveCount() {
        // Each field is a multipart RequestBody with no media type, and the cached token is the
        // only field this request sends.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        ApiClient.createApi().postArrivalNoticeCount(ApiClient.buildSignedParams("/api/arrivalNotice/getCount"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackArrivalNoticeOrReserveCountSuccess(response.getData());
                    } else {
                        mRootView.onErrorArrivalNoticeOrReserveCount(response.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Transport failures go to the shared onError with getMessage(), which can
                        // be null for some throwables. The order, logistics and version methods
                        // below pass toString() instead.
                        mRootView.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * 浏览记录数量
     */
    public void requestBrowseRecordsCount() {
        Map<String, RequestBody> params = new HashMap<>();
        // Same token-only request shape as the arrival-notice count; the data object is handed to
        // the view as returned.
        params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        ApiClient.createApi().postBrowseCount(ApiClient.buildSignedParams("/api/browse/getCount"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackBrowseRecordsCountSuccess(response.getData());
                    } else {
                        mRootView.onErrorBrowseRecordsCount(response.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * 收藏数量
     */
    public void requestCollectCount() {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        // Again token only. A non-zero code goes to onErrorCollectCount, keeping this count's
        // failure apart from the other counts.
        ApiClient.createApi().postCollectCount(ApiClient.buildSignedParams("/api/collect/getCount"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackCollectCountSuccess(response.getData());
                    } else {
                        mRootView.onErrorCollectCount(response.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * Builds the "more services" menu locally with no request. The ids are 0, 1, 3, 4, 6 and 7, so
     * an entry's id is not its position: the entry at index 2 has id 3.
     */
    public void requestMoreServiceData() {
        List<MineCommonListBean> list = new ArrayList<>();
        list.add(new MineCommonListBean(0, R.mipmap.main_mine_more_service_address, ToolUtils.getString(mContext, R.string.main_mine_more_service_address_str), 0));
        list.add(new MineCommonListBean(1, R.mipmap.main_mine_more_service_drug_reservation, ToolUtils.getString(mContext, R.string.main_home_quick_classify_drug_reservation_str), 0));
        list.add(new MineCommonListBean(3, R.mipmap.main_mine_more_service_online_service, ToolUtils.getString(mContext, R.string.main_mine_more_service_online_service_str), 0));
        list.add(new MineCommonListBean(4, R.mipmap.main_mine_more_service_update_version, ToolUtils.getString(mContext, R.string.main_mine_more_service_update_str), ""));
        list.add(new MineCommonListBean(6, R.mipmap.main_mine_more_service_contact_us, ToolUtils.getString(mContext, R.string.main_mine_more_service_contact_us_str), 0));
        list.add(new MineCommonListBean(7, R.mipmap.main_mine_more_service_set, ToolUtils.getString(mContext, R.string.main_mine_more_service_set_str), 0));
        mRootView.onBackMoreServiceData(list);
    }

    /**
     * 获取我的优惠券信息
     */
    public void requestMyCouponAvailableAmount() {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        // Token-only request; the coupon total data object goes to the view unchanged on code 0.
        ApiClient.createApi().postTotalDiscount(ApiClient.buildSignedParams("/api/customerCoupon/totalDiscount"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackMyCouponAvailableAmountSuccess(response.getData());
                    } else {
                        mRootView.onErrorMyCouponAvailableAmount(response.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * Turns the server's per-status counts into the five-entry order row. Pending payment, to be
     * received, to be evaluated and after-sales take their counts from the response, while the
     * last, all-orders entry is always 0.
     */
    public void requestOrderCountMoreStatus() {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        ApiClient.createApi().postOrderStatusCount(ApiClient.buildSignedParams("/api/order/getOrderStatusCount"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        // The ids 0 to 4, icons and labels match requestOrderStatusListDefaultData
                        // item for item, so this list has the same layout as the default row.
                        List<MineCommonListBean> list = new ArrayList<>();
                        list.add(new MineCommonListBean(0, R.mipmap.main_mine_wait_pay, ToolUtils.getString(mContext, R.string.main_mine_wait_pay_str), response.getData().getPendingPaymentCount()));
                        list.add(new MineCommonListBean(1, R.mipmap.main_mine_wait_received_product, ToolUtils.getString(mContext, R.string.main_mine_wait_received_product_str), response.getData().getReceivedOrderCount()));
                        list.add(new MineCommonListBean(2, R.mipmap.main_mine_wait_evaluate, ToolUtils.getString(mContext, R.string.main_mine_wait_evaluate_str), response.getData().getEvaluateOrderCount()));
                        list.add(new MineCommonListBean(3, R.mipmap.main_mine_return_after_sales, ToolUtils.getString(mContext, R.string.main_mine_return_after_sales_str), response.getData().getAfterSalesOrderCount()));
                        list.add(new MineCommonListBean(4, R.mipmap.main_mine_all_order, ToolUtils.getString(mContext, R.string.main_mine_all_order_str), 0));
                        mRootView.onBackOrderStatusListData(list);
                        // closeSpringView is called only after a successful list; neither the
                        // non-zero-code branch nor the throwable handler calls it.
                        mRootView.closeSpringView();
                    } else {
                        mRootView.onErrorOrderStatusListData(response.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

    /**
     * 待成交物流
     */
    public void requestOrderLogisticsStateWaitReceived() {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        // Sends only the token; the returned logistics message data goes to onBackOrderNewLocation
        // as returned.
        ApiClient.createApi().postOrderLogisticsState(ApiClient.buildSignedParams("/api/order/orderLogisticsStateMsgList"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackOrderNewLocation(response.getData());
                    } else {
                        mRootView.onErrorOrderNewLocation(response.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

    /**
     * 订单状态list 默认
     */
    public void requestOrderStatusListDefaultData() {
        // Builds the order row locally with every count 0, using the same ids, icons and labels as
        // requestOrderCountMoreStatus, so the row can be filled without a request.
        List<MineCommonListBean> list = new ArrayList<>();
        list.add(new MineCommonListBean(0, R.mipmap.main_mine_wait_pay, ToolUtils.getString(mContext, R.string.main_mine_wait_pay_str), 0));
        list.add(new MineCommonListBean(1, R.mipmap.main_mine_wait_received_product, ToolUtils.getString(mContext, R.string.main_mine_wait_received_product_str), 0));
        list.add(new MineCommonListBean(2, R.mipmap.main_mine_wait_evaluate, ToolUtils.getString(mContext, R.string.main_mine_wait_evaluate_str), 0));
        list.add(new MineCommonListBean(3, R.mipmap.main_mine_return_after_sales, ToolUtils.getString(mContext, R.string.main_mine_return_after_sales_str), 0));
        list.add(new MineCommonListBean(4, R.mipmap.main_mine_all_order, ToolUtils.getString(mContext, R.string.main_mine_all_order_str), 0));
        mRootView.onBackOrderStatusListData(list);
    }

    /**
     * Builds the three prescription-service entries with ids 0 to 2 and counts 0, again with no
     * network call.
     */
    public void requestPrescriptionServiceData() {
        List<MineCommonListBean> list = new ArrayList<>();
        list.add(new MineCommonListBean(0, R.mipmap.main_mine_prescription_service_my_inquiries, ToolUtils.getString(mContext, R.string.main_mine_prescription_service_my_inquiries_str), 0));
        list.add(new MineCommonListBean(1, R.mipmap.main_mine_prescription_service_my_prescription, ToolUtils.getString(mContext, R.string.main_mine_prescription_service_my_prescription_str), 0));
        list.add(new MineCommonListBean(2, R.mipmap.main_mine_prescription_service_drug_user, ToolUtils.getString(mContext, R.string.main_mine_prescription_service_drug_user_str), 0));
        mRootView.onBackPrescriptionServiceData(list);
    }

    /**
     * 请求动态申请存储权限
     */
    public void requestStorePermissions() {
        // The cast requires mContext to be an Activity, or a ClassCastException is thrown here;
        // each outcome is forwarded to its own view callback.
        PermissionsUtils.requestStoragePermissions((Activity) mContext, new PermissionsUtils.OnPermissionsUtilsClickListener() {
            @Override
            public void onSuccess() {
                mRootView.onBackAgreePermissionsSuccess();
            }

            @Override
            public void onFail() {
                mRootView.onBackDisagreePermissionsSuccess();
            }
        });
    }

    /**
     * 获取最新版本信息
     */
    public void requestVersionInformation() {
        // Unlike the other requests, this one sends no token and no form fields, only the signed
        // path.
        ApiClient.createApi().getAppInfo(ApiClient.buildSignedParams("/api/utils/appInfo"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackVersionData(response.getData());
                    } else {
                        mRootView.onErrorVersionData(response.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

}
