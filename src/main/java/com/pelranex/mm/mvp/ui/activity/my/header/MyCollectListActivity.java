/*
 * Shows the user's saved products in a pull-to-refresh SpringView, with a two-column staggered
 * grid under it filled by requestHomeProductList. Both lists come from MyCollectPresenter.
 * initView creates the presenter and both adapters, so it must run before initListener and
 * initData. Every initData call asks for the current page of saved products and for the grid list
 * together, so refresh and load-more both reload the grid. onBackMyCollectListSuccess replaces or
 * appends saved rows and moves page forward, while row buttons open the notice, search or detail
 * screens or add to cart, with cart success broadcast on EventBus.
 */
package com.pelranex.mm.mvp.ui.activity.my.header;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.KttDialogUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.widget.spring.SpringDefaultFooter;
import com.pelranex.mm.app.widget.spring.SpringDefaultHeader;
import com.pelranex.mm.app.widget.spring.SpringView;
import com.pelranex.mm.bean.HomeProductListBean;
import com.pelranex.mm.bean.MyCollectListBean;
import com.pelranex.mm.mvp.contract.MyCollectContract;
import com.pelranex.mm.mvp.presenter.MyCollectPresenter;
import com.pelranex.mm.mvp.ui.activity.product.ProductNoticeArrivalActivity;
import com.pelranex.mm.mvp.ui.activity.search.SearchResultActivity;
import com.pelranex.mm.mvp.ui.adapter.HomeProductListAdapter;
import com.pelranex.mm.mvp.ui.adapter.MyCollectListAdapter;

import java.util.List;
import org.simple.eventbus.EventBus;

/**
 * “我的”收藏列表
 */
public class MyCollectListActivity extends BaseActivity implements MyCollectContract {
    /**
     * Package-visible so MyCollectListActivity_ViewBinding can assign these after inflation and
     * set them to null in unbind.
     */
    @BindView(R.id.tv_app_title)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvAppTitle;
    @BindView(R.id.ll_my_collect_list_empty)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llMyCollectListEmpty;
    @BindView(R.id.ll_my_collect_list)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llMyCollectList;
    @BindView(R.id.sv_my_collect_list)
    @SuppressLint("NonConstantResourceId")
    SpringView mSpringView;
    @BindView(R.id.rv_my_collect_list)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvMyCollectList;
    @BindView(R.id.rv_my_collect_list_history_list)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvMyCollectListHistoryList;
    //页面参数
    private int page = 1;
    //当前页面数据量
    private String pageSize = "10";
    /**
     * Created in initView; both list requests and the cart request go through it.
     */
    private MyCollectPresenter mMyCollectPresenter;
    private MyCollectListAdapter mMyCollectListAdapter;
    /**
     * Backs the grid under the saved list; every onBackHomeProductListData replaces all of its
     * rows.
     */
    private HomeProductListAdapter homeProductListAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_collect_list;

    }

    /**
     * Sends two separate requests. The saved-list request uses page with a page size of "10". The
     * grid request takes no paging, so its rows are replaced, not appended, on every refresh and
     * load-more.
     */
    @Override
    protected void initData() {
        super.initData();
        //请求数据
        mMyCollectPresenter.requestCollectList(page, pageSize);
        //请求历史收藏
        mMyCollectPresenter.requestHomeProductList();
    }

    @Override
    protected void initListener() {
        super.initListener();
        //刷新数据
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                /* 刷新 */
                page = 1;
                // Setting page to 1 first makes the saved-list request start over; the grid
                // request is sent again as well.
                initData();
            }

            // Asks for the page the last successful response moved to, and sends the grid request
            // once more.
            @Override
            public void onLoadMore() {
                /* 加载 */
                initData();
            }
        });
        //列表点击事件
        mMyCollectListAdapter.setMyCollectListClickListener(new MyCollectListAdapter.MyCollectListClickListener() {
            @Override
            public void setOnNoticeArrivalClick(int position, MyCollectListBean.ListBean bean) {/* 到货通知 */
                //跳转到商品到货通知(这个标题需要单独拼接)
                Bundle bundle = new Bundle();
                // The product id is sent in its String.valueOf form. The title is brand, common
                // name, spec and maker, passed to ToolUtils.appendStrings with single-space
                // strings between them.
                bundle.putString("NoticeArrivalProductIdKey", TextUtils.isEmpty(String.valueOf(bean.getProductId())) ? "" : String.valueOf(bean.getProductId()));
                bundle.putString("NoticeArrivalTitleKey", ToolUtils.appendStrings(bean.getBrand(), " ", bean.getCommonName(), " ", bean.getSpec(), " ", bean.getProduceVender()));
                UIHelper.startActivity(MyCollectListActivity.this, bundle, ProductNoticeArrivalActivity.class);
            }

            // The second argument of the cart request is an empty string; success comes back
            // through onBackAddCartSuccess.
            @Override
            public void setOnAddBuyCarClick(int position, MyCollectListBean.ListBean bean) {
                //点击加入购物车
                mMyCollectPresenter.requestBuyCarAddCart(String.valueOf(bean.getProductId()), "");
            }

            @Override
            public void setOnSimilarDrugsClick(int position, MyCollectListBean.ListBean bean) {/* 同类药品 */
                //用户点击搜索后跳转搜索结果页
                Bundle bundle = new Bundle();
                // TextUtils.isEmpty also covers a null common name, so the search screen never
                // receives a null keyword.
                bundle.putString("keywordsKey", TextUtils.isEmpty(bean.getCommonName()) ? "" : bean.getCommonName());
                UIHelper.startActivity(MyCollectListActivity.this, bundle, SearchResultActivity.class);
            }

            // Opens product detail with the row's getProductId and getRegNumberId values turned
            // into strings.
            @Override
            public void setOnItemClick(int position, MyCollectListBean.ListBean bean) {/* 点击商品条目跳转详情 */
                //跳转商品详情
                UIHelper.startProductDetail(MyCollectListActivity.this, String.valueOf(bean.getProductId()), String.valueOf(bean.getRegNumberId()));
            }
        });
        // Grid taps open product detail using the bean's getId, not a product id field, together
        // with its getRegNumberId, both as strings.
        homeProductListAdapter.setOnHomeProductListClickListener((position, bean) ->
                //跳转到详情页
                UIHelper.startProductDetail(MyCollectListActivity.this, String.valueOf(bean.getId()), String.valueOf(bean.getRegNumberId()))
        );
    }

    /**
     * Sets the title and creates the presenter. Styles the SpringView with the FOLLOW type and the
     * default header and footer. Gives each list an empty adapter: the saved list in a
     * single-column LinearLayoutManager, the grid in a staggered layout.
     */
    @Override
    protected void initView() {
        //初始化界面样式
        tvAppTitle.setText(ToolUtils.getString(this, R.string.main_mine_more_service_my_collection_str));
        //初始化Presenter
        mMyCollectPresenter = new MyCollectPresenter(this);
        //刷新样式
        mSpringView.setType(SpringView.Type.FOLLOW);
        //刷新头部样式
        mSpringView.setHeader(new SpringDefaultHeader(this));
        //刷新底部提示
        mSpringView.setFooter(new SpringDefaultFooter(this));
        //初始化数据
        mMyCollectListAdapter = new MyCollectListAdapter(this, null);
        //产品列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvMyCollectList.setLayoutManager(linearLayoutManager);
        rvMyCollectList.setAdapter(mMyCollectListAdapter);
        //初始化历史收藏数据
        homeProductListAdapter = new HomeProductListAdapter(this, null);
        //历史收藏列表
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Two columns scrolling vertically; in a staggered layout the cells can differ in height.
        rvMyCollectListHistoryList.setLayoutManager(staggeredGridLayoutManager);
        rvMyCollectListHistoryList.setAdapter(homeProductListAdapter);
    }

    @Override
    public void showLoading() {
        //显示加载
    }

    @Override
    public void dismissLoading() {
        //消失加载
    }

    /**
     * Only the back icon is bound on this screen.
     */
    @OnClick(R.id.iv_app_back)
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_app_back) {/* 返回上一页 */
            finish();
        }
    }

    @Override
    public void onError(String errorStr) {
        //不走公共崩溃,展示崩溃内容
        showToast(errorStr);
    }

    @Override
    protected void messageEvent(EventType.Type event) {
        super.messageEvent(event);
        // Only NOTICE_ARRIVAL_SUCCESS is handled; the dialog's callback finishes this activity.
        switch (event) {
            case NOTICE_ARRIVAL_SUCCESS:/* 到货通知成功 */
                //弹出弹窗
                KttDialogUtils.showProductDetailNoticeArrivalDialog(this, () -> finish());
                break;
        }
    }

    /**
     * A null response, or a null or empty list on page 1, hides the list and shows the empty view.
     * Otherwise the list is shown again, so a later refresh with data leaves the empty state. Flag
     * 1 calls setList, any other flag appends only a non-null list, and page moves forward in
     * every case past the first two checks. Example: on page 3 a null list with flag 2 adds
     * nothing, sets page to 4 and shows the no-more toast.
     */
    @Override
    public void onBackMyCollectListSuccess(int flag, MyCollectListBean myCollectListBean) {
        //收藏列表返回
        if (myCollectListBean == null) {
            llMyCollectList.setVisibility(View.GONE);
            llMyCollectListEmpty.setVisibility(View.VISIBLE);
            return;
        }
        if (page == 1 && (myCollectListBean.getList() == null || myCollectListBean.getList().size() == 0)) {
            //当第一页为空时展示默认缺省页面(再加载和空数据时不会走)
            llMyCollectList.setVisibility(View.GONE);
            llMyCollectListEmpty.setVisibility(View.VISIBLE);
            return;
        } else {
            llMyCollectList.setVisibility(View.VISIBLE);
            llMyCollectListEmpty.setVisibility(View.GONE);
        }
        if (flag == 1) {
            mMyCollectListAdapter.setList(myCollectListBean.getList());
        } else if (myCollectListBean.getList() != null) {
            mMyCollectListAdapter.addData(myCollectListBean.getList());
        }
        page = page + 1;
        //加载无更多数据
        if (myCollectListBean.getList() == null || myCollectListBean.getList().size() == 0) {
            showToast(ToolUtils.getString(this, R.string.search_result_load_no_more_str));
        }
    }

    /**
     * Any failure of the saved-list request hides the list and shows the empty view, whatever page
     * was loading.
     */
    @Override
    public void onErrorMyCollectList(String errorStr) {
        //收藏列表数据访问错误
        llMyCollectList.setVisibility(View.GONE);
        llMyCollectListEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Passes the list straight to setList, so the grid shows only the latest response.
     */
    @Override
    public void onBackHomeProductListData(List<HomeProductListBean> homeProductListBeanList) {
        //首页历史浏览返回
        homeProductListAdapter.setList(homeProductListBeanList);
    }

    /**
     * On failure the grid keeps its earlier rows and nothing is shown.
     */
    @Override
    public void onErrorHomeProductList(String errorStr) {
        //首页历史浏览访问错误
    }

    /**
     * The server message is shown as it arrives, and ADD_BUY_CAR_SUCCESS is posted on the default
     * EventBus so other subscribers can refresh the cart.
     */
    @Override
    public void onBackAddCartSuccess(String errorStr) {
        //上传参数后返回成功
        showToast(errorStr);
        //刷新购物车
        EventBus.getDefault().post(EventType.Type.ADD_BUY_CAR_SUCCESS);
    }

    /**
     * Add-to-cart failures show no message on this screen.
     */
    @Override
    public void onErrorAddCart(String errorStr) {
        //上传参数错误
    }

    /**
     * Stops the refresh or load animation; the null check covers calls that arrive after unbind
     * has set mSpringView to null.
     */
    @Override
    public void closeSpringView() {
        //关闭刷新控件
        if (mSpringView != null) {
            mSpringView.onFinishFreshAndLoad();
        }
    }
}
