/*
 * Drives push handling through the app's own screens and broadcasts, checking the results against
 * the test server's state. The first test agrees to the start dialog, which registers a device
 * token on the server and caches it locally. It then logs in by phone code, which binds that
 * device to the user record. The other two tests deliver notification-clicked broadcasts: a
 * product push leads MainActivity to open the product detail screen with the pushed ids, and one
 * marked as dismissed starts no activity.
 */
package com.pelranex.mm.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.pelranex.mm.AppTestCase;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.SPUtils;
import com.pelranex.mm.mvp.ui.activity.MainActivity;
import com.pelranex.mm.mvp.ui.activity.StartActivity;
import com.pelranex.mm.mvp.ui.activity.login.LoginPhoneVerifyActivity;
import com.pelranex.mm.mvp.ui.activity.product.ProductDetailActivity;
import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Push registration reaches the server and is bound to the user at login; a clicked product push opens that product. */
public class MessageReceiverTest extends AppTestCase {
    private static final String PHONE = "13800001111";

    /**
     * Limits the broadcast to the app's package so the app's receiver gets it, then idles the main
     * looper so onReceive, and anything it posts, runs before the caller checks results.
     */
    private static void deliver(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(intent.setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreeingRegistersTheDeviceAndLoginBindsItToTheUser() {
        SPUtils.by().save(SPUtils.Type.IS_FIRST_USER_APP, false);
        launch(StartActivity.class);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_start_agreement_policy_ok));
        // Registration is asynchronous, so the test waits until the server holds exactly one
        // device; that device's key is the token.
        idleUntil("device registered", () -> server.state().devices.size() == 1);
        String device = server.state().devices.keySet().iterator().next();
        assertEquals(device, KttShopCachedDataUtils.getTpnsToken());
        // The server keeps a device's user as the map value, which stays null until a login binds
        // it.
        assertNull("not bound before login", server.state().devices.get(device));

        LoginPhoneVerifyActivity verify = launch(LoginPhoneVerifyActivity.class);
        ((EditText) verify.findViewById(R.id.et_login_phone_verify_phone)).setText(PHONE);
        click(verify.findViewById(R.id.tv_login_phone_verify_get_code));
        // The code is read from the server's state, which stands in for the SMS, once the server
        // has made it.
        idleUntil("SMS code made", () -> server.state().smsCode(PHONE) != null);
        ((EditText) verify.findViewById(R.id.et_login_phone_verify_code)).setText(server.state().smsCode(PHONE));
        click(verify.findViewById(R.id.cb_login_phone_verify_agree_check));
        click(verify.findViewById(R.id.button_login_phone_verify_login));
        idleUntil("device bound to the user", () -> server.state().devices.get(device) != null);
        // assertSame requires the very user object the server keeps for this phone, not just an
        // equal one.
        assertSame(server.state().usersByPhone.get(PHONE), server.state().devices.get(device));
    }

    @Test
    public void clickedProductPushOpensThatProduct() {
        // No action-type extra is set, so the stub receiver reports the click with type 0, a plain
        // click; the JSON carries the product id 3 and the registration number 5002.
        deliver(new Intent(XGPushBaseReceiver.ACTION_NOTIFICATION_CLICKED).putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT,
                "{\"msgCategory\":2,\"msgType\":2,\"pid\":\"3\",\"regNumberId\":\"5002\"}"));
        // The activity the receiver started is relaunched as MainActivity, which must then open
        // the product detail screen.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity main = launch(MainActivity.class, started);

        ProductDetailActivity detail = next(main, ProductDetailActivity.class);
        assertEquals("3", detail.getIntent().getStringExtra("productIdKey"));
        assertEquals("5002", detail.getIntent().getStringExtra("productRegNumberIdKey"));
        // The cached push type must be empty once the detail screen has opened.
        assertEquals("", KttShopCachedDataUtils.getTpnsReceiverNotificationType());
    }

    @Test
    public void dismissedPushOpensNothing() {
        // The same product payload with action type 2 (delete) must lead to no started activity at
        // all.
        deliver(new Intent(XGPushBaseReceiver.ACTION_NOTIFICATION_CLICKED)
                .putExtra(XGPushBaseReceiver.EXTRA_ACTION_TYPE, NotificationAction.delete.getType())
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, "{\"msgCategory\":2,\"msgType\":2,\"pid\":\"3\"}"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
