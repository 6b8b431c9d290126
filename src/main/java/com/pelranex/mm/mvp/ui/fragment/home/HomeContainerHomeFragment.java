/*
 * Builds the home tab: a pull-to-refresh page with an advert banner, a five-column quick-category
 * grid, a horizontal auto-scrolling "just bought" strip, a special-offer list and a two-column
 * product grid. Taps lead to search, product detail, the coupon center, drug reservation or
 * customer service. initView creates the presenter and every adapter, so it has to run before
 * initListener and initData, which both use them. initData fires four presenter requests, and the
 * HomeContract callbacks below fill the adapters, hide empty sections and store the state that the
 * click handlers read later (mIsCoupon, mHomeJustBoughtBeanListData).
 */
package com.pelranex.mm.mvp.ui.fragment.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseFragment;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.utils.layout.ScrollGridLayoutManager;
import com.pelranex.mm.app.utils.wx.WxUtils;
import com.pelranex.mm.app.widget.MonitorScrollNestedScrollView;
import com.pelranex.mm.app.widget.autorecyclerview.AutoScrollRecyclerView;
import com.pelranex.mm.app.widget.spring.SpringDefaultHeader;
import com.pelranex.mm.app.widget.spring.SpringView;
import com.pelranex.mm.bean.HomeAdvertBannerBean;
import com.pelranex.mm.bean.HomeJustBoughtBean;
import com.pelranex.mm.bean.HomeJustBoughtItemsInfoBean;
import com.pelranex.mm.bean.HomeProductListBean;
import com.pelranex.mm.bean.HomeQuickClassifyBean;
import com.pelranex.mm.bean.MyBrowseRecordsBean;
import com.pelranex.mm.bean.MyCollectListBean;
import com.pelranex.mm.mvp.contract.HomeContract;
import com.pelranex.mm.mvp.presenter.HomePresenter;
import com.pelranex.mm.mvp.ui.activity.my.more.reservation.DrugReserveActivity;
import com.pelranex.mm.mvp.ui.activity.preferential.PreferentialReceiveCouponCenterActivity;
import com.pelranex.mm.mvp.ui.activity.search.SearchResultActivity;
import com.pelranex.mm.mvp.ui.adapter.HomeAdvertBannerAdapter;
import com.pelranex.mm.mvp.ui.adapter.HomeJustBoughtAdapter;
import com.pelranex.mm.mvp.ui.adapter.HomeProductListAdapter;
import com.pelranex.mm.mvp.ui.adapter.HomeQuickClassifyAdapter;
import com.pelranex.mm.mvp.ui.adapter.HomeSpecialOfferAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import java.util.ArrayList;
import java.util.List;

public class HomeContainerHomeFragment extends BaseFragment implements HomeContract {

    @BindView(R.id.sv_home_container_home)
    @SuppressLint("NonConstantResourceId")
    SpringView mSpringView;
    @BindView(R.id.nsv_home_container_home)
    @SuppressLint("NonConstantResourceId")
    MonitorScrollNestedScrollView mNestedScrollView;
    @BindView(R.id.bn_home_container_home_banner)
    @SuppressLint("NonConstantResourceId")
    Banner bnHomeContainerHomeFirstBanner;
    @BindView(R.id.rv_home_container_home_quick_classify)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvHomeContainerHomeQuickClassify;
    @BindView(R.id.ll_home_container_home_just_bought)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llHomeContainerHomeJustBought;
    @BindView(R.id.rv_home_container_home_just_bought)
    @SuppressLint("NonConstantResourceId")
    AutoScrollRecyclerView rvHomeContainerHomeJustBought;
    @BindView(R.id.rv_home_container_home_special_offer_list)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvHomeContainerHomeSpecialOfferList;
    @BindView(R.id.ll_home_container_home_product_list)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llHomeContainerHomeProductList;
    @BindView(R.id.rv_home_container_home_product_list)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvHomeContainerHomeProductList;

    /**
     * Only the chained setters near the end of the class assign these two service icons, so those
     * setters must run before initView passes the icons to the base class.
     */
    private AppCompatImageView mIivHomeOnLineServiceHalf;
    private AppCompatImageView mIvHomeOnLineServiceAll;
    /**
     * Horizontal manager for the just-bought strip; its canScrollHorizontally override reports
     * isScroll, so clearing that flag freezes horizontal scrolling.
     */
    private LinearLayoutManager layoutManager;

    private HomePresenter mHomePresenter;
    private HomeAdvertBannerAdapter homeAdvertBannerAdapter;
    private HomeQuickClassifyAdapter homeQuickClassifyAdapter;
    private HomeJustBoughtAdapter homeJustBoughtAdapter;
    /**
     * Replaced by the list given to the adapter in onBackHomeJustBoughtData; the just-bought click
     * handler indexes it by adapter position, so both must hold the same list.
     */
    private List<HomeJustBoughtBean> mHomeJustBoughtBeanListData = new ArrayList<>();
    private HomeSpecialOfferAdapter homeSpecialOfferAdapter;
    private HomeProductListAdapter homeProductListAdapter;
    private View footerView;


    /**
     * Sent as a string to requestHomeJustBought on every load and refresh.
     */
    private String pageSize = "10";
    //是否领卷中心：false(否)；true(是)
    private boolean mIsCoupon;
    //刚刚买过列表是否可横向滑动
    private boolean isScroll = true;

    //-------------List点击事件
    //优惠券
    private static final int HOME_POSITION_ZERO = 0;
    /**
     * Positions 1 to 8 share one branch in the quick-classify listener that opens category search;
     * a position above 9 matches no case and the tap does nothing.
     */
    private static final int HOME_POSITION_ONE = 1;
    private static final int HOME_POSITION_TWO = 2;
    private static final int HOME_POSITION_THREE = 3;
    private static final int HOME_POSITION_FOUR = 4;
    private static final int HOME_POSITION_FIVE = 5;
    private static final int HOME_POSITION_SIX = 6;
    private static final int HOME_POSITION_SEVEN = 7;
    private static final int HOME_POSITION_EIGHT = 8;
    //客服
    private static final int HOME_POSITION_NINE = 9;

    @Override
    public void closeSpringView() {
        // unbind sets mSpringView to null, so this check skips the call once the view bindings are
        // cleared.
        if (mSpringView != null)
            mSpringView.onFinishFreshAndLoad();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_main_home_container_home;
    }

    @Override
    protected void initData() {
        super.initData();
        //首页广告LUBo
        mHomePresenter.requestHomeAdvertBanner();
        //领取优惠券或者在线客服
        mHomePresenter.requestCouponList();
        //首页 |刚刚买过列表
        mHomePresenter.requestHomeJustBought(pageSize);
        // 首页 | 商品列表；不需要传参数
        mHomePresenter.requestHomeProductList();
    }

    @Override
    protected void initListener() {
        super.initListener();
        //刷新、加载
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down reissues all four home requests; the refresh header is finished
                // through closeSpringView.
                initData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        //首页 - 快速分类
        homeQuickClassifyAdapter.setOnHomeQuickClassifyClickListener((int position, HomeQuickClassifyBean item) -> {
            // Position 0 depends on mIsCoupon from the last quick-classify response: true opens
            // the coupon center, while false (including before any response) opens customer
            // service.
            switch (position) {
                case HOME_POSITION_ZERO:
                    //领卷中心
                    if (mIsCoupon) {
                        UIHelper.startActivity(getActivity(), PreferentialReceiveCouponCenterActivity.class);
                    } else {
                        //在线客服
                        WxUtils wxUtils = new WxUtils(getContext(), "", "");
                        wxUtils.sendKf();
                    }
                    break;
                case HOME_POSITION_ONE:
                case HOME_POSITION_TWO:
                case HOME_POSITION_THREE:
                case HOME_POSITION_FOUR:
                case HOME_POSITION_FIVE:
                case HOME_POSITION_SIX:
                case HOME_POSITION_SEVEN:
                case HOME_POSITION_EIGHT:
                    // Category search is tagged with source "1" and passes the tapped item's
                    // category id and product type, whereas banner search uses source "0" with
                    // keywords.
                    Bundle bundle = new Bundle();
                    //从首页-快速分类进入：您需要传【按类型分类】
                    //商品搜索结果页面
                    bundle.putString("enterSearchResultSourceKey", "1");
                    bundle.putString("catIdKey", item.getCatId());
                    bundle.putString("productTypeKey", item.getProductType());
                    UIHelper.startActivity(getContext(), bundle, SearchResultActivity.class);
                    break;
                case HOME_POSITION_NINE:
                    //在线客服
                    WxUtils wxUtils = new WxUtils(getContext(), "", "");
                    wxUtils.sendKf();
                    break;
            }
        });
        //首页-首页顶部广告LUBo图
        homeAdvertBannerAdapter.setOnHomeBannerClickListener((HomeAdvertBannerBean item) -> {
            L.e("homeAdvertBannerAdapter", "1111111111111");
            // A null item or empty jump type is ignored; an unknown jump type falls to the default
            // branch and does nothing.
            if (item != null && !TextUtils.isEmpty(item.getJumpType())) {
                switch (item.getJumpType()) {
                    case "list":
                        //一：跳转商品搜索结果页面
                        Bundle bundle = new Bundle();
                        bundle.putString("enterSearchResultSourceKey", "0");
                        if (!TextUtils.isEmpty(item.getJumpValue()))
                            bundle.putString("keywordsKey", item.getJumpValue());
                        Intent intent = new Intent(getContext(), SearchResultActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case "detail":
                        //二：跳转产品详细
                        if (!TextUtils.isEmpty(item.getJumpValue())) {
                            L.e("homeAdvertBannerAdapter", "item.getPid()：" + item.getJumpValue());
                            // The jump value holds "productId,regNumberId": for "123,456" the
                            // detail opens with product 123 and reg number 456. With fewer than
                            // two parts nothing opens, and parts after the second are ignored.
                            String[] value = item.getJumpValue().split(",");
                            L.e("homeAdvertBannerAdapter", "value.length：" + value.length);
                            if (value.length >= 2) {
                                //产品id
                                String productId = value[0];
                                //药品regNumberId
                                String regNumberId = value[1];
                                UIHelper.startProductDetail(getContext(), productId, regNumberId);
                            }
                        }
                        break;
                    case "reservation":
                        //三：预约
                        UIHelper.startActivity(getContext(), DrugReserveActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });
        //首页-刚刚买过列表
        homeJustBoughtAdapter.setOnHomeJustBoughtClickListener((int position, HomeJustBoughtBean item, HomeJustBoughtItemsInfoBean childInfoBean) -> {
            //使layoutManager布局不能滑动
            isScroll = false;
            // regNumberId stays empty when the tap carries no child info bean.
            String regNumberId = "";
            if (childInfoBean != null && !TextUtils.isEmpty(String.valueOf(childInfoBean.getRegNumberId()))) {
                regNumberId = String.valueOf(childInfoBean.getRegNumberId());
            }
            // The product id comes from the stored list by position rather than from the item
            // argument. Scrolling is disabled just before the detail screen is started and
            // re-enabled right after.
            UIHelper.startProductDetail(getContext(), String.valueOf(mHomeJustBoughtBeanListData.get(position).getProductId()), regNumberId);
            //使layoutManager可滑动
            isScroll = true;
        });
        //首页-特价活动列表
        homeSpecialOfferAdapter.setOnHomeSpecialOfferClickListener(new HomeSpecialOfferAdapter.OnHomeSpecialOfferClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        homeProductListAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                L.e("homeProductListAdapter", "长按事件-首页");
                // Returning false leaves the long press unconsumed; it is only logged.
                return false;
            }
        });
        //首页-商品列表
        homeProductListAdapter.setOnHomeProductListClickListener((int position, HomeProductListBean item) -> {
            // Product-grid taps open detail with the item's id and reg number, each converted with
            // String.valueOf.
            UIHelper.startProductDetail(getContext(), String.valueOf(item.getId()), String.valueOf(item.getRegNumberId()));
        });
    }

    @Override
    protected void initView() {
        // The presenter receives this fragment as its HomeContract view, so all results come back
        // through the callbacks below.
        mHomePresenter = new HomePresenter(this, getContext());
        setNestedScrollView(mNestedScrollView);
        setIvHomeOnLineServiceAll(mIvHomeOnLineServiceAll);
        setIvHomeOnLineServiceHalf(mIivHomeOnLineServiceHalf);
        initScrollViewScroll();

        // The spring header is set up before any data request, so a pull works as soon as the page
        // shows.
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setHeader(new SpringDefaultHeader(getActivity()));

        //------首页-首页顶部广告LUBo图
        homeAdvertBannerAdapter = new HomeAdvertBannerAdapter(getContext(), null);
        bnHomeContainerHomeFirstBanner.setIndicator(new CircleIndicator(getContext()));
        bnHomeContainerHomeFirstBanner.setAdapter(homeAdvertBannerAdapter);
        //------首页-特快分类
        homeQuickClassifyAdapter = new HomeQuickClassifyAdapter(null);
        // Five columns: ten categories fill two rows.
        rvHomeContainerHomeQuickClassify.setLayoutManager(new ScrollGridLayoutManager(getContext(), 5));
        rvHomeContainerHomeQuickClassify.setAdapter(homeQuickClassifyAdapter);
        //------首页-刚刚买过
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                // 返回true：layoutManager可滑动，false：不可滑动
                if (isScroll) {
                    return true;
                } else {
                    return false;
                }
            }
        };
        homeJustBoughtAdapter = new HomeJustBoughtAdapter(getContext(), new ArrayList<>());
        rvHomeContainerHomeJustBought.setLayoutManager(layoutManager);
        rvHomeContainerHomeJustBought.setAdapter(homeJustBoughtAdapter);
        // Auto-scroll starts on an empty adapter; looping keeps the strip cycling once
        // onBackHomeJustBoughtData supplies items.
        rvHomeContainerHomeJustBought.startAutoScroll();
        rvHomeContainerHomeJustBought.setLoopEnabled(true);
        //------特价活动
        List<String> list = new ArrayList<>();
        // The special-offer adapter gets a fixed list of three entries, so it shows three rows; no
        // callback here changes it.
        list.add("");
        list.add("");
        list.add("");
        homeSpecialOfferAdapter = new HomeSpecialOfferAdapter(getContext(), list);
        rvHomeContainerHomeSpecialOfferList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvHomeContainerHomeSpecialOfferList.setAdapter(homeSpecialOfferAdapter);
        //------首页-商品列表
        homeProductListAdapter = new HomeProductListAdapter(getContext(), null);
        // Two-column vertical staggered grid, so products of different heights pack into uneven
        // columns.
        rvHomeContainerHomeProductList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The footer is inflated against the RecyclerView for its layout params without being
        // attached, then added to the adapter so it shows after the last product.
        footerView = getLayoutInflater().inflate(R.layout.layout_home_product_bottom, rvHomeContainerHomeProductList, false);
        homeProductListAdapter.addFooterView(footerView);
        rvHomeContainerHomeProductList.setAdapter(homeProductListAdapter);
    }

    @Override
    protected void messageEvent(EventType.Type mType) {
        super.messageEvent(mType);

    }

    public HomeContainerHomeFragment setHomeContainerHomeIvHomeOnLineServiceAll(AppCompatImageView mIvHomeOnLineServiceAll) {
        this.mIvHomeOnLineServiceAll = mIvHomeOnLineServiceAll;
        return this;
    }

    public HomeContainerHomeFragment setHomeContainerHomeIvHomeOnLineServiceHalf(AppCompatImageView mIivHomeOnLineServiceHalf) {
        this.mIivHomeOnLineServiceHalf = mIivHomeOnLineServiceHalf;
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onBackCollectDeleteSuccess() {

    }

    @Override
    public void onErrorCollectDelete(String message) {

    }

    @Override
    public void onBackMyCollectListSuccess(int page, MyCollectListBean data) {

    }

    @Override
    public void onErrorMyCollectList(String message) {

    }

    @Override
    public void onBackMyCollectEmpty() {

    }

    @Override
    public void onBackMyBrowseRecordsListSuccess(int page, MyBrowseRecordsBean data) {

    }

    @Override
    public void onErrorMyBrowseRecordsList(String message) {

    }

    @Override
    public void onBackMyBrowseRecordsEmpty() {

    }

    @Override
    public void onError(String message) {
        // Generic errors, like the per-section errors below, only show a toast and leave the
        // current content in place.
        showToast(message);
    }

    @Override
    public void onBackHomeBannerData(List<HomeAdvertBannerBean> data) {
        // An empty list hides the banner; otherwise the banner is shown and handed the new data.
        if (data.size() > 0) {
            bnHomeContainerHomeFirstBanner.setVisibility(View.VISIBLE);
            bnHomeContainerHomeFirstBanner.setDatas(data);
        } else {
            bnHomeContainerHomeFirstBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorHomeBanner(String message) {
        showToast(message);
    }

    /**
     * 首页 | 快速分类列表，及是否可进入领卷中心
     */
    @Override
    public void onBackHomeQuickClassifyData(List<HomeQuickClassifyBean> categoryList, boolean isCoupon) {
        // The coupon flag is stored together with the category list, so position 0 behaves as the
        // latest response says.
        homeQuickClassifyAdapter.setList(categoryList);
        this.mIsCoupon = isCoupon;
    }

    /**
     * 首页-刚刚买过
     */
    @Override
    public void onBackHomeJustBoughtData(List<HomeJustBoughtBean> data) {
        // Null or empty data hides the section and returns early, leaving the stored list and the
        // adapter with their previous contents.
        if (data == null || data.size() == 0) {
            llHomeContainerHomeJustBought.setVisibility(View.GONE);
            return;
        }

        llHomeContainerHomeJustBought.setVisibility(View.VISIBLE);
        // The same list is stored and given to the adapter, so click positions index the items on
        // screen.
        mHomeJustBoughtBeanListData = data;
        homeJustBoughtAdapter.setList(data);
    }

    @Override
    public void onErrorHomeJustBought(String message) {
        showToast(message);
    }

    /**
     * 首页-列表
     */
    @Override
    public void onBackHomeProductListData(List<HomeProductListBean> data) {
        // Null or empty data hides the whole product block without clearing the adapter's earlier
        // items.
        if (data == null || data.size() == 0) {
            llHomeContainerHomeProductList.setVisibility(View.GONE);
            return;
        }
        llHomeContainerHomeProductList.setVisibility(View.VISIBLE);
        homeProductListAdapter.setList(data);
    }

    @Override
    public void onErrorHomeProductList(String message) {
        showToast(message);
    }
}
