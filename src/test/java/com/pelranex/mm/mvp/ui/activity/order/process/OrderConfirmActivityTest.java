/*
 * Turns a cart into an order and pays it against the test shop server, both through the app's
 * screens and through direct HTTP calls. post and call send the same signed form requests the app
 * sends, using the token that shopper stores, so shopper must run before either. One test settles
 * the cart from the main screen and checks the totals, the coupon and the resulting unpaid order.
 * Another starts the pay-type screen directly and feeds it WeChat answers through wechatAnswers.
 * The third follows a prescription drug through a photo upload to the consultation screen.
 */
package com.pelranex.mm.mvp.ui.activity.order.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelranex.mm.AppTestCase;
import com.pelranex.mm.R;
import com.pelranex.mm.mvp.ui.activity.MainActivity;
import com.pelranex.mm.mvp.ui.fragment.BuyCartFragmentTest;
import com.pelranex.mm.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import shopserver.ShopServer;
import shopserver.ShopState;

/** Placing an order from the cart, and paying it. */
public class OrderConfirmActivityTest extends AppTestCase {
    /**
     * Login token of the current shopper. Only shopper assigns it, and post sends it as the first
     * form field of every request.
     */
    private String token;

    /** Calls the shop server as the app does (signed form post with the user's token). */
    private JsonObject post(String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder().add("token", token);
        // Fields come as name/value pairs, and the i + 1 < length bound drops a trailing name with
        // no value. For example, ("itemId", "3", "itemCount") adds only itemId=3.
        for (int i = 0; i + 1 < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        // The apiToken header signs the path with its leading slash, while the URL joins baseUrl
        // to the path with that slash stripped. So "/api/cart/addToCart" is signed as given but
        // requested as baseUrl + "api/cart/addToCart".
        Request request = new Request.Builder().url(server.baseUrl() + path.substring(1))
                .header("apiToken", ShopServer.sign(path)).post(form.build()).build();
        // Each call builds a new OkHttpClient and runs synchronously on the test thread.
        // try-with-resources closes the response once its body has been read into JSON.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    /** A call that has to succeed; returns its data. */
    private String call(String path, String... fields) throws IOException {
        JsonObject body = post(path, fields);
        // The whole body is the assertion message, so a failing call prints the server's answer; a
        // code of 0 is what counts as success here.
        assertEquals(body.toString(), 0, body.get("code").getAsInt());
        // data comes back as JSON text rather than a parsed object, so a caller that needs a field
        // parses it again, as the submitOrder call below does.
        return body.get("data").toString();
    }

    /** A user with an address in Guangzhou and two cough-and-cold products (44.60) in the cart. */
    private ShopState.User shopper(String phone) throws IOException {
        token = loginAs(phone).getToken();
        call("/api/customerAddress/saveAddress", "consignee", "李四", "mobile", "13912345678", "province", "440000",
                "city", "440100", "county", "440104", "address", "中山路1号", "isDefault", "true");
        call("/api/cart/addToCart", "itemId", "3", "itemCount", "2");
        call("/api/cart/addToCart", "itemId", "5", "itemCount", "1");
        // The server-side user is returned so tests can watch its cart, orders and checkout change
        // as the app talks to the server.
        return server.state().usersByPhone.get(phone);
    }

    @Test
    public void settleTheCartAndSubmitTheOrder() throws IOException {
        ShopState.User user = shopper("13800000008");
        // A third product (three of item 12) brings the order to three lines and the goods to the
        // 74.30 noted below.
        call("/api/cart/addToCart", "itemId", "12", "itemCount", "3");
        // Receives coupon 2 on the server before the app starts, so the confirm screen has it to
        // choose.
        call("/api/coupon/receive", "couponId", "2");

        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.rb_main_buy_car));
        // The cart loads asynchronously; the test waits for a row with that product name before
        // going on.
        idleUntil("the cart", () -> BuyCartFragmentTest.row(main.findViewById(R.id.rv_buy_cart_list), "感冒灵") != null);
        settle();
        click(main.findViewById(R.id.tv_buy_cart_submit));
        // peekNextStartedActivity only looks at the queued intent without removing it, so next can
        // still take it and launch the confirm screen.
        idleUntil("settling", () -> shadowOf(main).peekNextStartedActivity() != null);
        OrderConfirmActivity confirm = next(main, OrderConfirmActivity.class);

        // 74.30 of goods, the 5 off coupon for 39 and more, common express 8.00 plus 2.00 for the kilo over the first
        // (three bottles of alcohol weigh 1.65 kg).
        idleUntil("the total", () -> "79.30".equals(text(confirm.findViewById(R.id.tv_order_confirm_total_price))));
        // The screen names its coupon to the server in a request of its own; the order takes it from there.
        idleUntil("the coupon chosen on the server", () -> user.checkout.coupon != null);
        // The fare is 8.00 + 2.00 = 10.00, so the total is 74.30 - 5.00 + 10.00 = 79.30.
        assertEquals("10.00", text(confirm.findViewById(R.id.tv_order_confirm_fare)));
        assertEquals("5.00", text(confirm.findViewById(R.id.tv_order_confirm_preferential)));
        assertEquals("李四", text(confirm.findViewById(R.id.tv_order_confirm_user_name)));

        click(confirm.findViewById(R.id.tv_order_confirm_ok));
        // The confirm button both submits and finishes the screen, and both are awaited before
        // orders.get(0) is read.
        idleUntil("the order", () -> !user.orders.isEmpty() && confirm.isFinishing());
        ShopState.Order order = user.orders.get(0);
        assertEquals(ShopState.Order.WAIT_PAY, order.status);
        assertEquals(79.3, order.paymentAmount, 0.001);
        assertEquals(3, order.lines.size());
        // Submitting empties the server cart and marks the chosen coupon used.
        assertTrue(user.cart.isEmpty());
        assertTrue(order.coupon.used);
        OrderConfirmSelectPayTypeActivity pay = next(confirm, OrderConfirmSelectPayTypeActivity.class);
        assertEquals("\uffe579.30", text(pay.findViewById(R.id.tv_order_confirm_select_pay_type_amount)));
    }

    /** The test stands in for WeChat: a pay response with errCode, sent the way the SDK sends it. */
    private WXPayEntryActivity wechatAnswers(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // The response is written into a bundle and sent with the SDK's own MMessageActV2.send to
        // this app's WXPayEntryActivity, so the entry screen gets an intent built the way the SDK
        // builds it.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://pay";
        MMessageActV2.send(app, args);
        // Robolectric records the started activity instead of running it, so the intent is taken
        // from the application's queue and launched by hand.
        Intent delivered = shadowOf(app).getNextStartedActivity();
        assertNotNull(delivered);
        return launch(WXPayEntryActivity.class, delivered);
    }

    @Test
    public void unpaidAsksBeforeLeavingAndWechatSuccessShowsTheAmount() throws IOException {
        ShopState.User user = shopper("13800000009");
        // The order is placed with direct calls instead of the confirm screen: first
        // splitCartAndAddressId, then submitOrder with a freight of 8. The orderNo is read back
        // out of the returned data.
        call("/api/cart/splitCartAndAddressId");
        String orderNo = new JsonParser().parse(call("/api/order/submitOrder", "freightAmount", "8"))
                .getAsJsonObject().get("orderNo").getAsString();
        // 52.60 is the 44.60 of goods plus the 8 of freight. The amount and the cancel time given
        // here come back later in the leave dialog and on the success screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmSelectPayTypeActivity.class)
                .putExtra("orderNoKey", orderNo).putExtra("amountKey", "52.60").putExtra("orderCancelTimeKey", "00:29:59");
        OrderConfirmSelectPayTypeActivity pay = launch(OrderConfirmSelectPayTypeActivity.class, intent);

        // WeChat is the first choice; with no WeChat app the order stays unpaid.
        click(pay.findViewById(R.id.tv_order_confirm_select_pay_type_submit));
        // The order already exists from submitOrder, so it can be read right after the click,
        // before the pay request lands.
        ShopState.Order order = user.orders.get(0);
        idleUntil("the pay request", () -> order.prepayId != null);
        settle();
        assertEquals(ShopState.Order.WAIT_PAY, order.status);
        // Back on an unpaid order opens a dialog showing the remaining time instead of leaving.
        // Continue pay closes the dialog and keeps the screen open.
        click(pay.findViewById(R.id.iv_app_back));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("00:29:59", text(dialog.findViewById(R.id.tv_dialog_order_cancel_pay_time)));
        click(dialog.findViewById(R.id.tv_dialog_order_cancel_pay_continue_pay));
        assertTrue(!dialog.isShowing() && !pay.isFinishing());

        // The user cancels in WeChat (errCode -2): told so, and no success screen opens.
        WXPayEntryActivity cancelled = wechatAnswers(-2);
        assertTrue(cancelled.isFinishing());
        // No intent was started, so a cancelled payment opens no success screen.
        assertNull(shadowOf(cancelled).getNextStartedActivity());
        assertEquals("取消支付", text(ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg)));
        // errCode 0 finishes the entry screen and starts the success screen, which shows the
        // amount the pay screen was given.
        WXPayEntryActivity entry = wechatAnswers(0);
        assertTrue(entry.isFinishing());
        OrderPaySuccessActivity success = next(entry, OrderPaySuccessActivity.class);
        assertEquals("实付金额：\uffe552.60", text(success.findViewById(R.id.tv_order_pay_success_price)));
    }

    @Test
    public void prescriptionDrugsGoToTheConsultationWithAPhotoAndCannotBePaidYet() throws IOException {
        ShopState.User user = shopper("13800000010");
        // Adds the prescription product to the two items from shopper, which gives the three order
        // lines checked at the end.
        call("/api/cart/addToCart", "itemId", "9", "itemCount", "1");
        // Saves a default drug user, which the confirm screen then picks; its choice shows up as a
        // nonzero orderCertId on the server.
        call("/api/customerCert/create", "idcard", "11010519491231002X", "name", "王芳", "phone", "13912345678",
                "isDefault", "true");
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.rb_main_buy_car));
        idleUntil("the cart", () -> BuyCartFragmentTest.row(main.findViewById(R.id.rv_buy_cart_list), "阿莫西林") != null);
        settle();
        click(main.findViewById(R.id.tv_buy_cart_submit));
        idleUntil("settling", () -> shadowOf(main).peekNextStartedActivity() != null);
        OrderConfirmActivity confirm = next(main, OrderConfirmActivity.class);
        idleUntil("the drug user chosen", () -> user.orderCertId != 0);
        settle(); // the screen learns of the saved drug user, and gets the diseases, from answers of their own
        // For this order the normal bottom pay bar is hidden.
        assertEquals(View.GONE, confirm.findViewById(R.id.ll_order_confirm_bottom).getVisibility());

        // Amoxicillin needs a photo of the prescription: taken with the camera, sent by utils/upload.
        RecyclerView pics = confirm.findViewById(R.id.rv_order_confirm_confirmed_disease_supplementary_prescription_pic);
        // The picture list is laid out through BuyCartFragmentTest.layout; it holds one tile
        // before the upload and two after.
        idleUntil("the photo tile", () -> BuyCartFragmentTest.layout(pics).getChildCount() == 1);
        click(pics.getChildAt(0).findViewById(R.id.rl_order_confirm_supplementary_prescription_pic));
        // The permissions are granted in the shadow application before the camera choice is
        // tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_selectdialog_camera));
        // The camera start is only recorded. receiveResult answers it with RESULT_OK and a 20x20
        // bitmap under the data extra, which the screen then uploads.
        ShadowActivity.IntentForResult camera = shadowOf(confirm).getNextStartedActivityForResult();
        shadowOf(confirm).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
        idleUntil("the uploaded photo", () -> BuyCartFragmentTest.layout(pics).getChildCount() == 2);

        // The check box is ticked before the prescription OK button, which submits the order and
        // opens the consultation screen.
        click(confirm.findViewById(R.id.ll_order_confirm_fare_prescription_confirm_check));
        click(confirm.findViewById(R.id.tv_order_confirm_fare_prescription_ok));
        idleUntil("the order", () -> !user.orders.isEmpty() && confirm.isFinishing());
        next(confirm, OrderConfirmConsultationPrescriptionActivity.class);
        ShopState.Order order = user.orders.get(0);
        assertEquals(1, order.patientStatus);
        // The recorded prescription pictures include the path of the uploaded photo.
        assertTrue(order.rxPics.contains("/img/upload-"));
        assertEquals(3, order.lines.size());
        // No payment before the doctor has written the prescription.
        assertEquals(1, post("/api/payment/wxPay", "orderNo", order.orderNo).get("code").getAsInt());
    }
}
