/*
 * A settings screen that shows four on/off switches for kinds of message notice and keeps them in
 * step with the server through MySetMessageNoticePresenter. initView builds the presenter and
 * hooks a click listener to each checkbox. initData then asks the presenter for the current
 * settings, which come back through OnNoticeConfigInfoSuccess and set the boxes. Each user click
 * sends one key with the new state as a "true" or "false" string, and a success message is shown
 * as a toast. initData uses the presenter made in initView, so initView has to run first.
 */
package com.pelranex.mm.mvp.ui.activity.my.more.set;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.MySetMessageNoticeGetNoticeConfigInfo;
import com.pelranex.mm.mvp.contract.MySetMessageNoticeContract;
import com.pelranex.mm.mvp.presenter.MySetMessageNoticePresenter;

public class MySetMessageNoticeActivity extends BaseActivity implements MySetMessageNoticeContract {

    /**
     * 标题
     */
    @BindView(R.id.tv_app_title)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvMySetMessageNoticeTitle;
    /**
     * 物流状态
     */
    @BindView(R.id.ll_my_set_message_notice_logistics)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llMySetMessageNoticeLogistics;
    /**
     * 开关
     */
    @BindView(R.id.cb_my_set_message_notice_logistics_status)
    @SuppressLint("NonConstantResourceId")
    AppCompatCheckBox cbMySetMessageNoticeLogisticsStatus;
    /**
     * 送货上门
     */
    @BindView(R.id.ll_my_set_message_notice_delivery)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llMySetMessageNoticeDelivery;
    /**
     * 开关
     */
    @BindView(R.id.cb_my_set_message_notice_delivery_status)
    @SuppressLint("NonConstantResourceId")
    AppCompatCheckBox cbMySetMessageNoticeDeliveryStatus;
    /**
     * 活动优惠
     */
    @BindView(R.id.ll_my_set_message_notice_promotion)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llMySetMessageNoticePromotion;
    /**
     * 开关
     */
    @BindView(R.id.cb_my_set_message_notice_promotion_status)
    @SuppressLint("NonConstantResourceId")
    AppCompatCheckBox cbMySetMessageNoticePromotionStatus;
    /**
     * 个性化推荐
     */
    @BindView(R.id.ll_my_set_message_notice_personalized_recommendations)
    @SuppressLint("NonConstantResourceId")
    LinearLayout llMySetMessageNoticePersonalizedRecommendations;
    /**
     * 开关
     */
    @BindView(R.id.cb_my_set_message_notice_personalized_recommendations_status)
    @SuppressLint("NonConstantResourceId")
    AppCompatCheckBox cbMySetMessageNoticePersonalizedRecommendations;

    /**
     * Created in initView and shared by initData and all four click listeners, so it is null until
     * initView has run.
     */
    private MySetMessageNoticePresenter mySetMessageNoticePresenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_set_message_notice;
    }

    @Override
    protected void initData() {
        super.initData();
        // The reply arrives in OnNoticeConfigInfoSuccess, which fills the checkboxes.
        mySetMessageNoticePresenter.requestMySetMessageNoticeGetNoticeConfigInfo();
    }

    @Override
    protected void initView() {
        tvMySetMessageNoticeTitle.setText(ToolUtils.getString(this, R.string.main_mine_more_service_set_message_notice_str));
        // This has to happen before any listener below can fire and before initData asks for the
        // current settings.
        mySetMessageNoticePresenter = new MySetMessageNoticePresenter(this, this);
        // CompoundButton toggles its state before it calls the click listener, so isChecked()
        // already holds the new value. For example, clicking an unchecked logistics box sends
        // ("logistics", "true").
        cbMySetMessageNoticeLogisticsStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.e("MySetMessageNoticeActivity", cbMySetMessageNoticeLogisticsStatus.isChecked() + ":0000000000");
                // Concatenating with "" turns the boolean into the string "true" or "false".
                mySetMessageNoticePresenter.requestMySetMessageNoticeSetNoticeConfigInfo("logistics", cbMySetMessageNoticeLogisticsStatus.isChecked() + "");
            }
        });
        cbMySetMessageNoticeDeliveryStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.e("MySetMessageNoticeActivity", cbMySetMessageNoticeDeliveryStatus.isChecked() + ":111111111111");
                mySetMessageNoticePresenter.requestMySetMessageNoticeSetNoticeConfigInfo("deliver", cbMySetMessageNoticeDeliveryStatus.isChecked() + "");
            }
        });
        cbMySetMessageNoticePromotionStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.e("MySetMessageNoticeActivity", cbMySetMessageNoticePromotionStatus.isChecked() + ":22222222222");
                mySetMessageNoticePresenter.requestMySetMessageNoticeSetNoticeConfigInfo("activity", cbMySetMessageNoticePromotionStatus.isChecked() + "");
            }
        });
        cbMySetMessageNoticePersonalizedRecommendations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.e("MySetMessageNoticeActivity", cbMySetMessageNoticePersonalizedRecommendations.isChecked() + ":33333333333");
                mySetMessageNoticePresenter.requestMySetMessageNoticeSetNoticeConfigInfo("recommend", cbMySetMessageNoticePersonalizedRecommendations.isChecked() + "");
            }
        });
    }

    /**
     * setChecked does not run a click listener, so filling the boxes here sends no set requests
     * back to the server.
     */
    @Override
    public void OnNoticeConfigInfoSuccess(MySetMessageNoticeGetNoticeConfigInfo mySetMessageNoticeGetNoticeConfigInfo) {
        // On a null reply every checkbox keeps the state it already shows.
        if (mySetMessageNoticeGetNoticeConfigInfo != null) {
            //物流状态
            cbMySetMessageNoticeLogisticsStatus.setChecked(mySetMessageNoticeGetNoticeConfigInfo.isLogistics());
            //送货上门
            cbMySetMessageNoticeDeliveryStatus.setChecked(mySetMessageNoticeGetNoticeConfigInfo.isDeliver());
            //活动优惠
            cbMySetMessageNoticePromotionStatus.setChecked(mySetMessageNoticeGetNoticeConfigInfo.isActivity());
            //个性化推荐
            cbMySetMessageNoticePersonalizedRecommendations.setChecked(mySetMessageNoticeGetNoticeConfigInfo.isRecommend());
        }
    }

    @Override
    public void onErrorNoticeConfigInfo(String errorMsg) {

    }

    @Override
    public void OnSetNoticeConfigInfoSuccess(String successMsg) {
        // Shows the message text returned for a setting change, unchanged, as a toast.
        showToast(successMsg);
    }

    @Override
    public void onErrorSetNoticeConfigInfo(String errorMsg) {

    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * The annotation lists no ids. The binding class attaches this handler only to the back icon,
     * and the id check here keeps any other view from closing the screen.
     */
    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_app_back) {
            finish();
        }
    }
}
