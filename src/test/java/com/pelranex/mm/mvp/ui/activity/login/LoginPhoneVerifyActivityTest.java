/*
 * Drives the phone-and-SMS login flow from start to finish. A logged-out tap on the mine tab opens
 * LoginThreePartyActivity, and its phone link opens LoginPhoneVerifyActivity. The test then checks
 * four things in order: the short-number refusal, the code countdown, the agreement dialog and
 * links, and a wrong code refused by the server. Last, a right code stores the server's token,
 * finishes both login screens and shows the masked phone on the mine page. The SMS code is read
 * straight from server.state(), the same state the app's requests reach.
 */
package com.pelranex.mm.mvp.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;

import com.pelranex.mm.AppTestCase;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.widget.dialog.LoginAgreeDialog;
import com.pelranex.mm.mvp.ui.activity.MainActivity;
import com.pelranex.mm.mvp.ui.activity.webView.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Logged out, the mine tab leads to login; one-click sign-in falls back to the SMS code screen. */
public class LoginPhoneVerifyActivityTest extends AppTestCase {
    private static final String PHONE = "13800000009";

    /** The app's toasts carry their text in a custom view. */
    static String toast() {
        // Returns null while no toast has been shown, so a literal compared with equals simply
        // gives false. Otherwise it reads the tv_msg view of the latest toast.
        return ShadowToast.getLatestToast() == null ? null
                : text(ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg));
    }

    @Test
    public void wrongCodeIsRefusedAndTheRightOneLogsInAndOpensMine() {
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.rb_main_mine));
        LoginThreePartyActivity three = next(main, LoginThreePartyActivity.class);
        settle();
        click(three.findViewById(R.id.tv_login_phone));
        LoginPhoneVerifyActivity verify = next(three, LoginPhoneVerifyActivity.class);

        ((EditText) verify.findViewById(R.id.et_login_phone_verify_phone)).setText("1380000");
        click(verify.findViewById(R.id.tv_login_phone_verify_get_code));
        // Seven digits are refused before any code is requested.
        assertEquals("请输入11位手机号", toast());
        ((EditText) verify.findViewById(R.id.et_login_phone_verify_phone)).setText(PHONE);
        click(verify.findViewById(R.id.tv_login_phone_verify_get_code));
        // The countdown text and the disabled button are checked only once the server has produced
        // a code for this phone.
        idleUntil("SMS code made", () -> server.state().smsCode(PHONE) != null);
        assertTrue(text(verify.findViewById(R.id.tv_login_phone_verify_get_code)).endsWith("秒后重新获取"));
        assertFalse(verify.findViewById(R.id.tv_login_phone_verify_get_code).isEnabled());
        String code = server.state().smsCode(PHONE);

        EditText codeView = verify.findViewById(R.id.et_login_phone_verify_code);
        // Builds a code that always differs from the real one: add one and wrap at four
        // zero-padded digits. For example, 0042 gives 0043, and 9999 gives (9999 + 1) % 10000 = 0,
        // shown as 0000.
        codeView.setText(String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        click(verify.findViewById(R.id.button_login_phone_verify_login));
        // The agreement is not accepted yet, so this first tap opens LoginAgreeDialog. Its OK
        // button ticks the box, and only the tap further down sends the wrong code.
        Dialog agree = ShadowDialog.getLatestDialog();
        assertTrue(agree instanceof LoginAgreeDialog && agree.isShowing());
        click(agree.findViewById(R.id.tv_dialog_login_agree_ok));
        assertTrue(((CheckBox) verify.findViewById(R.id.cb_login_phone_verify_agree_check)).isChecked());
        // Each link names the page it opens.
        click(verify.findViewById(R.id.tv_login_phone_verify_agree_user));
        // The user agreement link opens WebViewActivity with a webUrlKey extra ending in
        // /agreement.
        assertTrue(next(verify, WebViewActivity.class).getIntent().getStringExtra("webUrlKey").endsWith("/agreement"));
        assertEquals("《用户服务协议》", text(verify.findViewById(R.id.tv_login_phone_verify_agree_user)));
        assertEquals(verify.getString(R.string.login_one_click_agree_app_str), text(verify.findViewById(R.id.tv_login_phone_verify_agree_app)));

        click(verify.findViewById(R.id.button_login_phone_verify_login));
        // The server refuses the off-by-one code with a toast, and the cached login stays false.
        idleUntil("refusal shown", () -> "验证码错误或已过期".equals(toast()));
        assertFalse(KttShopCachedDataUtils.isLogin());

        codeView.setText(code);
        click(verify.findViewById(R.id.button_login_phone_verify_login));
        // With the real code, the cached token must be the very token the server keeps for this
        // phone.
        idleUntil("logged in", KttShopCachedDataUtils::isLogin);
        assertEquals(server.state().usersByPhone.get(PHONE).token, KttShopCachedDataUtils.getUserToken());
        assertTrue(verify.isFinishing());
        assertTrue(three.isFinishing());

        click(main.findViewById(R.id.rb_main_mine));
        assertNotNull(main.findViewById(R.id.tv_main_mine_header_account));
        // The header masks the middle four digits, so 13800000009 shows as 138****0009.
        assertEquals("138****0009", text(main.findViewById(R.id.tv_main_mine_header_account)));
    }
}
