/*
 * Paged list of the user's browse records with pull-to-refresh and load-more. initView must run
 * before initData and initListener, because both use the presenter and adapter it creates.
 * initData asks the presenter for the current page. Results return through
 * onBackMyBrowseRecordsListSuccess, which switches between the list and empty layouts, replaces or
 * appends rows, and advances page. Row actions open product details, add the product to the cart,
 * search by common name, or show the arrival-notice dialog. A successful cart add is posted on
 * EventBus.
 */
package com.pelranex.mm.mvp.ui.activity.my.header;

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
import com.pelranex.mm.bean.ReceiptAddressAddressListBean;
import com.pelranex.mm.mvp.contract.MyBrowseRecordsContract;
import com.pelranex.mm.mvp.presenter.MyBrowseRecordsPresenter;
import com.pelranex.mm.mvp.ui.activity.search.SearchResultActivity;
import com.pelranex.mm.mvp.ui.adapter.MyBrowseRecordsListAdapter;

import java.util.List;

import org.simple.eventbus.EventBus;

public class MyBrowseRecordsRecordsListActivity extends BaseActivity implements MyBrowseRecordsContract {

    @BindView(R.id.tv_app_title)
    AppCompatTextView tvAppTitle;
    @BindView(R.id.ll_my_browse_records_empty)
    LinearLayout llMyBrowseRecordsEmpty;
    @BindView(R.id.ll_my_browse_records_list)
    LinearLayout llMyBrowseRecordsList;
    @BindView(R.id.sv_my_browse_records)
    SpringView mSpringView;
    @BindView(R.id.rv_my_browse_records_list)
    RecyclerView rvMyBrowseRecordsList;

    /**
     * Next page to request. It starts at 1, refresh resets it to 1, and each successful non-null
     * response increments it.
     */
    private int page = 1;
    /**
     * Page size is passed to the presenter as a string.
     */
    private String pageSize = "10";
    private MyBrowseRecordsListAdapter mMyBrowseRecordsListAdapter;
    private MyBrowseRecordsPresenter mMyBrowseRecordsPresenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_browse_records_list;
    }

    @Override
    protected void initView() {

        tvAppTitle.setText(ToolUtils.getString(this, R.string.main_mine_browse_records_str));

        mMyBrowseRecordsPresenter = new MyBrowseRecordsPresenter(this);

        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setHeader(new SpringDefaultHeader(this));
        mSpringView.setFooter(new SpringDefaultFooter(this));

        mMyBrowseRecordsListAdapter = new MyBrowseRecordsListAdapter(this, null);
        rvMyBrowseRecordsList.setLayoutManager(new LinearLayoutManager(this));
        rvMyBrowseRecordsList.setAdapter(mMyBrowseRecordsListAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Both refresh and load-more reuse this request; the only difference is whether page is
        // reset first.
        mMyBrowseRecordsPresenter.requestBrowseRecordsList(page, pageSize);
    }

    @Override
    protected void initListener() {
        super.initListener();

        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Resetting before the request makes refresh fetch the first page. For example,
                // after pages 1 to 3 have loaded, page is 4 and refresh sets it back to 1.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore() {

                // Load-more sends page as it stands, which the success callback has already
                // advanced past the last loaded page.
                initData();
            }
        });

        mMyBrowseRecordsListAdapter.setMyCollectListClickListener(new MyBrowseRecordsListAdapter.MyBrowseRecordsListClickListener() {
            @Override
            public void setOnItemClick(int position, MyBrowseRecordsBean.ListBean bean) {
                // Product and registration ids are converted to strings for the detail screen.
                UIHelper.startProductDetail(MyBrowseRecordsRecordsListActivity.this, String.valueOf(bean.getProductId()), String.valueOf(bean.getRegNumberId()));
            }

            @Override
            public void setOnAddBuyCarClick(int position, MyBrowseRecordsBean.ListBean bean) {
                // The empty second argument goes to the presenter as is; the result arrives in
                // onBackAddCartSuccess or onErrorAddCart.
                mMyBrowseRecordsPresenter.requestBuyCarAddCart(String.valueOf(bean.getProductId()), "");
            }

            @Override
            public void setOnSimilarDrugsClick(int position, MyBrowseRecordsBean.ListBean bean) {
                Bundle bundle = new Bundle();
                // A null or empty common name becomes an empty string, so the search screen never
                // receives a null keyword.
                bundle.putString("keywordsKey", TextUtils.isEmpty(bean.getCommonName()) ? "" : bean.getCommonName());
                UIHelper.startActivity(MyBrowseRecordsRecordsListActivity.this, bundle, SearchResultActivity.class);
            }

            @Override
            public void setOnNoticeArrivalClick(int position, MyBrowseRecordsBean.ListBean bean) {

                KttDialogUtils.showProductDetailNoticeArrivalDialog(MyBrowseRecordsRecordsListActivity.this, () -> {

                });
            }
        });
    }

    @OnClick({R.id.iv_app_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:

                finish();
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onError(String errorMsg) {
        //提示异常
        showToast(errorMsg);
    }

    @Override
    public void onBackAddCartSuccess(String msg) {
        //加入购物车
        showToast(msg);
        // Posting ADD_BUY_CAR_SUCCESS lets subscribers elsewhere learn that the cart changed; a
        // failed add only shows a toast.
        EventBus.getDefault().post(EventType.Type.ADD_BUY_CAR_SUCCESS);
    }

    @Override
    public void onBackMyBrowseRecordsListSuccess(int isSpringView, MyBrowseRecordsBean recordsBean) {

        // A null response shows the empty layout on any page and leaves page unchanged.
        if (recordsBean == null) {
            llMyBrowseRecordsList.setVisibility(View.GONE);
            llMyBrowseRecordsEmpty.setVisibility(View.VISIBLE);
            return;
        }

        // Only an empty first page shows the empty layout. An empty later page keeps the loaded
        // rows and falls through to the no-more toast.
        if (page == 1 && (recordsBean.getList() == null || recordsBean.getList().size() == 0)) {
            llMyBrowseRecordsList.setVisibility(View.GONE);
            llMyBrowseRecordsEmpty.setVisibility(View.VISIBLE);
            return;
        }

        llMyBrowseRecordsList.setVisibility(View.VISIBLE);
        llMyBrowseRecordsEmpty.setVisibility(View.GONE);

        // An isSpringView of 1 replaces all rows; any other value appends the new rows, but only
        // when the list is non-null.
        if (isSpringView == 1) {
            mMyBrowseRecordsListAdapter.setList(recordsBean.getList());
        } else if (recordsBean.getList() != null) {
            mMyBrowseRecordsListAdapter.addData(recordsBean.getList());
        }
        // page advances even when the returned list is empty. For example, page 3 comes back
        // empty, page becomes 4, and the next load-more asks for page 4.
        page++;

        // Reached only on a later page, since an empty first page has already returned; the toast
        // tells the user that nothing more loaded.
        if (recordsBean.getList() == null || recordsBean.getList().size() == 0) {
            showToast(ToolUtils.getString(this, R.string.search_result_load_no_more_str));
        }
    }

    @Override
    public void onErrorMyBrowseRecordsList(String errorMsg) {
        // A list error hides the whole list, even rows from earlier pages, and leaves page
        // unchanged so a retry asks for the same page.
        llMyBrowseRecordsList.setVisibility(View.GONE);
        llMyBrowseRecordsEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeSpringView() {
        if (mSpringView != null) {
            // Ends both the header refresh and footer load-more animations; the null check skips
            // this once unbind has cleared mSpringView.
            mSpringView.onFinishFreshAndLoad();
        }
    }

    public void onBackAddressList(List<ReceiptAddressAddressListBean> data) {

    }

    public void onErrorAddressList(String msg) {

    }

    public void onBackAddressCount(String num) {

    }

    public void onErrorAddressCount(String msg) {

    }

    @Override
    public void onErrorAddCart(String errorMsg) {
        showToast(errorMsg);
    }
}
