/*
 * Builds a list screen titled with the complaint-suggestions string. initView sets the header
 * image and title and fills a vertical RecyclerView with three empty-string items. onViewClicked
 * closes the screen on back or opens MyComplaintSuggestionsActivity on submit.
 * MyComplaintSuggestionsListActivity_ViewBinding assigns the three view fields and the click
 * listeners.
 */
package com.pelranex.mm.mvp.ui.activity.my.more;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.mvp.ui.adapter.MyComplaintSuggestionsListAdapter;

import java.util.ArrayList;

public class MyComplaintSuggestionsListActivity extends BaseActivity {

    @BindView(R.id.iv_list_background)
    AppCompatImageView ivComplaintSuggestionsListBackground;
    @BindView(R.id.tv_list_title)
    AppCompatTextView tvComplaintSuggestionsListTitle;
    @BindView(R.id.rv_complaint_suggestions_list)
    RecyclerView rvComplaintSuggestionsList;

    /**
     * Created in initView and handed to the RecyclerView.
     */
    private MyComplaintSuggestionsListAdapter mComplaintSuggestionsListAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_complaint_suggestions_list;
    }

    @Override
    protected void initView() {
        ivComplaintSuggestionsListBackground.setBackgroundResource(R.mipmap.my_complaint_suggestions_list_header_bg);

        tvComplaintSuggestionsListTitle.setText(ToolUtils.getString(this, R.string.main_mine_more_service_complaint_suggestions_str));

        // The adapter gets three items, each an empty string.
        ArrayList<String> datas = new ArrayList<>();
        datas.add("");
        datas.add("");
        datas.add("");

        mComplaintSuggestionsListAdapter = new MyComplaintSuggestionsListAdapter(datas);
        // The layout manager must be set for RecyclerView to lay out rows; built from a context
        // alone, it stacks them vertically.
        rvComplaintSuggestionsList.setLayoutManager(new LinearLayoutManager(this));
        rvComplaintSuggestionsList.setAdapter(mComplaintSuggestionsListAdapter);
    }

    @OnClick({R.id.iv_list_back, R.id.tv_complaint_suggestions_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_list_back:
                finish();
                break;
            // Opens the form screen through UIHelper; finish is not called on this path.
            case R.id.tv_complaint_suggestions_submit:
                UIHelper.startActivity(this, MyComplaintSuggestionsActivity.class);
                break;
        }
    }
}
