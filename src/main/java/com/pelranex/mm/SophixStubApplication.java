/*
 * Serves as the stub application that boots Sophix hot-patching before the real application.
 * attachBaseContext installs MultiDex, then configures and initializes SophixManager with the
 * app's version name. The SophixEntry annotation names KttShopApplication as the application
 * Sophix starts.
 */
package com.pelranex.mm;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.multidex.MultiDex;

import com.pelranex.mm.app.utils.L;
import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;

public class SophixStubApplication   extends SophixApplication {

    /**
     * Falls back to "0.0.0" when package info is null or its versionName is empty.
     */
    private  String getAppVersion() {
        String appVersion = "";
        PackageInfo packageInfo = getPackageInfo2();
        if (null != packageInfo && !TextUtils.isEmpty(packageInfo.versionName)) {
            appVersion = packageInfo.versionName;
        } else {
            appVersion = "0.0.0";
        }
        return appVersion;
    }

    /**
     * Logs and returns null if the package is not found.
     */
    private  PackageInfo getPackageInfo2() throws NullPointerException {
        // 获取packagemanager的实例
        PackageManager pm = getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = pm.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            L.e("SophixManager_", "PackageManager NameNotFoundException ");
            e.printStackTrace();
        }
        return packInfo;
    }


    private  void initSophix(
    ) {

        // initialize() is called last, after every setting in the chain.
        SophixManager.getInstance().setContext(this)
                .setAppVersion(getAppVersion())

                .setUsingEnhance()

                .setSecretMetaData(null, null, null)
                .setEnableDebug(false)
                .setEnableFullLog()
                .initialize();
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);

        // Runs inside attachBaseContext, after MultiDex is installed.
        initSophix();

          }

    @Keep
    @SophixEntry(KttShopApplication.class)
    static class RealApplicationStub{}
}
