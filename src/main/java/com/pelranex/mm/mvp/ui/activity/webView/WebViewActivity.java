/*
 * Shows a web page in a ProgressWebView under a title bar. initView reads the page URL and a type
 * number from the launching intent, configures the WebView settings and loads the URL. The back
 * control closes the activity.
 */
package com.pelranex.mm.mvp.ui.activity.webView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranex.mm.R;
import com.pelranex.mm.app.base.BaseActivity;
import com.pelranex.mm.app.widget.webview.ProgressWebView;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.tv_app_title)
    @SuppressLint({"NonConstantResourceId"})
    AppCompatTextView tvAppTitle;
    @BindView(R.id.mWebView)
    @SuppressLint({"NonConstantResourceId"})
    ProgressWebView mWebView;

    /**
     * Read from the intent in initView, with 0 as the default when the extra is absent.
     */
    private int webType;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initData() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        webType = getIntent().getIntExtra("webTypeKey",0);
        // getStringExtra returns null when the caller did not supply webUrlKey, and that value
        // goes straight to loadUrl.
        url = getIntent().getStringExtra("webUrlKey");
        WebSettings settings = mWebView.getSettings();
        //设置是否打开JavaScript脚本
        settings.setJavaScriptEnabled(true);
        //设置webView自适应屏幕大小 第一种方式
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置webView自适应屏幕大小 第二种方式
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //设置支持缩放
        settings.setSupportZoom(true);
        mWebView.loadUrl(url);
    }

    /**
     * WebViewActivity_ViewBinding attaches this method to the back icon, and calling finish ends
     * this activity.
     */
    @OnClick
    @SuppressLint({"NonConstantResourceId"})
    public void onViewClicked() {
        finish();
    }
}
