// Stand-in for the customer-service SDK (chat.support.sdk), not served by Maven Central: a small working replacement.
package chat.support.sdk.util;

import android.util.Log;

/**
 * The SDK's log.
 */
public final class Logger {

    private static final String TAG = "KF";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
