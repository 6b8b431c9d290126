/*
 * Runs the shop home screen: it sends the banner, quick-category, just-bought, product-list and
 * address-count requests to a presenter, then fills the matching adapters from the HomeContract
 * callbacks that come back. Taps open search, product detail, login, order confirmation or WeChat
 * customer service. A one-second countdown timer, restarted on every scroll, swaps the full and
 * half customer-service icons between the scrolling and idle looks. Buy-now shares state across
 * callbacks: with no saved address it shows a dialog, then waits for the address-count and
 * address-list replies before it opens order confirmation. Global events for login, logout, cart
 * count and address changes keep the banner, badge and address state current.
 */
package com.pelranex.mm.mvp.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseFragment;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.KttAnimationUtils;
import com.pelranex.mm.app.utils.KttDisposeDataUtils;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.utils.layout.ScrollGridLayoutManager;
import com.pelranex.mm.app.utils.wx.WxUtils;
import com.pelranex.mm.app.widget.MonitorScrollNestedScrollView;
import com.pelranex.mm.app.widget.autorecyclerview.AutoScrollRecyclerView;
import com.pelranex.mm.app.widget.dialog.buycar.BuyCartAddAddressDialog;
import com.pelranex.mm.app.widget.spring.SpringView;
import com.pelranex.mm.bean.BuyCartListBean;
import com.pelranex.mm.bean.HomeBannerBean;
import com.pelranex.mm.bean.HomeJustBoughtBean;
import com.pelranex.mm.bean.HomeProductListBean;
import com.pelranex.mm.bean.HomeQuickClassifyBean;
import com.pelranex.mm.bean.OrderConfirmProductBean;
import com.pelranex.mm.bean.ReceiptAddressAddressListBean;
import com.pelranex.mm.mvp.contract.HomeContract;
import com.pelranex.mm.mvp.presenter.HomePresenter;
import com.pelranex.mm.mvp.ui.activity.login.LoginThreePartyActivity;
import com.pelranex.mm.mvp.ui.activity.my.more.address.ReceiptAddressAddActivity;
import com.pelranex.mm.mvp.ui.activity.my.more.set.MySetActivity;
import com.pelranex.mm.mvp.ui.activity.order.process.OrderConfirmActivity;
import com.pelranex.mm.mvp.ui.activity.search.SearchActivity;
import com.pelranex.mm.mvp.ui.activity.search.SearchResultActivity;
import com.pelranex.mm.mvp.ui.adapter.HomeBannerAdapter;
import com.pelranex.mm.mvp.ui.adapter.HomeJustBoughtAdapter;
import com.pelranex.mm.mvp.ui.adapter.HomeProductListAdapter;
import com.pelranex.mm.mvp.ui.adapter.HomeQuickClassifyAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class HomeFragment extends BaseFragment implements HomeContract {

    /**
     * Quick-category positions used in the click switch: 0 through 8 open a filtered search
     * result, 9 opens customer service, and any higher position falls through and does nothing.
     */
    private static final int HOME_POSITION_ZERO = 0;
    private static final int HOME_POSITION_ONE = 1;
    private static final int HOME_POSITION_TWO = 2;
    private static final int HOME_POSITION_THREE = 3;
    private static final int HOME_POSITION_FOUR = 4;
    private static final int HOME_POSITION_FIVE = 5;
    private static final int HOME_POSITION_SIX = 6;
    private static final int HOME_POSITION_SEVEN = 7;
    private static final int HOME_POSITION_EIGHT = 8;
    private static final int HOME_POSITION_NINE = 9;
    @BindView(R.id.ll_home_title_address)
    LinearLayout llHomeTitleAddress;
    @BindView(R.id.rl_home_search)
    RelativeLayout rlHomeSearch;
    @BindView(R.id.bn_home_banner)
    Banner bnHomeFirstBanner;
    @BindView(R.id.sv_home)
    SpringView mSpringView;
    @BindView(R.id.rl_home_immediately_login)
    RelativeLayout rlHomeImmediatelyLogin;
    @BindView(R.id.tv_home_title_address)
    AppCompatTextView tvHomeTitleAddress;
    @BindView(R.id.tv_home_search_hint)
    AppCompatTextView tvHomeSearchHint;
    @BindView(R.id.rv_home_quick_classify)
    RecyclerView rvHomeQuickClassify;
    @BindView(R.id.ll_home_just_bought)
    LinearLayout llHomeJustBought;
    @BindView(R.id.rv_home_just_bought)
    AutoScrollRecyclerView rvHomeJustBought;
    @BindView(R.id.rv_home_product_list)
    RecyclerView rvHomeProductList;
    @BindView(R.id.ll_home_product_list)
    LinearLayout llHomeProductList;
    @BindView(R.id.iv_home_online_service_all)
    AppCompatImageView ivHomeOnLineServiceAll;
    @BindView(R.id.iv_home_online_service_half)
    AppCompatImageView ivHomeOnLineServiceHalf;
    @BindView(R.id.fl_home_title_buy_car)
    FrameLayout flHomeTitleBuyCar;
    @BindView(R.id.tv_home_title_buy_car_number)
    AppCompatTextView tvHomeTitleBuyCarNumber;
    @BindView(R.id.nsv_home)
    MonitorScrollNestedScrollView mNestedScrollView;
    /**
     * True while the finger is dragging the scroll view; onScroll returns early then, so only
     * onTouch drives the state during a drag.
     */
    private boolean isDragState = false;

    /**
     * Horizontal manager for the just-bought strip; its canScrollHorizontally override reads
     * isScroll on each call, so clearing that flag stops horizontal scrolling.
     */
    private LinearLayoutManager layoutManager;

    private View footerView;

    private HomeBannerAdapter homeBannerAdapter;
    private HomeQuickClassifyAdapter homeQuickClassifyAdapter;//快速分类
    private HomeJustBoughtAdapter homeJustBoughtAdapter;//刚刚购买
    private HomeProductListAdapter homeProductListAdapter;//商品列表adapter
    private OrderConfirmProductBean mOrderConfirmProductBean;
    private HomePresenter mHomePresenter;
    /**
     * 滚动状态
     */
    private static final int SCROLL_STATE_IDLE = 1;
    /**
     * Only these two values are stored in currentState; disposeScrollState treats any value other
     * than idle as scrolling.
     */
    private static final int SCROLL_STATE_SCROLL = 2;

    /**
     * 当前状态
     */
    private int currentState = SCROLL_STATE_IDLE;
    /**
     * 刚刚购买数据列表
     */
    private List<HomeJustBoughtBean> mHomeJustBoughtBeanListData = new ArrayList<>();
    /**
     * 立即购买需要传递的信息
     */
    private HomeProductListBean homeProductListBean;
    /**
     * 标记是第一次添加地址。
     */
    private boolean isFirstAddAddress;
    /**
     * 是否有地址
     */
    private boolean hasAddress;
    /**
     * 请求刚刚信息时需要传递
     */
    private String pageSize = "10";
    /**
     * 是否滚动
     */
    private boolean isScroll = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_main_home;
    }

    @Override
    protected void initView() {
        // The presenter is created first because initData and every listener below call it; it
        // keeps this fragment as its view for the reply callbacks.
        mHomePresenter = new HomePresenter(this, getContext());
        //设置位置信息
        setLocationMessage();
        //设置购物车数量
        setBuyCarNumber();
        //轮播图
        homeBannerAdapter = new HomeBannerAdapter(getContext(), null);
        // Indicator and adapter are set before any data; onBackHomeBannerData later only swaps the
        // data in.
        bnHomeFirstBanner.setIndicator(new CircleIndicator(getContext()));
        bnHomeFirstBanner.setAdapter(homeBannerAdapter);
        //快速分类
        homeQuickClassifyAdapter = new HomeQuickClassifyAdapter(null);
        // Five columns, so the ten category positions in the click switch fill two rows.
        rvHomeQuickClassify.setLayoutManager(new ScrollGridLayoutManager(getContext(), 5));
        rvHomeQuickClassify.setAdapter(homeQuickClassifyAdapter);
        //刚刚购买
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                // The flag is read whenever the RecyclerView asks, so flipping isScroll takes
                // effect without rebuilding the layout manager.
                if (isScroll) {
                    return true;
                }
                return false;
            }
        };
        // Starts with an empty list rather than null; real items arrive through
        // onBackHomeJustBoughtData.
        homeJustBoughtAdapter = new HomeJustBoughtAdapter(getContext(), new ArrayList<>());
        rvHomeJustBought.setLayoutManager(layoutManager);
        rvHomeJustBought.setAdapter(homeJustBoughtAdapter);
        // Auto-scroll and looping are turned on before any items exist; the strip starts moving
        // once setList supplies data.
        rvHomeJustBought.startAutoScroll();
        rvHomeJustBought.setLoopEnabled(true);
        //商品列表
        homeProductListAdapter = new HomeProductListAdapter(getContext(), null);
        // Two vertical staggered columns, so cards of different heights pack without gaps.
        rvHomeProductList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Inflated with the RecyclerView as parent but not attached, so its layout params fit the
        // list; the adapter then keeps it as a footer under every product page.
        footerView = getLayoutInflater().inflate(R.layout.layout_home_product_bottom, rvHomeProductList, false);
        homeProductListAdapter.addFooterView(footerView);
        rvHomeProductList.setAdapter(homeProductListAdapter);
        //立即登录
        rlHomeImmediatelyLogin.setVisibility(KttShopCachedDataUtils.isLogin() ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置购物车数量
     */
    private void setBuyCarNumber() {
        // The cached count is a string; null, empty or "0" hides the badge, and any other value is
        // shown as written, for example "3" shows 3.
        if (TextUtils.isEmpty(KttShopCachedDataUtils.getUserBuyCarNumber()) || "0".equals(KttShopCachedDataUtils.getUserBuyCarNumber())) {
            tvHomeTitleBuyCarNumber.setVisibility(View.GONE);
        } else {
            tvHomeTitleBuyCarNumber.setVisibility(View.VISIBLE);
            tvHomeTitleBuyCarNumber.setText(KttShopCachedDataUtils.getUserBuyCarNumber());
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // This bean is kept until the next login, so the default address loaded later stays
        // attached to every buy-now order.
        mOrderConfirmProductBean = new OrderConfirmProductBean();
        // Five independent requests; each reply goes to its own onBack or onError method below, so
        // the sections fill in whatever order the replies come back.
        mHomePresenter.requestHomeBanner();
        mHomePresenter.requestHomeQuickClassify();
        // pageSize is sent as the string "10", the page size for just-bought entries.
        mHomePresenter.requestHomeJustBought(pageSize);
        mHomePresenter.requestHomeProductList();
        mHomePresenter.requestAddressCount();
    }

    /**
     * 初始化滑动监听，是否在滑动
     */
    private void initScrollViewScroll() {
        mNestedScrollView.setOnScrollChanged(new MonitorScrollNestedScrollView.OnScrollChanged() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                //如果是拖动状态的话，不进行滑动状态判定
                if (isDragState) return;
                //移除历史倒计时
                scrollCountTimer.cancel();
                // The switch to scrolling runs only on the first scroll event after idle, so the
                // 1000 ms animations are not restarted on every pixel moved.
                if (currentState != SCROLL_STATE_SCROLL) {
                    disposeScrollState(SCROLL_STATE_SCROLL);
                }
                //开始倒计时来计算滚动状态
                scrollCountTimer.start();
            }

            @Override
            public void onTouch(boolean isDrag) {
                isDragState = isDrag;
                // A drag always forces the scrolling look, even with no movement yet, and lifting
                // the finger starts the same one-second countdown used by onScroll.
                if (isDrag) {
                    //拖动时，移除计时状态
                    scrollCountTimer.cancel();
                    //拖动时，修改状态
                    disposeScrollState(SCROLL_STATE_SCROLL);
                } else {
                    //拖动结束，开始计时判定状态
                    scrollCountTimer.start();
                }
            }
        });
    }

    /**
     * 滚动状态
     */
    private void disposeScrollState(int currentState) {
        // The parameter shadows the field of the same name, so this assignment is what records the
        // new state for the check in onScroll.
        this.currentState = currentState;
        // Idle shows the full icon and hides the half one; scrolling does the reverse. Both run
        // over 1000 ms, so the two icons cross-fade.
        if (SCROLL_STATE_IDLE == currentState) {
            KttAnimationUtils.showAndHiddenAnimation(ivHomeOnLineServiceAll, KttAnimationUtils.AnimationState.STATE_SHOW, 1000);
            KttAnimationUtils.showAndHiddenAnimation(ivHomeOnLineServiceHalf, KttAnimationUtils.AnimationState.STATE_HIDDEN, 1000);
        } else {
            KttAnimationUtils.showAndHiddenAnimation(ivHomeOnLineServiceAll, KttAnimationUtils.AnimationState.STATE_HIDDEN, 1000);
            KttAnimationUtils.showAndHiddenAnimation(ivHomeOnLineServiceHalf, KttAnimationUtils.AnimationState.STATE_SHOW, 1000);
        }
    }

    /**
     * 手指静止监听
     */
    private final CountDownTimer scrollCountTimer = new CountDownTimer(1000, 1) {
        //每隔countDownInterval毫秒会回调一次onTick()方法
        @Override
        public void onTick(long millisUntilFinished) {

        }

        //倒计时完成后回调onFinish()方法
        @Override
        public void onFinish() {
            disposeScrollState(SCROLL_STATE_IDLE);
        }
    };

    @Override
    protected void initListener() {
        super.initListener();
        //监听滑动
        initScrollViewScroll();
        //快速分类监听
        homeQuickClassifyAdapter.setOnHomeQuickClassifyClickListener((position, bean) -> {
            switch (position) {
                case HOME_POSITION_ZERO:
                case HOME_POSITION_ONE:
                case HOME_POSITION_TWO:
                case HOME_POSITION_THREE:
                case HOME_POSITION_FOUR:
                case HOME_POSITION_FIVE:
                case HOME_POSITION_SIX:
                case HOME_POSITION_SEVEN:
                case HOME_POSITION_EIGHT:
                    Bundle bundle = new Bundle();
                    // "1" marks the search result as opened from a quick category; the category id
                    // and product type from the tapped bean are the filters.
                    bundle.putString("enterSearchResultSourceKey", "1");//快速分类传1标识
                    bundle.putString("catIdKey", bean.getCatId());
                    bundle.putString("productTypeKey", bean.getProductType());
                    UIHelper.startActivity(getContext(), bundle, SearchResultActivity.class);
                    break;
                case HOME_POSITION_NINE:
                    // Same customer-service action as the floating icons in onViewClicked, built
                    // with two empty strings.
                    WxUtils wxUtils = new WxUtils(getContext(), "", "");
                    wxUtils.sendKf();
                    break;
            }
        });
        //刚刚购买
        homeJustBoughtAdapter.setOnHomeJustBoughtClickListener((position, justBoughtBean, itemsInfoBean) -> {
            // isScroll is cleared while the detail screen is requested and set back to true within
            // the same call.
            isScroll = false;
            // Falls back to an empty id when the nested item is null; String.valueOf on a numeric
            // id never gives an empty string, so the isEmpty check only matters for the null case.
            String regNumberId = itemsInfoBean != null && !TextUtils.isEmpty(String.valueOf(itemsInfoBean.getRegNumberId())) ? String.valueOf(itemsInfoBean.getRegNumberId()) : "";
            // The product id comes from mHomeJustBoughtBeanListData at the given position, so that
            // field must hold the same list the adapter shows; onBackHomeJustBoughtData keeps the
            // two in step.
            UIHelper.startProductDetail(getContext(), String.valueOf(mHomeJustBoughtBeanListData.get(position).getProductId()), regNumberId);
            isScroll = true;
        });
        //商品列表
        homeProductListAdapter.setOnHomeProductListClickListener(new HomeProductListAdapter.OnHomeProductListClickListener() {
            @Override
            public void onItemClick(int position, HomeProductListBean homeProductListBean) {
                UIHelper.startProductDetail(getContext(), String.valueOf(homeProductListBean.getId()), String.valueOf(homeProductListBean.getRegNumberId()));
            }

            @Override
            public void onAddBuyCarClick(int position, HomeProductListBean homeProductListBean) {
                if (KttShopCachedDataUtils.isLogin()) {
                    // Adds one of this product with an empty second argument; the reply comes to
                    // onBackHomeProductListAddCartData or its error method.
                    mHomePresenter.requestBuyCarAddCart(String.valueOf(homeProductListBean.getId()), "");
                } else {
                    UIHelper.startActivity(getContext(), LoginThreePartyActivity.class);
                }
            }

            @Override
            public void onBuyClick(int position, HomeProductListBean homeProductListBean) {
                if (KttShopCachedDataUtils.isLogin()) {
                    //先缓存点击的商品信息
                    HomeFragment.this.homeProductListBean = homeProductListBean;
                    // hasAddress is set only by onBackAddressCount and cleared on login, so it
                    // reflects the last count reply.
                    if (!hasAddress) {//如果没有地址的情况下
                        // Marks a pending purchase; onBackAddressList reads it to continue to
                        // order confirmation, and the dialog's cancel button clears it.
                        isFirstAddAddress = true;
                        showBuyCartAddAddressDialog();
                    } else {
                        disposeBuyNowEvent(homeProductListBean);
                    }
                } else {
                    UIHelper.startActivity(getContext(), LoginThreePartyActivity.class);
                }
            }
        });
    }

    /**
     * 处理立即购买事件
     *
     * @param homeProductListBean
     */
    private void disposeBuyNowEvent(HomeProductListBean homeProductListBean) {
        // With a null product the shared bean is sent unchanged, carrying whatever item list and
        // address it already holds.
        if (homeProductListBean != null) {
            //保存当前商品是否是处方
            mOrderConfirmProductBean.setRx(KttDisposeDataUtils.isPrescription(homeProductListBean.getProductType()));
            // Each buy-now replaces the item list with exactly one entry of quantity 1, so items
            // from an earlier tap are not carried over.
            List<BuyCartListBean.ItemsBean> itemsBeans = new ArrayList<>();
            BuyCartListBean.ItemsBean mItemsBean = new BuyCartListBean.ItemsBean();
            mItemsBean.setProductId(homeProductListBean.getId());
            mItemsBean.setProductName(homeProductListBean.getProductName());
            mItemsBean.setProductType(homeProductListBean.getProductType());
            mItemsBean.setProductTitle(homeProductListBean.getTitle());
            mItemsBean.setProductImg(homeProductListBean.getProductImg());
            mItemsBean.setNumber(1);
            mItemsBean.setSpec(homeProductListBean.getSpec());
            mItemsBean.setSalePrice(homeProductListBean.getSalePrice());
            mItemsBean.setWeight(homeProductListBean.getWeight());
            itemsBeans.add(mItemsBean);
            mOrderConfirmProductBean.setBuyCarDataList(itemsBeans);
        }
        Bundle bundle = new Bundle();
        // The shared bean goes as a Serializable extra, holding the default address set by
        // onBackAddressList along with the single item.
        bundle.putSerializable("buyCarProductListKey", mOrderConfirmProductBean);
        UIHelper.startActivity(getContext(), bundle, OrderConfirmActivity.class);
    }

    @Override
    public void onBackHomeBannerData(List<HomeBannerBean> homeBannerBeanList) {
        // An empty list hides the banner instead of showing a blank carousel.
        if (homeBannerBeanList.size() > 0) {
            bnHomeFirstBanner.setVisibility(View.VISIBLE);
            bnHomeFirstBanner.setDatas(homeBannerBeanList);
        } else {
            bnHomeFirstBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorHomeBanner(String message) {
        showToast(message);
    }

    @Override
    public void onBackHomeQuickClassifyData(List<HomeQuickClassifyBean> homeQuickClassifyBeanListData) {
        homeQuickClassifyAdapter.setList(homeQuickClassifyBeanListData);
    }

    @Override
    public void onBackHomeJustBoughtData(List<HomeJustBoughtBean> homeJustBoughtBeanListData) {
        // Null or empty hides the section and keeps the previous list in the field, so taps cannot
        // index into an empty list.
        if (homeJustBoughtBeanListData == null || homeJustBoughtBeanListData.size() == 0) {
            llHomeJustBought.setVisibility(View.GONE);
        } else {
            llHomeJustBought.setVisibility(View.VISIBLE);
            // The field takes the same list instance handed to the adapter, so positions from the
            // click listener line up with it.
            mHomeJustBoughtBeanListData = homeJustBoughtBeanListData;
            homeJustBoughtAdapter.setList(homeJustBoughtBeanListData);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from running the icon animations after the fragment
        // is destroyed.
        scrollCountTimer.cancel();
    }

    @Override
    public void onErrorHomeJustBought(String message) {
        showToast(message);
    }

    @Override
    public void onBackHomeProductListData(List<HomeProductListBean> homeProductListDataList) {
        // Null or empty hides the whole product section, footer included.
        if (homeProductListDataList == null || homeProductListDataList.size() == 0) {
            llHomeProductList.setVisibility(View.GONE);
        } else {
            llHomeProductList.setVisibility(View.VISIBLE);
            homeProductListAdapter.setList(homeProductListDataList);
        }
    }

    @Override
    public void onErrorHomeProductList(String message) {
        showToast(message);
    }

    @Override
    public void onBackHomeProductListBuyNow(String result) {

    }

    @Override
    public void onErrorHomeProductListBuyNow(String message) {

    }

    @Override
    public void onBackHomeProductListAddCartData(String result) {
        showToast(ToolUtils.getString(getContext(), R.string.add_buy_car_success_str));
        // Posts ADD_BUY_CAR_SUCCESS for other subscribers; this class's badge changes only on
        // REFRESH_BUY_CAR_NUMBER_SUCCESS or logout.
        EventBus.getDefault().post(EventType.Type.ADD_BUY_CAR_SUCCESS);
    }

    @Override
    public void onErrorHomeProductListAddCartData(String message) {
        showToast(message);
    }

    @Override
    public void onBackAddressCount(String result) {
        // A count of 1 or more sets hasAddress and fetches the list to get the default address; an
        // empty reply or a count of 0 clears it, so the next buy-now shows the add-address dialog.
        if (!TextUtils.isEmpty(result) && 1 <= Integer.parseInt(result)) {
            hasAddress = true;
            mHomePresenter.requestAddressList();
        } else {
            hasAddress = false;
        }
    }

    @Override
    public void onErrorAddressCount(String message) {

    }

    /**
     * Last step of the address chain: count reply, then list request, then this reply.
     */
    @Override
    public void onBackAddressList(List<ReceiptAddressAddressListBean> addressLists) {
        //获取到默认地址信息
        if (addressLists != null && addressLists.size() > 0) {
            // The first entry is stored as the order's default address and stays on the shared
            // bean for later buy-now orders.
            mOrderConfirmProductBean.setDefaultAddressData(addressLists.get(0));
        }
        // Continues a purchase left waiting by onBuyClick; the flag is cleared first so a later
        // address reply does not open order confirmation again.
        if (isFirstAddAddress) {
            isFirstAddAddress = false;
            disposeBuyNowEvent(homeProductListBean);
        }
    }

    @Override
    public void onErrorAddressList(String message) {

    }

    @Override
    public void onError(String message) {
        showToast(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void closeSpringView() {

    }

    @OnClick({R.id.iv_home_online_service_half, R.id.iv_home_online_service_all, R.id.ll_home_title_address
            , R.id.rl_home_search, R.id.tv_home_qualifications_rules, R.id.tv_home_immediately_login, R.id.fl_home_title_buy_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both floating icons share one action; which of them is visible depends on the
            // current scroll state.
            case R.id.iv_home_online_service_half:
            case R.id.iv_home_online_service_all://点击微信客服
                WxUtils wxUtils = new WxUtils(getContext(), "", "");
                wxUtils.sendKf();
                break;
            case R.id.ll_home_title_address:
                //定位
                setLocationMessage();
                break;
            case R.id.rl_home_search://进入搜索界面
                UIHelper.startActivity(getContext(), SearchActivity.class);
                break;
            case R.id.tv_home_qualifications_rules://点击资质说明
                UIHelper.startActivity(getContext(), MySetActivity.class);
                break;
            case R.id.tv_home_immediately_login://点击立即登录
                UIHelper.startActivity(getContext(), LoginThreePartyActivity.class);
                break;
            case R.id.fl_home_title_buy_car:
                //点击购物车
                EventBus.getDefault().post(EventType.Type.BUY_CAR_FRAGMENT);
                break;
        }
    }

    @Override
    protected void messageEvent(EventType.Type type) {
        super.messageEvent(type);
        switch (type) {
            case LOGIN_SUCCESS:
                // Logging in hides the login banner and reloads the address state. Logging out also
                // re-reads the cart badge from the cache.
                rlHomeImmediatelyLogin.setVisibility(View.GONE);
                // Both are reset so the new user's address count and default address are loaded
                // fresh rather than reused from the previous session.
                hasAddress = false;
                mOrderConfirmProductBean = new OrderConfirmProductBean();
                mHomePresenter.requestAddressCount();
                break;
            case LOG_OUT_SUCCESS:
                rlHomeImmediatelyLogin.setVisibility(View.VISIBLE);
                setBuyCarNumber();
                break;
            case REFRESH_BUY_CAR_NUMBER_SUCCESS:
                setBuyCarNumber();
                break;
            case ADD_ADDRESS_SUCCESS:
            case DELETE_ADDRESS_SUCCESS:
            case SET_DEFAULT_ADDRESS_SUCCESS:
                // Any address change recounts; if a purchase is waiting, the count and list
                // replies that follow finish it through onBackAddressList.
                mHomePresenter.requestAddressCount();
                break;
        }
    }

    /**
     * 显示购物车需要填写地址弹框
     */
    private void showBuyCartAddAddressDialog() {
        BuyCartAddAddressDialog buyCartAddAddressDialog = new BuyCartAddAddressDialog(getContext(), R.style.MyDialog);
        Window dialogWindow = buyCartAddAddressDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 90 px of padding on each side with MATCH_PARENT width leaves the dialog inset from the
        // screen edges; the attributes are applied before show.
        dialogWindow.getDecorView().setPadding(90, 0, 90, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        buyCartAddAddressDialog.show();
        buyCartAddAddressDialog.setOnDialogClickListener(new BuyCartAddAddressDialog.BuyCartAddAddressDialogClickListener() {
            @Override
            public void onOkClick() {
                buyCartAddAddressDialog.dismiss();
                Bundle bundle = new Bundle();
                // Opens the add-address screen with source "cart"; isFirstAddAddress stays true,
                // so the ADD_ADDRESS_SUCCESS event that follows leads back to disposeBuyNowEvent.
                bundle.putString("addressFlagKey", "0");
                bundle.putString("sourcePage", "cart");
                UIHelper.startActivity(getContext(), bundle, ReceiptAddressAddActivity.class);
            }

            @Override
            public void onNoClick() {
                // Cancelling clears the pending-purchase flag, so an address added later does not
                // start the order on its own.
                isFirstAddAddress = false;
                buyCartAddAddressDialog.dismiss();
            }
        });
    }

    private void setLocationMessage() {
    }

}
