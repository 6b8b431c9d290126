/*
 * View callbacks for search input: loading toggles, a general onError, and a success/error pair
 * for the associate list.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.SearchAssociateBean;

import java.util.List;

public interface SearchContract {

    void showLoading();

    void dismissLoading();

    void onError(String message);

    void onBackSearchAssociateSuccess(List<SearchAssociateBean> list);

    void onErrorSearchAssociate(String message);
}
