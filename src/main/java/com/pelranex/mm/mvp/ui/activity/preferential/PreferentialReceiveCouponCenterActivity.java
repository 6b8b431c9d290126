/*
 * Lists the coupons the user can claim and lets them claim one coupon or all of them. initView
 * creates the CouponPresenter and an empty adapter. initData asks the presenter for the list, and
 * the results come back through the CouponContract callbacks below. Both claim paths first check
 * the login state and open the login screen when no user is signed in. A successful claim
 * broadcasts an event, and messageEvent reacts to that event by reloading the list.
 */
package com.pelranex.mm.mvp.ui.activity.preferential;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.bean.CouponListBean;
import com.pelranex.mm.mvp.contract.CouponContract;
import com.pelranex.mm.mvp.presenter.CouponPresenter;
import com.pelranex.mm.mvp.ui.activity.login.LoginThreePartyActivity;
import com.pelranex.mm.mvp.ui.adapter.PreferentialReceiveCouponCenterAdapter;

import java.util.List;
import org.simple.eventbus.EventBus;

/**
 * 普惠 领取优惠券中心
 */
public class PreferentialReceiveCouponCenterActivity extends BaseActivity implements CouponContract {


    @BindView(R.id.tv_app_title)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView mTitle;

    @BindView(R.id.tv_preferential_receive_coupon_center_empty)
    @SuppressLint("NonConstantResourceId")
    AppCompatTextView tvEmpty;

    @BindView(R.id.nsv_preferential_receive_coupon_center)
    @SuppressLint("NonConstantResourceId")
    NestedScrollView nsvView;

    @BindView(R.id.rv_preferential_receive_coupon_center_list)
    @SuppressLint("NonConstantResourceId")
    RecyclerView rvPreferentialReceiveCouponCenterList;

    @BindView(R.id.iv_preferential_receive_coupon_center_submit)
    @SuppressLint("NonConstantResourceId")
    AppCompatImageView ivPreferentialReceiveCouponCenterSubmit;

    /**
     * Assigned only in initView, so initData and the click handlers depend on initView having run
     * first.
     */
    private CouponPresenter mCouponPresenter;
    /**
     * Created with no data. onBackCouponListSuccess fills it only when the returned list has at
     * least one item.
     */
    private PreferentialReceiveCouponCenterAdapter mPreferentialReceiveCouponCenterAdapter;

    @Override
    protected void initData() {
        super.initData();
        // Results arrive later through onBackCouponListSuccess or onErrorCouponList, not as a
        // return value.
        mCouponPresenter.requestCouponList();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The adapter reports per-item events back here: messages become toasts and item taps
        // become claim requests.
        mPreferentialReceiveCouponCenterAdapter.setOnPreferentialReceiveCouponCenterClickListener(new PreferentialReceiveCouponCenterAdapter.OnPreferentialReceiveCouponCenterClickListener() {
            @Override
            public void onShowMessage(String s) {
                showToast(s);
            }

            @Override
            public void setOnItemClick(int position, CouponListBean couponListBean) {
                // A logged-out user is sent to the login screen and no request is made; the list
                // reloads after a login event.
                if (!KttShopCachedDataUtils.isLogin()) {
                    UIHelper.startActivity(PreferentialReceiveCouponCenterActivity.this, LoginThreePartyActivity.class);
                } else {
                    // The server call takes the coupon id as a string, so an id of 42 is sent as
                    // "42".
                    mCouponPresenter.requestCouponReceive(String.valueOf(couponListBean.getId()));
                }
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(value = {R.id.iv_app_back, R.id.iv_preferential_receive_coupon_center_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_app_back:
                finish();
                break;

            case R.id.iv_preferential_receive_coupon_center_submit:
                // Claiming every coupon follows the same login check as claiming a single item.
                if (!KttShopCachedDataUtils.isLogin()) {
                    UIHelper.startActivity(this, LoginThreePartyActivity.class);
                } else {
                    mCouponPresenter.requestCouponReceiveAll();
                }
                break;
        }
    }

    @Override
    protected void messageEvent(EventType.Type type) {
        super.messageEvent(type);
        switch (type) {
            // Both login paths and a successful claim reload the list. The success handlers below
            // pass RECEIVE_COUPON_SUCCESS to EventBus.getDefault().post.
            case BIND_PHONE_LOGIN_SUCCESS:
            case LOGIN_SUCCESS:
            case RECEIVE_COUPON_SUCCESS:
                // Re-runs the same list request as the first load, so the displayed list matches
                // the server after a claim or a login.
                initData();
                break;
        }
    }

    @Override
    protected void initView() {
        mTitle.setText(ToolUtils.getString(this, R.string.preferential_coupon_center_title_str));

        // Passes this activity as both the context and the callback receiver for results.
        mCouponPresenter = new CouponPresenter(this, this);

        rvPreferentialReceiveCouponCenterList.setLayoutManager(new LinearLayoutManager(this));
        // Passing null starts the list empty until the first successful response.
        mPreferentialReceiveCouponCenterAdapter = new PreferentialReceiveCouponCenterAdapter(null);
        rvPreferentialReceiveCouponCenterList.setAdapter(mPreferentialReceiveCouponCenterAdapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_preferential_receive_coupon_center;
    }

    @Override
    public void onBackCouponListSuccess(List<CouponListBean> list) {
        // A null or empty result shows the empty text and hides the scroll view; any items show
        // the list instead.
        if (list == null || list.size() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
            nsvView.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            nsvView.setVisibility(View.VISIBLE);
            // Items replace the adapter's whole list; they are not appended.
            mPreferentialReceiveCouponCenterAdapter.setList(list);
        }
    }

    @Override
    public void onErrorCouponList(String message) {
        showToast(message);
    }

    @Override
    public void onBackCouponReceiveSuccess(String message) {
        showToast(message);
        // The success event is posted instead of reloading directly, so every handler of this
        // event, including this screen's messageEvent, can refresh.
        EventBus.getDefault().post(EventType.Type.RECEIVE_COUPON_SUCCESS);
    }

    @Override
    public void onErrorCouponReceive(String message) {
        showToast(message);
    }

    @Override
    public void onBackCouponReceiveAllSuccess(String message) {
        showToast(message);
        // A bulk claim posts the same event as a single claim, so both trigger one shared reload
        // path.
        EventBus.getDefault().post(EventType.Type.RECEIVE_COUPON_SUCCESS);
    }

    @Override
    public void onErrorCouponReceiveAll(String message) {
        showToast(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onError(String message) {

    }
}
