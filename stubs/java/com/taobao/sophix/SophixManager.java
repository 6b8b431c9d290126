// Stand-in for Sophix hot patching (com.taobao.sophix), not served by Maven Central: a plain stand-in; no patch server, and the stub application hands on to its @SophixEntry class.
package com.taobao.sophix;

import android.app.Application;
import android.util.Log;

/**
 * Hot patching. There is no patch server here: initialize() only records the settings, and a
 * query for a new patch finds none.
 */
public final class SophixManager {

    private static final String TAG = "SophixManager";
    private static final SophixManager INSTANCE = new SophixManager();

    private Application context;
    private String appVersion;
    private boolean debug;
    private boolean initialized;

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application context) {
        this.context = context;
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public SophixManager setUsingEnhance() {
        return this;
    }

    public SophixManager setSecretMetaData(String appId, String appSecret, String rsaSecret) {
        return this;
    }

    public SophixManager setEnableDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public SophixManager setEnableFullLog() {
        return this;
    }

    public void initialize() {
        initialized = true;
        if (debug) {
            Log.d(TAG, "initialized for " + (context == null ? null : context.getPackageName()) + " " + appVersion);
        }
    }

    /**
     * Finds no patch: there is no patch server here.
     */
    public void queryAndLoadNewPatch() {
        if (debug) {
            Log.d(TAG, initialized ? "no patch server here; no patch loaded" : "not initialized");
        }
    }
}
