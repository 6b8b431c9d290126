/*
 * Shows a category browser: a list of category titles and a three-column product grid for the
 * selected title, plus a cart badge. initView creates the presenter and the three adapters, and
 * initData and initListener then use them. The title list arrives in onBackClassifyTitleListData,
 * which asks for the first title's products and caches the list so that later title clicks can
 * look up an id by position. Product results replace the grid's contents. The badge is read from
 * cached data when the screen is built and again on each REFRESH_BUY_CAR_NUMBER_SUCCESS event.
 */
package com.pelranex.mm.mvp.ui.activity.classify;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.bean.ClassifyProductListBean;
import com.pelranex.mm.bean.ClassifyTitleListBean;
import com.pelranex.mm.mvp.contract.ClassifyListContract;
import com.pelranex.mm.mvp.presenter.ClassifyListPresenter;
import com.pelranex.mm.mvp.ui.activity.MainActivity;
import com.pelranex.mm.mvp.ui.activity.search.SearchActivity;
import com.pelranex.mm.mvp.ui.activity.search.SearchResultActivity;
import com.pelranex.mm.mvp.ui.adapter.ClassifyBannerAdapter;
import com.pelranex.mm.mvp.ui.adapter.ClassifyListProductAdapter;
import com.pelranex.mm.mvp.ui.adapter.ClassifyListTitlesAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import org.simple.eventbus.EventBus;

public class ClassifyListActivity extends BaseActivity implements ClassifyListContract {

    /**
     * A result list is used only when its size is larger than this, so a null or empty list is
     * ignored.
     */
    private static final int DEFAULT_SIZE = 0;
    //默认选中第一个
    private static final int DEFAULT_POSITION = 0;

    //搜索
    @BindView(R.id.rl_classify_list_search)
    @SuppressLint("NonConstantResourceId")
    RelativeLayout rlClassifyListSearch;
    //搜索提示
    @BindView(R.id.tv_classify_list_search_hint)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvClassifyListSearchHint;
    //购物车数量
    @BindView(R.id.tv_classify_list_buy_car_number)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvClassifyListBuyCarNumber;
    //分类标题
    @BindView(R.id.rv_classify_list_titles)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvClassifyListTitles;
    //轮播图
    @BindView(R.id.bn_classify_list_product_banner)
    @SuppressLint("NonConstantResourceId")
    Banner bnClassifyListProductBanner;
    //产品标题
    @BindView(R.id.tv_classify_list_product_title)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvClassifyListProductTitle;
    //产品列表
    @BindView(R.id.rv_classify_list_product)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvClassifyListProduct;
    /**
     * Created in initView with this activity as its callback, so every result comes back through
     * the onBack and onError methods below.
     */
    private ClassifyListPresenter mClassifyListPresenter;
    /**
     * Set to the list the title adapter shows, so a clicked position maps to the same item. It
     * stays empty until non-empty title data arrives.
     */
    private List<ClassifyTitleListBean> mClassifyTitleListData = new ArrayList<>();
    private ClassifyBannerAdapter mClassifyBannerAdapter;
    private ClassifyListTitlesAdapter mClassifyListTitlesAdapter;
    private ClassifyListProductAdapter mClassifyListProductAdapter;

    /**
     * 设置购物车数量
     */
    private void setBuyCarNumber() {
        // The count is read from the cache on each call. The badge is hidden when the value is
        // empty or exactly "0"; a value of "3" shows the badge with the text 3.
        if (!TextUtils.isEmpty(KttShopCachedDataUtils.getUserBuyCarNumber()) && !"0".equals(KttShopCachedDataUtils.getUserBuyCarNumber())) {
            tvClassifyListBuyCarNumber.setVisibility(View.VISIBLE);
            tvClassifyListBuyCarNumber.setText(KttShopCachedDataUtils.getUserBuyCarNumber());
        } else {
            tvClassifyListBuyCarNumber.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The reply arrives in onBackClassifyTitleListData, or in onErrorClassifyTitleListData on
        // failure.
        mClassifyListPresenter.requestClassifyTitleListData();
    }

    @Override
    protected void initListener() {
        //选择分类标题
        mClassifyListTitlesAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The id comes from the cached list at the clicked position, so that list must match
            // the adapter's data.
            mClassifyListTitlesAdapter.setSelect(position);
            rvClassifyListTitles.smoothScrollToPosition(position);
            mClassifyListPresenter.requestClassifyProductListData(mClassifyTitleListData.get(position).getId());
        });
        //选择商品
        mClassifyListProductAdapter.setOnClassifyListProductClickListener((position, bean) -> {
            // Opens search results with source "1" and the bean's id as text; an id of 42 is
            // passed as "42".
            Bundle bundle = new Bundle();
            bundle.putString("enterSearchResultSourceKey", "1");
            bundle.putString("catIdKey", String.valueOf(bean.getId()));
            UIHelper.startActivity(this, bundle, SearchResultActivity.class);
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_classify_list;
    }

    @Override
    protected void initView() {
        // Must come before initData and initListener run, since both call the presenter.
        mClassifyListPresenter = new ClassifyListPresenter(this);
        //设置购物车数量
        setBuyCarNumber();
        //初始化轮播图
        mClassifyBannerAdapter = new ClassifyBannerAdapter(this, null);
        bnClassifyListProductBanner.setIndicator(new CircleIndicator(this));
        bnClassifyListProductBanner.setAdapter(mClassifyBannerAdapter);

        //初始化分类标题
        mClassifyListTitlesAdapter = new ClassifyListTitlesAdapter(this, null);
        rvClassifyListTitles.setLayoutManager(new LinearLayoutManager(this));
        rvClassifyListTitles.setAdapter(mClassifyListTitlesAdapter);

        //初始化产品列表
        mClassifyListProductAdapter = new ClassifyListProductAdapter(null);
        // The product grid uses three columns per row.
        rvClassifyListProduct.setLayoutManager(new GridLayoutManager(this, 3));
        rvClassifyListProduct.setAdapter(mClassifyListProductAdapter);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.rl_classify_list_search, R.id.iv_classify_back, R.id.iv_classify_list_buy_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_classify_back:
                finish();
                break;
            case R.id.rl_classify_list_search:
                UIHelper.startActivity(this, SearchActivity.class);
                break;
            case R.id.iv_classify_list_buy_car:
                UIHelper.startActivity(this, MainActivity.class);
                // Posts BUY_CAR_FRAGMENT on the default EventBus after starting MainActivity, for
                // any subscriber to act on.
                EventBus.getDefault().post(EventType.Type.BUY_CAR_FRAGMENT);
                break;
        }
    }

    @Override
    public void onBackClassifyTitleListData(List<ClassifyTitleListBean> rs) {
        // The product title is made visible even when the title list is null or empty.
        tvClassifyListProductTitle.setVisibility(View.VISIBLE);
        // The first title is selected by default: its products are requested, the titles are
        // shown, and the list is cached. A null or empty result leaves the previous titles and
        // products untouched.
        if (rs != null && rs.size() > DEFAULT_SIZE) {
            //请求商品数据
            mClassifyListPresenter.requestClassifyProductListData(rs.get(DEFAULT_POSITION).getId());
            //初始化标题数据
            mClassifyListTitlesAdapter.setList(rs);
            //缓存标题
            mClassifyTitleListData = rs;
        }
    }

    @Override
    public void onBackClassifyProductListData(List<ClassifyProductListBean> rs) {
        // A null or empty result clears the previous category's products from the grid.
        if (rs != null && rs.size() > DEFAULT_SIZE) {
            //初始化产品数据
            mClassifyListProductAdapter.setList(rs);
        } else {
            mClassifyListProductAdapter.setList(new ArrayList<>());
        }
    }

    /**
     * All three error callbacks only show the message as a toast.
     */
    @Override
    public void onError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void onErrorClassifyTitleListData(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void onErrorClassifyProductListData(String errorMsg) {
        showToast(errorMsg);
    }

    /**
     * Both loading callbacks are intentionally empty, so no progress indicator is shown.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    protected void messageEvent(EventType.Type type) {
        // Only REFRESH_BUY_CAR_NUMBER_SUCCESS is handled here, and it re-reads the cached cart
        // count. Any other type is left to the base class call above.
        super.messageEvent(type);
        switch (type) {
            case REFRESH_BUY_CAR_NUMBER_SUCCESS:
                //设置购物车数量
                setBuyCarNumber();
                break;
        }
    }
}
