/*
 * Shows the user's prescriptions in a paged list with pull-to-refresh and load-more. Pages are
 * loaded through MyPrescriptionListPresenter, which reports back through
 * onBackPrescriptionListSuccess or onErrorPrescriptionList. The page field drives paging: a
 * refresh resets it to 1, initData requests whatever it holds, and each accepted response advances
 * it. Rows can open the prescription image dialog or the pay-type screen, and the empty view's buy
 * button opens MainActivity. initView must run before initListener and initData, because it
 * creates the adapter and presenter they use.
 */
package com.pelranex.mm.mvp.ui.activity.my.prescription;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.DateUtil;
import com.pelranex.mm.app.utils.KttDialogUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.widget.spring.SpringDefaultFooter;
import com.pelranex.mm.app.widget.spring.SpringDefaultHeader;
import com.pelranex.mm.app.widget.spring.SpringView;
import com.pelranex.mm.bean.MyPrescriptionListBean;
import com.pelranex.mm.mvp.contract.MyPrescriptionListContract;
import com.pelranex.mm.mvp.presenter.MyPrescriptionListPresenter;
import com.pelranex.mm.mvp.ui.activity.MainActivity;
import com.pelranex.mm.mvp.ui.activity.order.process.OrderConfirmSelectPayTypeActivity;
import com.pelranex.mm.mvp.ui.adapter.MyPrescriptionListAdapter;

/**
 * 处方列表
 * 我的处方
 */
public class MyPrescriptionListActivity extends BaseActivity implements
        MyPrescriptionListContract {

    /**
     * Next page to request, and public unlike the other fields. It starts at 1, a refresh resets
     * it, and each accepted response adds one.
     */
    public int page = 1;
    @BindView(R.id.tv_app_title)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvAppTitle;
    @BindView(R.id.ll_my_prescription_list)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llMyPrescriptionList;
    @BindView(R.id.sv_my_prescription)
    @SuppressLint("NonConstantResourceId")
    SpringView mSpringView;
    @BindView(R.id.rv_my_prescription_list)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvMyPrescriptionList;
    @BindView(R.id.ll_my_prescription_list_empty)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llMyPrescriptionListEmpty;

    private MyPrescriptionListAdapter mMyPrescriptionListAdapter;
    private MyPrescriptionListPresenter myPrescriptionListPresenter;

    /**
     * 10 rows per request, passed to the presenter as a string.
     */
    private String pageSize = "10";
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_prescription;
    }

    @Override
    public void closeSpringView() {
        // unbind sets mSpringView to null, so this guard keeps a late presenter callback from
        // throwing.
        if (mSpringView != null) {
            mSpringView.onFinishFreshAndLoad();
        }
    }

    @OnClick({R.id.iv_app_back, R.id.tv_my_prescription_list_empty_prescription_service_buy})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // The binding routes both ids to this method; any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_my_prescription_list_empty_prescription_service_buy:
                UIHelper.startActivity(MyPrescriptionListActivity.this, MainActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        myPrescriptionListPresenter = new MyPrescriptionListPresenter(this);
        tvAppTitle.setText(ToolUtils.getString(this, R.string.main_mine_prescription_service_my_prescription_str));

        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setHeader(new SpringDefaultHeader(this));
        mSpringView.setFooter(new SpringDefaultFooter(this));
        // The adapter starts without rows; they come from setList or addData as pages arrive.
        mMyPrescriptionListAdapter = new MyPrescriptionListAdapter(this, null);
        rvMyPrescriptionList.setLayoutManager(new LinearLayoutManager(this));
        rvMyPrescriptionList.setAdapter(mMyPrescriptionListAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The reset comes before initData so a refresh reloads from page 1.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // Uses the page left by the last success, so after page 1 has loaded this asks for
                // page 2.
                initData();
            }
        });
        mMyPrescriptionListAdapter.setCartButtonClickListener(new MyPrescriptionListAdapter.OnMyPrescriptionListClickListener() {
            @Override
            public void onPayClick(int position, MyPrescriptionListBean.ListBean listBean) {
                // Uses the same bundle keys as the inquiries list for this pay screen; the cancel
                // time is computed by DateUtil from the order end time.
                Bundle bundle = new Bundle();
                bundle.putString("orderNoKey", listBean.getOrderNo());//订单号
                bundle.putString("amountKey", String.valueOf(listBean.getPaymentAmount()));//总金额
                bundle.putString("orderCancelTimeKey", DateUtil.setDate(DateUtil.dateDiff(listBean.getOrderEndTime())));
                UIHelper.startActivity(MyPrescriptionListActivity.this, bundle, OrderConfirmSelectPayTypeActivity.class);
            }

            @Override
            public void onLookClick(int position, MyPrescriptionListBean.ListBean listBean) {
                KttDialogUtils.showLookPrescriptionDialog(MyPrescriptionListActivity.this, listBean.getRpImgFileUrl());
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Both refresh and load-more come through here with the current page and the page size
        // "10".
        myPrescriptionListPresenter.requestPrescriptionList(page, pageSize);
    }

    @Override
    public void onError(String msg) {
        // Only shows a toast; the visibility of the list and the empty view is handled in
        // onErrorPrescriptionList.
        showToast(msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onBackPrescriptionListSuccess(int type, MyPrescriptionListBean listBean) {
        // A null response shows the empty view and leaves page unchanged.
        if (listBean == null) {
            llMyPrescriptionList.setVisibility(View.GONE);
            llMyPrescriptionListEmpty.setVisibility(View.VISIBLE);
        } else {
            // Only an empty first page switches to the empty view; on later pages the rows already
            // loaded stay.
            if (page == 1 && (listBean.getList() == null || listBean.getList().size() == 0)) {
                llMyPrescriptionList.setVisibility(View.GONE);
                llMyPrescriptionListEmpty.setVisibility(View.VISIBLE);
                return;
            }
            llMyPrescriptionList.setVisibility(View.VISIBLE);
            llMyPrescriptionListEmpty.setVisibility(View.GONE);
            // Type 1 replaces the rows; any other type appends a non-null list.
            if (type == 1) {
                mMyPrescriptionListAdapter.setList(listBean.getList());
            } else if (listBean.getList() != null) {
                mMyPrescriptionListAdapter.addData(listBean.getList());
            }
            // Moves paging forward, for example from 1 to 2 after the first load.
            page++;
            // A later page with no items shows the no-more toast.
            if (listBean.getList() == null || listBean.getList().size() == 0) {
                showToast(ToolUtils.getString(MyPrescriptionListActivity.this, R.string.search_result_load_no_more_str));
            }
        }
    }

    @Override
    public void onErrorPrescriptionList(String msg) {
        // Any list failure hides the list, including rows that were already loaded.
        llMyPrescriptionList.setVisibility(View.GONE);
        llMyPrescriptionListEmpty.setVisibility(View.VISIBLE);
    }
}
