/*
 * Loads one page of product search results, optionally showing a loading dialog first, and hands
 * the page number and data back to the view. Filters are added only when non-empty, and the token
 * only when logged in. Every reply closes both the loading dialog and the pull-to-refresh view
 * before any data is delivered.
 */
package com.pelranex.mm.mvp.presenter;

import android.text.TextUtils;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.SearchResultContract;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

/**
 * 搜索结果
 */

public class SearchResultPresenter {

    /**
     * Static, so every instance asks for 20 items per page.
     */
    private static String pageSize = "20";

    private SearchResultContract mRootView;

    public SearchResultPresenter(SearchResultContract mRootView) {
        this.mRootView = mRootView;
    }

    /**
     * 搜索结果列表
     *
     * @param isShowProgress 是否显示加载框
     * @param page           当前页码
     * @param keywords       搜索关键字
     * @param catId          产品分类
     * @param productType    产品类型
     * @param sort           排序
     * @param order          排序顺序
     */
    public void requestSearchResultList(boolean isShowProgress, int page, String keywords, String catId, String productType,
                                        int sort, int order) {
        if (isShowProgress) {
            mRootView.showLoading();
        }

        Map<String, String> map = new HashMap<>();
        // Anonymous searches still work; the token is simply left out.
        if (KttShopCachedDataUtils.isLogin()) {
            map.put("token", KttShopCachedDataUtils.getUserToken());
        }
        map.put("page", String.valueOf(page));
        map.put("pageSize", pageSize);
        // Null or empty filters are omitted, so a keyword-only search sends no catId or
        // productType keys.
        if (!TextUtils.isEmpty(keywords)) {
            map.put("keywords", keywords);
        }
        if (!TextUtils.isEmpty(catId)) {
            map.put("catId", catId);
        }
        if (!TextUtils.isEmpty(productType)) {
            map.put("productType", productType);
        }
        // Sort and order are always sent as their decimal text, for example 0 becomes "0".
        map.put("sort", String.valueOf(sort));
        map.put("order", String.valueOf(order));

        ApiClient.getApiService().searchProductList(ApiClient.getUrl("/api/product/search"), map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (mRootView == null) {
                return;
            }
            // This runs even when isShowProgress was false, so the view must tolerate dismissing a
            // dialog that was never shown.
            mRootView.dismissLoading();
            mRootView.closeSpringView();
            if (response.getCode() == 0) {
                // The page is captured from the call, so the view can tell the result of a
                // first-page request from a later one. Non-zero codes deliver nothing beyond
                // closing the indicators.
                mRootView.onBackSearchResultListSuccess(page, response.getData());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // This path closes both the loading dialog and the refresh.
                mRootView.dismissLoading();
                mRootView.closeSpringView();
                mRootView.onError(throwable.getMessage());
            }
        });
    }
}
