/*
 * Fetches one page of the user's inquiries from the signed inquiry endpoint. It passes that page,
 * with its page number, to a MyInquiriesListContract view on the main thread. Nothing is sent when
 * the user is not logged in.
 */
package com.pelranex.mm.mvp.presenter;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.MyInquiriesListContract;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

/**
 * 我的问诊
 */
public class MyInquiriesListPresenter {
    private MyInquiriesListContract mRootView;

    public MyInquiriesListPresenter(MyInquiriesListContract mRootView) {
        this.mRootView = mRootView;
    }

    /**
     * 问诊list
     *
     * @param page
     * @param pageSize
     */
    public void requestInquiryList(final int page, String pageSize) {
        // A logged-out call returns without onError or any other callback.
        if (!KttShopCachedDataUtils.isLogin()) {
            return;
        }
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        params.put("page", RequestBody.create(null, String.valueOf(page)));
        params.put("pageSize", RequestBody.create(null, pageSize));
        ApiClient.createApi().postInquiryList(ApiClient.buildSignedParams("/api/inquiry/list"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        // page is final so this lambda can send it back with the data;
                        // closeSpringView is called only after a successful page.
                        mRootView.onBackInquiriesListSuccess(page, response.getData());
                        mRootView.closeSpringView();
                    } else {
                        mRootView.onErrorInquiriesList(response.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

}
