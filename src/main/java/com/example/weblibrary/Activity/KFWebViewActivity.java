/*
 * Shows a web page, whose address comes from the Intent's url extra, inside a WebView themed like
 * the file screen. onCreate binds the toolbar, then findWebView and setupWebView configure
 * settings, install a WebViewClient and load the page, and last it calls the empty onSetupDone
 * hook, which subclasses can override. The WebViewClient keeps link navigation inside the WebView
 * and copies each finished page's title into the toolbar. The hardware back key and the toolbar up
 * arrow walk the WebView history before the activity closes.
 */
package com.example.weblibrary.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import chat.support.sdk.config.AppConfig;

import com.pelranex.mm.R;

public class KFWebViewActivity extends AppCompatActivity {
    public WebView webView;
    public TextView pageTitle;
    public TextView toolbarTitle;
    public String url;
    public WebSettings webSettings;

    /**
     * 设置工具栏样式
     */
    public void setupToolbar(Toolbar toolbar, boolean homeMenu) {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(homeMenu);
    }

    /**
     * Must run before setupWebView, which reads webView straight away.
     */
    public void findWebView() {
        webView = (WebView) findViewById(R.id.webView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 绑定布局
        if (AppConfig.appStyle.ordinal() == 0) {
            setContentView(R.layout.activity_kf_webview_white);
        } else {
            setContentView(R.layout.activity_kf_webview_black);
        }
        // 绑定工具栏
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(AppConfig.toolbarColor);
        setupToolbar(toolbar, true);
        // 绑定工具栏标题文本
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("文件");
        // 查找和配置 WebView
        findWebView();
        setupWebView();

        // Runs after the first loadUrl has been issued, so an override sees a fully configured
        // WebView.
        onSetupDone();
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    public void setupWebView() {
        Intent intent = getIntent();
        // The url extra is required, because startsWith is called on it below without a null
        // check.
        url = intent.getStringExtra("url");
        webSettings = webView.getSettings();
        //允许js代码
        webSettings.setJavaScriptEnabled(true);
        //设置是否阻止网络图像
        webSettings.setBlockNetworkImage(false);
        //允许 HTTPS 页面加载 HTTP 内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        //允许SessionStorage、LocalStorage存储
        webSettings.setDomStorageEnabled(true);
        //设置webview推荐使用的窗口
        webSettings.setUseWideViewPort(true);
        //设置webview加载的页面的模式，也设置为true
        webSettings.setLoadWithOverviewMode(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        //设置内置的缩放控件
        webSettings.setBuiltInZoomControls(true);
        //显示原生的缩放控件
        webSettings.setDisplayZoomControls(true);
        //优先使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //设置支持file协议
        webSettings.setAllowFileAccess(true);
        //让js代码可以打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置自动加载图片

        webSettings.setLoadsImagesAutomatically(true);
        //设置编码
        webSettings.setDefaultTextEncodingName("utf-8");

        if (!url.startsWith("http")) {
            url = "http://" + url;
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Replaces the initial "文件" title with the page's title once it has loaded; an
                // empty title leaves the previous text in place.
                String title = webView.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    toolbarTitle.setText(title);
                }
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Qualified with the outer class because the parameter webView shadows the field.
                KFWebViewActivity.this.webView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Below API 26 the link is loaded into this same view and consumed; from 26 on,
                // returning false lets the WebView load it itself, so links stay in the app either
                // way.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }
        });
        webView.loadUrl(url);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key moves through page history first and leaves the activity only when no
        // earlier page exists.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (webView.copyBackForwardList().getCurrentItem() != null) {
                String currentPage = webView.copyBackForwardList().getCurrentItem().getOriginalUrl();
                if (webView.canGoBack()) {
                    if (!currentPage.equals(url) && !currentPage.equals(url + "/index")) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onSetupDone() {
    }
}
