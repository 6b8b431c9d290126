/*
 * Shows a help screen whose only set-up step puts the purchase-request string into the title view;
 * the layout id comes from getLayoutResId, and HelpFindMedicineActivity_ViewBinding assigns the
 * title field.
 */
package com.pelranex.mm.mvp.ui.activity.my.header.help;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.ToolUtils;

public class HelpFindMedicineActivity extends BaseActivity {

    @BindView(R.id.tv_app_title)
    AppCompatTextView tvHelpFindMedicineTitle;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_help_find_medicine;
    }

    @Override
    protected void initView() {
        // 标题
        tvHelpFindMedicineTitle.setText(ToolUtils.getString(this, R.string.search_result_purchase_request_str));
    }

}
