/*
 * Shows the refund details screen, with a list whose footer switch toggles between a collapsed and
 * an expanded state. initView builds a one-item list of empty strings and gives it to the adapter.
 * It then inflates the footer from its own layout and wires the footer's switch row. Each tap
 * replaces the list with one or three items, flips isShowSwitch, and updates the switch text and
 * icon. Bound fields are filled by OrderApplyRefundDetailsActivity_ViewBinding, and the back icon
 * closes the screen through onViewClicked.
 */
package com.pelranex.mm.mvp.ui.activity.order.function;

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
import com.pelranex.mm.mvp.ui.adapter.OrderApplyRefundDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderApplyRefundDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_order_apply_refund_details_refund)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivOrderApplyRefundDetailsBackPic, ivOrderApplyRefundDetailsStatusPic, ivOrderApplyRefundDetailsApplyRefund, ivOrderApplyRefundDetailsProcessing, ivOrderApplyRefundDetailsRefund;
    @BindView(R.id.tv_order_apply_refund_details_refund_tips)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvOrderApplyRefundDetailsStatus, tvOrderApplyRefundDetailsApplyRefund,
            tvOrderApplyRefundDetailsProcessing, tvOrderApplyRefundDetailsRefund, tvOrderApplyRefundDetailsRefundType,
            tvOrderApplyRefundDetailsRefundPrice, tvOrderApplyRefundDetailsRefundTips;
    @BindView(R.id.rv_order_apply_refund_details_list)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvOrderApplyRefundDetailsList;
    /**
     * All entries are empty strings. Each tap swaps in a new list instead of editing this one.
     */
    private List<String> list;
    private OrderApplyRefundDetailsAdapter mOrderApplyRefundDetailsAdapter;
    /**
     * The footer and the views below it are looked up on footerView itself, not assigned by the
     * binding class.
     */
    private View footerView;
    private LinearLayout llOrderApplyRefundDetailsSwitch;
    private AppCompatTextView tvOrderApplyRefundDetailsSwitchStatus;
    private AppCompatImageView ivOrderApplyRefundDetailsSwitchPic;
    /**
     * False means collapsed with one item, and true means expanded with three. It starts false to
     * match the one-item list built in initView.
     */
    private boolean isShowSwitch = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_apply_refund_details;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        list.add("");
        rvOrderApplyRefundDetailsList.setLayoutManager(new LinearLayoutManager(this));
        mOrderApplyRefundDetailsAdapter = new OrderApplyRefundDetailsAdapter(list);
        // Passing the RecyclerView as parent with attachToRoot false gives the footer the right
        // layout params without adding it to the list; the adapter places it.
        footerView = getLayoutInflater().inflate(R.layout.layout_order_apply_refund_details_bottom, rvOrderApplyRefundDetailsList, false);
        llOrderApplyRefundDetailsSwitch = footerView.findViewById(R.id.ll_order_apply_refund_details_switch);
        tvOrderApplyRefundDetailsSwitchStatus = footerView.findViewById(R.id.tv_order_apply_refund_details_switch_status);
        ivOrderApplyRefundDetailsSwitchPic = footerView.findViewById(R.id.iv_order_apply_refund_details_switch_pic);
        // Example: the first tap, with isShowSwitch false, builds three items, sets the flag true
        // and shows the close text and icon. A second tap goes back to one item and the open text.
        llOrderApplyRefundDetailsSwitch.setOnClickListener(view -> {
            if (isShowSwitch) {
                list = new ArrayList<>();
                list.add("");
                isShowSwitch = false;
                tvOrderApplyRefundDetailsSwitchStatus.setText(ToolUtils.getString(this, R.string.order_apply_refund_details_open_str));
                ivOrderApplyRefundDetailsSwitchPic.setBackgroundResource(R.mipmap.order_list_details_order_show);
            } else {
                list = new ArrayList<>();
                list.add("");
                list.add("");
                list.add("");
                isShowSwitch = true;
                tvOrderApplyRefundDetailsSwitchStatus.setText(ToolUtils.getString(this, R.string.order_apply_refund_details_close_str));
                ivOrderApplyRefundDetailsSwitchPic.setBackgroundResource(R.mipmap.order_list_details_order_close);
            }
            // Runs after either branch, so the adapter always receives the list just built and the
            // field and the adapter change together.
            mOrderApplyRefundDetailsAdapter.setList(list);
        });
        // The footer is added before setAdapter, so it is already present when the list is first
        // laid out.
        mOrderApplyRefundDetailsAdapter.addFooterView(footerView);
        rvOrderApplyRefundDetailsList.setAdapter(mOrderApplyRefundDetailsAdapter);
    }

    @OnClick(R.id.iv_order_apply_refund_details_back_pic)
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // The id check keeps other views from closing the screen if they are later routed to this
        // method.
        if (view.getId() == R.id.iv_order_apply_refund_details_back_pic) {
            finish();
        }
    }
}
