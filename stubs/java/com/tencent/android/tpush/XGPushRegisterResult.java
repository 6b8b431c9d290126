// Stand-in for Tencent push (com.tencent.android.tpush), not served by Maven Central: a plain stand-in; registration gives a device token made here, delivered intents reach the receiver callbacks.
package com.tencent.android.tpush;

/**
 * The result of a push registration: the device token when it succeeded.
 */
public class XGPushRegisterResult {

    private final String token;

    public XGPushRegisterResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "XGPushRegisterResult{token=" + token + "}";
    }
}
