/*
 * A WebView that adds a horizontal ProgressBar as its own child and drives it from the chrome
 * client's progress callback, hiding the bar at 100. Setting a plain WebViewClient keeps link
 * loads inside this view. Because the bar is placed by absolute coordinates, onScrollChanged moves
 * it to the scroll position so it stays at the top of the visible area.
 */
package com.pelranex.mm.app.widget.webview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.pelranex.mm.app.utils.DeviceUtils;

/**
 * 带加载进度条的WebView：顶部一条细进度条随页面加载前进，加载完成后隐藏。链接在本控件内打开，不跳转外部浏览器。
 */
public class ProgressWebView extends WebView {

    private static final int PROGRESS_HEIGHT_DP = 2;
    private static final int PROGRESS_COLOR = 0xFF27B36E;

    private final ProgressBar mProgressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // A maximum of 100 matches the 0 to 100 values that onProgressChanged delivers.
        mProgressBar.setMax(100);
        mProgressBar.setProgressTintList(ColorStateList.valueOf(PROGRESS_COLOR));
        int height = DeviceUtils.dip2px(context, PROGRESS_HEIGHT_DP);
        // WebView是AbsoluteLayout，进度条固定在左上角，宽度铺满
        addView(mProgressBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        // Hidden until the first progress report below 100.
        mProgressBar.setVisibility(View.GONE);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Example: a report of 40 shows the bar 40 percent full. Any report of 100 or more
                // hides it without setting progress.
                if (newProgress >= 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * 进度条跟随页面滚动回到可见区域顶部
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The cast holds because the bar was added with this WebView's absolute layout params. A
        // page scrolled to y 500 draws the bar at content y 500, which is the top of the screen.
        LayoutParams lp = (LayoutParams) mProgressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        mProgressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
