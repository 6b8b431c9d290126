/*
 * Covers WeChat login for an account with no phone bound yet. Tapping the login button logs
 * nothing in here, so the test calls the activity's authListener with the fields the WeChat SDK
 * returns. The app then opens LoginThreePartyBindingPhoneActivity, which passes the typed phone on
 * to LoginThreePartyBindingPhoneVerifyActivity. Filling the four code boxes with the server's SMS
 * code completes login. The server binds the OAuth account to the phone's user, and the app caches
 * the token, the WeChat user and the nickname.
 */
package com.pelranex.mm.mvp.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.pelranex.mm.AppTestCase;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.mvp.ui.activity.MainActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** WeChat login of an account with no phone yet, then binding a phone through the two binding screens. */
public class LoginThreePartyActivityTest extends AppTestCase {
    private static final String PHONE = "13900000014";

    @Test
    public void wechatAccountBindsAPhoneAndLogsIn() {
        MainActivity main = launch(MainActivity.class);
        // While logged out, the buy-car tab also leads to LoginThreePartyActivity.
        click(main.findViewById(R.id.rb_main_buy_car));
        LoginThreePartyActivity three = next(main, LoginThreePartyActivity.class);
        // No WeChat user yet: the header shows the WeChat header image.
        ImageView header = three.findViewById(R.id.iv_login_three_party_header_image);
        // The drawable is compared by the resource id it was created from.
        assertEquals(R.mipmap.login_header_wechat, shadowOf(header.getDrawable()).getCreatedFromResId());
        click(three.findViewById(R.id.button_login_three_party_login));
        settle();
        assertFalse("no WeChat app here: the stand-in refuses", KttShopCachedDataUtils.isLogin());
        assertFalse(three.isFinishing());

        // What the WeChat SDK hands back once the user authorizes in the WeChat app.
        Map<String, String> data = new HashMap<>();
        data.put("openid", "wx-open-14");
        data.put("unionid", "wx-union-14");
        data.put("name", "小药");
        data.put("profile_image_url", server.baseUrl() + "img/wx14.png");
        // Calls onComplete directly with platform WEIXIN and action 0, as after a successful
        // authorization, with the map built above.
        three.authListener.onComplete(SHARE_MEDIA.WEIXIN, 0, data);
        // Waits until three has started an activity, so that next can take it.
        idleUntil("binding screen", () -> shadowOf(three).peekNextStartedActivity() != null);
        LoginThreePartyBindingPhoneActivity bind = next(three, LoginThreePartyBindingPhoneActivity.class);

        ((EditText) bind.findViewById(R.id.et_login_three_party_binding_phone_phone)).setText(PHONE);
        click(bind.findViewById(R.id.button_login_three_party_binding_phone_next));
        LoginThreePartyBindingPhoneVerifyActivity verify = next(bind, LoginThreePartyBindingPhoneVerifyActivity.class);
        assertEquals(PHONE, text(verify.findViewById(R.id.tv_login_three_party_binding_phone_verify_phone)));
        idleUntil("SMS code made", () -> server.state().smsCode(PHONE) != null);
        String code = server.state().smsCode(PHONE);
        ViewGroup boxes = verify.findViewById(R.id.vci_login_three_party_binding_phone_verify_code);
        // The code view holds one EditText per digit, and each of the first four gets one
        // character. No submit tap follows, so login must start from the filled boxes alone.
        for (int i = 0; i < 4; i++) {
            ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }

        idleUntil("logged in", KttShopCachedDataUtils::isLogin);
        shopserver.ShopState.User user = server.state().usersByPhone.get(PHONE);
        // The OAuth account is looked up by the key 2:wx-union-14, built from the unionid passed
        // above. It must point at the same user object as the phone.
        assertEquals(user, server.state().oauthAccounts.get("2:wx-union-14").user);
        assertEquals(user.token, KttShopCachedDataUtils.getUserToken());
        // The nickname comes from the name field handed to authListener.
        assertNotNull("kept as the last WeChat user", KttShopCachedDataUtils.getWechatUser());
        assertEquals("小药", KttShopCachedDataUtils.getUser().getNickName());
        assertTrue(verify.isFinishing() && bind.isFinishing() && three.isFinishing());
    }
}
