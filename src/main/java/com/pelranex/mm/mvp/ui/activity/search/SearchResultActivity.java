/*
 * Shows a product search result list with three sortable header columns, pull-to-refresh and
 * load-more paging, a cart-count badge and a floating customer-service button that changes look
 * while scrolling. Intent extras read in initView decide whether requestSearchData asks the
 * presenter for a keyword search or a category search, and the fields page, sort and order carry
 * the query state between requests. Sort-column taps and refresh set page back to 1 and request
 * again. The presenter answers through onBackSearchResultListSuccess, which either shows the empty
 * view or replaces or appends adapter data and advances page. Scroll and touch callbacks from the
 * nested scroll view restart a one-second CountDownTimer that puts the service button back in its
 * idle look once scrolling stops.
 */
package com.pelranex.mm.mvp.ui.activity.search;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import org.simple.eventbus.EventBus;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.KttAnimationUtils;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.utils.wx.WxUtils;
import com.pelranex.mm.app.widget.MonitorScrollNestedScrollView;
import com.pelranex.mm.app.widget.spring.SpringDefaultFooter;
import com.pelranex.mm.app.widget.spring.SpringDefaultHeader;
import com.pelranex.mm.app.widget.spring.SpringView;
import com.pelranex.mm.bean.SearchResultListBean;
import com.pelranex.mm.mvp.contract.SearchResultContract;
import com.pelranex.mm.mvp.presenter.SearchResultPresenter;
import com.pelranex.mm.mvp.ui.activity.MainActivity;
import com.pelranex.mm.mvp.ui.activity.my.more.reservation.DrugReserveActivity;
import com.pelranex.mm.mvp.ui.adapter.SearchResultListAdapter;

public class SearchResultActivity extends BaseActivity implements SearchResultContract {

    @BindView(R.id.iv_search_result_screen)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivSearchResultScreen;
    @BindView(R.id.tv_search_result_screen)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvSearchResultScreen;
    @BindView(R.id.ll_search_result_sale)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llSearchResultSale;
    @BindView(R.id.iv_search_result_sale)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivSearchResultSale;
    @BindView(R.id.tv_search_result_sale)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvSearchResultSale;
    @BindView(R.id.ll_search_result_price)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llSearchResultPrice;
    @BindView(R.id.iv_search_result_price)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivSearchResultPrice;
    @BindView(R.id.tv_search_result_price)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvSearchResultPrice;
    @BindView(R.id.view_search_result_screen)
    @SuppressLint("NonConstantResourceId")
    View viewSearchResultScreen;
    @BindView(R.id.view_search_result_sale)
    @SuppressLint("NonConstantResourceId")
    View viewSearchResultSale;
    @BindView(R.id.view_search_result_price)
    @SuppressLint("NonConstantResourceId")
    View viewSearchResultPrice;
    @BindView(R.id.rv_search_result_list)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvSearchResultList;
    @BindView(R.id.mNestedScrollView)
    @SuppressLint("NonConstantResourceId")
    MonitorScrollNestedScrollView mNestedScrollView;
    @BindView(R.id.mSpringView)
    @SuppressLint("NonConstantResourceId")
    SpringView mSpringView;
    @BindView(R.id.ll_search_result_screen)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llSearchResultScreen;
    @BindView(R.id.iv_search_result_online_service_all)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivSearchResultOnLineServiceAll;
    @BindView(R.id.iv_search_result_online_service_half)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivSearchResultOnLineServiceHalf;
    @BindView(R.id.tv_search_result_buy_car_number)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvSearchResultBuyCarNumber;
    @BindView(R.id.ll_search_result_empty)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llSearchResultEmpty;
    @BindView(R.id.tv_search_result_title_search)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvSearchResultTitleSearch;
    /**
     * Created in initView with no data; initListener and the list success callback both
     * dereference it, so it must exist before either of them runs.
     */
    private SearchResultListAdapter mSearchResultListAdapter;
    private SearchResultPresenter mSearchResultPresenter;
    /**
     * 升序排序图标的标志
     */
    public static final String IMAGE_TAG_UP = "0";
    /**
     * 降序排序图标的标志
     */
    public static final String IMAGE_TAG_DOWN = "1";
    /**
     * 默认的程序的分页的页数
     */
    public static final int DEFAULT_PAGE = 1;
    /**
     * 默认的程序的列表的数量
     */
    public static final int DEFAULT_LIST_SIZE = 0;
    /**
     * 搜索的类型
     */
    private int sort;
    /**
     * 升序和降序
     */
    private int order;
    /**
     * True from initView until the first successful list callback and passed to the presenter with
     * every request, so only requests made before any success carry true.
     */
    private boolean isFirstLoad;
    /**
     * 当前的页数
     */
    private int page;
    /**
     * 滑动的时候悬浮按钮的状态
     */
    private static final int SCROLL_STATE_IDLE = 1;
    /**
     * State in which the half service button is shown; entered on scroll or on touch-down, left
     * only through the timer's onFinish.
     */
    private static final int SCROLL_STATE_SCROLL = 2;
    /**
     * 默认的滚动的滚动的状态
     */
    private int currentState = SCROLL_STATE_IDLE;

    /**
     * 是否是拖拽的状态
     */
    private boolean isDragState = false;
    /**
     * 从哪里进入搜索的结果
     */
    private String enterPageSource;
    /**
     * Read from the "keywordsKey" extra, shown as the title text when non-empty, and sent to the
     * presenter only on the keyword-search path.
     */
    private String keywords;
    /**
     * catId and productType come from intent extras and are sent only when enterPageSource is "1";
     * on the keyword path empty strings go in their place.
     */
    private String catId;
    private String productType;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initView() {
        // Sets page to 1 and sort and order to 0 before any request can be built from them.
        initDefaultData();
        isFirstLoad = true;
        // "1" selects the category query in requestSearchData and "0" makes a title tap simply
        // finish; any other value, null included, gives a keyword query and a title tap that opens
        // SearchActivity.
        enterPageSource = getIntent().getStringExtra("enterSearchResultSourceKey");
        keywords = getIntent().getStringExtra("keywordsKey");
        catId = getIntent().getStringExtra("catIdKey");
        productType = getIntent().getStringExtra("productTypeKey");
        // The presenter gets this activity as its view and reports back through the contract
        // methods further down (closeSpringView, onBackSearchResultListSuccess, showLoading and
        // the rest).
        mSearchResultPresenter = new SearchResultPresenter(this);
        mSpringView.setType(SpringView.Type.FOLLOW);
        // 添加头部和尾部
        mSpringView.setHeader(new SpringDefaultHeader(this));
        mSpringView.setFooter(new SpringDefaultFooter(this));
        L.e("SearchActivityJumpSearchResult", "111111:" + keywords);
        if (!TextUtils.isEmpty(keywords)) {
            tvSearchResultTitleSearch.setText(keywords);
        }
        setBuyCarNumber();
        // Starts empty; the first page reaches it through setList when the presenter reports
        // loadType 1.
        mSearchResultListAdapter = new SearchResultListAdapter(this, null);
        rvSearchResultList.setLayoutManager(new LinearLayoutManager(this));
        rvSearchResultList.setAdapter(mSearchResultListAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The first request uses the defaults set in initView, with isFirstLoad still true.
        requestSearchData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        initScrollViewScroll();
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restores page 1 and the default sort and order values before requesting;
                // the header icons and their tags are left as they are.
                initDefaultData();
                requestSearchData();
            }

            @Override
            public void onLoadMore() {
                // Load-more keeps the current sort and order; page already names the next page
                // because each successful non-null response advanced it.
                requestSearchData();
            }
        });
        mSearchResultListAdapter.setSearchResultListClickListener(new SearchResultListAdapter.SearchResultListClickListener() {
            @Override
            public void setOnItemClick(int position, SearchResultListBean.ProductListBean searchResultListBean) {
                L.e("SearchResultListAdapter", "111111");
                L.e("SearchResultListAdapter", String.valueOf(searchResultListBean.getId()));
                L.e("SearchResultListAdapter", String.valueOf(searchResultListBean.getRegNumberId()));
                // Both ids are turned into strings before being handed to the product detail
                // screen.
                UIHelper.startProductDetail(SearchResultActivity.this, String.valueOf(searchResultListBean.getId()), String.valueOf(searchResultListBean.getRegNumberId()));
            }
        });
    }

    @Override
    protected void messageEvent(EventType.Type type) {
        super.messageEvent(type);
        // Only the cart-count refresh event is handled here; every other type ends after the base
        // class has seen it.
        switch (type) {
            case REFRESH_BUY_CAR_NUMBER_SUCCESS://刷新购物车数量成功
                setBuyCarNumber();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.rl_search_result_customer_service,
            R.id.rl_search_result_title_search,
            R.id.iv_search_result_title_back,
            R.id.iv_search_result_buy_car,
            R.id.ll_search_result_screen,
            R.id.ll_search_result_sale,
            R.id.ll_search_result_price,
            R.id.iv_search_result_online_service_all,
            R.id.iv_search_result_online_service_half,
            R.id.tv_search_result_online,
            R.id.tv_search_result_help})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_result_title_back://返回页面
                finish();
                break;
            case R.id.iv_search_result_buy_car://跳转购物车页面
                // After starting MainActivity, BUY_CAR_FRAGMENT is posted on the default EventBus
                // for whatever subscribes to that event type.
                UIHelper.startActivity(this, MainActivity.class);
                EventBus.getDefault().post(EventType.Type.BUY_CAR_FRAGMENT);
                break;
            case R.id.ll_search_result_screen://默认点击的事件
                // The direction lives in the icon's tag. On a first tap the tag is null unless the
                // layout sets one, so equals fails and the column sorts descending with tag "1"; a
                // second tap sees "1" and switches to ascending with "0". Each column keeps its
                // own tag, so returning to a column carries on from its last direction.
                if (IMAGE_TAG_DOWN.equals(ivSearchResultScreen.getTag())) {
                    //升序
                    ivSearchResultScreen.setTag(IMAGE_TAG_UP);
                    ivSearchResultScreen.setImageResource(R.mipmap.search_result_sort_up);
                    initDefaultAscendingData();
                } else {
                    //降序
                    ivSearchResultScreen.setTag(IMAGE_TAG_DOWN);
                    ivSearchResultScreen.setImageResource(R.mipmap.search_result_sort_down);
                    initDefaultDescendingData();
                }
                // Highlights the tapped column (colorGray12 text, visible indicator) and resets
                // the other two to the default icon, colorGray15 text and hidden indicator; their
                // tags stay unchanged.
                tvSearchResultScreen.setTextColor(ToolUtils.getColor(this, R.color.colorGray12));
                viewSearchResultScreen.setVisibility(View.VISIBLE);
                ivSearchResultSale.setImageResource(R.mipmap.search_result_sort_default);
                tvSearchResultSale.setTextColor(ToolUtils.getColor(this, R.color.colorGray15));
                viewSearchResultSale.setVisibility(View.INVISIBLE);
                ivSearchResultPrice.setImageResource(R.mipmap.search_result_sort_default);
                tvSearchResultPrice.setTextColor(ToolUtils.getColor(this, R.color.colorGray15));
                viewSearchResultPrice.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_search_result_sale://销量点击的事件
                // Same toggle-and-highlight pattern for the sales column: the other columns are
                // dimmed first, then this column's tag decides the new direction.
                ivSearchResultScreen.setImageResource(R.mipmap.search_result_sort_default);
                tvSearchResultScreen.setTextColor(ToolUtils.getColor(this, R.color.colorGray15));
                viewSearchResultScreen.setVisibility(View.INVISIBLE);
                if (IMAGE_TAG_DOWN.equals(ivSearchResultSale.getTag())) {
                    //升序
                    ivSearchResultSale.setTag(IMAGE_TAG_UP);
                    ivSearchResultSale.setImageResource(R.mipmap.search_result_sort_up);
                    initSalesVolumeAscendingData();
                } else {
                    //降序
                    ivSearchResultSale.setTag(IMAGE_TAG_DOWN);
                    ivSearchResultSale.setImageResource(R.mipmap.search_result_sort_down);
                    initSalesVolumeDescendingData();
                }
                tvSearchResultSale.setTextColor(ToolUtils.getColor(this, R.color.colorGray12));
                viewSearchResultSale.setVisibility(View.VISIBLE);
                ivSearchResultPrice.setImageResource(R.mipmap.search_result_sort_default);
                tvSearchResultPrice.setTextColor(ToolUtils.getColor(this, R.color.colorGray15));
                viewSearchResultPrice.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_search_result_price://价格点击的事件
                // Same pattern for the price column, with both other columns dimmed before this
                // one's tag is toggled.
                ivSearchResultScreen.setImageResource(R.mipmap.search_result_sort_default);
                tvSearchResultScreen.setTextColor(ToolUtils.getColor(this, R.color.colorGray15));
                viewSearchResultScreen.setVisibility(View.INVISIBLE);
                ivSearchResultSale.setImageResource(R.mipmap.search_result_sort_default);
                tvSearchResultSale.setTextColor(ToolUtils.getColor(this, R.color.colorGray15));
                viewSearchResultSale.setVisibility(View.INVISIBLE);
                if (IMAGE_TAG_DOWN.equals(ivSearchResultPrice.getTag())) {
                    //升序
                    ivSearchResultPrice.setTag(IMAGE_TAG_UP);
                    ivSearchResultPrice.setImageResource(R.mipmap.search_result_sort_up);
                    initPriceAscendingData();
                } else {
                    //降序
                    ivSearchResultPrice.setTag(IMAGE_TAG_DOWN);
                    ivSearchResultPrice.setImageResource(R.mipmap.search_result_sort_down);
                    initPriceDescendingData();
                }
                tvSearchResultPrice.setTextColor(ToolUtils.getColor(this, R.color.colorGray12));
                viewSearchResultPrice.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_search_result_title_search://搜索点击的事件
                // With source "0" the activity just closes, returning to whatever sits beneath it;
                // otherwise it opens SearchActivity first and then closes.
                if ("0".equals(enterPageSource)) {
                    finish();
                } else {
                    UIHelper.startActivity(this, SearchActivity.class);
                    finish();
                }
                break;
            case R.id.rl_search_result_customer_service://在线客服
            case R.id.iv_search_result_online_service_all://在线客服（全）
            case R.id.iv_search_result_online_service_half://在线客服（半）
            case R.id.tv_search_result_online:
                // All four customer-service views share this one action.
                new WxUtils(this, "", "").sendKf();
                break;
            case R.id.tv_search_result_help://帮助点击的事件
                UIHelper.startActivity(this, DrugReserveActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from running disposeScrollState on views after the
        // activity is destroyed.
        scrollCountTimer.cancel();
    }

    /**
     * 默认的数据
     */
    private void initDefaultData() {
        // DEFAULT_LIST_SIZE is 0 and serves here as the sort value. Sort codes used in this class
        // are 0 default, 1 price and 2 sales; going by the method names, order 1 is ascending and
        // 0 descending.
        page = DEFAULT_PAGE;
        sort = DEFAULT_LIST_SIZE;
        order = 0;
    }

    /**
     * 默认的升序的数据
     */
    private void initDefaultAscendingData() {
        // Each init*Data method differs only in its sort and order values; all reset page to 1 so
        // a new ordering starts from the first page, then request at once.
        page = DEFAULT_PAGE;
        sort = DEFAULT_LIST_SIZE;
        order = 1;
        requestSearchData();
    }

    /**
     * 默认的降序的数据
     */
    private void initDefaultDescendingData() {
        page = DEFAULT_PAGE;
        sort = DEFAULT_LIST_SIZE;
        // Same values as initDefaultData, but this one also fires the request.
        order = 0;
        requestSearchData();
    }

    /**
     * 获取价格的降序的数据
     */
    private void initPriceDescendingData() {
        page = DEFAULT_PAGE;
        // Price column: sort code 1.
        sort = 1;
        order = 0;
        requestSearchData();
    }

    /**
     * 获取价格的升序的数据
     */
    private void initPriceAscendingData() {
        page = DEFAULT_PAGE;
        sort = 1;
        order = 1;
        requestSearchData();
    }

    /**
     * 销量的降序的数据
     */
    private void initSalesVolumeDescendingData() {
        page = DEFAULT_PAGE;
        // Sales column: sort code 2.
        sort = 2;
        order = 0;
        requestSearchData();
    }

    /**
     * 获取销量的升序的数据
     */
    private void initSalesVolumeAscendingData() {
        page = DEFAULT_PAGE;
        sort = 2;
        order = 1;
        requestSearchData();
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void closeSpringView() {
        // Guarded because the presenter may answer after the views are gone.
        if (mSpringView != null) {
            mSpringView.onFinishFreshAndLoad();
        }
    }

    @Override
    public void onBackSearchResultListSuccess(int loadType, SearchResultListBean searchResultListBean) {
        isFirstLoad = false;
        if (null != llSearchResultEmpty && mSpringView != null) {
            // The empty view is used only for the first page: a null bean, a null list or an empty
            // list all count. Example: page 1 returns 0 items, so the empty view shows, the
            // SpringView is hidden and page stays 1.
            if (page == DEFAULT_PAGE && (searchResultListBean == null
                    || searchResultListBean.getProductList() == null || searchResultListBean.getProductList().size() <= 0)) {
                llSearchResultEmpty.setVisibility(View.VISIBLE);
                mSpringView.setVisibility(View.GONE);
            } else {
                llSearchResultEmpty.setVisibility(View.GONE);
                mSpringView.setVisibility(View.VISIBLE);
                // On a later page a null bean or list returns before page advances, so the next
                // load-more asks for the same page again.
                if (searchResultListBean == null || searchResultListBean.getProductList() == null) {
                    return;
                }
                // Example: page 1 returns 10 items and page becomes 2; load-more then requests 2,
                // appends the items and page becomes 3. An empty later page also advances it, so
                // the following load-more asks for the page after.
                page += 1;
                // Coupon data is overwritten only when the response carries it; otherwise the
                // adapter keeps what it had.
                if (null != searchResultListBean.getFirstOrderCoupon()) {
                    mSearchResultListAdapter.setFirstOrderCouponBean(searchResultListBean.getFirstOrderCoupon());
                }
                if (searchResultListBean.getCouponList() != null && searchResultListBean.getCouponList().size() > 0) {
                    mSearchResultListAdapter.setCouponListBeanList(searchResultListBean.getCouponList());
                }
                // The presenter decides loadType: 1 replaces the whole list, any other value
                // appends.
                if (loadType == 1) {
                    mSearchResultListAdapter.setList(searchResultListBean.getProductList());
                } else {
                    mSearchResultListAdapter.addData(searchResultListBean.getProductList());
                }
                // Only later pages get here with an empty list, because an empty first page took
                // the empty-view branch.
                if (searchResultListBean.getProductList().size() == 0) {
                    showToast(ToolUtils.getString(this, R.string.search_result_load_no_more_str));
                }
            }
        }
    }

    @Override
    public void onBackSearchScreenSuccess(SearchResultListBean searchResultListBean) {

    }

    @Override
    public void showLoading() {
        // Loading UI is delegated to the base activity's progress helpers.
        showProgress();
    }

    @Override
    public void dismissLoading() {
        dissProgress();
    }

    /**
     * The full run is 1000 ms and the 1 ms ticks do nothing. It works as a debounce: each scroll
     * restarts it, so onFinish, and with it the idle state, comes one second after the last scroll
     * or after the finger lifts. As a field initializer it exists before initListener wires it to
     * the scroll view.
     */
    private final CountDownTimer scrollCountTimer = new CountDownTimer(1000, 1) {

        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            disposeScrollState(SCROLL_STATE_IDLE);
        }
    };

    /**
     * 监听滚动，切换悬浮客服按钮的显示状态
     */
    private void initScrollViewScroll() {
        mNestedScrollView.setOnScrollChanged(new MonitorScrollNestedScrollView.OnScrollChanged() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                // While a finger is down, onTouch has already set the scroll state and cancelled
                // the timer; skipping here keeps the timer from restarting mid-drag.
                if (isDragState) return;
                scrollCountTimer.cancel();
                // Switches only when not already scrolling, so the show/hide animations are not
                // replayed on every scroll event.
                if (currentState != SCROLL_STATE_SCROLL)
                    disposeScrollState(SCROLL_STATE_SCROLL);
                scrollCountTimer.start();
            }

            @Override
            public void onTouch(boolean isTouching) {
                isDragState = isTouching;
                // Touch-down always forces the scroll state and stops the countdown; lifting the
                // finger starts the one-second countdown back to idle.
                if (isTouching) {
                    scrollCountTimer.cancel();
                    disposeScrollState(SCROLL_STATE_SCROLL);
                } else {
                    scrollCountTimer.start();
                }
            }
        });
    }

    /**
     * 设置购物车的数量
     */
    private void setBuyCarNumber() {
        // The badge is hidden when the cached count is empty or "0"; any other string is shown as
        // is.
        if (!TextUtils.isEmpty(KttShopCachedDataUtils.getUserBuyCarNumber()) && !"0".equals(KttShopCachedDataUtils.getUserBuyCarNumber())) {
            tvSearchResultBuyCarNumber.setVisibility(View.VISIBLE);
            tvSearchResultBuyCarNumber.setText(KttShopCachedDataUtils.getUserBuyCarNumber());
        } else {
            tvSearchResultBuyCarNumber.setVisibility(View.GONE);
        }
    }

    /**
     * 请求搜索的数据，根据用户输入的数据的关键字和列表搜索获的数据
     */
    private void requestSearchData() {
        // Source "1" sends catId and productType with empty keywords; any other source sends
        // keywords with empty catId and productType. Both paths pass the current isFirstLoad,
        // page, sort and order.
        if ("1".equals(enterPageSource)) {
            mSearchResultPresenter.requestSearchResultList(isFirstLoad, page, "", catId, productType, sort, order);
        } else {
            mSearchResultPresenter.requestSearchResultList(isFirstLoad, page, keywords, "", "", sort, order);
        }
    }

    /**
     * 根据设置滚动的状态处理滚动的事件
     *
     * @param state 状态
     */
    private void disposeScrollState(int state) {
        // Recording the state lets onScroll skip switches that would not change anything.
        currentState = state;
        // Idle shows the full service button and hides the half one; the scroll state does the
        // reverse. Each animation runs for 1000 ms.
        if (SCROLL_STATE_IDLE == state) {
            //全在线咨询
            KttAnimationUtils.showAndHiddenAnimation(ivSearchResultOnLineServiceAll, KttAnimationUtils.AnimationState.STATE_SHOW, 1000);
            KttAnimationUtils.showAndHiddenAnimation(ivSearchResultOnLineServiceHalf, KttAnimationUtils.AnimationState.STATE_HIDDEN, 1000);
        } else {
            KttAnimationUtils.showAndHiddenAnimation(ivSearchResultOnLineServiceAll, KttAnimationUtils.AnimationState.STATE_HIDDEN, 1000);
            KttAnimationUtils.showAndHiddenAnimation(ivSearchResultOnLineServiceHalf, KttAnimationUtils.AnimationState.STATE_SHOW, 1000);
        }
    }

}
