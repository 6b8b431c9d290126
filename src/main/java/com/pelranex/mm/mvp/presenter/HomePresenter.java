/*
 * Drives the home screen and the favourites and browsing-history lists, reporting each result to
 * the HomeContract view on the main thread. Network methods build token-bearing form maps where
 * needed, sign the endpoint path through ApiClient, run on the io scheduler and branch on response
 * code 0. The quick-classify grid is built locally with no request. The coupon-list query decides
 * which of the grid's two layouts is used: a non-empty coupon list gives the coupon layout, and
 * any other result gives the plain one. The recommendation, favourites and history requests call
 * closeSpringView once the request finishes, whatever its result.
 */
package com.pelranex.mm.mvp.presenter;

import android.content.Context;

import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.bean.BaseResponse;
import com.pelranex.mm.bean.CouponListBean;
import com.pelranex.mm.bean.HomeQuickClassifyBean;
import com.pelranex.mm.mvp.contract.HomeContract;

import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

/**
 * 首页
 */
public class HomePresenter {
    //View接口
    private HomeContract mRootView;

    private Context mContext;


    /**
     * The context is used only to load the string resources for the quick-classify entries.
     */
    public HomePresenter(HomeContract mRootView, Context mContext) {
        this.mRootView = mRootView;
        this.mContext = mContext;
    }

    /**
     * 首页 广告栏
     */
    public void requestHomeAdvertBanner() {
        // The banner needs no token or form parts, so the signed parameters alone make the
        // request.
        ApiClient.createApi().getAdvertIndex(ApiClient.buildSignedParams("/api/advert/index"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackHomeBannerData(response.getData());
                    } else {
                        mRootView.onErrorHomeBanner(response.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

    /**
     * 首页  刚刚买过
     */
    public void requestHomeJustBought(String number) {
        Map<String, RequestBody> justBoughtMap = new HashMap<>();
        // number is sent as the pageSize part exactly as given, for example "10", and no token is
        // attached.
        justBoughtMap.put("pageSize", RequestBody.create(null, number));
        ApiClient.createApi().getOrderItemsBuyAlert(ApiClient.buildSignedParams("/api/orderAlert/orderItemsBuyAlert"), justBoughtMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackHomeJustBoughtData(response.getData());
                    } else {
                        mRootView.onErrorHomeJustBought(response.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                    }
                });
    }

    /**
     * 首页 快捷分类
     */
    public void requestHomeQuickClassify(boolean isCoupon) {
        // Builds the grid from fixed entries without any network call. A new list is created on
        // every call, so the view receives a fresh list each time.
        List<HomeQuickClassifyBean> homeQuickClassifyData = new ArrayList<>();
        // With coupons, the coupon entry comes first and customer service moves to the end, giving
        // 10 entries. Without coupons, customer service comes first and the list has 9.
        if (isCoupon) {
            homeQuickClassifyData.add(new HomeQuickClassifyBean("", "", R.mipmap.main_home_quick_classify_preferential, ToolUtils.getString(mContext, R.string.main_home_quick_classify_preferential_str), R.mipmap.main_home_quick_classify_coupon));
        } else {
            homeQuickClassifyData.add(new HomeQuickClassifyBean("", "", R.mipmap.main_home_quick_classify_consult_customer_service, ToolUtils.getString(mContext, R.string.main_home_quick_classify_consult_customer_service_str), 0));
        }
        // These eight entries are the same in both layouts. The first two strings are passed to
        // HomeQuickClassifyBean as given, and the last argument is a second mipmap resource for
        // some entries and 0 for the rest.
        homeQuickClassifyData.add(new HomeQuickClassifyBean("7", "2", R.mipmap.main_home_quick_classify_household_provisions, ToolUtils.getString(mContext, R.string.main_home_quick_classify_household_provisions_str), 0));
        homeQuickClassifyData.add(new HomeQuickClassifyBean("13", "2", R.mipmap.main_home_quick_classify_gastrointestinal_medicine, ToolUtils.getString(mContext, R.string.main_home_quick_classify_gastrointestinal_medicine_str), 0));
        homeQuickClassifyData.add(new HomeQuickClassifyBean("2", "2", R.mipmap.main_home_quick_classify_pediatrics, ToolUtils.getString(mContext, R.string.main_home_quick_classify_pediatrics_str), 0));
        homeQuickClassifyData.add(new HomeQuickClassifyBean("6", "2", R.mipmap.main_home_quick_classify_respiratory_system, ToolUtils.getString(mContext, R.string.main_home_quick_classify_respiratory_system_str), R.mipmap.main_home_quick_classify_hot_selling));
        homeQuickClassifyData.add(new HomeQuickClassifyBean("1", "4", R.mipmap.main_home_quick_classify_prescription, ToolUtils.getString(mContext, R.string.main_home_quick_classify_prescription_str), 0));
        homeQuickClassifyData.add(new HomeQuickClassifyBean("10", "", R.mipmap.main_home_quick_classify_andrology, ToolUtils.getString(mContext, R.string.main_home_quick_classify_andrology_str), 0));
        homeQuickClassifyData.add(new HomeQuickClassifyBean("556", "", R.mipmap.main_home_quick_classify_nourishing, ToolUtils.getString(mContext, R.string.main_home_quick_classify_nourishing_str), 0));
        homeQuickClassifyData.add(new HomeQuickClassifyBean("553", "", R.mipmap.main_home_quick_classify_apparatus, ToolUtils.getString(mContext, R.string.main_home_quick_classify_apparatus_str), R.mipmap.main_home_quick_classify_hot_sell));
        if (isCoupon) {
            homeQuickClassifyData.add(new HomeQuickClassifyBean("", "", R.mipmap.main_home_quick_classify_consult_customer_service, ToolUtils.getString(mContext, R.string.main_home_quick_classify_consult_customer_service_str), 0));
        }
        // The same flag goes to the view together with the list, so both agree on which layout was
        // built.
        mRootView.onBackHomeQuickClassifyData(homeQuickClassifyData, isCoupon);
    }

    /**
     * 首页 猜你喜欢 推荐商品
     */
    public void requestHomeProductList() {
        ApiClient.createApi().getProductRecommendList(ApiClient.buildSignedParams("/api/productRecommend/list"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // closeSpringView runs after each of the three outcomes: success, an error
                    // code and a thrown error.
                    if (response.getCode() == 0) {
                        mRootView.onBackHomeProductListData(response.getData());
                        mRootView.closeSpringView();
                    } else {
                        mRootView.onErrorHomeProductList(response.getMsg());
                        mRootView.closeSpringView();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                        mRootView.closeSpringView();
                    }
                });
    }

    /**
     * 我的收藏 列表
     */
    public void requestCollectList(int page, String pageSize) {
        // When the user is not logged in, the view gets onBackMyCollectEmpty and no request is
        // made; closeSpringView is not called on this path.
        if (!KttShopCachedDataUtils.isLogin()) {
            mRootView.onBackMyCollectEmpty();
            return;
        }
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        // page is an int and is turned into text, so 2 becomes "2"; pageSize already arrives as a
        // string and is sent unchanged.
        map.put("page", RequestBody.create(null, String.valueOf(page)));
        map.put("pageSize", RequestBody.create(null, pageSize));

        ApiClient.createApi().getCollectList(ApiClient.buildSignedParams("/api/collect/list"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        // The page value captured from the parameter is handed back with the data,
                        // so each reply is paired with the page that was asked for.
                        mRootView.onBackMyCollectListSuccess(page, response.getData());
                        mRootView.closeSpringView();
                    } else {
                        mRootView.onErrorMyCollectList(response.getMsg());
                        mRootView.closeSpringView();
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                        mRootView.closeSpringView();
                    }
                });
    }


    /**
     * 浏览记录
     *
     * @param page
     * @param pageSize
     */
    public void requestBrowseRecordsList(int page, String pageSize) {
        // Browse history follows the same shape as the favourites list: an empty callback when not
        // logged in, otherwise the token, page and pageSize, with the page echoed back on success.
        if (!KttShopCachedDataUtils.isLogin()) {
            mRootView.onBackMyBrowseRecordsEmpty();
            return;
        }
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        map.put("page", RequestBody.create(null, String.valueOf(page)));
        map.put("pageSize", RequestBody.create(null, pageSize));
        ApiClient.createApi().getBrowseList(ApiClient.buildSignedParams("/api/browse/list"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackMyBrowseRecordsListSuccess(page, response.getData());
                        mRootView.closeSpringView();
                    } else {
                        mRootView.onErrorMyBrowseRecordsList(response.getMsg());
                        mRootView.closeSpringView();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRootView.onError(throwable.toString());
                        mRootView.closeSpringView();
                    }

                });
    }


    /**
     * 商品 取消收藏
     *
     * @param id
     */
    public void requestProductDeleteCollect(String id) {
        // Deleting a favourite by id is skipped silently when the user is not logged in, and the
        // success callback carries no data.
        if (!KttShopCachedDataUtils.isLogin()) {
            return;
        }
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        map.put("id", RequestBody.create(null, id));
        ApiClient.createApi().deleteCollect(ApiClient.buildSignedParams("/api/collect/delete"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        mRootView.onBackCollectDeleteSuccess();
                    } else {
                        mRootView.onErrorCollectDelete(response.getMsg());
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // getMessage() can be null here, unlike the toString() text that the other
                        // handlers in this class pass.
                        mRootView.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * 查询优惠券列表，来判断是否显示优惠券
     */
    public void requestCouponList() {
        // Here the coupon query only picks the quick-classify layout; the coupon data itself is
        // not passed to the view.
        Map<String, RequestBody> map = new HashMap<>();
        Observable<BaseResponse<List<CouponListBean>>> couponCallBack;
        // The overload choice is the same as in the coupon presenter: when logged in, the token
        // map goes to the two-argument call, otherwise the one-argument call is used.
        if (KttShopCachedDataUtils.isLogin()) {
            map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
            couponCallBack = com.pelranex.mm.net.api.ApiClient.createApi().getCouponList(com.pelranex.mm.net.api.ApiClient.buildSignedParams("/api/coupon/list"), map);
        } else {
            couponCallBack = ApiClient.createApi().getCouponList(com.pelranex.mm.net.api.ApiClient.buildSignedParams("/api/coupon/list"));
        }
        couponCallBack.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        // A null or empty list gives the plain layout. For example, a reply with
                        // three coupons calls requestHomeQuickClassify(true) and yields 10
                        // entries.
                        if (response.getData()==null||response.getData().size()==0){
                            requestHomeQuickClassify(false);
                        }else {
                            requestHomeQuickClassify(true);
                        }
                    }else {
                        // A non-zero code also falls back to the plain layout and does not report
                        // the server message.
                        requestHomeQuickClassify(false);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a thrown error the view gets onError first and then the plain layout,
                        // so the grid is still built. Every outcome of this request ends in
                        // exactly one requestHomeQuickClassify call.
                        mRootView.onError(throwable.toString());
                        requestHomeQuickClassify(false);
                    }
                });
    }
}
