/*
 * Shows the launch screen and chooses between two paths from a stored flag. On a first run, or
 * after an earlier refusal, it shows an agreement dialog. Agreeing saves the flag, starts the
 * hot-fix, analytics, sharing and push SDKs and opens MainActivity, while declining saves false
 * and finishes this activity. On later runs it waits three seconds and opens MainActivity, and
 * onDestroy cancels that pending jump. The SDK setup methods are reached only from the agree
 * branch.
 */
package com.pelranex.mm.mvp.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.SPUtils;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.widget.dialog.StartAgreementPolicyDialog;
import com.taobao.sophix.SophixManager;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

/**
 * 启动页
 */
public class StartActivity extends AppCompatActivity {

    /**
     * Created only on the delayed-start path, so it stays null after the dialog path, which is why
     * onDestroy checks it.
     */
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which otherwise throws.
        initBar();
        setContentView(R.layout.activity_start);

        if (hasFirstLaunch()) {
            showAgreementPolicyDialog();
        } else {
            mHandler = new Handler();
            // Waits 3000 ms; finish removes the launch screen so Back from MainActivity does not
            // return here.
            mHandler.postDelayed(() -> {
                UIHelper.startActivity(this, MainActivity.class);
                finish();
            }, 3000);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing all callbacks stops the pending start if the user leaves within the three
        // seconds.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * 是否第一次打开app
     * @return  true 是 false 否
     */
    private boolean hasFirstLaunch() {
        // The flag defaults to false, so a missing key counts as a first launch; it also stays a
        // first launch after a refusal, since that branch saves false.
        return !(boolean) SPUtils.by().get(SPUtils.Type.IS_FIRST_USER_APP, false);
    }

    /**
     * 设置当前Activity Bar
     */
    private void initBar() {
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Transparent system bars need API 21; older devices keep their default bars.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // These layout flags let the content draw under the status and navigation bars, which
            // the next lines make transparent.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 设置友盟筹备信息
     */
    private void initUmeng() {
        //日志
        UMConfigure.setLogEnabled(false);
        //应用基本信息
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY",
                "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        //统计
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        //分享
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.tencent.sample2.fileprovider");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.tencent.sample2.fileprovider");
        PlatformConfig.setAlipay("YOUR_ALIPAY_APP_ID");
    }

    /**
     * 设置腾讯信鸽筹备信息
     */
    private void initTPNS() {
        XGPushConfig.setMiPushAppId(getApplicationContext(), "YOUR_MIPUSH_APP_ID");
        XGPushConfig.setMiPushAppKey(getApplicationContext(), "YOUR_MIPUSH_APP_KEY");

        XGPushConfig.setOppoPushAppId(getApplicationContext(), "YOUR_OPPO_PUSH_APP_ID");
        XGPushConfig.setOppoPushAppKey(getApplicationContext(), "YOUR_OPPO_PUSH_APP_KEY");

        // Turns on the vendor channels configured above before registering the device with the
        // push service.
        XGPushConfig.enableOtherPush(getApplicationContext(), true);
        XGPushManager.registerPush(this);
        //调试
        XGPushConfig.enableDebug(this, false);
    }

    /**
     * 执行热修复补丁
     */
    private void queryAndLoadNewPatch() {
        SophixManager.getInstance().queryAndLoadNewPatch();
    }

    private void setFirstLaunch(boolean isFirst) {
        SPUtils.by().save(SPUtils.Type.IS_FIRST_USER_APP, isFirst);
    }

    /**
     * 显示同意政策协议
     */
    private void showAgreementPolicyDialog() {
        StartAgreementPolicyDialog loginAgreeDialog = new StartAgreementPolicyDialog(this, R.style.MyDialog);
        Window dialogWindow = loginAgreeDialog.getWindow();
        if (dialogWindow == null) {
            return;
        }
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Padding is in pixels: 90 on each side and 160 above and below, inside a window whose
        // width matches the parent.
        dialogWindow.getDecorView().setPadding(90, 160 , 90 , 160);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // Taps outside the dialog do not close it, so the user has to pick one of the two buttons.
        loginAgreeDialog.setCanceledOnTouchOutside(false);

        loginAgreeDialog.show();
        loginAgreeDialog.setOnDialogClickListener(new StartAgreementPolicyDialog.AgreementPolicyClickListener() {
            @Override
            public void onAgreeOkClick() {
                loginAgreeDialog.dismiss();
                // Saving the flag first means the next launch skips the dialog and takes the
                // three-second path.
                setFirstLaunch(true);
                queryAndLoadNewPatch();
                initUmeng();
                initTPNS();
                UIHelper.startActivity(StartActivity.this, MainActivity.class);
                finish();
            }

            @Override
            public void onAgreeNoClick() {
                loginAgreeDialog.dismiss();
                // Saving false keeps the dialog for the next launch, and no SDK is started on this
                // path.
                setFirstLaunch(false);
                finish();
            }
        });
    }

}
