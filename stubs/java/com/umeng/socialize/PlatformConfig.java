// Stand-in for Umeng share and third-party sign-in (com.umeng.socialize), not served by Maven Central: a plain stand-in; sign-in and share report failure.
package com.umeng.socialize;

/**
 * The app keys of the share and sign-in platforms. No platform is reachable here, so the keys are
 * not kept.
 */
public final class PlatformConfig {

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setQQFileProvider(String authority) {
    }

    public static void setAlipay(String appId) {
    }
}
