/*
 * Shows the license information screen as a vertical list. initView sets the title, creates the
 * presenter and attaches an adapter that starts without data. initData then requests the list,
 * which relies on initView having created the presenter first. onBackLicenseInformationSuccess
 * passes a non-empty result to the adapter for display.
 */
package com.pelranex.mm.mvp.ui.activity.my.more.set;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.MySetLicenseInformationBean;
import com.pelranex.mm.mvp.contract.MySetLicenseInformationContract;
import com.pelranex.mm.mvp.presenter.MySetLicenseInformationPresenter;
import com.pelranex.mm.mvp.ui.adapter.MySetLicenseInformationAdapter;

import java.util.List;

/**
 * Describe : 我的-设置-证照信息页面。
 */
public class MySetLicenseInformationActivity extends BaseActivity implements MySetLicenseInformationContract {

    /*界面控件*/
    @BindView(R.id.tv_app_title)
    @SuppressLint("NonConstantResourceId") AppCompatTextView tvMySetLicenseInformationTitle;
    @BindView(R.id.rv_my_set_license_information)
    @SuppressLint("NonConstantResourceId") RecyclerView rvMySetLicenseInformation;

    /*数据请求*/
    private MySetLicenseInformationPresenter mySetLicenseInformationPresenter;

    /*数据显示*/
    private MySetLicenseInformationAdapter mySetLicenseInformationAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_set_license_information;
    }

    @Override
    protected void initData() {
        // Calls super first, then requests the list from the presenter created in initView.
        super.initData();
        // 请求证照信息。
        mySetLicenseInformationPresenter.requestMySetLicenseInformation();
    }

    @Override
    protected void initView() {
        tvMySetLicenseInformationTitle.setText(ToolUtils.getString(this,
                R.string.main_mine_more_service_set_license_information_str));
        // 创建Presenter。
        mySetLicenseInformationPresenter = new MySetLicenseInformationPresenter(this, this);
        // 创建证照数据的Adapter。
        mySetLicenseInformationAdapter = new MySetLicenseInformationAdapter(null);
        // 初始化RecyclerView，并设置Adapter和layoutManager。
        rvMySetLicenseInformation.setLayoutManager(new LinearLayoutManager(this));
        // A LinearLayoutManager with its default orientation lays the items out in one vertical
        // column.
        rvMySetLicenseInformation.setAdapter(mySetLicenseInformationAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onBackLicenseInformationSuccess(List<MySetLicenseInformationBean.CertListBean> certList) {
        // A null or empty result is ignored, so the list keeps showing what the adapter already
        // holds.
        if (certList != null && certList.size() > 0) {
            mySetLicenseInformationAdapter.setList(certList);
        }
    }

    @Override
    public void onErrorLicenseInformation(String error) {

    }

    @Override
    public void onError(String error) {

    }

    @OnClick({R.id.iv_app_back})
    @SuppressLint("NonConstantResourceId") public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_app_back) {
            // 返回。
            finish();
        }
    }
}
