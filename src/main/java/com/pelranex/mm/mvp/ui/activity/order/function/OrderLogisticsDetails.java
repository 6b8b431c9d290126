/*
 * Shows the tracking details of one order's delivery. Two values come from the launching Intent:
 * the order number and an optional preliminary summary bean. initView reads them, creates the
 * presenter and prepares the list and its footer. initData then asks the presenter for the full
 * trace. The presenter answers through the contract callbacks. On success, the courier header, the
 * address and the trace list are filled in, and the preliminary summary panel is hidden. Two
 * fields are kept from that response for later taps: the tracking number for the copy button and
 * the courier phone for the call button.
 */
package com.pelranex.mm.mvp.ui.activity.order.function;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.PermissionsUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.bean.OrderLogisticsDetailBean;
import com.pelranex.mm.bean.OrderLogisticsNewBean;
import com.pelranex.mm.mvp.contract.OrderLogisticsDetailsContract;
import com.pelranex.mm.mvp.presenter.OrderLogisticsDetailsPresenter;
import com.pelranex.mm.mvp.ui.adapter.OrderLogisticsDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of OrderLogisticsDetailsContract. The presenter built in initView receives
 * this activity both as the context and as the view.
 */
public class OrderLogisticsDetails extends BaseActivity implements OrderLogisticsDetailsContract {

    @BindView(R.id.rl_app_title)
    @SuppressLint("NonConstantResourceId")
    RelativeLayout rlAppTitle;
    @BindView(R.id.tv_app_title)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvAppTitle;
    @BindView(R.id.nsv_order_logistics)
    @SuppressLint("NonConstantResourceId")
    NestedScrollView mNestedScrollView;
    @BindView(R.id.rl_order_logistics_title)
    @SuppressLint("NonConstantResourceId")
    RelativeLayout rlOrderLogisticsTitle;
    @BindView(R.id.iv_order_logistics_title_pic)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivOrderLogisticsTitlePic;
    @BindView(R.id.tv_order_logistics_title_name)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvOrderLogisticsTitleName;
    @BindView(R.id.tv_order_logistics_title_number)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvOrderLogisticsTitleNumber;
    @BindView(R.id.tv_order_logistics_title_copy)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvOrderLogisticsTitleCopy;
    @BindView(R.id.tv_order_logistics_title_phone)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvOrderLogisticsTitlePhone;
    @BindView(R.id.ll_order_logistics_address)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llOrderLogisticsAddress;
    @BindView(R.id.tv_order_logistics_address_detail)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvOrderLogisticsAddressDetail;
    @BindView(R.id.rv_order_logistics)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvOrderLogistics;
    @BindView(R.id.ll_order_logistics_logistics_start)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llOrderLogisticsStartLogistics;
    @BindView(R.id.tv_order_logistics_logistics_start_status)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvOrderLogisticsStartStatus;
    @BindView(R.id.tv_order_logistics_logistics_start_detail)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvOrderLogisticsStartDetail;
    /**
     * Comes from the "orderNoKey" Intent extra. It is passed unchanged to the presenter, so it is
     * null when the extra is absent.
     */
    private String orderNo;
    private OrderLogisticsDetailsAdapter mOrderLogisticsDetailsAdapter;
    private OrderLogisticsDetailsPresenter mOrderLogisticsDetailsPresenter;
    /**
     * Optional preliminary summary from the "OrderLogisticsNewBeanKey" extra. A null value hides
     * the start-logistics panel.
     */
    private OrderLogisticsNewBean mOrderLogisticsNewBean;
    private View footerView;
    /**
     * Clickable row inside the footer view. Tapping it pushes dataList into the adapter and then
     * hides the row.
     */
    private LinearLayout llOrderLogisticsShowCompleteProgress;
    /**
     * Starts as an empty list. A successful response with a non-empty trace list replaces it with
     * the bean's own list object.
     */
    private List<OrderLogisticsDetailBean.LogisticsTraceInfoBean.ListBean> dataList = new ArrayList<>();
    private String expressNumber;
    /**
     * Starts as "" but can become null if the response carries no phone. The click handler checks
     * it with TextUtils.isEmpty, which covers both cases.
     */
    private String expressPhone = "";

    @Override
    protected void initData() {
        super.initData();
        // Uses the presenter created in initView, so initView must run before this method;
        // otherwise this call hits a null field.
        mOrderLogisticsDetailsPresenter.requestOrderLogisticsDetailFromOrderId(orderNo);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_logistics_details;
    }

    @Override
    protected void initView() {
        // A missing extra yields null here. The failed-cast case does not apply to null, so a null
        // bean simply takes the GONE branch below.
        orderNo = getIntent().getStringExtra("orderNoKey");
        mOrderLogisticsNewBean = (OrderLogisticsNewBean) getIntent()
                .getSerializableExtra("OrderLogisticsNewBeanKey");
        L.e("OrderLogisticsDetails","orderNo:" + orderNo);
        rlAppTitle.setBackgroundResource(R.color.colorWhite3);
        tvAppTitle.setText(ToolUtils.getString(this ,R.string.order_logistics_details_title_str));
        // Created here rather than in initData because initData calls it. The same activity is
        // passed twice: once as the Context and once as the contract view.
        mOrderLogisticsDetailsPresenter = new OrderLogisticsDetailsPresenter(this,this);
        if (mOrderLogisticsNewBean != null) {
            llOrderLogisticsStartLogistics.setVisibility(View.VISIBLE);
            // Null or empty state and trace strings are both shown as "", so setText never
            // receives null.
            tvOrderLogisticsStartStatus.setText(TextUtils.isEmpty(mOrderLogisticsNewBean.getLogisticsState())
                    ? "" : mOrderLogisticsNewBean.getLogisticsState());
            tvOrderLogisticsStartDetail.setText(TextUtils.isEmpty(mOrderLogisticsNewBean.getLogisticsTraceInfo())
                    ? "" : mOrderLogisticsNewBean.getLogisticsTraceInfo());
        }else {
            llOrderLogisticsStartLogistics.setVisibility(View.GONE);
        }
        rvOrderLogistics.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data. Only the footer is visible until setList is called, either from the
        // footer click or from a successful response.
        mOrderLogisticsDetailsAdapter = new OrderLogisticsDetailsAdapter(null);
        //创建底部item
        footerView = getLayoutInflater().inflate(R.layout.layout_order_logistics_details_bottom, rvOrderLogistics, false);
        llOrderLogisticsShowCompleteProgress = footerView.findViewById(R.id.ll_order_logistics_show_complete_progress);
        llOrderLogisticsShowCompleteProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows whatever dataList currently holds. After a successful non-empty response
                // this is the full trace; before one it is the initial empty list.
                mOrderLogisticsDetailsAdapter.setList(dataList);
                llOrderLogisticsShowCompleteProgress.setVisibility(View.GONE);
            }
        });
        //给适配器设置底部item
        mOrderLogisticsDetailsAdapter.addFooterView(footerView);
        rvOrderLogistics.setAdapter(mOrderLogisticsDetailsAdapter);

    }

    @OnClick(value = {R.id.iv_app_back , R.id.tv_order_logistics_title_copy
            , R.id.tv_order_logistics_title_phone})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // One handler serves the three views wired in the generated binding, which passes each
        // clicked view through here.
        switch (view.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_order_logistics_title_copy:
                // Skips copying while no response has set the tracking number, or when it came
                // back null or empty.
                if (!TextUtils.isEmpty(expressNumber)) {
                    ToolUtils.copeTextString(this,expressNumber);
                }
                break;
            case R.id.tv_order_logistics_title_phone:
                // The call is placed only after the phone permission request succeeds. A denied
                // request reaches the empty onFail and nothing happens.
                if (!TextUtils.isEmpty(expressPhone)) {
                    PermissionsUtils.requestPhonePermissions(this, new PermissionsUtils.OnPermissionsUtilsClickListener() {
                        @Override
                        public void onSuccess() {
                            UIHelper.CallPhone(OrderLogisticsDetails.this,expressPhone);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            default:break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onError(String message) {
        // Generic contract errors are shown as a toast. List-specific errors go to
        // onErrorOrderLogisticsList instead, which is empty.
        showToast(message);
    }

    @Override
    public void onBackOrderLogisticsListSuccess(OrderLogisticsDetailBean bean) {
        // A null bean or missing trace info leaves the screen unchanged, including the preliminary
        // panel set up in initView.
        if (bean != null && bean.getLogisticsTraceInfo() != null) {
            // Server data supersedes the preliminary summary passed in through the Intent.
            llOrderLogisticsStartLogistics.setVisibility(View.GONE);
            expressNumber = bean.getLogisticsNo();
            // Saved for the phone button. It can be null, which the click handler's isEmpty check
            // tolerates.
            expressPhone = bean.getLogisticsTraceInfo().getExpPhone();
            mNestedScrollView.setVisibility(View.VISIBLE);
            tvOrderLogisticsTitleName.setText(TextUtils.isEmpty(bean.getLogisticsTraceInfo().getExpName())
                    ? "" : bean.getLogisticsTraceInfo().getExpName());
            tvOrderLogisticsTitleNumber.setText(TextUtils.isEmpty(bean.getLogisticsNo())
                    ? "" : bean.getLogisticsNo());
            // Builds the address line as the localized label string followed by the bean's
            // address, joined by ToolUtils.appendStrings.
            tvOrderLogisticsAddressDetail.setText(ToolUtils
                    .appendStrings(ToolUtils.getString(this,R.string.order_logistics_details_address_str)
                            , bean.getAddress()));
            // With a null or empty trace list, the header and address are still updated but the
            // adapter keeps its previous contents.
            if (bean.getLogisticsTraceInfo().getList() != null
                    && bean.getLogisticsTraceInfo().getList().size() > 0) {
                // Keeps a reference to the same list handed to the adapter below, so a later
                // footer click redisplays this trace.
                dataList = bean.getLogisticsTraceInfo().getList();
                // Status code and status text go to the adapter before setList, so rows bound
                // during setList can see them.
                mOrderLogisticsDetailsAdapter.setCurrentStatus(bean.getLogisticsTraceInfo().getDeliverystatus());
                mOrderLogisticsDetailsAdapter.setCurrentStatusValue(bean.getLogisticsTraceInfo().getDeliverystatusTxt());
                mOrderLogisticsDetailsAdapter.setList(bean.getLogisticsTraceInfo().getList());
                // The full list is already shown, so the expand row is hidden.
                llOrderLogisticsShowCompleteProgress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onErrorOrderLogisticsList(String message) {

    }
}
