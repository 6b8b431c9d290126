/*
 * A screen that loads its own layout and sets its title text, with no other behaviour.
 */
package com.pelranex.mm.mvp.ui.activity.my.more.set;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.ToolUtils;

public class MySetServiceAgreementActivity extends BaseActivity {

    /**
     * 标题
     */
    @BindView(R.id.tv_app_title)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvMySetServiceAgreementTitle;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_set_service_agreement;
    }

    @Override
    protected void initView() {
        // The title comes from a string resource through ToolUtils rather than from the layout.
        tvMySetServiceAgreementTitle.setText(ToolUtils.getString(this, R.string.main_mine_more_service_set_service_agreement_str));
    }
}
