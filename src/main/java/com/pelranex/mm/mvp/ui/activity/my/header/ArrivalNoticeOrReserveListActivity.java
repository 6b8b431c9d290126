/*
 * Shows a paged list of arrival-notice or reservation entries with pull-to-refresh and load-more.
 * initView creates the presenter and an empty adapter, initData requests the current page in pages
 * of ten, and ArrivalNoticeOrReservePresenter answers through the callbacks below, which either
 * show the empty layout or fill the adapter. The page field is shared by the refresh listener,
 * which resets it to 1, and the success callback, which advances it; closeSpringView ends the
 * refresh or load animation. Tapping an item opens its product detail, and the help-find view
 * opens DrugReserveActivity.
 */
package com.pelranex.mm.mvp.ui.activity.my.header;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.widget.spring.SpringDefaultFooter;
import com.pelranex.mm.app.widget.spring.SpringDefaultHeader;
import com.pelranex.mm.app.widget.spring.SpringView;
import com.pelranex.mm.bean.ArrivalNoticeOrReserveListBean;
import com.pelranex.mm.mvp.contract.ArrivalNoticeOrReserveContract;
import com.pelranex.mm.mvp.presenter.ArrivalNoticeOrReservePresenter;
import com.pelranex.mm.mvp.ui.activity.my.more.reservation.DrugReserveActivity;
import com.pelranex.mm.mvp.ui.adapter.ArrivalNoticeOrReserveListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ArrivalNoticeOrReserveListActivity extends BaseActivity implements ArrivalNoticeOrReserveContract {
    @BindView(R.id.iv_list_background)
    AppCompatImageView ivArrivalNoticeOrReserveListBackground;
    @BindView(R.id.iv_list_back)
    AppCompatImageView ivArrivalNoticeOrReserveListBack;
    @BindView(R.id.tv_list_title)
    AppCompatTextView tvArrivalNoticeOrReserveListTitle;

    @BindView(R.id.ll_arrival_notice_or_reserve_list_empty)
    LinearLayout llArrivalNoticeOrReserveListEmpty;
    @BindView(R.id.ll_arrival_notice_or_reserve_list)
    LinearLayout llArrivalNoticeOrReserveList;

    @BindView(R.id.sv_arrival_notice_or_reserve_list)
    SpringView mSpringView;
    @BindView(R.id.rv_arrival_notice_or_reserve_list)
    RecyclerView rvArrivalNoticeOrReserveList;

    private ArrivalNoticeOrReservePresenter mArrivalNoticeOrReservePresenter;
    private ArrivalNoticeOrReserveListAdapter mArrivalNoticeOrReserveListAdapter;

    /**
     * Next page to request, starting at 1; the success callback increments it unless a first page
     * came back empty, and refresh resets it.
     */
    private int page = 1;
    /**
     * Page size, passed to the presenter as a string.
     */
    private String pageSize = "10";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_arrival_notice_or_reserve_list;
    }

    @Override
    protected void initData() {
        // Depends on the presenter created in initView; it requests the current value of page, so
        // it serves first load, refresh and load-more alike.
        super.initData();
        mArrivalNoticeOrReservePresenter.requestArrivalNoticeOrReserveList(page, pageSize);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 before requesting makes the response replace the adapter's data
                // rather than append to it.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // Requests the current value of page, which the last successful response has
                // already advanced.
                initData();
            }
        });

        mArrivalNoticeOrReserveListAdapter.setMyReservationListAdapterClickListener(new ArrivalNoticeOrReserveListAdapter.MyReservationListAdapterClickListener() {
            @Override
            public void setOnItemClick(int position, ArrivalNoticeOrReserveListBean bean) {
                // Both ids are converted with String.valueOf before being passed to the product
                // detail screen.
                UIHelper.startProductDetail(ArrivalNoticeOrReserveListActivity.this, String.valueOf(bean.getProductId()), String.valueOf(bean.getRegNumberId()));
            }
        });
    }

    @Override
    protected void initView() {
        ivArrivalNoticeOrReserveListBackground.setBackgroundResource(R.mipmap.my_reservation_list_header_bg);
        ivArrivalNoticeOrReserveListBack.setImageResource(R.mipmap.back);

        tvArrivalNoticeOrReserveListTitle.setText(ToolUtils.getString(this, R.string.main_mine_header_my_book_str));
        tvArrivalNoticeOrReserveListTitle.setTextColor(ToolUtils.getColor(this, R.color.colorGray12));

        mArrivalNoticeOrReservePresenter = new ArrivalNoticeOrReservePresenter(this);

        // FOLLOW type with the default header and footer provides the pull-down and pull-up
        // gestures that call the listener set in initListener.
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setHeader(new SpringDefaultHeader(this));
        mSpringView.setFooter(new SpringDefaultFooter(this));

        // The adapter starts with no data; rows arrive only through setList or addData in the
        // success callback.
        mArrivalNoticeOrReserveListAdapter = new ArrivalNoticeOrReserveListAdapter(null);

        rvArrivalNoticeOrReserveList.setLayoutManager(new LinearLayoutManager(this));
        rvArrivalNoticeOrReserveList.setAdapter(mArrivalNoticeOrReserveListAdapter);
    }

    @OnClick({R.id.iv_list_back, R.id.tv_arrival_notice_or_reserve_list_help_find})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_list_back:
                //返回
                finish();
                break;
            case R.id.tv_arrival_notice_or_reserve_list_help_find:
                //立即找药
                UIHelper.startActivity(this, DrugReserveActivity.class);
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
    public void closeSpringView() {
        // Guards against the callback arriving after the bound views have been cleared.
        if (mSpringView != null) {
            mSpringView.onFinishFreshAndLoad();
        }
    }

    @Override
    public void onBackArrivalNoticeOrReserveListSuccess(int pageIndex, List<ArrivalNoticeOrReserveListBean> list) {
        // The empty check uses this activity's page field, while the choice between replace and
        // append below uses pageIndex from the presenter.
        if (page == 1 && (list == null || list.size() == 0)) {
            llArrivalNoticeOrReserveList.setVisibility(View.GONE);
            llArrivalNoticeOrReserveListEmpty.setVisibility(View.VISIBLE);
        } else {
            llArrivalNoticeOrReserveList.setVisibility(View.VISIBLE);
            llArrivalNoticeOrReserveListEmpty.setVisibility(View.GONE);
            // A null list on a later page is treated as empty so the size check and addData get a
            // real list.
            if (list == null) {
                list = new ArrayList<>();
            }

            if (pageIndex == 1) {
                mArrivalNoticeOrReserveListAdapter.setList(list);
            } else {
                mArrivalNoticeOrReserveListAdapter.addData(list);
            }
            page++;
            if (list.size() == 0) {
                showToast(ToolUtils.getString(this, R.string.search_result_load_no_more_str));
            }
        }
    }

    @Override
    public void onErrorArrivalNoticeOrReserveList(String message) {
        llArrivalNoticeOrReserveList.setVisibility(View.GONE);
        llArrivalNoticeOrReserveListEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackArrivalNoticeSaveSuccess(String message) {

    }

    @Override
    public void onErrorArrivalNoticeSave(String message) {

    }

    @Override
    public void onBackDrugReserveSaveSuccess(String message) {

    }

    @Override
    public void onErrorDrugReserveSave(String message) {

    }

    @Override
    public void onError(String message) {

    }
}
