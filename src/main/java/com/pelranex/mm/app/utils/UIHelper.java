/*
 * Starts screens and builds intents, adding launch flags that depend on the kind of context passed
 * in. The startActivity overloads go through hasIntent. It skips null contexts, builds the intent
 * with initIntent, attaches any bundle and launches it. The web view and one-key login helpers use
 * the same path, while startProductDetail builds a plain intent with no flags.
 */
package com.pelranex.mm.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.pelranex.mm.KttShopApplication;
import com.pelranex.mm.mvp.ui.activity.login.LoginPhoneVerifyActivity;
import com.pelranex.mm.mvp.ui.activity.product.ProductDetailActivity;
import com.pelranex.mm.mvp.ui.activity.webView.WebViewActivity;

/**
 * app 界面跳转
 */
public final class UIHelper {

    /**
     * 拨打电话
     *
     * @param number 拨打 电话
     */
    public static void CallPhone(Activity context, String number) {
        // Empty or null numbers are ignored; otherwise the dialer opens with the number filled in,
        // without placing the call.
        if (!TextUtils.isEmpty(number)) {
            Intent phoneIntent = new Intent("android.intent.action.DIAL");
            phoneIntent.setData(Uri.parse("tel:" + number));
            context.startActivity(phoneIntent);
        }
    }

    /**
     * 新建一个Intent
     * 不跳转
     */
    public static Intent createIntent(Context context) {
        // With no target class the intent has no component, only the flags from initIntent.
        return initIntent(context, null);
    }

    /**
     * 新建一个Intent
     * 不跳转
     */
    public static Intent createIntent(Context context, Class<? extends Activity> cls) {
        return initIntent(context, cls);
    }

    private static void hasIntent(Context context, Class<? extends Activity> cls) {
        // An empty Bundle is passed, so putExtras runs but adds no extras.
        hasIntent(context, new Bundle(), cls);
    }

    private static void hasIntent(Context context, Bundle bundle, Class<? extends Activity> cls) {
        // hasContext is true when the context is null, so a null context is silently ignored
        // instead of being used to start the activity.
        if (hasContext(context)) {
            return;
        }
        Intent intent = initIntent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    private static boolean hasContext(Context context) {
        return context == null;
    }

    /**
     * 初始化跳转
     *
     * @param context application 中跳转必须为 Intent.FLAG_ACTIVITY_NEW_TASK
     * @param cls     跳转目标界面
     * @return 跳转 Intent
     */
    private static Intent initIntent(Context context, Class<? extends Activity> cls) {
        Intent intent = cls == null ? new Intent() : new Intent(context, cls);
        if (context instanceof Activity) {
            // Intent.FLAG_ACTIVITY_CLEAR_TOP FLAG_ACTIVITY_SINGLE_TOP 如果已经运行了目标Activitiy，
            // 则会把其上面的Activity关闭
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            // Other contexts, such as the application, get FLAG_ACTIVITY_NEW_TASK, because
            // starting an activity from outside an Activity requires it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void startActivity(Context context, Bundle bundle, Class<? extends Activity> cls) {
        hasIntent(context, bundle, cls);
    }

    public static void startActivity(Context context, Class<? extends Activity> cls) {
        hasIntent(context, cls);
    }

    public static void startOneKeyLogin(Context context) {
        OauthUtils oauthUtils = KttShopApplication.oauthUtils;
        // The authorization page opens only when the shared OauthUtils exists and its
        // accelerateSuccess flag is set; otherwise the phone verification screen opens.
        if (null != oauthUtils && oauthUtils.accelerateSuccess) {
            oauthUtils.openAuthPage();
        } else
            UIHelper.startActivity(context, LoginPhoneVerifyActivity.class);

    }

    public static void startWebView(Context context, String webUrl) {
        Bundle mBundle = new Bundle();
        // The URL travels under the key webUrlKey and is not checked, so a null URL is passed on
        // as is.
        mBundle.putString("webUrlKey", webUrl);
        startActivity(context, mBundle, WebViewActivity.class);
    }

    public static void startProductDetail(Context context, String productId, String productRegNumberId) {
        Bundle mBundle = new Bundle();
        mBundle.putString("productIdKey", productId);
        mBundle.putString("productRegNumberIdKey", productRegNumberId);
        // Unlike the other helpers, this skips initIntent and the null check, so no flags are
        // added and the context must not be null.
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtras(mBundle);
        context.startActivity(intent);
    }
}
