/*
 * Callbacks for a transfer: start, progress as a part of a total, then finish with a path or fail.
 */
package com.pelranex.mm.transfer;

public interface TransferListener {
    //开始
    void onStart();

    //进度
    void onProgress(long progress, long total);

    //完成
    void onFinish(String filepath);

    //失败
    void onFail(String errorInfo);

}
