// Stand-in for Umeng one-click phone sign-in (com.umeng.umverify), not served by Maven Central: a plain stand-in; no token is ever given, so sign-in goes on by SMS code.
package com.umeng.umverify.listener;

/**
 * Receives the result of a sign-in token request, as UMTokenRet JSON.
 */
public interface UMTokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
