/*
 * Shows the user's inquiry orders in a paged list with pull-to-refresh and load-more. Pages are
 * fetched through MyInquiriesListPresenter, which reports back through onBackInquiriesListSuccess
 * or onErrorInquiriesList. The page field is shared state: a refresh resets it to 1, initData
 * requests whatever it holds, and each accepted response advances it. Row buttons open the
 * prescription image dialog, the pay-type screen or the consultation-prescription screen. Incoming
 * events schedule a delayed follow-up event on a lazily created Timer, and the follow-up or a
 * payment success refreshes the list; onDestroy cancels that Timer.
 */
package com.pelranex.mm.mvp.ui.activity.my.prescription;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
import com.pelranex.mm.app.utils.DateUtil;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.KttDialogUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.widget.spring.SpringDefaultFooter;
import com.pelranex.mm.app.widget.spring.SpringDefaultHeader;
import com.pelranex.mm.app.widget.spring.SpringView;
import com.pelranex.mm.bean.MyInquiriesListBean;
import com.pelranex.mm.mvp.contract.MyInquiriesListContract;
import com.pelranex.mm.mvp.presenter.MyInquiriesListPresenter;
import com.pelranex.mm.mvp.ui.activity.order.process.OrderConfirmConsultationPrescriptionActivity;
import com.pelranex.mm.mvp.ui.activity.order.process.OrderConfirmSelectPayTypeActivity;
import com.pelranex.mm.mvp.ui.adapter.MyInquiriesListAdapter;

import java.util.Timer;
import java.util.TimerTask;
import org.simple.eventbus.EventBus;

public class MyInquiriesListActivity extends BaseActivity implements MyInquiriesListContract {
    @BindView(R.id.iv_list_background)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivInquiriesListBackground;
    @BindView(R.id.iv_list_back)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivInquiriesListBack;
    @BindView(R.id.tv_list_title)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvInquiriesListTitle;
    @BindView(R.id.ll_my_inquiries_list_empty)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llMyInquiriesListEmpty;
    @BindView(R.id.ll_my_inquiries_list)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llMyInquiriesList;
    @BindView(R.id.sv_my_inquiries)
    @SuppressLint("NonConstantResourceId")
    SpringView mSpringView;
    @BindView(R.id.rv_my_inquiries_list)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvMyInquiriesList;

    private MyInquiriesListAdapter myInquiriesListAdapter;
    private MyInquiriesListPresenter myInquiriesListPresenter;
    /**
     * Next page number to request. It starts at 1, a refresh resets it to 1, and each accepted
     * response adds one, so load-more fetches the following page.
     */
    private int page = 1;
    /**
     * Sent to the presenter as a string, 10 rows per request.
     */
    private String pageSize = "10";
    /**
     * Stays null until the first ORDER_CONFIRM_CONSULTATION_PRESCRIPTION event creates it, is
     * reused for later events, and is null again after onDestroy.
     */
    private Timer timer;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main_my_inquiries_list;
    }

    @Override
    public void closeSpringView() {
        // The binding's unbind sets mSpringView to null, so this guard keeps a presenter callback
        // that arrives after unbind from throwing.
        if (mSpringView != null) {
            mSpringView.onFinishFreshAndLoad();
        }
    }

    @OnClick({R.id.iv_list_back})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_list_back) {
            finish();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Refresh and load-more both come through here and differ only in whether page was reset
        // first. For example, after the first load succeeds page is 2, so a load-more asks for
        // page 2 with size "10".
        myInquiriesListPresenter.requestInquiryList(page, pageSize);
    }

    @Override
    protected void initListener() {
        // The listeners below use myInquiriesListAdapter and mSpringView, so initView must have
        // run before this.
        super.initListener();
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The reset comes before initData so the refresh asks for page 1 again.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // page is left as the last success set it, so this fetches the next page.
                initData();
            }
        });
        myInquiriesListAdapter.setOnInquiriesListClickListener(new MyInquiriesListAdapter.OnInquiriesListClickListener() {
            @Override
            public void setOnItemClick(int postion, MyInquiriesListBean.ListBean listBean) {
            }

            @Override
            public void setOnButtonOneClick(int postion, MyInquiriesListBean.ListBean listBean) {
                // Shows the row's prescription image URL in a dialog.
                KttDialogUtils.showLookPrescriptionDialog(MyInquiriesListActivity.this, listBean.getRpImgFileUrl());
            }

            @Override
            public void setOnButtonThreeClick(int postion, MyInquiriesListBean.ListBean listBean) {
                // The bundle keys are plain string literals, so any rename must be mirrored
                // wherever the pay-type screen reads them.
                Bundle bundle = new Bundle();
                bundle.putString("orderNoKey", listBean.getOrderNo());//订单号
                bundle.putString("amountKey", String.valueOf(listBean.getPaymentAmount()));//总金额
                // The cancel-time string is computed by DateUtil from the row's order end time.
                bundle.putString("orderCancelTimeKey", DateUtil.setDate(DateUtil.dateDiff(listBean.getOrderEndTime())));
                UIHelper.startActivity(MyInquiriesListActivity.this, bundle, OrderConfirmSelectPayTypeActivity.class);
            }

            @Override
            public void setOnButtonTwoClick(int postion, MyInquiriesListBean.ListBean listBean) {
                Bundle bundle = new Bundle();
                bundle.putString("orderNoKey", listBean.getOrderNo());//订单号
                // Only the order number is passed to the consultation-prescription screen.
                UIHelper.startActivity(MyInquiriesListActivity.this, bundle, OrderConfirmConsultationPrescriptionActivity.class);
            }


        });
    }

    @Override
    protected void initView() {
        ivInquiriesListBackground.setBackgroundResource(R.mipmap.inquiries_list_header);
        tvInquiriesListTitle.setText(ToolUtils.getString(this, R.string.main_bottom_inquiries_str));

        // The presenter is created here, so initData must not run before initView.
        myInquiriesListPresenter = new MyInquiriesListPresenter(this);
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setHeader(new SpringDefaultHeader(this));
        mSpringView.setFooter(new SpringDefaultFooter(this));
        // The adapter starts with no rows; they arrive through setList or addData in
        // onBackInquiriesListSuccess.
        myInquiriesListAdapter = new MyInquiriesListAdapter(null);
        rvMyInquiriesList.setLayoutManager(new LinearLayoutManager(this));
        rvMyInquiriesList.setAdapter(myInquiriesListAdapter);
    }

    @Override
    public void onError(String msg) {
        // General presenter errors only show a toast and leave the visibility of the list and the
        // empty view unchanged.
        showToast(msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    protected void onMessageEvent(EventType.Type event) {
        // super is called first so BaseActivity's handling still runs for every event.
        super.onMessageEvent(event);
        switch (event) {
            case ORDER_CONFIRM_CONSULTATION_PRESCRIPTION: {
                // Post the doctor-default event after a 20 second delay
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        // This runs on the Timer's background thread, not the main thread.
                        EventBus.getDefault().post(EventType.Type.ORDER_CONFIRM_CONSULTATION_PRESCRIPTION_DOCTOR_DEFAULT);
                    }
                };
                // All events share one Timer and each adds its own 20000 ms task, so two events 5
                // s apart post two follow-ups, at 20 s and at 25 s.
                if (timer == null) {
                    timer = new Timer();
                }
                timer.schedule(task, 20000);
                break;
            }
            // Both the delayed follow-up and a payment success fall through to callFresh on the
            // SpringView.
            case ORDER_CONFIRM_CONSULTATION_PRESCRIPTION_DOCTOR_DEFAULT:
            case ORDER_PAY_SUCCESS://支付成功
                mSpringView.callFresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackInquiriesListSuccess(int type, MyInquiriesListBean listBean) {
        // A null response is handled like an empty result: the list is hidden, the empty view is
        // shown and page is unchanged.
        if (listBean == null) {
            llMyInquiriesList.setVisibility(View.GONE);
            llMyInquiriesListEmpty.setVisibility(View.VISIBLE);
        } else {
            // Only an empty first page switches to the empty view. An empty later page keeps the
            // rows already loaded.
            if (page == 1 && (listBean.getList() == null || listBean.getList().size() == 0)) {
                llMyInquiriesList.setVisibility(View.GONE);
                llMyInquiriesListEmpty.setVisibility(View.VISIBLE);
                return;
            }
            llMyInquiriesList.setVisibility(View.VISIBLE);
            llMyInquiriesListEmpty.setVisibility(View.GONE);
            // Type 1 replaces the adapter's rows. Any other type appends them, and a null list is
            // skipped.
            if (type == 1) {
                myInquiriesListAdapter.setList(listBean.getList());
            } else if (listBean.getList() != null) {
                myInquiriesListAdapter.addData(listBean.getList());
            }
            // Moves paging forward for the next load-more, for example from 1 to 2 after the first
            // load.
            page++;
            // A later page with no items keeps the list and shows the no-more toast.
            if (listBean.getList() == null || listBean.getList().size() == 0) {
                showToast(ToolUtils.getString(MyInquiriesListActivity.this, R.string.search_result_load_no_more_str));
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            // Cancelling discards any scheduled follow-up task and ends the Timer's thread.
            timer.cancel();
            // A later event then builds a fresh Timer, because scheduling on a cancelled Timer
            // throws IllegalStateException.
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onErrorInquiriesList(String msg) {
        // A list failure shows the empty view without a toast, even when rows were loaded before.
        llMyInquiriesList.setVisibility(View.GONE);
        llMyInquiriesListEmpty.setVisibility(View.VISIBLE);
    }
}
