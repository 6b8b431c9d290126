/*
 * Checks that the privacy entry in settings opens WebViewActivity, that the WebView's last loaded
 * URL is the privacy page, and that the back icon finishes the activity.
 */
package com.pelranex.mm.mvp.ui.activity.webView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.pelranex.mm.AppTestCase;
import com.pelranex.mm.R;
import com.pelranex.mm.mvp.ui.activity.my.more.set.MySetActivity;

import org.junit.Test;

/** A policy link in the settings opens its page in the in-app web view. */
public class WebViewActivityTest extends AppTestCase {

    @Test
    public void privacyLinkShowsItsPage() {
        MySetActivity settings = launch(MySetActivity.class);
        click(settings.findViewById(R.id.rl_my_set_privacy_policy));
        WebViewActivity web = next(settings, WebViewActivity.class);
        WebView page = web.findViewById(R.id.mWebView);
        // Robolectric's shadow only records the URL passed to the WebView, so the exact string is
        // compared.
        assertEquals("https://m.shop.example//index/site/privacy", shadowOf(page).getLastLoadedUrl());

        click(web.findViewById(R.id.iv_app_back));
        assertEquals(true, web.isFinishing());
    }
}
