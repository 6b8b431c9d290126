package com.pelranex.mm.mvp.presenter;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.MyComplaintFeedbackContract;

import h.c0;

import java.util.HashMap;
import java.util.Map;

import k.k.b.a;
import k.m.b;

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
        Map<String, c0> params = new HashMap<>();
        params.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
        params.put("page", c0.create(null, String.valueOf(page)));
        params.put("pageSize", c0.create(null, pageSize));
        ApiClient.createApi().postComplaintList(ApiClient.buildSignedParams("/api/complaint/list"), params)
                .l(k.q.a.b())
                .e(a.b())
                .k(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackComplaintFeedbackListSuccess(page, response.getData());
                        mRootView.closeSpringView();
                    } else {
                        mRootView.onErrorComplaintFeedbackList(response.getMsg());
                    }
                }, new b<Throwable>() {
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
        Map<String, c0> params = new HashMap<>();
        params.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
        params.put("content", c0.create(null, content));
        params.put("mobile", c0.create(null, mobile));
        params.put("voucherPics", c0.create(null, voucherPics));
        ApiClient.createApi().postSaveComplaint(ApiClient.buildSignedParams("/api/complaint/saveComplaint"), params)
                .l(k.q.a.b())
                .e(a.b())
                .k(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackComplaintFeedbackSaveSuccess(response.getMsg());
                        mRootView.closeSpringView();
                    } else {
                        mRootView.onErrorComplaintFeedbackSave(response.getMsg());
                    }
                }, new b<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

}
