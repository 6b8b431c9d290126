/*
 * Maps the phone manufacturer reported by DeviceUtils to an app store package. If that store is
 * installed, it opens this app's details page there. The listener learns which path was taken
 * before any launch. getMarketPkg is called several times during one goThirdApp, and each call
 * reads the manufacturer again.
 */
package com.pelranex.mm.app.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.umeng.socialize.utils.ContextUtil;

/**
 * @Description: 版本更新工具类
 */

public class KttVersionUpdateUtils {



    private static String getMarketPkg()
    {
        String s= DeviceUtils.deviceWith().getPhoneManufacturer();
        L.e(KttVersionUpdateUtils.class.getSimpleName(),s);
        // Matching is exact and case-sensitive, hence three spellings for Huawei. Any manufacturer
        // not listed returns "".
        switch (DeviceUtils.deviceWith().getPhoneManufacturer())
        {
            case "Huawei":
            case "huawei":
            case "HUAWEI":
            case "nova":
                return "com.huawei.appmarket";
            case "xiaomi":
                return "com.xiaomi.market";
            case "OPPO":
                return "com.oppo.market";
            case "vivo":
                return "com.bbk.appstore";
            case "Meizu":
                return "com.meizu.mstore";
            case "lenovo":
                return "com.lenovo.leos.appstore";
            case "samsung":
                return "com.sec.android.app.samsungapps";
            case "realme":
                return "com.heytap.market";
            default: return "";

        }
    }



    public interface OnVersionUpdateUtilsClickListener {
        void existMarket();

        void noExistMarket();
    }


    public static void goThirdApp(final Context context, OnVersionUpdateUtilsClickListener mOnVersionUpdateUtilsClickListener) {

        L.e(KttVersionUpdateUtils.class.getSimpleName(),"MarketPkg:"+getMarketPkg());

        // Continues only when a store package was found and it is installed. Otherwise it reports
        // noExistMarket and opens nothing.
        if (!(!TextUtils.isEmpty(getMarketPkg())&&isExist(context, getMarketPkg()))) {

            if (mOnVersionUpdateUtilsClickListener != null) {
                mOnVersionUpdateUtilsClickListener.noExistMarket();
            }
            return;
        }

        if (mOnVersionUpdateUtilsClickListener != null) {
            mOnVersionUpdateUtilsClickListener.existMarket();
        }
        // The app's own package name comes from ContextUtil, and the chosen store package limits
        // which app opens the link.
        startAppStore(context, ContextUtil.getPackageName(),getMarketPkg());

    }

    private static boolean isExist(Context context, String packageName) {
        try {
            // Throws NameNotFoundException when the package is not installed, which maps to false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static void startAppStore(Context context, String appPkg,String marketPkg)
    {
        try {
            // With an empty app package nothing is opened, even though existMarket was already
            // reported.
            if (TextUtils.isEmpty(appPkg)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                // 如果指定应用市场，则在指定应用市场中查找下载
                intent.setPackage(marketPkg);
            }
            // NEW_TASK lets a non-Activity context start the store screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // This fallback drops setPackage, so any app that handles market links may open
                // the page. A second failure is only printed.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
