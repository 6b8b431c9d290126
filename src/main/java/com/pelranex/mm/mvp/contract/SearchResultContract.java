/*
 * View callbacks for search results: loading toggles, closeSpringView, a general onError, and
 * successes for a page of results and for the screen query, neither with its own error callback.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.SearchResultListBean;

public interface SearchResultContract {

    void showLoading();

    void dismissLoading();

    void closeSpringView();

    void onError(String message);

    void onBackSearchResultListSuccess(int page, SearchResultListBean data);

    void onBackSearchScreenSuccess(SearchResultListBean data);
}
