/*
 * Runs a home-page panel that lists the user's collected items in a two-column staggered grid,
 * with pull-to-refresh and load-more, and falls back to an empty panel plus a recommended product
 * list when nothing is collected. initView creates the presenter and both adapters, so it must run
 * before initListener and initData, which use them. initData asks the presenter for the current
 * page. The presenter answers through the HomeContract callbacks, which switch visibility between
 * the grid, the empty panel and the recommendations, append to mCollectDataList and advance page.
 * Long-click marks live on the beans in mCollectDataList and decide whether a tap opens detail or
 * clears the marks, while EventBus events reset paging and reload.
 */
package com.pelranex.mm.mvp.ui.fragment.home;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseFragment;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.SPUtils;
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
import com.pelranex.mm.mvp.ui.adapter.HomeContainerCollectListAdapter;
import com.pelranex.mm.mvp.ui.adapter.HomeProductListAdapter;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HomeContainerCollectFragment extends BaseFragment implements HomeContract {
    @BindView(R.id.ll_home_container_collect_list)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llHomeContainerCollectList;
    @BindView(R.id.rv_home_container_collect_list)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvHomeContainerCollectList;
    @BindView(R.id.sv_home_container_collect)
    @SuppressLint("NonConstantResourceId")
    SpringView mSpringView;
    @BindView(R.id.ll_home_container_collect_list_empty)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llHomeContainerCollectListEmpty;
    @BindView(R.id.ll_home_container_collect_product_list)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llHomeContainerCollectProductList;
    @BindView(R.id.rv_home_container_collect_product_list)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvHomeContainerCollectProductList;

    @BindView(R.id.nsv_home_container_collect)
    @SuppressLint("NonConstantResourceId")
    MonitorScrollNestedScrollView mNestedScrollViewEmpty;

    /**
     * Both adapters are created with null data in initView; the collect adapter is later fed
     * either the page list from the presenter or mCollectDataList.
     */
    private HomeContainerCollectListAdapter homeContainerCollectListAdapter;
    private HomeProductListAdapter homeProductListAdapter;
    private HomePresenter mHomePresenter;

    /**
     * Next page to request. It starts at 1, advances only after a successful page with a non-null
     * list, and is reset to 1 on refresh and on the reload events in messageEvent.
     */
    private int page = 1;
    private String pageSize = "10";
    /**
     * Every collected item loaded so far. Long-click flags are stored on these beans, and on reset
     * the list is replaced rather than cleared.
     */
    private List<MyCollectListBean.ListBean> mCollectDataList = new ArrayList<>();

    /*悬浮客服*/
    private AppCompatImageView mIvHomeOnLineServiceAll;
    private AppCompatImageView mIivHomeOnLineServiceHalf;

    /**
     * Returns this for chaining. Both icon setters must be called before the empty state first
     * appears, or disposeOnLine hands null to the inherited setters.
     */
    public HomeContainerCollectFragment setHomeContainerCollectIvHomeOnLineServiceAll(AppCompatImageView mIvHomeOnLineServiceAll) {
        this.mIvHomeOnLineServiceAll = mIvHomeOnLineServiceAll;
        return this;
    }

    public HomeContainerCollectFragment setHomeContainerCollectIvHomeOnLineServiceHalf(AppCompatImageView mIivHomeOnLineServiceHalf) {
        this.mIivHomeOnLineServiceHalf = mIivHomeOnLineServiceHalf;
        return this;
    }

    /**
     * Registers the empty-state scroll view and the two floating icons with the inherited setters,
     * then calls initScrollViewScroll. It runs again each time the empty state is shown.
     */
    private void disposeOnLine(MonitorScrollNestedScrollView nestedScrollView) {
        setNestedScrollView(nestedScrollView);
        setIvHomeOnLineServiceAll(mIvHomeOnLineServiceAll);
        setIvHomeOnLineServiceHalf(mIivHomeOnLineServiceHalf);
        initScrollViewScroll();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_main_home_container_collect;
    }

    @Override
    protected void initData() {
        super.initData();
        // Because page advances only in onBackMyCollectListSuccess, a second call made before the
        // answer arrives requests the same page again.
        mHomePresenter.requestCollectList(page, pageSize);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initListener() {
        super.initListener();
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Replacing the list drops the old beans and their long-click flags before page 1
                // is fetched again.
                mCollectDataList = new ArrayList<>();
                initData();
            }

            @Override
            public void onLoadMore() {
                // Load-more reuses initData because page already points at the next unfetched
                // page.
                initData();
            }
        });

        homeContainerCollectListAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            L.e("homeContainerCollectListAdapter", "长按事件-收藏");
            // Marks only the pressed item and clears every other mark.
            reseatLongClickData(position, true);
            return false;
        });

        homeContainerCollectListAdapter.setOnHomeContainerCollectListClickListener(new HomeContainerCollectListAdapter.OnHomeContainerCollectListClickListener() {
            @Override
            public void onItemClick(int position, MyCollectListBean.ListBean bean) {
                L.e("homeContainerCollectListAdapter", "点击事件");
                boolean longClick = getLongClick();
                // While any item is marked, a tap anywhere in the grid only clears the marks. For
                // example, with item 3 marked, tapping item 5 clears all marks and opens nothing.
                if (longClick) {
                    reseatLongClickData(position, false);
                } else {
                    UIHelper.startProductDetail(
                            getContext(),
                            String.valueOf(bean.getProductId()),
                            String.valueOf(bean.getRegNumberId()));
                }
            }

            @Override
            public void onDeleteClick(int position, MyCollectListBean.ListBean bean) {
                // Deletion sends the collect record id (getId), not the product id. On success,
                // onBackCollectDeleteSuccess posts COLLECT_CHANGE_STATUS, which reloads from page
                // 1.
                mHomePresenter.requestProductDeleteCollect(String.valueOf(bean.getId()));
            }
        });

        // Forwards each grid touch to the container so its click listener below can fire.
        // Returning false leaves the RecyclerView to handle the touch as usual.
        rvHomeContainerCollectList.setOnTouchListener((view, event) -> {
            llHomeContainerCollectList.onTouchEvent(event);
            return false;
        });

        llHomeContainerCollectList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // messageEvent answers this event by clearing all long-click marks.
                EventBus.getDefault().post(EventType.Type.HOME_COLLECT_CANCEL_NO_SHOW);
            }
        });

        homeProductListAdapter.setOnHomeProductListClickListener((position, bean) -> UIHelper.startProductDetail(
                getContext(),
                String.valueOf(bean.getId()),
                String.valueOf(bean.getRegNumberId())));
    }

    /**
     * Scans the whole list and returns true if any bean is marked; an empty list gives false.
     */
    private boolean getLongClick() {
        boolean longClick = false;
        for (int index = 0; index < mCollectDataList.size(); index++) {
            if (mCollectDataList.get(index).isLongClick()) {
                longClick = true;
            }
        }
        return longClick;
    }

    /**
     * With isLongClick true, only index value is marked and the rest are cleared; with false,
     * value is ignored and every mark is cleared. For example, value 2 on four items with true
     * gives false, false, true, false. The whole mCollectDataList is then pushed to the adapter.
     */
    private void reseatLongClickData(int value, boolean isLongClick) {
        for (int index = 0; index < mCollectDataList.size(); index++) {
            if (isLongClick) {
                if (value == index) {
                    mCollectDataList.get(index).setLongClick(true);
                } else {
                    mCollectDataList.get(index).setLongClick(false);
                }
            } else {
                mCollectDataList.get(index).setLongClick(false);
            }
        }
        homeContainerCollectListAdapter.setList(mCollectDataList);
    }

    @Override
    protected void initView() {
        mHomePresenter = new HomePresenter(this, getContext());

        homeContainerCollectListAdapter = new HomeContainerCollectListAdapter(getContext(), null);
        // Both lists use a two-column vertical staggered grid.
        rvHomeContainerCollectList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvHomeContainerCollectList.setAdapter(homeContainerCollectListAdapter);

        homeProductListAdapter = new HomeProductListAdapter(getContext(), null);
        rvHomeContainerCollectProductList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvHomeContainerCollectProductList.setAdapter(homeProductListAdapter);
    }

    @Override
    protected void messageEvent(EventType.Type event) {
        super.messageEvent(event);
        // Login, logout, phone binding, data merge and collect changes reload from page 1 with a
        // fresh list, and any other event is ignored.
        switch (event) {
            case LOG_OUT_SUCCESS:
            case LOGIN_SUCCESS:
            case BIND_PHONE_LOGIN_SUCCESS:
            case BIND_PHONE_DATA_MERGE:
            case COLLECT_CHANGE_STATUS:
                page = 1;
                mCollectDataList = new ArrayList<>();
                initData();
                break;
            case HOME_COLLECT_CANCEL_NO_SHOW:
                // The size check avoids pushing an empty list to the adapter when nothing is
                // loaded; reseatLongClickData ignores the index when clearing.
                if (mCollectDataList.size() > 0) {
                    reseatLongClickData(0, false);
                }
                break;
        }
    }

    @Override
    public void onBackHomeBannerData(List<HomeAdvertBannerBean> bean) {
    }

    @Override
    public void onBackHomeJustBoughtData(List<HomeJustBoughtBean> list) {
    }

    @Override
    public void onBackHomeProductListData(List<HomeProductListBean> list) {
        // The recommendation panel is hidden when the list is null or empty, and shown with the
        // grid otherwise.
        if (list == null || list.size() == 0) {
            llHomeContainerCollectProductList.setVisibility(View.GONE);
            return;
        }
        llHomeContainerCollectProductList.setVisibility(View.VISIBLE);
        rvHomeContainerCollectProductList.setVisibility(View.VISIBLE);
        homeProductListAdapter.setList(list);
    }

    @Override
    public void onBackHomeQuickClassifyData(List<HomeQuickClassifyBean> list, boolean isClean) {
    }

    @Override
    public void onBackCollectDeleteSuccess() {
        showToast(ToolUtils.getString(getContext(), R.string.main_home_container_collect_cancel_success_str));
        EventBus.getDefault().post(EventType.Type.COLLECT_CHANGE_STATUS);
    }

    /**
     * Shows the same empty state as an empty first page: empty panel on, grid off, recommendations
     * requested, and HOME_COLLECT_HAS_DATA stored as false.
     */
    @Override
    public void onBackMyCollectEmpty() {
        disposeOnLine(mNestedScrollViewEmpty);

        llHomeContainerCollectListEmpty.setVisibility(View.VISIBLE);
        llHomeContainerCollectList.setVisibility(View.GONE);
        llHomeContainerCollectProductList.setVisibility(View.VISIBLE);
        mHomePresenter.requestHomeProductList();
        SPUtils.by().save(SPUtils.Type.HOME_COLLECT_HAS_DATA, false);
    }

    @Override
    public void onBackMyCollectListSuccess(int curPage, MyCollectListBean bean) {
        L.e("onBackMyCollectListSuccess", "page:" + page);
        L.e("onBackMyCollectListSuccess", "size:" + (bean == null || bean.getList() == null ? 0 : bean.getList().size()));
        // The first-page test uses the field page, not curPage. An empty or null result on page 1
        // shows the empty state, while a null list on a later page only re-shows the grid without
        // advancing page.
        if (page == 1 && (bean == null || bean.getList() == null || bean.getList().size() == 0)) {
            disposeOnLine(mNestedScrollViewEmpty);

            llHomeContainerCollectListEmpty.setVisibility(View.VISIBLE);
            llHomeContainerCollectList.setVisibility(View.GONE);
            llHomeContainerCollectProductList.setVisibility(View.VISIBLE);
            mHomePresenter.requestHomeProductList();
            SPUtils.by().save(SPUtils.Type.HOME_COLLECT_HAS_DATA, false);
        } else {
            if (bean == null || bean.getList() == null) {
                llHomeContainerCollectListEmpty.setVisibility(View.GONE);
                llHomeContainerCollectList.setVisibility(View.VISIBLE);
            } else {
                SPUtils.by().save(SPUtils.Type.HOME_COLLECT_HAS_DATA, true);

                // The refresh header and footer are installed on every successful page.
                mSpringView.setType(SpringView.Type.FOLLOW);
                mSpringView.setHeader(new SpringDefaultHeader(getActivity()));
                mSpringView.setFooter(new SpringDefaultFooter(getActivity()));

                llHomeContainerCollectListEmpty.setVisibility(View.GONE);
                llHomeContainerCollectList.setVisibility(View.VISIBLE);
                llHomeContainerCollectProductList.setVisibility(View.GONE);
                rvHomeContainerCollectProductList.setVisibility(View.GONE);

                mCollectDataList.addAll(bean.getList());
                // curPage 1 replaces the adapter contents and later pages append. mCollectDataList
                // is appended to in both cases.
                if (curPage == 1) {
                    homeContainerCollectListAdapter.setList(bean.getList());
                } else {
                    homeContainerCollectListAdapter.addData(bean.getList());
                }

                // page advances even when the returned list is empty. For example, if page 3
                // returns 0 items, the "no more" toast shows and page becomes 4.
                page += 1;
                if (bean.getList().size() == 0) {
                    showToast(ToolUtils.getString(getContext(), R.string.search_result_load_no_more_str));
                }
            }
        }
    }

    @Override
    public void onBackMyBrowseRecordsListSuccess(int curPage, MyBrowseRecordsBean bean) {
    }

    @Override
    public void onBackMyBrowseRecordsEmpty() {
    }

    @Override
    public void onErrorHomeBanner(String message) {
    }

    @Override
    public void onErrorHomeJustBought(String message) {
    }

    @Override
    public void onErrorHomeProductList(String message) {
        showToast(message);
    }

    @Override
    public void onErrorCollectDelete(String message) {
    }

    @Override
    public void onErrorMyCollectList(String message) {
        // On page 1 an error shows the empty state and requests recommendations, but unlike the
        // empty paths it leaves HOME_COLLECT_HAS_DATA unchanged. Errors on later pages change
        // nothing visible here.
        if (page == 1) {
            disposeOnLine(mNestedScrollViewEmpty);

            llHomeContainerCollectListEmpty.setVisibility(View.VISIBLE);
            llHomeContainerCollectList.setVisibility(View.GONE);
            llHomeContainerCollectProductList.setVisibility(View.VISIBLE);
            mHomePresenter.requestHomeProductList();
        }
    }

    @Override
    public void onErrorMyBrowseRecordsList(String message) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void closeSpringView() {
        // mSpringView is null after the view binding's unbind, so a late presenter callback does
        // nothing.
        if (mSpringView != null) {
            mSpringView.onFinishFreshAndLoad();
        }
    }

    @Override
    public void onError(String message) {
    }
}
