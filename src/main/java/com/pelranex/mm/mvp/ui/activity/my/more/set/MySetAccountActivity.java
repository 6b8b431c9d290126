/*
 * Account-settings screen whose one action is cancelling the account. A tap on the cancel row
 * shows a confirmation dialog, and confirming asks MySetPresenter to cancel on the server. Only
 * the success callback clears local user data, posts the logout and home events and starts the
 * main screen. initView must run before any confirm, since it creates the presenter. The loading,
 * logout and error callbacks have empty bodies, so onErrorAccountCancel leaves the screen as it
 * is.
 */
package com.pelranex.mm.mvp.ui.activity.my.more.set;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.widget.dialog.AccountCancelDialog;
import com.pelranex.mm.mvp.contract.MySetContract;
import com.pelranex.mm.mvp.presenter.MySetPresenter;
import com.pelranex.mm.mvp.ui.activity.MainActivity;
import org.simple.eventbus.EventBus;

public class MySetAccountActivity extends BaseActivity implements MySetContract {

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_app_title)
    AppCompatTextView tvMySetTitle;

    /**
     * Built in initView from this activity, which also receives the contract callbacks.
     */
    private MySetPresenter mySetPresenter;

    /**
     * clean tpns data
     */
    private void cleanTpnsData(){
        // Resets the four cached Tpns values held by KttShopCachedDataUtils.
        KttShopCachedDataUtils.setTpnsReceiverNotificationType("");
        KttShopCachedDataUtils.setTpnsPid("");
        KttShopCachedDataUtils.setTpnsRegNumberId("");
        KttShopCachedDataUtils.setTpnsOrderNo("");
    }

    /**
     * 处理注销事件
     */
    private void disposeAccountCancelEvent() {
        // All cached user and payment state is cleared before LOG_OUT_SUCCESS is posted, so the
        // cache is already empty when that event goes out.
        cleanTpnsData();
        KttShopCachedDataUtils.setUserIsOpenPrescription(false);
        KttShopCachedDataUtils.setUserBuyCarNumber("");

        KttShopCachedDataUtils.setUser(null);
        KttShopCachedDataUtils.setWechatUser(null);
        KttShopCachedDataUtils.setAlipayUser(null);
        KttShopCachedDataUtils.setOrderPay(null);

        EventBus.getDefault().post(EventType.Type.LOG_OUT_SUCCESS);

        // This activity is not finished here: MainActivity is started, and HOME_FRAGMENT is posted
        // after the start request.
        UIHelper.startActivity(this, MainActivity.class);
        EventBus.getDefault().post(EventType.Type.HOME_FRAGMENT);
    }

    /**
     * show account cancel dialog
     */
    private void showAccountCancelDialog() {
        // The dialog fills the full width with 90-pixel side padding on its decor view, so its
        // content sits inset from both edges; its height follows its content.
        AccountCancelDialog accountCancelDialog = new AccountCancelDialog(this, R.style.MyDialog);
        Window window = accountCancelDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        View view = window.getDecorView();
        view.setPadding(90, 0, 90, 0);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        accountCancelDialog.show();

        accountCancelDialog.setOnDialogClickListener(new AccountCancelDialog.AccountCancelDialogClickListener() {
            @Override
            public void onNoClick() {
                accountCancelDialog.dismiss();
            }

            @Override
            public void onOkClick() {
                // Confirming cancels the account on the server; onBackAccountCancelSuccess then
                // runs the local cleanup.
                mySetPresenter.requestAccountCancel();
                // The dialog closes right after the request is sent, without waiting for the
                // server's answer.
                accountCancelDialog.dismiss();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_set_account;
    }

    @Override
    protected void initView() {
        tvMySetTitle.setText(ToolUtils.getString(this, R.string.main_mine_more_service_set_account_str));
        mySetPresenter = new MySetPresenter(this, this);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_app_back, R.id.rl_my_set_account_cancel})
    public void onViewClicked(View v) {
        // Back closes the screen. The cancel row only opens the dialog, and nothing is sent until
        // the user confirms.
        switch (v.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.rl_my_set_account_cancel:
                showAccountCancelDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onBackLogOutSuccess(String msg) {

    }

    /**
     * Shows the message first, then runs the local cleanup of the cancelled account.
     */
    @Override
    public void onBackAccountCancelSuccess(String msg) {
        showToast(msg);
        disposeAccountCancelEvent();
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onErrorLogOut(String msg) {

    }

    @Override
    public void onErrorAccountCancel(String msg) {

    }
}
