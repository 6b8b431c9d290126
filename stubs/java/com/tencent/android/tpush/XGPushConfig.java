// Stand-in for Tencent push (com.tencent.android.tpush), not served by Maven Central: a plain stand-in; registration gives a device token made here, delivered intents reach the receiver callbacks.
package com.tencent.android.tpush;

import android.content.Context;

/**
 * Push settings. No push server is contacted, and so there is no phone-maker channel to set up: only the
 * debug switch is kept, for the log of {@link XGPushManager}.
 */
public final class XGPushConfig {

    static volatile boolean debug;

    private XGPushConfig() {
    }

    public static void setMiPushAppId(Context context, String appId) {
    }

    public static void setMiPushAppKey(Context context, String appKey) {
    }

    public static void setOppoPushAppId(Context context, String appId) {
    }

    public static void setOppoPushAppKey(Context context, String appKey) {
    }

    public static void enableOtherPush(Context context, boolean enable) {
    }

    public static void enableDebug(Context context, boolean enable) {
        debug = enable;
    }
}
