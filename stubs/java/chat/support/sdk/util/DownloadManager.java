// Stand-in for the customer-service SDK (chat.support.sdk), not served by Maven Central: a small working replacement.
package chat.support.sdk.util;

import chat.support.sdk.download.callback.DownloadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Downloads a URL to a file on a background thread, reporting progress to a callback.
 */
public final class DownloadManager {

    private static final DownloadManager INSTANCE = new DownloadManager();

    /** The downloads under way, by URL. */
    public final Map<String, Thread> tasks = new ConcurrentHashMap<>();

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts downloading url to path, unless that URL is already being downloaded. A failed
     * download leaves no file behind.
     */
    public void download(final String url, final String path, final DownloadCallback callback) {
        if (url == null || path == null || tasks.containsKey(url)) {
            return;
        }
        Thread thread = new Thread(() -> {
            try {
                fetch(url, new File(path), callback);
                callback.onDownloadSuccess(path);
            } catch (IOException | RuntimeException e) {
                Logger.log("download failed: " + url + " " + e);
                new File(path).delete();
                callback.onDownloadFailed();
            } finally {
                tasks.remove(url);
            }
        }, "download " + url);
        tasks.put(url, thread);
        thread.start();
    }

    private static void fetch(String url, File file, DownloadCallback callback) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        try {
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            long total = conn.getContentLength();
            long done = 0;
            int lastProgress = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != lastProgress || total <= 0) {
                        lastProgress = progress;
                        callback.onDownloadProgress(progress, done);
                    }
                }
            }
        } finally {
            conn.disconnect();
        }
    }
}
