/*
 * Shows the user's browse records as a paged list inside a SpringView. When there are none, it
 * shows an empty layout plus a two-column grid of home products as a fallback. initData asks the
 * presenter for the records page held in the shared page counter, and the replies decide which of
 * the record list, empty layout and fallback grid is visible. disposeOnLine hands whichever scroll
 * view is visible, together with the two service icons, to the base class's scroll handling.
 * Login, logout and phone-binding events restart the records from page 1.
 */
package com.pelranex.mm.mvp.ui.fragment.home;

import android.annotation.SuppressLint;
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
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.widget.MonitorScrollNestedScrollView;
import com.pelranex.mm.app.widget.spring.SpringDefaultFooter;
import com.pelranex.mm.app.widget.spring.SpringDefaultHeader;
import com.pelranex.mm.app.widget.spring.SpringView;
import com.pelranex.mm.bean.HomeAdvertBannerBean;
import com.pelranex.mm.bean.HomeJustBoughtBean;
import com.pelranex.mm.bean.HomeProductListBean;
import com.pelranex.mm.bean.HomeQuickClassifyBean;
import com.pelranex.mm.bean.MyBrowseRecordsBean;
import com.pelranex.mm.bean.MyCollectListBean;
import com.pelranex.mm.mvp.contract.HomeContract;
import com.pelranex.mm.mvp.presenter.HomePresenter;
import com.pelranex.mm.mvp.ui.adapter.HomeContainerBrowseRecordsListAdapter;
import com.pelranex.mm.mvp.ui.adapter.HomeProductListAdapter;

import java.util.List;

public class HomeContainerBrowseRecordsFragment extends BaseFragment implements HomeContract {

    @BindView(R.id.sv_home_container_browse_records)
    @SuppressLint("NonConstantResourceId")
    SpringView mSpringView;
    @BindView(R.id.ll_home_container_browse_records_list_empty)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llHomeContainerBrowseRecordsListEmpty;
    @BindView(R.id.ll_home_container_browse_records_list)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llHomeContainerBrowseRecordsList;
    @BindView(R.id.rv_home_container_browse_records_list)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvHomeContainerBrowseRecordsList;
    @BindView(R.id.ll_home_container_browse_records_product_list)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llHomeContainerBrowseRecordsProductList;
    @BindView(R.id.rv_home_container_browse_records_product_list)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvHomeContainerBrowseRecordsProductList;

    @BindView(R.id.nsv_home_container_browse_records)
    @SuppressLint("NonConstantResourceId")
    MonitorScrollNestedScrollView mNestedScrollView;
    @BindView(R.id.nsv_home_container_browse_records_list)
    @SuppressLint("NonConstantResourceId")
    MonitorScrollNestedScrollView mNestedScrollViewList;

    /**
     * Icons supplied through the chained setters below and passed on by disposeOnLine; they stay
     * null if those setters are never called.
     */
    private AppCompatImageView mIvHomeOnLineServiceAll;
    private AppCompatImageView mIivHomeOnLineServiceHalf;

    private HomePresenter mHomePresenter;
    private HomeContainerBrowseRecordsListAdapter homeContainerBrowseRecordsListAdapter;
    private HomeProductListAdapter homeProductListAdapter;

    /**
     * One-based number of the next records page; reset on refresh and on account events, and
     * advanced after each reply that is shown as records.
     */
    private int page = 1;
    private String pageSize = "10";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_main_home_container_browse_records;
    }

    @Override
    protected void initListener() {
        super.initListener();

        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                initData();
            }
        });

        // Both click handlers open product detail, with browse records supplying productId and
        // home products supplying id, each alongside regNumberId as strings. The adapters come
        // from initView, so this relies on initView having run first.
        homeContainerBrowseRecordsListAdapter.setOnHomeContainerBrowseRecordsListListClickListener((position, bean) -> UIHelper.startProductDetail(getContext(), String.valueOf(bean.getProductId()), String.valueOf(bean.getRegNumberId())));

        homeProductListAdapter.setOnHomeProductListClickListener((position, bean) -> UIHelper.startProductDetail(getContext(), String.valueOf(bean.getId()), String.valueOf(bean.getRegNumberId())));
    }

    @Override
    protected void initView() {
        mHomePresenter = new HomePresenter(this, getContext());

        homeContainerBrowseRecordsListAdapter = new HomeContainerBrowseRecordsListAdapter(getContext(), null);
        rvHomeContainerBrowseRecordsList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvHomeContainerBrowseRecordsList.setAdapter(homeContainerBrowseRecordsListAdapter);

        homeProductListAdapter = new HomeProductListAdapter(getContext(), null);
        // The fallback products are laid out in two vertical staggered columns.
        rvHomeContainerBrowseRecordsProductList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvHomeContainerBrowseRecordsProductList.setAdapter(homeProductListAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Always requests the current page; callers that want a fresh list set page to 1 before
        // calling.
        mHomePresenter.requestBrowseRecordsList(page, pageSize);
    }

    @Override
    protected void messageEvent(EventType.Type message) {
        super.messageEvent(message);

        // Account changes reload the records from page 1.
        switch (message) {
            case LOG_OUT_SUCCESS:
            case LOGIN_SUCCESS:
            case BIND_PHONE_DATA_MERGE:
            case BIND_PHONE_LOGIN_SUCCESS:
                page = 1;
                initData();
                break;
        }
    }

    @Override
    public void onBackMyBrowseRecordsListSuccess(int version, MyBrowseRecordsBean bean) {
        // A missing or empty first page means the user has no records. The empty layout and
        // fallback section show, the outer scroll view takes over the service icons, and the home
        // product list is requested to fill the grid.
        if (page == 1 && (bean == null || bean.getList() == null || bean.getList().size() == 0)) {
            disposeOnLine(mNestedScrollView);
            llHomeContainerBrowseRecordsListEmpty.setVisibility(View.VISIBLE);
            llHomeContainerBrowseRecordsList.setVisibility(View.GONE);
            llHomeContainerBrowseRecordsProductList.setVisibility(View.VISIBLE);

            mHomePresenter.requestHomeProductList();
            return;
        }

        // A missing list on a later page also swaps to the empty layout, but requests no fallback
        // products and does not advance page.
        if (bean == null || bean.getList() == null) {
            llHomeContainerBrowseRecordsListEmpty.setVisibility(View.VISIBLE);
            llHomeContainerBrowseRecordsList.setVisibility(View.GONE);
            return;
        }
        // Records are about to be shown, so the list's own scroll view now drives the service
        // icons.
        disposeOnLine(mNestedScrollViewList);

        // Follow mode, header and footer are set here on each accepted reply rather than once in
        // initView.
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setHeader(new SpringDefaultHeader(getActivity()));
        mSpringView.setFooter(new SpringDefaultFooter(getActivity()));

        llHomeContainerBrowseRecordsListEmpty.setVisibility(View.GONE);
        llHomeContainerBrowseRecordsList.setVisibility(View.VISIBLE);
        llHomeContainerBrowseRecordsProductList.setVisibility(View.GONE);
        rvHomeContainerBrowseRecordsProductList.setVisibility(View.GONE);

        // Version 1 replaces the rows and any other value appends them: with 10 rows shown and 10
        // arriving, that leaves 10 or 20.
        if (version == 1) {
            homeContainerBrowseRecordsListAdapter.setList(bean.getList());
        } else {
            homeContainerBrowseRecordsListAdapter.addData(bean.getList());
        }

        // page advances even on an empty later page, so after an empty page 2 and its toast, the
        // next load-more asks for page 3.
        page++;
        if (bean.getList().size() == 0) {
            showToast(ToolUtils.getString(getContext(), R.string.search_result_load_no_more_str));
        }
    }

    @Override
    public void onErrorMyBrowseRecordsList(String msg) {
        // A failed first page falls back to the empty layout and the product grid; a failed later
        // page changes nothing, so load-more retries the same page.
        if (page == 1) {
            disposeOnLine(mNestedScrollView);
            llHomeContainerBrowseRecordsListEmpty.setVisibility(View.VISIBLE);
            llHomeContainerBrowseRecordsList.setVisibility(View.GONE);
            llHomeContainerBrowseRecordsProductList.setVisibility(View.VISIBLE);
            mHomePresenter.requestHomeProductList();
        }
    }

    @Override
    public void onBackMyBrowseRecordsEmpty() {
        // The presenter's separate empty signal gets the same fallback as an empty first page,
        // whatever the value of page.
        disposeOnLine(mNestedScrollView);
        llHomeContainerBrowseRecordsListEmpty.setVisibility(View.VISIBLE);
        llHomeContainerBrowseRecordsList.setVisibility(View.GONE);
        llHomeContainerBrowseRecordsProductList.setVisibility(View.VISIBLE);
        mHomePresenter.requestHomeProductList();
    }

    @Override
    public void onBackHomeQuickClassifyData(List<HomeQuickClassifyBean> quickClassifyList, boolean isHaveOne) {

    }

    @Override
    public void onBackHomeJustBoughtData(List<HomeJustBoughtBean> justBoughtList) {

    }

    @Override
    public void onErrorHomeJustBought(String msg) {

    }

    @Override
    public void onBackHomeBannerData(List<HomeAdvertBannerBean> bannerList) {

    }

    @Override
    public void onErrorHomeBanner(String msg) {

    }

    @Override
    public void onBackHomeProductListData(List<HomeProductListBean> list) {
        // With no fallback products the whole fallback section is hidden, leaving only the empty
        // layout if it is showing.
        if (list == null || list.size() == 0) {
            llHomeContainerBrowseRecordsProductList.setVisibility(View.GONE);
            return;
        }

        llHomeContainerBrowseRecordsProductList.setVisibility(View.VISIBLE);
        // The inner grid is made visible too, because an accepted records reply hides it on its
        // own.
        rvHomeContainerBrowseRecordsProductList.setVisibility(View.VISIBLE);
        homeProductListAdapter.setList(list);
    }

    @Override
    public void onErrorHomeProductList(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void closeSpringView() {
        // unbind nulls the bound views, so a reply arriving after that leaves the SpringView
        // alone.
        if (mSpringView != null) {
            mSpringView.onFinishFreshAndLoad();
        }
    }

    @Override
    public void onErrorMyCollectList(String msg) {

    }

    @Override
    public void onBackMyCollectListSuccess(int version, MyCollectListBean bean) {

    }

    @Override
    public void onBackMyCollectEmpty() {

    }

    @Override
    public void onBackCollectDeleteSuccess() {

    }

    @Override
    public void onErrorCollectDelete(String msg) {

    }

    @Override
    public void onError(String msg) {

    }

    /**
     * Chained setter; it must run before any reply reaches disposeOnLine for the icon to be handed
     * on.
     */
    public HomeContainerBrowseRecordsFragment setHomeContainerBrowseRecordsIvHomeOnLineServiceAll(AppCompatImageView ivHomeOnLineServiceAll) {
        mIvHomeOnLineServiceAll = ivHomeOnLineServiceAll;
        return this;
    }

    public HomeContainerBrowseRecordsFragment setHomeContainerBrowseRecordsIvHomeOnLineServiceHalf(AppCompatImageView iivHomeOnLineServiceHalf) {
        mIivHomeOnLineServiceHalf = iivHomeOnLineServiceHalf;
        return this;
    }

    /**
     * Passes the given scroll view and both icons to the base class, then calls
     * initScrollViewScroll. Which scroll view it receives depends on whether records or the empty
     * layout is visible.
     */
    private void disposeOnLine(MonitorScrollNestedScrollView mNestedScrollView) {
        setNestedScrollView(mNestedScrollView);
        setIvHomeOnLineServiceAll(mIvHomeOnLineServiceAll);
        setIvHomeOnLineServiceHalf(mIivHomeOnLineServiceHalf);
        initScrollViewScroll();
    }
}
