/*
 * Walks the settings screens for a logged-in user and checks each against server.state(). The
 * first test turns the logistics notice switch off and sees it stay off when the notice screen is
 * opened again. It then loads the licence, contact and about pages, and tries logout twice. Cancel
 * keeps both the cached login and the server token, while confirm clears both and returns to
 * MainActivity. The second test cancels the account through its confirm dialog and checks that the
 * server no longer knows the phone or the old token.
 */
package com.pelranex.mm.mvp.ui.activity.my.more.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.mm.AppTestCase;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.widget.dialog.LogOutDialog;
import com.pelranex.mm.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopState;

/** Settings pages; a notice switch persists, logging out leaves the user logged out, cancelling removes the account. */
public class MySetActivityTest extends AppTestCase {
    private static final String PHONE = "13600000021";

    /**
     * Looks up the logistics switch on a given notice screen, so both screen instances below read
     * the same control.
     */
    private static CheckBox logistics(MySetMessageNoticeActivity notice) {
        return notice.findViewById(R.id.cb_my_set_message_notice_logistics_status);
    }

    @Test
    public void noticeSwitchPersistsAndLogoutLogsOut() {
        loginAs(PHONE);
        ShopState.User user = server.state().usersByPhone.get(PHONE);
        MySetActivity set = launch(MySetActivity.class);

        click(set.findViewById(R.id.rl_my_set_message_notice));
        MySetMessageNoticeActivity notice = next(set, MySetMessageNoticeActivity.class);
        // Waits for the loaded state to tick the box, so the click below turns a loaded true into
        // false.
        idleUntil("switches loaded", () -> logistics(notice).isChecked());
        click(logistics(notice));
        // A missing logistics key counts as true, so the wait ends only once the server holds
        // false.
        idleUntil("switch saved", () -> !user.noticeConfig.getOrDefault("logistics", true));
        MySetMessageNoticeActivity again = launch(MySetMessageNoticeActivity.class);
        CheckBox deliver = again.findViewById(R.id.cb_my_set_message_notice_delivery_status);
        // The delivery box serves as the sign that the second screen has loaded, because logistics
        // is expected to stay unchecked and cannot signal it.
        idleUntil("switches loaded again", deliver::isChecked);
        assertFalse(logistics(again).isChecked());

        click(set.findViewById(R.id.rl_my_set_license_information));
        RecyclerView licences = next(set, MySetLicenseInformationActivity.class).findViewById(R.id.rv_my_set_license_information);
        // The licence list must show as many items as the server holds.
        idleUntil("licences", () -> licences.getAdapter().getItemCount() == server.state().licences.size());
        click(set.findViewById(R.id.rl_my_set_contact_us));
        MySetContactUsActivity contact = next(set, MySetContactUsActivity.class);
        // The contact phone shown must be the server's contact phone.
        idleUntil("contact", () -> server.state().contactUs.phone.equals(text(contact.findViewById(R.id.tv_my_set_contact_us_phone))));
        click(set.findViewById(R.id.rl_my_set_about_us));
        assertTrue(text(next(set, MySetAboutUsActivity.class).findViewById(R.id.tv_my_set_about_us_current_version)).endsWith("1.1.7"));

        // No keeps the session on both sides; OK ends it on both.
        click(set.findViewById(R.id.tv_my_set_log_out));
        // Cancelling the logout dialog must change nothing on either side.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_log_out_cancel));
        settle();
        assertTrue(KttShopCachedDataUtils.isLogin());
        assertNotNull("the server keeps the token", user.token);
        click(set.findViewById(R.id.tv_my_set_log_out));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LogOutDialog);
        click(dialog.findViewById(R.id.tv_dialog_log_out_confirm));
        // The cached login is already false right after the confirm tap, while the server drops
        // the token later, hence the wait.
        assertFalse(KttShopCachedDataUtils.isLogin());
        assertFalse(dialog.isShowing());
        idleUntil("the server dropped the token", () -> user.token == null);
        next(set, MainActivity.class);
    }

    @Test
    public void cancellingTheAccountRemovesItFromTheServer() {
        // The token is kept so that after cancelling, the server can be shown to no longer resolve
        // it.
        String token = loginAs(PHONE).getToken();
        MySetActivity set = launch(MySetActivity.class);
        click(set.findViewById(R.id.rl_my_set_account));
        MySetAccountActivity account = next(set, MySetAccountActivity.class);
        click(account.findViewById(R.id.rl_my_set_account_cancel));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_account_cancel_confirm));
        idleUntil("logged out", () -> !KttShopCachedDataUtils.isLogin());
        assertNull(server.state().usersByPhone.get(PHONE));
        assertNull(server.state().userByToken(token));
        // Once the account is cancelled, the account screen starts MainActivity.
        next(account, MainActivity.class);
    }
}
