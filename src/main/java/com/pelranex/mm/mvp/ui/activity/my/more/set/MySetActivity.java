/*
 * Shows the settings screen under the user's profile: a title, rows that each open another screen
 * or a web page, and, for a logged-in user, an account row and a log-out button. initView sets the
 * title, creates the presenter with this activity as its view, and sets the visibility of the
 * login-only views from the cached login state. onViewClicked routes every bound click by view id.
 * Log-out goes through a confirmation dialog. Its OK handler asks the presenter to end the
 * session, clears the cached user data, posts events and opens MainActivity.
 */
package com.pelranex.mm.mvp.ui.activity.my.more.set;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.widget.dialog.LogOutDialog;
import com.pelranex.mm.mvp.contract.MySetContract;
import com.pelranex.mm.mvp.presenter.MySetPresenter;
import com.pelranex.mm.mvp.ui.activity.MainActivity;
import org.simple.eventbus.EventBus;

/**
 * Describe : 我的-设置页面。
 */
public class MySetActivity extends BaseActivity implements MySetContract {

    /*界面相关控件*/
    @BindView(R.id.tv_app_title)
    @SuppressLint("NonConstantResourceId") AppCompatTextView tvMySetTitle;
    /**
     * This row and the log-out button below are the login-only views: initView shows or hides them
     * together, and both are also wired to onViewClicked.
     */
    @BindView(R.id.rl_my_set_account)
    @SuppressLint("NonConstantResourceId") RelativeLayout rlMySetAccount;
    @BindView(R.id.tv_my_set_log_out)
    @SuppressLint("NonConstantResourceId") AppCompatTextView tvMySetLogOut;

    /*数据请求*/
    private MySetPresenter mySetPresenter;

    /**
     * 显示登出弹框
     */
    private void showLogOutDialog() {
        // The dialog takes its theme from MyDialog. The window is then stretched to the full
        // screen width with a 90-pixel inset on each side; setPadding takes raw pixels, not dp, so
        // the visible margin differs with screen density.
        LogOutDialog logOutDialog = new LogOutDialog(this, R.style.MyDialog);
        Window window = logOutDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.getDecorView().setPadding(90, 0, 90, 0);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // setAttributes makes the window apply the changed width and height; editing params alone
        // is not enough.
        window.setAttributes(params);
        // The listener is attached right after show(), and both calls run in one step on the main
        // thread, so no button press can be handled before the listener is in place.
        logOutDialog.show();
        // Both buttons dismiss the dialog. Only OK ends the session on the server and clears the
        // local login data.
        logOutDialog.setOnDialogClickListener(new LogOutDialog.LogOutDialogClickListener() {
            @Override
            public void onNoClick() {
                logOutDialog.dismiss();
            }

            // The log-out request takes the token before the cached user data is cleared. The data
            // is cleared before the events are posted and MainActivity is started, so anything
            // reacting to them already sees a logged-out state.
            @Override
            public void onOkClick() {
                // Nothing here waits on this request's outcome: the cached data below is cleared
                // and the screen changes whether or not the server call succeeds.
                mySetPresenter.requestLogOut();
                // 清空数据。
                KttShopCachedDataUtils.setUserIsOpenPrescription(false);
                KttShopCachedDataUtils.setUserBuyCarNumber("");
                KttShopCachedDataUtils.setUser(null);
                KttShopCachedDataUtils.setOrderPay(null);
                // 发送登出成功事件。
                EventBus.getDefault().post(EventType.Type.LOG_OUT_SUCCESS);
                // 跳转到首页，并发送首页事件。
                UIHelper.startActivity(MySetActivity.this, MainActivity.class);
                EventBus.getDefault().post(EventType.Type.HOME_FRAGMENT);

                logOutDialog.dismiss();
            }
        });
    }

    /**
     * Supplies this screen's layout; every view bound to this class must exist in it, or binding
     * throws.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_set;
    }

    @Override
    protected void initView() {
        tvMySetTitle.setText(ToolUtils.getString(this, R.string.main_mine_more_service_set_str));
        // 创建Presenter。
        mySetPresenter = new MySetPresenter(this, this);
        // 根据是否登录来显示账户和登出按钮。
        if (KttShopCachedDataUtils.isLogin()) {
            // Visibility is decided once, from the cached login state at the moment initView runs;
            // nothing else in this class recomputes it.
            rlMySetAccount.setVisibility(View.VISIBLE);
            tvMySetLogOut.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the rows below move up and leave no blank space.
            rlMySetAccount.setVisibility(View.GONE);
            tvMySetLogOut.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onBackLogOutSuccess(String data) {

    }

    @Override
    public void onErrorLogOut(String error) {

    }

    @Override
    public void onBackAccountCancelSuccess(String data) {

    }

    @Override
    public void onErrorAccountCancel(String error) {

    }

    @Override
    public void onError(String error) {

    }

    /**
     * Every id listed here reaches this one method through the binding class. An id added to this
     * list without a matching case falls to default and does nothing.
     */
    @OnClick({R.id.iv_app_back, R.id.rl_my_set_account, R.id.rl_my_set_message_notice,
            R.id.rl_my_set_service_agreement, R.id.rl_my_set_privacy_policy,
            R.id.rl_my_set_refund_policy, R.id.rl_my_set_three_sdk, R.id.rl_my_set_license_information,
            R.id.rl_my_set_contact_us, R.id.rl_my_set_about_us, R.id.tv_my_set_log_out})
    @SuppressLint("NonConstantResourceId") public void onViewClicked(View view) {
        // The case labels need the R.id values to be compile-time constants, which is why the
        // NonConstantResourceId lint check is suppressed on this method.
        switch (view.getId()) {
            case R.id.iv_app_back:
                // 返回。
                finish();
                break;
            case R.id.rl_my_set_account:
                // 账户设置。
                UIHelper.startActivity(MySetActivity.this, MySetAccountActivity.class);
                break;
            case R.id.rl_my_set_message_notice:
                // 消息提醒。
                UIHelper.startActivity(MySetActivity.this, MySetMessageNoticeActivity.class);
                break;
            // Rows for documents open a web page through UIHelper.startWebView with a fixed
            // address; the other rows start activities from this package.
            case R.id.rl_my_set_service_agreement:
                // 服务协议。
                UIHelper.startWebView(MySetActivity.this, "https://m.shop.example/index/site/agreement");
                break;
            case R.id.rl_my_set_privacy_policy:
                // 隐私政策。
                UIHelper.startWebView(MySetActivity.this, "https://m.shop.example//index/site/privacy");
                break;
            case R.id.rl_my_set_refund_policy:
                // 退款政策。
                UIHelper.startWebView(MySetActivity.this, "");
                break;
            case R.id.rl_my_set_three_sdk:
                // 第三方SDK。
                UIHelper.startWebView(MySetActivity.this, "");
                break;
            case R.id.rl_my_set_license_information:
                // 证照信息。
                UIHelper.startActivity(MySetActivity.this, MySetLicenseInformationActivity.class);
                break;
            case R.id.rl_my_set_contact_us:
                // 联系我们。
                UIHelper.startActivity(MySetActivity.this, MySetContactUsActivity.class);
                break;
            case R.id.rl_my_set_about_us:
                // 关于我们。
                UIHelper.startActivity(MySetActivity.this, MySetAboutUsActivity.class);
                break;
            // The request is sent only when the dialog is confirmed.
            case R.id.tv_my_set_log_out:
                // 退出登录
                showLogOutDialog();
                break;
            // Only the ids in the @OnClick list reach this method, so default is hit only when
            // that list and these cases differ.
            default:
                break;
        }
    }
}
