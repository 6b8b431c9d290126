// Stand-in for Umeng one-click phone sign-in (com.umeng.umverify), not served by Maven Central: a plain stand-in; no token is ever given, so sign-in goes on by SMS code.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * One-click sign-in with the phone's own number. No carrier sign-in service is reachable here, so
 * the number pre-fetch fails and a token request answers code {@link #CODE_OTHER_WAY} ("sign in
 * another way"), after which the app goes on to sign-in by SMS code. Results arrive on the main
 * thread after the current message, as they would from the service.
 */
public class UMVerifyHelper {

    /** The result code meaning the user is to sign in another way. */
    public static final String CODE_OTHER_WAY = "700001";

    private static final String NO_SERVICE = "No one-click sign-in service here; sign in another way";

    private UMTokenResultListener authListener;

    private UMVerifyHelper() {
    }

    /**
     * Each caller gets its own helper, so each screen's results go to its own listener.
     */
    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        UMVerifyHelper helper = new UMVerifyHelper();
        helper.authListener = listener;
        return helper;
    }

    public void setAuthSDKInfo(String info) {
    }

    public void setAuthListener(UMTokenResultListener listener) {
        authListener = listener;
    }

    public void accelerateLoginPage(int timeoutMillis, final UMPreLoginResultListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onTokenFailed(CODE_OTHER_WAY, NO_SERVICE));
        }
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        final UMTokenResultListener listener = authListener;
        if (listener == null) {
            return;
        }
        Map<String, String> ret = new HashMap<>();
        ret.put("code", CODE_OTHER_WAY);
        ret.put("msg", NO_SERVICE);
        final String json = new JSONObject(ret).toString();
        new Handler(Looper.getMainLooper()).post(() -> listener.onTokenFailed(json));
    }

    /**
     * The sign-in page is never shown here, so its layout and look are not kept, and there is
     * nothing to close.
     */
    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
    }

    public void quitLoginPage() {
    }
}
