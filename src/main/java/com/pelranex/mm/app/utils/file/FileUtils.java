/*
 * File helpers for streamed downloads and image storage. writeFile2Disk2 runs on the calling
 * thread and copies a response body to disk in 8 KB chunks. It posts every listener callback
 * through one main-looper Handler, so callbacks arrive on the main thread in the order they were
 * posted. getDownImage supplies a cache folder, and saveBitmapFile writes bitmaps into it as PNG.
 */
package com.pelranex.mm.app.utils.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pelranex.mm.KttShopApplication;
import com.pelranex.mm.transfer.TransferListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * 文件工具：下载写盘、图片保存
 */
public class FileUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 从下载地址取文件名，例："https://a.example/app/shop_1.1.8.apk?t=1" -> "shop_1.1.8.apk"
     */
    public static String getFileName(String url) {
        String name = null;
        if (!TextUtils.isEmpty(url)) {
            // getLastPathSegment ignores the query and fragment; a URL with no path, such as a
            // bare host, falls back to a timestamp name.
            name = Uri.parse(url).getLastPathSegment();
        }
        if (TextUtils.isEmpty(name)) {
            name = System.currentTimeMillis() + ".apk";
        }
        return name;
    }

    /**
     * 把下载到的数据流写入文件（在调用线程上读写，请在子线程调用）。
     * 回调都在主线程：onStart、onProgress（进度百分比变化时）、onFinish(文件路径) 或 onFail(原因)
     */
    public static void writeFile2Disk2(ResponseBody response, File file, TransferListener listener) {
        // onStart is posted before the null checks, so even rejected input produces onStart
        // followed by onFail.
        post(listener::onStart);
        if (response == null || file == null) {
            post(() -> listener.onFail("no data"));
            return;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            post(() -> listener.onFail("cannot create " + parent.getPath()));
            return;
        }
        final long total = response.contentLength();
        long current = 0;
        int lastPercent = -1;
        try (InputStream is = response.byteStream(); OutputStream os = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
                current += len;
                // With a known length, a call is posted only when the integer percent changes, so
                // there are at most 101 calls for any file size. An unknown length (-1 or 0) posts
                // one call per chunk.
                int percent = total > 0 ? (int) (current * 100 / total) : -1;
                if (percent != lastPercent || total <= 0) {
                    lastPercent = percent;
                    final long progress = current;
                    post(() -> listener.onProgress(progress, total));
                }
            }
            os.flush();
        } catch (IOException e) {
            // A failed copy removes the partial file so it is not mistaken for a finished
            // download.
            file.delete();
            final String message = e.getMessage();
            post(() -> listener.onFail(message == null ? e.toString() : message));
            return;
        } finally {
            // The body is closed on every path, after try-with-resources has closed both streams.
            response.close();
        }
        post(() -> listener.onFinish(file.getPath()));
    }

    private static void post(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

    /**
     * 拍照图片的缓存目录（应用私有目录，不需要存储权限）
     */
    public static File getDownImage() {
        Context context = KttShopApplication.getInstance();
        File root = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, so the internal
        // cache is used instead.
        if (root == null) {
            root = context.getCacheDir();
        }
        File dir = new File(root, "images");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 把图片以 PNG 保存到 file，成功返回 file，失败返回 null
     */
    public static File saveBitmapFile(Bitmap bitmap, File file) {
        if (bitmap == null || file == null) {
            return null;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream os = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect; if compress returns false, the
            // method returns null.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)) {
                return null;
            }
            os.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
