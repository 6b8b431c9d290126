/*
 * Shows an arrival-notice screen with a title, a product-name label, a phone input and a confirm
 * button, but wires up only the back button, which closes the screen.
 */
package com.pelranex.mm.mvp.ui.activity.my.header;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.ToolUtils;

/**
 * @Describe : 到货提醒
 */
public class NoticeArrivalActivity extends BaseActivity {

    /**
     * These four fields are filled by NoticeArrivalActivity_ViewBinding and set to null again by
     * its unbind.
     */
    @BindView(R.id.tv_app_title)
    AppCompatTextView tvAppTitle;
    @BindView(R.id.tv_notice_arrival_current_product_name)
    AppCompatTextView tvNoticeArrivalCurrentProductName;
    @BindView(R.id.et_notice_arrival_current_phone)
    EditText etNoticeArrivalPhone;
    @BindView(R.id.tv_notice_arrival_confirm)
    AppCompatTextView tvNoticeArrivalConfirm;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_notice_arrival;
    }

    @Override
    protected void initView() {
        // The title is the only view given content here; the product name and phone input keep
        // their layout defaults.
        tvAppTitle.setText(ToolUtils.getString(NoticeArrivalActivity.this, R.string.main_mine_more_service_my_collection_notice_arrival_str));
    }

    /**
     * Back is the only click handled; finishing the activity returns to the previous screen.
     */
    @OnClick({R.id.iv_app_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            default:
                break;
        }
    }

}
