/*
 * Debounces taps with a single timestamp shared by both checks: each reports whether the previous
 * call to either method came less than 400 ms or 2000 ms ago, then stores the current time. The
 * first call returns false, since lastClickTime starts at 0.
 */
package com.pelranex.mm.app.utils;

public class ClickUtils {
    // 两次点击按钮之间的点击间隔不能少于400毫秒
    private static final int MIN_DELAY_TIME = 400;
    private static long lastClickTime;
    // 两次点击按钮之间的点击间隔不能少于2000毫秒
    private static final int MIN_DELAY_TIM2 = 2000;

    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) < MIN_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }
    public static boolean isFastClick2() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) < MIN_DELAY_TIM2) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }
}
