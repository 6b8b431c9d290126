/*
 * Shows the user's browsed-products list in a pull-to-refresh SpringView over a RecyclerView,
 * loading pages through MyBrowseRecordsPresenter and drawing what its callbacks return. initView
 * creates the presenter and adapter that initListener and initData use, so it must run before
 * both. Refresh resets page to 1 and runs initData again, and load-more runs initData again with
 * the current page. onBackMyBrowseRecordsListSuccess then replaces or appends rows and moves page
 * forward. Row buttons open the arrival-notice, search or product-detail screens, or add the
 * product to the cart, and a successful cart add is broadcast on EventBus.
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
import com.pelranex.mm.bean.MyBrowseRecordsBean;
import com.pelranex.mm.mvp.contract.MyBrowseRecordsContract;
import com.pelranex.mm.mvp.presenter.MyBrowseRecordsPresenter;
import com.pelranex.mm.mvp.ui.activity.product.ProductNoticeArrivalActivity;
import com.pelranex.mm.mvp.ui.activity.search.SearchResultActivity;
import com.pelranex.mm.mvp.ui.adapter.MyBrowseRecordsListAdapter;
import org.simple.eventbus.EventBus;

/**
 * “我的”浏览记录列表
 */
public class MyBrowseRecordsListActivity extends BaseActivity implements MyBrowseRecordsContract {
    /**
     * View fields are package-visible so the generated binding class can assign them after the
     * layout is inflated and set them back to null in unbind.
     */
    @BindView(R.id.tv_app_title)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvAppTitle;
    @BindView(R.id.tv_app_right_content)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvAppRightContent;
    @BindView(R.id.ll_my_browse_records_list_empty)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llMyBrowseRecordsListEmpty;
    @BindView(R.id.ll_my_browse_records_list)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llMyBrowseRecordsList;
    @BindView(R.id.sv_my_browse_records_list)
    @SuppressLint("NonConstantResourceId")
    SpringView mSpringView;
    @BindView(R.id.rv_my_browse_records_list)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvMyBrowseRecordsList;
    //页面参数
    private int page = 1;
    //当前页面数据量
    private String pageSize = "10";
    /**
     * Created in initView, and every list and cart request goes through it, so it stays null until
     * initView has run.
     */
    private MyBrowseRecordsPresenter mMyBrowseRecordsPresenter;
    /**
     * Starts empty because it is built with null data, and it is filled only by setList or addData
     * in the list callback; its row click listener is attached in initListener.
     */
    private MyBrowseRecordsListAdapter mMyBrowseRecordsListAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_browse_records_list;

    }

    /**
     * The same request serves first load, refresh and load-more, so the value of page set before
     * the call decides which page is fetched, always with a page size of "10".
     */
    @Override
    protected void initData() {
        super.initData();
        //请求数据
        mMyBrowseRecordsPresenter.requestBrowseRecordsList(page, pageSize);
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
                // Resetting page before the request makes it ask for the first page again.
                initData();
            }

            // Load-more reuses the page the last successful response moved to: after page 1
            // arrives page is 2, so this call asks for page 2.
            @Override
            public void onLoadMore() {
                /* 加载 */
                initData();
            }
        });
        //列表点击事件
        mMyBrowseRecordsListAdapter.setMyCollectListClickListener(new MyBrowseRecordsListAdapter.MyBrowseRecordsListClickListener() {
            @Override
            public void setOnNoticeArrivalClick(int position, MyBrowseRecordsBean.ListBean bean) {/* 到货通知 */
                //跳转到商品到货通知(这个标题需要单独拼接)
                Bundle bundle = new Bundle();
                // The product id is sent in its String.valueOf form. The title is brand, common
                // name, spec and maker, passed to ToolUtils.appendStrings with single-space
                // strings between them for the notice screen.
                bundle.putString("NoticeArrivalProductIdKey", TextUtils.isEmpty(String.valueOf(bean.getProductId())) ? "" : String.valueOf(bean.getProductId()));
                bundle.putString("NoticeArrivalTitleKey", ToolUtils.appendStrings(bean.getBrand(), " ", bean.getCommonName(), " ", bean.getSpec(), " ", bean.getProduceVender()));
                UIHelper.startActivity(MyBrowseRecordsListActivity.this, bundle, ProductNoticeArrivalActivity.class);
            }

            // The second argument of the cart request is an empty string; the result comes back
            // through onBackAddCartSuccess or onErrorAddCart.
            @Override
            public void setOnAddBuyCarClick(int position, MyBrowseRecordsBean.ListBean bean) {
                //点击加入购物车
                mMyBrowseRecordsPresenter.requestBuyCarAddCart(String.valueOf(bean.getProductId()), "");
            }

            @Override
            public void setOnSimilarDrugsClick(int position, MyBrowseRecordsBean.ListBean bean) {/* 同类药品 */
                //用户点击搜索后跳转搜索结果页
                Bundle bundle = new Bundle();
                // TextUtils.isEmpty also covers a null common name, so the search screen never
                // receives a null keyword.
                bundle.putString("keywordsKey", TextUtils.isEmpty(bean.getCommonName()) ? "" : bean.getCommonName());
                UIHelper.startActivity(MyBrowseRecordsListActivity.this, bundle, SearchResultActivity.class);
            }

            // Opens product detail with the row's getProductId and getRegNumberId values turned
            // into strings with String.valueOf.
            @Override
            public void setOnItemClick(int position, MyBrowseRecordsBean.ListBean bean) {/* 点击商品条目跳转详情 */
                //跳转商品详情
                UIHelper.startProductDetail(MyBrowseRecordsListActivity.this, String.valueOf(bean.getProductId()), String.valueOf(bean.getRegNumberId()));
            }
        });
    }

    /**
     * Sets up the screen before any data arrives. It sets the title, creates the presenter, gives
     * the SpringView the FOLLOW type and the default header and footer, and puts the empty adapter
     * in a single-column LinearLayoutManager.
     */
    @Override
    protected void initView() {
        //初始化界面样式
        tvAppTitle.setText(ToolUtils.getString(this, R.string.main_mine_browse_records_str));
        //初始化Presenter
        mMyBrowseRecordsPresenter = new MyBrowseRecordsPresenter(this);
        //刷新样式
        mSpringView.setType(SpringView.Type.FOLLOW);
        //刷新头部样式
        mSpringView.setHeader(new SpringDefaultHeader(this));
        //刷新底部提示
        mSpringView.setFooter(new SpringDefaultFooter(this));
        //初始化数据
        mMyBrowseRecordsListAdapter = new MyBrowseRecordsListAdapter(this, null);
        //产品列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvMyBrowseRecordsList.setLayoutManager(linearLayoutManager);
        rvMyBrowseRecordsList.setAdapter(mMyBrowseRecordsListAdapter);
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
     * Bound to both the right-hand title text and the back icon, but only the back icon is
     * handled, so a tap on the right text does nothing.
     */
    @OnClick({R.id.tv_app_right_content, R.id.iv_app_back})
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
        // Only NOTICE_ARRIVAL_SUCCESS is handled; the dialog's callback finishes this activity,
        // and other events go only to the base class.
        switch (event) {
            case NOTICE_ARRIVAL_SUCCESS:/* 到货通知成功 */
                //弹出弹窗
                KttDialogUtils.showProductDetailNoticeArrivalDialog(this, () -> finish());
                break;
        }
    }

    /**
     * Checks in order. A null response, or a null or empty list on page 1, shows the empty view. A
     * null list on a later page only shows the no-more toast. Otherwise flag 1 replaces the rows,
     * any other flag appends them, and page moves forward even when the list is empty. Example:
     * page 1 returns 10 rows with flag 1, so the adapter holds those 10 and page becomes 2; page 2
     * then returns 0 rows, so nothing is added, page becomes 3 and the no-more toast shows.
     */
    @Override
    public void onBackMyBrowseRecordsListSuccess(int flag, MyBrowseRecordsBean myBrowseRecordsBean) {
        //浏览历史列表返回
        if (myBrowseRecordsBean == null) {
            llMyBrowseRecordsList.setVisibility(View.GONE);
            llMyBrowseRecordsListEmpty.setVisibility(View.VISIBLE);
            return;
        }
        if (page == 1 && (myBrowseRecordsBean.getList() == null || myBrowseRecordsBean.getList().size() == 0)) {
            //当第一页为空时展示默认缺省页面(再加载和空数据时不会走)
            llMyBrowseRecordsList.setVisibility(View.GONE);
            llMyBrowseRecordsListEmpty.setVisibility(View.VISIBLE);
            return;
        }
        if (myBrowseRecordsBean.getList() == null) {
            showToast(ToolUtils.getString(this, R.string.search_result_load_no_more_str));
            return;
        }
        if (flag == 1) {//下拉
            mMyBrowseRecordsListAdapter.setList(myBrowseRecordsBean.getList());
        } else {//上拉
            mMyBrowseRecordsListAdapter.addData(myBrowseRecordsBean.getList());
        }
        page = page + 1;
        //加载无更多数据
        if (myBrowseRecordsBean.getList().size() == 0) {
            showToast(ToolUtils.getString(this, R.string.search_result_load_no_more_str));
        }
    }

    /**
     * Any failure of the list request hides the list and shows the empty view, whatever page was
     * loading; the error text itself is not shown.
     */
    @Override
    public void onErrorMyBrowseRecordsList(String errorStr) {
        //浏览历史列表数据访问错误
        llMyBrowseRecordsList.setVisibility(View.GONE);
        llMyBrowseRecordsListEmpty.setVisibility(View.VISIBLE);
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

    @Override
    public void onErrorAddCart(String errorStr) {
        //上传参数错误
        showToast(errorStr);
    }

    /**
     * Called to stop the refresh header or load footer animation; the null check covers calls that
     * arrive after unbind has set mSpringView to null.
     */
    @Override
    public void closeSpringView() {
        //关闭刷新控件
        if (mSpringView != null) {
            mSpringView.onFinishFreshAndLoad();
        }
    }
}
