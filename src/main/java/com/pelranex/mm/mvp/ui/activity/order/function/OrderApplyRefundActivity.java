/*
 * Shows the refund application screen: it supplies its layout, sets the title text in initView,
 * and closes itself when the back icon is tapped. The view fields are filled by
 * OrderApplyRefundActivity_ViewBinding from that layout, and taps on both the confirm button and
 * the back icon are routed to onViewClicked.
 */
package com.pelranex.mm.mvp.ui.activity.order.function;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.ToolUtils;

public class OrderApplyRefundActivity extends BaseActivity {
    @BindView(R.id.tv_order_apply_refund_confirm)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvAppTitle, tvOrderApplyRefundConfirm;
    @BindView(R.id.et_order_apply_refund_phone)
    @SuppressLint("NonConstantResourceId")
    EditText etOrderApplyRefundReason, etOrderApplyRefundName, etOrderApplyRefundPhone;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_apply_refund;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        // tvAppTitle is assigned by the binding class, so binding must have run before this call
        // or setText throws a NullPointerException.
        tvAppTitle.setText(ToolUtils.getString(this, R.string.order_apply_refund_title_str));
    }

    @OnClick({R.id.tv_order_apply_refund_confirm, R.id.iv_app_back})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_app_back) {
            finish();
        }
    }
}
