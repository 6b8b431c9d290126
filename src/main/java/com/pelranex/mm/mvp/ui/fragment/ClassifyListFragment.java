/*
 * Shows a category screen with a list of category titles, a banner, a three-column product grid
 * for the selected category, a cart-count badge and a search entry. initData requests the titles.
 * When they arrive, the first title's products are requested and the title list is stored, so a
 * later title click can turn a position into a category id. Each product response replaces the
 * grid. Tapping a product opens SearchResultActivity with that item's id under catIdKey, and a
 * cart-refresh event re-reads the cached cart count.
 */
package com.pelranex.mm.mvp.ui.fragment;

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
import com.pelranex.mm.app.base.BaseFragment;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.bean.ClassifyProductListBean;
import com.pelranex.mm.bean.ClassifyTitleListBean;
import com.pelranex.mm.mvp.contract.ClassifyListContract;
import com.pelranex.mm.mvp.presenter.ClassifyListPresenter;
import com.pelranex.mm.mvp.ui.activity.search.SearchActivity;
import com.pelranex.mm.mvp.ui.activity.search.SearchResultActivity;
import com.pelranex.mm.mvp.ui.adapter.ClassifyBannerAdapter;
import com.pelranex.mm.mvp.ui.adapter.ClassifyListProductAdapter;
import com.pelranex.mm.mvp.ui.adapter.ClassifyListTitlesAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ClassifyListFragment extends BaseFragment implements ClassifyListContract {
    /**
     * Index of the title whose products are loaded first when the title list arrives.
     */
    private static final int DEFAULT_POSITION = 0;
    /**
     * A list whose size is at or below this counts as empty, so zero items and null take the same
     * early return.
     */
    private static final int DEFAULT_SIZE = 0;

    @BindView(R.id.rl_classify_list_search)
    @SuppressLint("NonConstantResourceId")
    RelativeLayout rlClassifyListSearch;

    @BindView(R.id.tv_classify_list_search_hint)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvClassifyListSearchHint;
    @BindView(R.id.tv_classify_list_buy_car_number)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvClassifyListBuyCarNumber;
    @BindView(R.id.rv_classify_list_titles)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvClassifyListTitles;
    @BindView(R.id.bn_classify_list_product_banner)
    @SuppressLint("NonConstantResourceId")
    Banner bnClassifyListProductBanner;
    @BindView(R.id.tv_classify_list_product_title)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvClassifyListProductTitle;
    @BindView(R.id.rv_classify_list_product)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvClassifyListProduct;

    private ClassifyListPresenter mClassifyListPresenter;
    private ClassifyBannerAdapter mClassifyBannerAdapter;
    private ClassifyListTitlesAdapter mClassifyListTitlesAdapter;
    private ClassifyListProductAdapter mClassifyListProductAdapter;
    /**
     * Starts as an empty list so the field is never null before data arrives. It holds the same
     * list given to the titles adapter, so a clicked position resolves to the matching category
     * id.
     */
    private List<ClassifyTitleListBean> mClassifyTitleListData = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_main_classify_list;
    }

    @Override
    protected void initView() {
        // The presenter receives this fragment as its ClassifyListContract, the interface whose
        // result and error methods are implemented below.
        mClassifyListPresenter = new ClassifyListPresenter(this);
        // Fills the badge from the cached count at once instead of waiting for a refresh event.
        setBuyCarNumber();
        // The adapters start with null data, and real lists arrive later through setList in the
        // result callbacks.
        mClassifyBannerAdapter = new ClassifyBannerAdapter(getContext(), null);
        bnClassifyListProductBanner.setIndicator(new CircleIndicator(getContext()));
        bnClassifyListProductBanner.setAdapter(mClassifyBannerAdapter);
        mClassifyListTitlesAdapter = new ClassifyListTitlesAdapter(getContext(), null);
        rvClassifyListTitles.setLayoutManager(new LinearLayoutManager(getContext()));
        rvClassifyListTitles.setAdapter(mClassifyListTitlesAdapter);
        mClassifyListProductAdapter = new ClassifyListProductAdapter(null);
        rvClassifyListProduct.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvClassifyListProduct.setAdapter(mClassifyListProductAdapter);
    }

    @Override
    protected void initListener() {
        // Uses the adapters built in initView, so initView must run first. A title click marks
        // that title selected, scrolls it into view and loads that category's products, with the
        // position indexing the stored title list.
        mClassifyListTitlesAdapter.setOnItemClickListener((adapter, view, position) -> {
            mClassifyListTitlesAdapter.setSelect(position);
            rvClassifyListTitles.smoothScrollToPosition(position);
            mClassifyListPresenter.requestClassifyProductListData(mClassifyTitleListData.get(position).getId());
        });
        // The clicked product's id is sent as the category key, together with source flag "1", to
        // the search result screen.
        mClassifyListProductAdapter.setOnClassifyListProductClickListener ((position, bean) -> {
            Bundle bundle = new Bundle();
            bundle.putString("enterSearchResultSourceKey", "1");
            bundle.putString("catIdKey", String.valueOf(bean.getId()));
            UIHelper.startActivity(getContext(), bundle, SearchResultActivity.class);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the chain: titles first, then products for the first title once the titles
        // return.
        mClassifyListPresenter.requestClassifyTitleListData();
    }

    @Override
    protected void messageEvent(EventType.Type msg) {
        super.messageEvent(msg);
        // After the base handling, only the cart-count refresh is acted on and every other event
        // type is ignored.
        switch (msg) {
            case REFRESH_BUY_CAR_NUMBER_SUCCESS:
                setBuyCarNumber();
                break;
            default:
                break;
        }
    }

    private void setBuyCarNumber() {
        // The badge hides when the cached count is empty or exactly "0". For example "3" shows 3,
        // while "00" still shows because only the literal "0" is matched.
        if (TextUtils.isEmpty(KttShopCachedDataUtils.getUserBuyCarNumber()) || "0".equals(KttShopCachedDataUtils.getUserBuyCarNumber())) {
            tvClassifyListBuyCarNumber.setVisibility(View.GONE);
            return;
        }
        tvClassifyListBuyCarNumber.setVisibility(View.VISIBLE);
        tvClassifyListBuyCarNumber.setText(KttShopCachedDataUtils.getUserBuyCarNumber());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onBackClassifyTitleListData(List<ClassifyTitleListBean> mClassifyTitleListData) {
        // The product title view is made visible even when the response turns out to be empty.
        tvClassifyListProductTitle.setVisibility(View.VISIBLE);
        // Null or empty title data returns early and leaves the previous titles, products and
        // stored list untouched.
        if (mClassifyTitleListData == null || mClassifyTitleListData.size() <= DEFAULT_SIZE) {
            return;
        }
        // Loads the products for the first category, at index 0 of this same list, before the list
        // is stored.
        mClassifyListPresenter.requestClassifyProductListData(mClassifyTitleListData.get(DEFAULT_POSITION).getId());
        mClassifyListTitlesAdapter.setList(mClassifyTitleListData);
        // The parameter shadows the field, so the this prefix is needed to keep the list for later
        // title clicks.
        this.mClassifyTitleListData = mClassifyTitleListData;
    }

    @Override
    public void onBackClassifyProductListData(List<ClassifyProductListBean> mClassifyProductListData) {
        // A null or empty product response clears the previous category's products from the grid.
        if (mClassifyProductListData == null || mClassifyProductListData.size() <= DEFAULT_SIZE) {
            mClassifyListProductAdapter.setList(new ArrayList<>());
            return;
        }
        // A non-empty response replaces the grid content as a whole rather than appending to it.
        mClassifyListProductAdapter.setList(mClassifyProductListData);
    }

    @Override
    public void onErrorClassifyTitleListData(String msg) {
        // Request errors are only shown as a toast, and the titles and products already on screen
        // stay as they were.
        showToast(msg);
    }

    @Override
    public void onErrorClassifyProductListData(String msg) {
        showToast(msg);
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Both ids are wired to this method by the view
        // binding class.
        switch (view.getId()) {
            case R.id.iv_classify_list_buy_car:
                // The cart icon posts an event instead of opening a screen, leaving the change to
                // whichever subscriber handles BUY_CAR_FRAGMENT.
                EventBus.getDefault().post(EventType.Type.BUY_CAR_FRAGMENT);
                break;
            case R.id.rl_classify_list_search:
                UIHelper.startActivity(getContext(), SearchActivity.class);
                break;
            default:
                break;
        }
    }
}
