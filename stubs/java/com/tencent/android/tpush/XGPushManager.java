// Stand-in for Tencent push (com.tencent.android.tpush), not served by Maven Central: a plain stand-in; registration reports failure, delivered intents reach the receiver callbacks.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Push registration. There is no push service here, so a registration fails: the app's receiver
 * gets {@link XGPushBaseReceiver#ACTION_REGISTER_RESULT} with error code
 * {@link #ERROR_NO_SERVICE} and no token.
 */
public final class XGPushManager {

    /** The error code of a registration when no push service is reachable. */
    public static final int ERROR_NO_SERVICE = -1;

    private XGPushManager() {
    }

    public static void registerPush(Context context) {
        if (XGPushConfig.debug) {
            Log.d("XGPushManager", "no push service here; registration fails");
        }
        Intent result = new Intent(XGPushBaseReceiver.ACTION_REGISTER_RESULT);
        result.setPackage(context.getPackageName());
        result.putExtra(XGPushBaseReceiver.EXTRA_ERROR_CODE, ERROR_NO_SERVICE);
        context.sendBroadcast(result);
    }
}
