// Stand-in for Umeng share and third-party sign-in (com.umeng.socialize), not served by Maven Central: a plain stand-in; sign-in and share report failure.
package com.umeng.socialize.utils;

import android.app.ActivityThread;
import android.app.Application;

/**
 * Facts about the running app.
 */
public final class ContextUtil {

    private ContextUtil() {
    }

    /**
     * The package name of the running app, or null before it has started.
     */
    public static String getPackageName() {
        Application app = ActivityThread.currentApplication();
        return app == null ? null : app.getPackageName();
    }
}
