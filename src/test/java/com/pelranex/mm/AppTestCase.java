package com.pelranex.mm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.SPUtils;
import com.pelranex.mm.bean.LoginBean;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/**
 * Runs the app under Robolectric against a fresh shop server (stubs/server) that ApiClient is pointed at
 * through the system property shop.api.baseUrl. Stored data starts empty; the user has already agreed to the
 * start-up policy.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected ShopServer server;
    private static ShopServer current;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start(0);
        current = server;
        System.setProperty("shop.api.baseUrl", server.baseUrl());
        // SPUtils keeps its preferences in a static field, so one test's data would reach the next.
        SPUtils.by().clear();
        SPUtils.by().save(SPUtils.Type.IS_FIRST_USER_APP, true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs the phone's user in on the server by SMS code and caches it as the login screen does. */
    protected LoginBean loginAs(String phone) {
        server.state().sendSms(phone);
        String token = server.state().smsLogin(phone, server.state().smsCode(phone)).token;
        LoginBean bean = new Gson().fromJson("{\"token\":\"" + token + "\",\"loginType\":1}", LoginBean.class);
        KttShopCachedDataUtils.setUser(bean);
        return bean;
    }

    /** Runs the main looper (and waits for background requests) until the condition holds; fails after 20 s. */
    protected static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for: " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Lets pending requests answer and the main looper run: at least 600 ms, then until the shop server has had no
     * request for 500 ms (at most 15 s).
     */
    protected static void settle() {
        long start = System.currentTimeMillis();
        while (System.currentTimeMillis() - start < 600
                || (current.quietMillis() < 500 && System.currentTimeMillis() - start < 15_000)) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        return controller.get();
    }

    /** Starts the activity that the given one asked to start last, the way Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null
                || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return launch(expected, intent);
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
