// Stand-in for Umeng share and third-party sign-in (com.umeng.socialize), not served by Maven Central: a plain stand-in; sign-in and share report failure.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Receives the outcome of a third-party sign-in.
 */
public interface UMAuthListener {

    /** The action number passed with the result of {@link UMShareAPI#getPlatformInfo}. */
    int ACTION_GET_PROFILE = 2;

    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
