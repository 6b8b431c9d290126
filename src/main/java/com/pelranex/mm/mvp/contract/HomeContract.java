/*
 * Declares the callbacks for home data: quick-classify titles with an open flag, banners, product
 * list and just-bought entries, plus paged collect and browse-record lists and collect deletion.
 * Most loads pair a success callback with an error callback taking a message, but quick-classify
 * has no error counterpart here.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.HomeAdvertBannerBean;
import com.pelranex.mm.bean.HomeJustBoughtBean;
import com.pelranex.mm.bean.HomeProductListBean;
import com.pelranex.mm.bean.HomeQuickClassifyBean;
import com.pelranex.mm.bean.MyBrowseRecordsBean;
import com.pelranex.mm.bean.MyCollectListBean;

import java.util.List;

public interface HomeContract {

    void showLoading();

    void dismissLoading();

    void closeSpringView();

    void onError(String msg);

    /**
     * The isOpen flag arrives in the same call as the title list, so the receiver gets both
     * together.
     */
    void onBackHomeQuickClassifyData(List<HomeQuickClassifyBean> titleList, boolean isOpen);

    void onBackHomeBannerData(List<HomeAdvertBannerBean> advertBannerBeans);

    void onBackHomeProductListData(List<HomeProductListBean> productListBeans);

    void onBackHomeJustBoughtData(List<HomeJustBoughtBean> justBoughtBeans);

    void onErrorHomeBanner(String message);

    void onErrorHomeProductList(String message);

    void onErrorHomeJustBought(String message);

    void onBackMyCollectListSuccess(int pageIndex, MyCollectListBean myCollectListBean);

    /**
     * An empty result has its own callback rather than a success call with an empty bean, so
     * implementers must handle both paths. The same applies to browse records.
     */
    void onBackMyCollectEmpty();

    void onErrorMyCollectList(String message);

    void onBackCollectDeleteSuccess();

    void onErrorCollectDelete(String message);

    void onBackMyBrowseRecordsListSuccess(int pageIndex, MyBrowseRecordsBean myBrowseRecordsBean);

    void onBackMyBrowseRecordsEmpty();

    void onErrorMyBrowseRecordsList(String message);
}
