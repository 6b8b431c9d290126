/*
 * Fetches keyword suggestions for a search term and passes them, or the server's error message, to
 * the search view on the main thread.
 */
package com.pelranex.mm.mvp.presenter;

import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.SearchContract;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

/**
 * 搜索
 */

public class SearchPresenter {

    private SearchContract mRootView;

    public SearchPresenter(SearchContract mRootView) {
        this.mRootView = mRootView;
    }

    /**
     * 搜索关联数据
     * @param keywords  关键字
     */
    public void requestAssociateData(String keywords) {
        // Unlike the drug-user presenters, the parameters here are plain strings and no token is
        // sent.
        Map<String, String> map = new HashMap<>();
        map.put("keywords", keywords);

        ApiClient.getApiService().getAssociateWords(ApiClient.getUrl("/api/product/callWordList"), map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.getCode() == 0) {
                mRootView.onBackSearchAssociateSuccess(response.getData());
            } else mRootView.onErrorSearchAssociate(response.getMsg());
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // getMessage gives only the message text, which can be null for exceptions created
                // without one.
                mRootView.onError(throwable.getMessage());
            }
        });
    }
}
