/*
 * Shows the user's inquiry orders in a pageable list with pull-to-refresh and load-more, and swaps
 * to an empty-state panel when there is nothing to show. initView builds the presenter, the
 * SpringView header and footer, and an adapter that starts with no data. initData asks the
 * presenter for the current page, and the presenter answers through the contract callbacks
 * onBackInquiriesListSuccess, onErrorInquiriesList, onError and closeSpringView. The page field is
 * the shared cursor: refresh resets it to 1 and each accepted response advances it. Row buttons
 * open a prescription dialog, a consultation-prescription confirm screen or a pay-type screen for
 * that row's order, and event bus messages trigger refreshes, one of them after a delay.
 */
package com.pelranex.mm.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseFragment;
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

import org.simple.eventbus.EventBus;

import java.util.Timer;
import java.util.TimerTask;

public class MyInquiriesListFragment extends BaseFragment implements MyInquiriesListContract {
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ll_my_inquiries_list_empty)
    LinearLayout llMyInquiriesListEmpty;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ll_my_inquiries_list)
    LinearLayout llMyInquiriesList;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.sv_my_inquiries)
    SpringView mSpringView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rv_my_inquiries_list)
    RecyclerView rvMyInquiriesList;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_list_background)
    AppCompatImageView ivInquiriesListBackground;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_list_back)
    AppCompatImageView ivInquiriesListBack;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_list_title)
    AppCompatTextView tvInquiriesListTitle;

    private MyInquiriesListAdapter myInquiriesListAdapter;
    private MyInquiriesListPresenter myInquiriesListPresenter;
    /**
     * Next page to request, starting at 1; onRefresh resets it, and onBackInquiriesListSuccess
     * raises it by one after each response that is not a null bean or an empty first page.
     */
    private int page = 1;
    /**
     * Page size is passed to the presenter as a string, 10 rows per request.
     */
    private String pageSize = "10";

    private boolean hasInquiring;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_main_my_inquiries_list;
    }

    /**
     * Requests whatever page is current, so refresh and load-more differ only in whether page was
     * reset before the call; the presenter it uses is created in initView, which therefore has to
     * run first.
     */
    @Override
    protected void initData() {
        super.initData();
        myInquiriesListPresenter.requestInquiryList(page, pageSize);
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
                // Load-more leaves page where the last accepted response put it; after a failed
                // request page was not advanced, so the same page is asked for again.
                initData();
            }
        });

        myInquiriesListAdapter.setOnInquiriesListClickListener(new MyInquiriesListAdapter.OnInquiriesListClickListener() {
            @Override
            public void setOnItemClick(int position, MyInquiriesListBean.ListBean listBean) {

            }

            @Override
            public void setOnButtonOneClick(int position, MyInquiriesListBean.ListBean listBean) {
                KttDialogUtils.showLookPrescriptionDialog(getContext(), listBean.getRpImgFileUrl());
            }

            @Override
            public void setOnButtonTwoClick(int position, MyInquiriesListBean.ListBean listBean) {
                Bundle bundle = new Bundle();
                bundle.putString("orderNoKey", listBean.getOrderNo());
                UIHelper.startActivity(getContext(), bundle, OrderConfirmConsultationPrescriptionActivity.class);
            }

            @Override
            public void setOnButtonThreeClick(int position, MyInquiriesListBean.ListBean listBean) {
                Bundle bundle = new Bundle();
                bundle.putString("orderNoKey", listBean.getOrderNo());
                // The payment amount is turned into text with String.valueOf before it goes into
                // the bundle.
                bundle.putString("amountKey", String.valueOf(listBean.getPaymentAmount()));

                // The time left until the order's end time is computed by dateDiff and formatted
                // by setDate, so the value passed is fixed text taken at the moment of the tap.
                String dateText = DateUtil.setDate(DateUtil.dateDiff(listBean.getOrderEndTime()));
                bundle.putString("orderCancelTimeKey", dateText);
                UIHelper.startActivity(getContext(), bundle, OrderConfirmSelectPayTypeActivity.class);
            }
        });
    }

    @Override
    protected void initView() {
        ivInquiriesListBackground.setBackgroundResource(R.mipmap.inquiries_list_header);
        ivInquiriesListBack.setVisibility(View.GONE);
        tvInquiriesListTitle.setText(ToolUtils.getString(getContext(), R.string.main_bottom_inquiries_str));

        // The presenter gets this fragment as its contract view; initData and the SpringView
        // listener both call it.
        myInquiriesListPresenter = new MyInquiriesListPresenter(this);

        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setHeader(new SpringDefaultHeader(getContext()));
        mSpringView.setFooter(new SpringDefaultFooter(getContext()));

        // The adapter starts with no data, and setList or addData fill it as responses arrive.
        myInquiriesListAdapter = new MyInquiriesListAdapter(null);
        rvMyInquiriesList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMyInquiriesList.setAdapter(myInquiriesListAdapter);
    }

    /**
     * nextr chooses between replacing and appending: 1 replaces the adapter's rows and any other
     * value appends. For example, a first response of 10 rows sets the list and moves page to 2; a
     * later empty response still moves page to 3 and shows the no-more toast.
     */
    @Override
    public void onBackInquiriesListSuccess(int nextr, MyInquiriesListBean myInquiriesListBean) {
        if (myInquiriesListBean == null) {
            llMyInquiriesList.setVisibility(View.GONE);
            llMyInquiriesListEmpty.setVisibility(View.VISIBLE);
        } else {
            // Only an empty first page counts as the empty state, so an empty later page keeps the
            // rows already shown visible.
            if (page == 1 && (myInquiriesListBean.getList() == null || myInquiriesListBean.getList().size() == 0)) {
                llMyInquiriesList.setVisibility(View.GONE);
                llMyInquiriesListEmpty.setVisibility(View.VISIBLE);
            } else {
                llMyInquiriesList.setVisibility(View.VISIBLE);
                llMyInquiriesListEmpty.setVisibility(View.GONE);

                if (nextr == 1) {
                    myInquiriesListAdapter.setList(myInquiriesListBean.getList());
                } else if (myInquiriesListBean.getList() != null) {
                    myInquiriesListAdapter.addData(myInquiriesListBean.getList());
                }

                page += 1;

                if (myInquiriesListBean.getList() == null || myInquiriesListBean.getList().size() == 0) {
                    showToast(ToolUtils.getString(getContext(), R.string.search_result_load_no_more_str));
                }
            }
        }
    }

    /**
     * General errors only show the message and leave the list, the empty panel and page as they
     * were.
     */
    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    /**
     * A failed list request hides the list even when earlier pages were shown, and leaves page
     * unchanged.
     */
    @Override
    public void onErrorInquiriesList(String msg) {
        llMyInquiriesList.setVisibility(View.GONE);
        llMyInquiriesListEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * The null check covers calls that arrive after unbind has cleared the bound SpringView field.
     */
    @Override
    public void closeSpringView() {
        if (mSpringView != null) {
            mSpringView.onFinishFreshAndLoad();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    protected void onMessageEvent(EventType.Type e) {
        super.onMessageEvent(e);
        switch (e) {
            // A phone binding with data merge falls through to a successful payment, and both
            // start a refresh through the SpringView; event types without a case here do nothing.
            case BIND_PHONE_DATA_MERGE:
            case ORDER_PAY_SUCCESS: {
                mSpringView.callFresh();
            }
            break;
            // Confirming a consultation prescription does not refresh at once; the delayed
            // doctor-default event comes back through this method and refreshes then.
            case ORDER_CONFIRM_CONSULTATION_PRESCRIPTION: {
                // Post the doctor-default event after 20 seconds
                final Timer timer = new Timer();
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(EventType.Type.ORDER_CONFIRM_CONSULTATION_PRESCRIPTION_DOCTOR_DEFAULT);
                        timer.cancel();
                    }
                };
                // A new Timer is created for every such event and cancelled once its task has run.
                // The task fires 20000 ms later even if the fragment has gone, and two events in a
                // row schedule two posts.
                timer.schedule(timerTask, 20 * 1000L);
            }
            break;
            case ORDER_CONFIRM_CONSULTATION_PRESCRIPTION_DOCTOR_DEFAULT: {
                mSpringView.callFresh();
            }
            break;
        }
    }
}
