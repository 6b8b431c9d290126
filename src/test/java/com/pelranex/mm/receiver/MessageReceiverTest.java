package com.pelranex.mm.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.pelranex.mm.AppTestCase;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.bean.LoginBean;
import com.pelranex.mm.mvp.ui.activity.MainActivity;
import com.pelranex.mm.mvp.ui.activity.product.ProductDetailActivity;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J26: push registration reaches the server; a clicked product push opens that product. */
public class MessageReceiverTest extends AppTestCase {

    private static void deliver(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(intent.setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registrationSendsTheDeviceTokenForTheUser() {
        LoginBean user = loginAs("13800001111");
        deliver(new Intent(XGPushBaseReceiver.ACTION_REGISTER_RESULT)
                .putExtra(XGPushBaseReceiver.EXTRA_ERROR_CODE, 0).putExtra(XGPushBaseReceiver.EXTRA_TOKEN, "device-1"));
        idleUntil("device registered", () -> server.state().devices.containsKey("device-1"));
        assertSame(server.state().userByToken(user.getToken()), server.state().devices.get("device-1"));
    }

    @Test
    public void clickedProductPushOpensThatProduct() {
        deliver(new Intent(XGPushBaseReceiver.ACTION_NOTIFICATION_CLICKED).putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT,
                "{\"msgCategory\":2,\"msgType\":2,\"pid\":\"3\",\"regNumberId\":\"5002\"}"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity main = launch(MainActivity.class, started);

        ProductDetailActivity detail = next(main, ProductDetailActivity.class);
        assertEquals("3", detail.getIntent().getStringExtra("productIdKey"));
        assertEquals("5002", detail.getIntent().getStringExtra("productRegNumberIdKey"));
        assertEquals("", KttShopCachedDataUtils.getTpnsReceiverNotificationType());
    }
}
