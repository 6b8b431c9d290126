/*
 * Logging wrapper that writes only after setEnable(true), since the flag starts false. Each
 * message is prefixed with the caller's class, thread, method and line, taken from the stack
 * trace. The two-argument forms log under the given tag. The one-argument forms log under the
 * fixed "SHOP" tag and treat their argument as the message.
 */
package com.pelranex.mm.app.utils;

import android.util.Log;

import java.util.Locale;

/**
 * @Description: 日志Log
 */

public class L {

    private final static String CCLogTag = "SHOP";

    private static boolean CCEnable;

    public static void setEnable(boolean enable) {
        CCEnable = enable;
    }

    public static String genMsgTag() {
        Thread thread = Thread.currentThread();
        String threadName = thread.getName();
        // Index 4 is read as the code that called the L method. This holds only while genMsgTag is
        // invoked directly from one of these logging methods.
        StackTraceElement caller = thread.getStackTrace()[4];
        String callerClassName = caller.getClassName();
        String callerMethodName = caller.getMethodName();
        int callerLineNumber = caller.getLineNumber();
        // Keeps only the simple name: "com.pelranex.mm.app.utils.KttShareUtils$1" becomes
        // "KttShareUtils$1".
        callerClassName = callerClassName.substring(callerClassName
                .lastIndexOf(".") + 1, callerClassName.length());
        return String.format(Locale.getDefault(), "%s [%s] [%s %d]", callerClassName, threadName, callerMethodName, callerLineNumber);
    }

    public static void d(String tag, String msg) {
        if (CCEnable) {
            Log.d(tag, genMsgTag() + " | " + msg);
        }
    }

    public static void e(String tag, String msg) {
        if (CCEnable) {
            Log.e(tag, genMsgTag() + " | " + msg);
        }
    }

    public static void i(String tag, String msg) {
        if (CCEnable) {
            Log.i(tag, genMsgTag() + " | " + msg);
        }
    }

    public static void d(String tag) {
        if (CCEnable) {
            Log.d(CCLogTag, genMsgTag() + " | " + tag);
        }
    }

    public static void e(String tag) {
        if (CCEnable) {
            Log.e(CCLogTag, genMsgTag() + " | " + tag);
        }
    }


    public static void i(String tag) {
        if (CCEnable) {
            Log.i(CCLogTag, genMsgTag() + " | " + tag);
        }
    }

    /**
     * The int is turned into text by string concatenation, so it is logged as its decimal value.
     */
    public static void i(int tag) {
        if (CCEnable) {
            Log.i(CCLogTag, genMsgTag() + " | " + tag);
        }
    }


}
