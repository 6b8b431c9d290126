/*
 * Device and screen helpers: one shared instance exposes the manufacturer, and static methods
 * convert between dp and px using the display density from the given context.
 */
package com.pelranex.mm.app.utils;

import android.content.Context;
import android.os.Build;

/**
 * 设备信息与尺寸换算
 */
public class DeviceUtils {

    private static final DeviceUtils INSTANCE = new DeviceUtils();

    private DeviceUtils() {
    }

    /**
     * 设备信息入口，例：DeviceUtils.deviceWith().getPhoneManufacturer()
     */
    public static DeviceUtils deviceWith() {
        return INSTANCE;
    }

    /**
     * 手机厂商，例如 "Xiaomi"、"HUAWEI"
     */
    public String getPhoneManufacturer() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
    }

    /**
     * 屏幕宽度（像素）
     */
    public static int getPhoneWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel for non-negative values; for
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px 转 dp
     */
    public static int px2dp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
