/*
 * Application entry that sets up shared services as the process starts. attachBaseContext installs
 * MultiDex first. onCreate records the singleton and initializes SPUtils before anything reads
 * preferences. It then sets the default load-more view and the file provider authority for the
 * chat support SDK, and pre-initializes Umeng. Only when the first-use flag is already set does it
 * load a Sophix patch and fully initialize Umeng, social platforms and XG push.
 */
package com.pelranex.mm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.pelranex.mm.app.utils.OauthUtils;
import com.pelranex.mm.app.utils.SPUtils;
import com.pelranex.mm.app.widget.CustomLoadMoreView;
import com.taobao.sophix.SophixManager;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import com.chad.library.adapter.base.module.LoadMoreModuleConfig;
import androidx.multidex.MultiDex;

import chat.support.sdk.config.AppConfig;

public class KttShopApplication extends Application {
    /**
     * Set in onCreate, so getInstance returns null before that runs.
     */
    private static KttShopApplication instance;
    public static int initCount=0;
    public static KttShopApplication getInstance() {
        return instance;

    }


    @SuppressLint("StaticFieldLeak")
    public static OauthUtils oauthUtils = null;

    /**
     * The flag defaults to false, so a fresh install counts as first use until IS_FIRST_USER_APP
     * is stored as true.
     */
    private boolean isFirstUse() {
        return !(boolean) SPUtils.by().get(SPUtils.Type.IS_FIRST_USER_APP, false);
    }


    private void initSpUtils(Context context) {
        SPUtils.by().init(context);
    }

    /**
     * Vendor channel IDs and enableOtherPush are set before registerPush, so they are in place
     * when registration runs.
     */
    private void initXGPush() {
        String miAppId = "YOUR_MI_PUSH_APP_ID";
        XGPushConfig.setMiPushAppId(getApplicationContext(), miAppId);
        String miAppKey = "YOUR_MI_PUSH_APP_KEY";
        XGPushConfig.setMiPushAppKey(getApplicationContext(), miAppKey);

        // OPPO推送平台
        String oppoAppId = "YOUR_OPPO_PUSH_APP_ID";
        XGPushConfig.setOppoPushAppId(getApplicationContext(), oppoAppId);
        String oppoAppKey = "YOUR_OPPO_PUSH_APP_KEY";
        XGPushConfig.setOppoPushAppKey(getApplicationContext(), oppoAppKey);

        XGPushConfig.enableOtherPush(getApplicationContext(), true);

        // 注册推送
        XGPushManager.registerPush(this);

        XGPushConfig.enableDebug(this, false);

    }

    private void initUmeng() {
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", 1, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // 微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        // Uses the same FileProvider authority that onCreate gives the chat support SDK.
        PlatformConfig.setWXFileProvider("com.tencent.sample2.fileprovider");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.tencent.sample2.fileprovider");
        PlatformConfig.setAlipay("YOUR_ALIPAY_APP_ID");
    }


    private void loadSophixPatch() {
        SophixManager.getInstance().queryAndLoadNewPatch();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can load during initialization.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Must come before isFirstUse, which reads through SPUtils.
        initSpUtils(this);
        LoadMoreModuleConfig.setDefLoadMoreView(new CustomLoadMoreView());
        // 客服 SDK 打开已下载文件用的 FileProvider（与分享、安装包同一个）
        AppConfig.fileProviderAuthority = "com.tencent.sample2.fileprovider";
        // preInit runs on every launch, while the full init in initUmeng runs only after first
        // use.
        UMConfigure.preInit(getApplicationContext(), "YOUR_UMENG_APP_KEY", "Umeng");

        // On first use, no patch, analytics or push setup happens here.
        if (!isFirstUse()) {
            loadSophixPatch();
            initUmeng();
            initXGPush();
        }



    }

}
