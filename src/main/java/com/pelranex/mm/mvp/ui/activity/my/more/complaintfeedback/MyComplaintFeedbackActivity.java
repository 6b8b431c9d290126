/*
 * Form screen for a complaint or feedback entry, made of a problem description, a four-column
 * picture grid and a phone number. initView reads the intent extra, creates the presenter with
 * this activity as its view, sets the title and seeds the picture list before handing it to the
 * adapter. On submit, the click handler trims both text fields and joins the URLs of the non-empty
 * picture entries with commas. It then passes the three strings to the presenter's
 * requestComplaintFeedbackSave. The presenter reports back through the contract methods
 * implemented at the end of the class.
 */
package com.pelranex.mm.mvp.ui.activity.my.more.complaintfeedback;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.MyComplaintFeedbackListBean;
import com.pelranex.mm.bean.MyComplaintFeedbackPicBean;
import com.pelranex.mm.mvp.contract.MyComplaintFeedbackContract;
import com.pelranex.mm.mvp.presenter.MyComplaintFeedbackPresenter;
import com.pelranex.mm.mvp.ui.adapter.MyComplaintFeedbackPicAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyComplaintFeedbackActivity extends BaseActivity implements MyComplaintFeedbackContract {
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_app_title)
    AppCompatTextView tvComplaintFeedbackTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_complaint_feedback_tips)
    AppCompatTextView tvComplaintFeedbackTips;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_complaint_feedback_problem_title)
    AppCompatTextView tvComplaintFeedbackProblemTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_complaint_feedback_problem_tips)
    AppCompatTextView tvComplaintFeedbackProblemTips;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.et_complaint_feedback_problem)
    EditText etComplaintFeedbackProblem;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_complaint_feedback_pic_title)
    AppCompatTextView tvComplaintFeedbackPicTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_complaint_feedback_pic_tips)
    AppCompatTextView tvComplaintFeedbackPicTips;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rv_complaint_feedback_pic)
    RecyclerView rvComplaintFeedbackPic;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_complaint_feedback_phone_title)
    AppCompatTextView tvComplaintFeedbackPhoneTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.et_complaint_feedback_phone)
    EditText etComplaintFeedbackPhone;

    /**
     * This is the same list object given to the adapter in initView, and submit reads picture URLs
     * from it.
     */
    private MyComplaintFeedbackPicAdapter myComplaintFeedbackPicAdapter;
    private List<MyComplaintFeedbackPicBean> myComplaintFeedbackPicList = new ArrayList<>();
    private MyComplaintFeedbackPresenter myComplaintFeedbackPresenter;
    /**
     * Read from the intent in initView; it is null when the starting intent carries no such extra.
     */
    private String type;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_complaint_feedback;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("ComplaintFeedbackTypeKey");
        // Passing this activity as the presenter's view means results return through the contract
        // callbacks below.
        myComplaintFeedbackPresenter = new MyComplaintFeedbackPresenter(this);
        tvComplaintFeedbackTitle.setText(ToolUtils.getString(MyComplaintFeedbackActivity.this, R.string.main_mine_more_service_complaint_report_str));
        // The grid starts with exactly one entry, id -1 with an empty URL, so it never renders
        // with no cells. This entry must keep an empty URL to stay out of the submitted string.
        myComplaintFeedbackPicList.add(new MyComplaintFeedbackPicBean(-1, ""));
        myComplaintFeedbackPicAdapter = new MyComplaintFeedbackPicAdapter(myComplaintFeedbackPicList);
        // Four spans per row. For example, the seed entry plus five pictures gives six cells: four
        // on the first row and two on the second.
        rvComplaintFeedbackPic.setLayoutManager(new GridLayoutManager(MyComplaintFeedbackActivity.this, 4));
        rvComplaintFeedbackPic.setAdapter(myComplaintFeedbackPicAdapter);
    }

    /**
     * 控件点击事件
     *
     * @param view View
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({
        R.id.iv_app_back,
        R.id.tv_complaint_feedback_submit
    })
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick reach this handler. Any other id matches neither
        // branch and does nothing.
        int id = view.getId();
        if (id == R.id.iv_app_back) {
            finish();
        } else if (id == R.id.tv_complaint_feedback_submit) {
            // The add-picture cell has no picUrl, so only real pictures are sent, comma-separated.
            StringBuilder pics = new StringBuilder();
            for (MyComplaintFeedbackPicBean pic : myComplaintFeedbackPicList) {
                if (!TextUtils.isEmpty(pic.getPicUrl())) {
                    // The separator is added only once the builder is non-empty, so there is never
                    // a leading comma. For example, URLs "a", "" and "b" give "a,b". With only the
                    // seed entry, the result is "".
                    pics.append(pics.length() > 0 ? "," : "").append(pic.getPicUrl());
                }
            }
            // Both fields are trimmed, so input made only of spaces reaches the presenter as an
            // empty string.
            myComplaintFeedbackPresenter.requestComplaintFeedbackSave(etComplaintFeedbackProblem.getText().toString().trim(),
                    etComplaintFeedbackPhone.getText().toString().trim(), pics.toString());
        }
    }

    /**
     * The presenter calls these contract methods. In this screen they take no action, so loading
     * states and save results leave the UI as it is.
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
    public void onError(String str) {
    }

    @Override
    public void onErrorComplaintFeedbackList(String str) {
    }

    @Override
    public void onBackComplaintFeedbackListSuccess(int page, List<MyComplaintFeedbackListBean> list) {
    }

    @Override
    public void onErrorComplaintFeedbackSave(String str) {
    }

    @Override
    public void onBackComplaintFeedbackSaveSuccess(String msg) {
    }

}
