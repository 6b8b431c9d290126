/*
 * Declares loading, spring-view and error hooks and success/error pairs for a paged collect list,
 * add-to-cart and a home product list. The collect list arrives as one MyCollectListBean with its
 * page index.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.HomeProductListBean;
import com.pelranex.mm.bean.MyCollectListBean;

import java.util.List;

public interface MyCollectContract {

    void showLoading();

    void dismissLoading();

    void closeSpringView();

    void onError(String msg);

    void onBackMyCollectListSuccess(int pageIndex, MyCollectListBean myCollectListBean);

    void onErrorMyCollectList(String message);

    void onBackAddCartSuccess(String successData);

    void onErrorAddCart(String message);

    void onBackHomeProductListData(List<HomeProductListBean> productListBeans);

    void onErrorHomeProductList(String message);
}
