// Stand-in for the customer-service SDK (chat.support.sdk), not served by Maven Central: a small working replacement.
package chat.support.sdk.download.callback;

/**
 * Receives the progress of a download, on the download's own thread.
 */
public interface DownloadCallback {

    void onDownloadFailed();

    /**
     * @param progress       percent done (0 when the size is unknown)
     * @param downloadLength bytes written so far
     */
    void onDownloadProgress(int progress, long downloadLength);

    void onDownloadSuccess(String path);
}
