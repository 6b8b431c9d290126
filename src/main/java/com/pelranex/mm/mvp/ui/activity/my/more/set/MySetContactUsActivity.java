/*
 * Shows the contact screen: a title plus text views for phone, email and address. initView creates
 * the presenter, and initData asks it for the contact details. This relies on initView having run
 * before initData. The details come back through onBackContactUsSuccess, which writes only the
 * values that have text.
 */
package com.pelranex.mm.mvp.ui.activity.my.more.set;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.MySetContactUsBean;
import com.pelranex.mm.mvp.contract.MySetContactUsContract;
import com.pelranex.mm.mvp.presenter.MySetContactUsPresenter;

/**
 * Describe : 我的-设置-联系我们页面。
 */
public class MySetContactUsActivity extends BaseActivity implements MySetContactUsContract {

    /*界面控件*/
    @BindView(R.id.tv_app_title)
    @SuppressLint("NonConstantResourceId") AppCompatTextView tvMySetTitle;
    @BindView(R.id.tv_my_set_contact_us_phone)
    @SuppressLint("NonConstantResourceId") AppCompatTextView tvMySetContactUsPhone;
    @BindView(R.id.tv_my_set_contact_us_email)
    @SuppressLint("NonConstantResourceId") AppCompatTextView tvMySetContactUsEmail;
    @BindView(R.id.tv_my_set_contact_us_address)
    @SuppressLint("NonConstantResourceId") AppCompatTextView tvMySetContactUsAddress;

    /*数据请求*/
    private MySetContactUsPresenter mySetContactUsPresenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_set_contact_us;
    }

    /**
     * Calls super first, then starts the request with the presenter built in initView.
     */
    @Override
    protected void initData() {
        super.initData();
        // 请求联系我们下信息。
        mySetContactUsPresenter.requestMySetContactUsInfo();
    }

    @Override
    protected void initView() {
        tvMySetTitle.setText(ToolUtils.getString(this,
                R.string.main_mine_more_service_set_contact_us_title_str));
        // 创建Presenter。
        mySetContactUsPresenter = new MySetContactUsPresenter(this, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onBackContactUsSuccess(MySetContactUsBean mySetContactUsBean) {
        // If the bean is null, all three views stay as they are. Each value that is null or empty
        // is also skipped. In both cases the view keeps whatever text it already had.
        if (mySetContactUsBean != null) {
            if (!TextUtils.isEmpty(mySetContactUsBean.getPhone())) {
                tvMySetContactUsPhone.setText(mySetContactUsBean.getPhone());
            }
            if (!TextUtils.isEmpty(mySetContactUsBean.getEmail())) {
                tvMySetContactUsEmail.setText(mySetContactUsBean.getEmail());
            }
            if (!TextUtils.isEmpty(mySetContactUsBean.getAddress())) {
                tvMySetContactUsAddress.setText(mySetContactUsBean.getAddress());
            }
        }
    }

    @Override
    public void onErrorContactUs(String error) {

    }

    @Override
    public void onError(String error) {

    }

    /**
     * Only the back arrow is bound, so the id check matches each click that arrives here.
     */
    @OnClick({R.id.iv_app_back})
    @SuppressLint("NonConstantResourceId") public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_app_back) {
            // 返回。
            finish();
        }
    }
}
