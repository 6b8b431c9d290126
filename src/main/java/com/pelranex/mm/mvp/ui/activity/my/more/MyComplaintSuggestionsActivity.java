/*
 * Shows a form screen: initView sets the title to the complaint-suggestions string, and
 * onViewClicked closes the screen when the back view is tapped.
 * MyComplaintSuggestionsActivity_ViewBinding binds the title and three EditText fields.
 */
package com.pelranex.mm.mvp.ui.activity.my.more;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.ToolUtils;

public class MyComplaintSuggestionsActivity extends BaseActivity {

    /**
     * Bound to the shared tv_app_title id, the same id the help screen uses for its title.
     */
    @BindView(R.id.tv_app_title)
    AppCompatTextView tvComplaintSuggestionsTitle;
    @BindView(R.id.et_complaint_suggestions_problem)
    EditText etComplaintSuggestionsProblem;
    @BindView(R.id.et_complaint_suggestions_phone)
    EditText etComplaintSuggestionsPhone;
    @BindView(R.id.et_complaint_suggestions_name)
    EditText etComplaintSuggestionsName;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_complaint_suggestions;
    }

    @Override
    protected void initView() {
        // 标题
        tvComplaintSuggestionsTitle.setText(ToolUtils.getString(this, R.string.main_mine_more_service_complaint_suggestions_str));

    }

    @OnClick({R.id.iv_app_back, R.id.tv_complaint_suggestions_submit})
    public void onViewClicked(View view) {
        // Branches on the clicked view's id; finish on iv_app_back ends this activity.
        switch (view.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
        }
    }
}
