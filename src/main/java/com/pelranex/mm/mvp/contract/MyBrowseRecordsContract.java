/*
 * Declares loading, spring-view and error hooks plus success/error pairs for a paged
 * browse-records list and for adding an item to the cart, whose result is a string.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.MyBrowseRecordsBean;

public interface MyBrowseRecordsContract {

    void showLoading();

    void dismissLoading();

    void closeSpringView();

    void onError(String msg);

    void onBackMyBrowseRecordsListSuccess(int pageIndex, MyBrowseRecordsBean myBrowseRecordsBean);

    void onErrorMyBrowseRecordsList(String message);

    void onBackAddCartSuccess(String successData);

    void onErrorAddCart(String message);
}
