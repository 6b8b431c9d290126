/*
 * Shows one file offered for download, picks an icon from its extension, formats its byte size,
 * and checks the local cache copy to decide whether to offer download or open. Name, URL and
 * expected size come from the launching Intent's file_name, file_url and file_size extras, and
 * onCreate derives filePath from the name and the cache directory. When the permission result for
 * request 257 grants everything, the download starts through the DownloadManager singleton with
 * this activity as DownloadCallback, whose three methods update the progress bar, state text and
 * button. filePath is shared state: set in onCreate, overwritten on success, and read by
 * launchFileViewer.
 */
package com.example.weblibrary.Activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import chat.support.sdk.listener.DownloadClickListener;
import chat.support.sdk.config.AppConfig;
import chat.support.sdk.util.DownloadManager;
import chat.support.sdk.util.FileUtils;
import chat.support.sdk.util.Logger;
import chat.support.sdk.download.callback.DownloadCallback;

import com.pelranex.mm.R;

import java.io.File;
import java.math.BigDecimal;

public class KFFileDownloadActivity extends AppCompatActivity implements DownloadCallback {

    /**
     * 文件 URL
     */
    public String fileUrl = "";

    /**
     * 文件名，用来检测文件夹中是否存在此文件
     */
    public String fileName = "";

    /**
     * 文件路径
     */
    public String filePath = "";

    /**
     * 文件图标
     */
    public ImageView fileIcon;

    /**
     * 文件名字
     */
    public TextView fileNameView;

    /**
     * 文件大小
     */
    public TextView fileSizeView;

    /**
     * 文件状态
     */
    public TextView stateView;

    /**
     * 文件下载进度
     */
    public ProgressBar progressBar;

    /**
     * 下载点击按钮
     */
    public Button downloadButton;

    /**
     * 下载失败
     */
    @Override
    public void onDownloadFailed() {
        // Download callbacks may arrive off the main thread, so view changes are posted with
        // runOnUiThread; Android views may only be changed on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 进度条隐藏
                progressBar.setVisibility(View.GONE);
                // 下载状态设置下载失败
                stateView.setText("文件下载失败，请检查网络");
                // Re-enables the button that was disabled when the download started, so the user
                // can try again.
                downloadButton.setEnabled(true);
                // 下载按钮设置重新下载
                downloadButton.setText("重新下载");
            }
        });
    }

    /**
     * 下载中提示进度
     *
     * @param progress 进度
     * @param downloadLength 下载文件大小
     */
    @Override
    public void onDownloadProgress(final int progress, long downloadLength) {
        // Only the percentage is shown; downloadLength is not used here.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 进度条显示进度
                progressBar.setProgress(progress);
            }
        });
    }

    /**
     * 下载成功
     * @param path 文件路径
     */
    @Override
    public void onDownloadSuccess(final String path) {
        // Stored before the UI post so that launchFileViewer opens the path the download reported
        // rather than the one computed in onCreate.
        filePath = path;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 进度条隐藏
                progressBar.setVisibility(View.GONE);
                // 下载状态设置已下载
                stateView.setText("已下载");
                // The button comes back enabled with the open label; the click itself is handled
                // by the DownloadClickListener attached in onCreate.
                downloadButton.setEnabled(true);
                // 下载按钮设置显示打开
                downloadButton.setText("打开");
            }
        });
    }

    /**
     * 设置工具栏样式
     */
    public void setupToolbar(Toolbar toolbar, boolean homeMenu) {
        // The title is blanked so only the layout's toolbar_title text shows; getSupportActionBar
        // is non-null only after setSupportActionBar, which is why the calls run in this order.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(homeMenu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // An appStyle ordinal of 0 selects the white layout and any other style the black one;
        // both layouts must provide every view id looked up below.
        super.onCreate(savedInstanceState);
        // 绑定布局
        if (AppConfig.appStyle.ordinal() == 0) {
            setContentView(R.layout.activity_kf_file_download_white);
        } else {
            setContentView(R.layout.activity_kf_file_download_black);
        }
        // 绑定工具栏
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(AppConfig.toolbarColor);
        setupToolbar(toolbar, true);
        // 绑定工具栏标题文本
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("文件");
        // 绑定文件图标
        fileIcon = (ImageView) findViewById(R.id.iv_icon);
        // 绑定文件名字
        fileNameView = (TextView) findViewById(R.id.tv_file_name);
        // 绑定文件状态
        stateView = (TextView) findViewById(R.id.tv_state);
        // 绑定文件大小
        fileSizeView = (TextView) findViewById(R.id.tv_file_size);
        // 绑定进度条
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // 绑定下载按钮
        downloadButton = (Button) findViewById(R.id.btn);
        // 调用接口传过来的 fileUrl
        Intent intent = getIntent();
        // Both extras are required in practice: fileName is lower-cased right away and would throw
        // if absent.
        fileUrl = intent.getStringExtra("file_url");
        // 调用接口传过来的 fileName，用来检测文件夹中是否存在此文件
        fileName = intent.getStringExtra("file_name");
        // 根据扩展名设置对应的文件图标
        String lowerName = fileName.toLowerCase();
        // Defaults to the unknown-file icon; the first matching extension wins and the match is on
        // the lower-cased name, so "Report.PDF" gets the PDF icon.
        int fileMimeType = R.drawable.fileunknown;
        if (lowerName.endsWith(".txt")) {
            fileMimeType = R.drawable.type_txt;
        } else if (lowerName.endsWith(".doc") || lowerName.endsWith(".docx")) {
            fileMimeType = R.drawable.type_doc;
        } else if (lowerName.endsWith(".xls") || lowerName.endsWith(".xlsx")) {
            fileMimeType = R.drawable.type_xls;
        } else if (lowerName.endsWith(".ppt") || lowerName.endsWith(".pptx")) {
            fileMimeType = R.drawable.type_ppt;
        } else if (lowerName.endsWith(".pdf") || lowerName.endsWith(".pdfx")) {
            fileMimeType = R.drawable.type_pdf;
        } else if (lowerName.endsWith(".zip") || lowerName.endsWith(".zipx")) {
            fileMimeType = R.drawable.compressed;
        } else if (lowerName.endsWith(".amr") || lowerName.endsWith(".mp3") || lowerName.endsWith(".wav")) {
            fileMimeType = R.drawable.type_voice;
        } else if (lowerName.endsWith(".mp4") || lowerName.endsWith(".avi") || lowerName.endsWith(".rmvb") || lowerName.endsWith(".asf") || lowerName.endsWith(".wmv")) {
            fileMimeType = R.drawable.type_video;
        }
        fileIcon.setImageResource(fileMimeType);
        // 设置文件名字
        fileNameView.setText(fileName);
        // 设置文件大小
        long fileSizeLong = intent.getLongExtra("file_size", 0);
        // Each step divides by 1024 and stops at the first unit below 1. For example, 2048 gives
        // 2.0, which is not below 1; then 2/1024 is below 1, so the result is "2.00K". 3145728
        // ends at 3 as "3.00M". 500 stays in bytes and prints as "500.0B" because it is a double.
        double fileSizeDouble = (double) fileSizeLong;
        double fileSizeD = fileSizeDouble / 1024;
        String fileSizeString = "";
        if (fileSizeD < 1) {
            fileSizeString = fileSizeDouble + "B";
        } else {
            fileSizeDouble = fileSizeD / 1024;
            if (fileSizeDouble < 1) {
                // Going through Double.toString keeps the decimal as printed, so HALF_UP rounding
                // to two places acts on that text value and not on the exact binary double.
                BigDecimal bigDecimal = new BigDecimal(Double.toString(fileSizeD));
                fileSizeString = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
            } else {
                fileSizeD = fileSizeDouble / 1024;
                if (fileSizeD < 1) {
                    BigDecimal bigDecimal = new BigDecimal(Double.toString(fileSizeDouble));
                    fileSizeString = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
                } else {
                    fileSizeDouble = fileSizeD / 1024;
                    if (fileSizeDouble < 1) {
                        BigDecimal bigDecimal = new BigDecimal(Double.toString(fileSizeD));
                        fileSizeString = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
                    } else {
                        // Every size of 1024 G or more stays in T, since there is no larger unit.
                        BigDecimal bigDecimal = new BigDecimal(fileSizeDouble);
                        fileSizeString = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "T";
                    }
                }
            }
        }
        fileSizeView.setText(fileSizeString);
        // 获取路径
        String cachePath;
        // The external cache is used when storage is mounted and getExternalCacheDir returns a
        // directory; otherwise the internal cache is used.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File file = getApplicationContext().getExternalCacheDir();
            if (file != null) {
                cachePath = file.getPath();
            } else {
                cachePath = getApplicationContext().getCacheDir().getPath();
            }
        } else {
            cachePath = getApplicationContext().getCacheDir().getPath();
        }
        // getName keeps only the last path segment of fileName, so "a/b.pdf" is stored as b.pdf
        // under the fixed subfolders.
        filePath = cachePath + File.separator + "/53KF_SDK" + File.separator + "/FileReceive" + File.separator + new File(fileName).getName();
        // 测试文件路径
        Logger.log("filePath: " + filePath);
        // 判断文件目录是否存在该文件
        File file = new File(filePath);
        // 如果文件存在
        if (file.exists()) {
            // 获取本地文件大小
            long localFileLength = file.length();
            // The length is compared with file_size from the Intent. With no file_size extra the
            // expected size is 0, so an existing empty file counts as complete and any non-empty
            // file counts as larger.
            Logger.log("文件存在: " + filePath);
            // 判断本地文件大小与接口返回的文件大小 是否一致
            if (fileSizeLong == localFileLength) {
                // 一致，表示文件已下载完全
                downloadButton.setText("打开");
                stateView.setText("已下载");
            } else if (fileSizeLong > localFileLength) {
                // 检查是否已经开启了下载任务
                if (DownloadManager.getInstance().tasks.containsKey(fileUrl)) {
                    // A task keyed by fileUrl in DownloadManager.tasks means this file is still
                    // being fetched, so the button stays disabled while it runs.
                    downloadButton.setEnabled(false);
                    downloadButton.setText("打开");
                    stateView.setText("下载中");
                } else {
                    // 不一致，表示文件没有下载完全，将下载按钮设置成“下载”
                    downloadButton.setText("下载");
                    stateView.setText("未下载");
                }
            } else {
                // 本地文件比接口返回的大，将下载按钮设置成“下载”
                downloadButton.setText("下载");
                stateView.setText("未下载");
            }
        } else {
            Logger.log("文件不存在: " + filePath);
            // 下载按钮设置为下载
            downloadButton.setText("下载");
            stateView.setText("未下载");
        }

        // 添加按钮点击
        downloadButton.setOnClickListener(new DownloadClickListener(this));
    }

    /**
     * 调用第三方应用查看下载好的文件
     */
    public final void launchFileViewer() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, AppConfig.fileProviderAuthority, new File(filePath));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The MIME type is looked up from filePath's extension, so the system picks a viewer
            // by type.
            intent.setDataAndType(uri, FileUtils.getMimeType(FileUtils.getExtension(filePath)));
        } else {
            uri = Uri.fromFile(new File(filePath));
            intent.setDataAndType(uri, FileUtils.getMimeType(FileUtils.getExtension(filePath)));
        }
        // If no installed app handles the type, startActivity throws ActivityNotFoundException.
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow, enabled by setupToolbar with true, closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for request code 257 are handled; every entry in grantResults must be
        // granted, and an empty array leaves the flag true.
        if (requestCode == 257) {
            boolean mediaFilePermission = true;
            for (int r : grantResults) {
                if (r != PackageManager.PERMISSION_GRANTED) {
                    mediaFilePermission = false;
                    break;
                }
            }
            if (mediaFilePermission) {
                // The button stays disabled until onDownloadSuccess or onDownloadFailed re-enables
                // it, and progress arrives through onDownloadProgress.
                downloadButton.setEnabled(false);
                // 开启下载任务
                DownloadManager.getInstance().download(fileUrl, filePath, this);
                // 显示进度条
                progressBar.setVisibility(View.VISIBLE);
                // 下载状态设置正在下载
                stateView.setText("正在下载");
                // 下载按钮设置 正在下载
                downloadButton.setText("正在下载");
            } else {
                Toast.makeText(this, "请去\"设置\"中开启本应用的媒体文件读写权限", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
