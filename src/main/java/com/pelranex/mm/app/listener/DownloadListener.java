/*
 * Callback contract reporting a download's start, progress, failure and finished file path.
 */
package com.pelranex.mm.app.listener;

public interface DownloadListener {

    void onFinish(String path);
    void onProgress(long progress, long total);
    void onStart();
    void onFail(String errMsg);

}
