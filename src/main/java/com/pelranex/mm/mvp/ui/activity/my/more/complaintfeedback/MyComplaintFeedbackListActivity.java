/*
 * Screen listing complaint and feedback entries, with an empty-state block and two ways to open
 * the composing form. initView sets the title and fills a vertical RecyclerView from a locally
 * built list of strings. Back closes the screen. The empty-state add row and the submit text both
 * start MyComplaintFeedbackActivity. It implements the same contract as the form screen, and its
 * callbacks are declared at the end of the class.
 */
package com.pelranex.mm.mvp.ui.activity.my.more.complaintfeedback;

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
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.bean.MyComplaintFeedbackListBean;
import com.pelranex.mm.mvp.contract.MyComplaintFeedbackContract;
import com.pelranex.mm.mvp.presenter.MyComplaintFeedbackPresenter;
import com.pelranex.mm.mvp.ui.adapter.MyComplaintFeedbackListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyComplaintFeedbackListActivity extends BaseActivity implements MyComplaintFeedbackContract {
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_app_title)
    AppCompatTextView tvComplaintFeedbackListTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ll_complaint_feedback_list)
    LinearLayout llComplaintFeedbackList;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rv_complaint_feedback_list)
    RecyclerView rvComplaintFeedbackList;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ll_complaint_feedback_list_empty)
    LinearLayout llComplaintFeedbackListEmpty;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_complaint_feedback_list_empty)
    AppCompatImageView ivComplaintFeedbackListEmpty;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_complaint_feedback_list_empty_tips)
    AppCompatTextView tvComplaintFeedbackListEmptyTips;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ll_complaint_feedback_list_empty_add)
    LinearLayout llComplaintFeedbackListEmptyAdd;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_complaint_feedback_list_empty_add)
    AppCompatTextView tvComplaintFeedbackListEmptyAdd;

    private MyComplaintFeedbackListAdapter mComplaintFeedbackListAdapter;
    private MyComplaintFeedbackPresenter myComplaintFeedbackPresenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_complaint_feedback_list;
    }

    @Override
    protected void initView() {
        // Uses the same title string resource as MyComplaintFeedbackActivity.
        tvComplaintFeedbackListTitle.setText(ToolUtils.getString(MyComplaintFeedbackListActivity.this, R.string.main_mine_more_service_complaint_report_str));
        // The list holds three empty strings, so the adapter is given three rows regardless of any
        // server data.
        ArrayList<String> mList = new ArrayList<>();
        mList.add("");
        mList.add("");
        mList.add("");
        mComplaintFeedbackListAdapter = new MyComplaintFeedbackListAdapter(mList);
        // LinearLayoutManager with only a context lays the rows out vertically.
        rvComplaintFeedbackList.setLayoutManager(new LinearLayoutManager(MyComplaintFeedbackListActivity.this));
        rvComplaintFeedbackList.setAdapter(mComplaintFeedbackListAdapter);
    }

    /**
     * 控件点击事件
     *
     * @param view View
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({
        R.id.iv_app_back,
        R.id.ll_complaint_feedback_list_empty_add,
        R.id.tv_complaint_feedback_list_submit
    })
    public void onViewClicked(View view) {
        // Only the three ids listed in @OnClick reach this handler. Any other id matches no branch
        // and does nothing.
        int id = view.getId();
        if (id == R.id.iv_app_back) {
            finish();
        } else if (id == R.id.ll_complaint_feedback_list_empty_add || id == R.id.tv_complaint_feedback_list_submit) {
            UIHelper.startActivity(MyComplaintFeedbackListActivity.this, MyComplaintFeedbackActivity.class);
        }
    }

    /**
     * The presenter calls these contract methods. In this screen they take no action, so list
     * results and errors leave the UI unchanged.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void closeSpringView() {
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onErrorComplaintFeedbackList(String str) {
    }

    @Override
    public void onBackComplaintFeedbackListSuccess(int page, List<MyComplaintFeedbackListBean> mList) {
    }

    @Override
    public void onErrorComplaintFeedbackSave(String str) {
    }

    @Override
    public void onBackComplaintFeedbackSaveSuccess(String msg) {
    }

}
