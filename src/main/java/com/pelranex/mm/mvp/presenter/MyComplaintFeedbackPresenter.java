/*
 * Lists the user's complaints and feedback a page at a time and saves a new entry. Both requests
 * go to the signed complaint endpoints with the cached token and deliver results to a
 * MyComplaintFeedbackContract view on the main thread. Neither method checks the login state. Both
 * call closeSpringView on success.
 */
package com.pelranex.mm.mvp.presenter;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.MyComplaintFeedbackContract;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

/**
 * 我的投诉反馈
 */
public class MyComplaintFeedbackPresenter {
    private MyComplaintFeedbackContract mRootView;

    public MyComplaintFeedbackPresenter(MyComplaintFeedbackContract mRootView) {
        this.mRootView = mRootView;
    }

    /**
     * 投诉反馈list
     *
     * @param page
     * @param pageSize
     */
    public void requestComplaintFeedbackList(final int page, String pageSize) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        params.put("page", RequestBody.create(null, String.valueOf(page)));
        // pageSize is passed as the caller's string, unparsed, while page is converted with
        // String.valueOf and echoed back in the success callback.
        params.put("pageSize", RequestBody.create(null, pageSize));
        ApiClient.createApi().postComplaintList(ApiClient.buildSignedParams("/api/complaint/list"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackComplaintFeedbackListSuccess(page, response.getData());
                        // closeSpringView runs only on the success branch.
                        mRootView.closeSpringView();
                    } else {
                        mRootView.onErrorComplaintFeedbackList(response.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }


    /**
     * 保存 投诉、反馈
     *
     * @param content
     * @param mobile
     * @param voucherPics
     */
    public void requestComplaintFeedbackSave(String content, String mobile, String voucherPics) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        params.put("content", RequestBody.create(null, content));
        params.put("mobile", RequestBody.create(null, mobile));
        // voucherPics is sent as a single text field exactly as given, next to the content and
        // mobile fields.
        params.put("voucherPics", RequestBody.create(null, voucherPics));
        ApiClient.createApi().postSaveComplaint(ApiClient.buildSignedParams("/api/complaint/saveComplaint"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        // Success reports the server message and also calls closeSpringView, as
                        // the list request does.
                        mRootView.onBackComplaintFeedbackSaveSuccess(response.getMsg());
                        mRootView.closeSpringView();
                    } else {
                        // A non-zero code passes the server message to the save-specific error
                        // callback.
                        mRootView.onErrorComplaintFeedbackSave(response.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

}
