/*
 * Loads categories in two steps, first the top-level list and then the children of one chosen
 * category, and delivers each to the ClassifyListContract view on the main thread. Both requests
 * send plain string parameters together with signed params, and a code of 0 selects the success
 * callback.
 */
package com.pelranex.mm.mvp.presenter;

import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.ClassifyListContract;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

/**
 * 分类列表
 */
public class ClassifyListPresenter {
    //View接口
    private ClassifyListContract mRootView;

    /**
     * The view is the only state, so each request is independent.
     */
    public ClassifyListPresenter(ClassifyListContract mRootView) {
        this.mRootView = mRootView;
    }


    /**
     * 分类标题列表
     */
    public void requestClassifyTitleListData() {
        // level is fixed at "1" for the title list. These parameters are plain strings, not RequestBody
        // values as in the cart calls.
        Map<String, String> classifyParamsMap = new HashMap<>();
        classifyParamsMap.put("level", "1");
        ApiClient.createApi().getCategoryList(ApiClient.buildSignedParams("/api/category/list"), classifyParamsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackClassifyTitleListData(response.getData());
                    } else {
                        mRootView.onErrorClassifyTitleListData(response.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // getMessage() may be null for an exception without a message, and that
                        // null is passed on as it is.
                        mRootView.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * The parent id is converted with String.valueOf and sent as pid, so id 12 becomes "12". No
     * check is made, so 0 or a negative id is sent unchanged.
     */
    public void requestClassifyProductListData(int id) {
        Map<String, String> classifyParamsMap = new HashMap<>();
        classifyParamsMap.put("pid", String.valueOf(id));
        ApiClient.createApi().getCategoryChildList(ApiClient.buildSignedParams("/api/category/childList"), classifyParamsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        // The callback carries only the reply data, not the pid that was
                        // requested.
                        mRootView.onBackClassifyProductListData(response.getData());
                    } else {
                        mRootView.onErrorClassifyProductListData(response.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.getMessage());
                    }
                });
    }

}
