/*
 * Launches MainActivity against the test server, first logged out and then logged in, and waits
 * with idleUntil for whatever depends on server answers: home products, start-up dialogs, the cart
 * badge and a claimed coupon. The logged-out test checks that the Mine and Search tabs start other
 * screens while Home stays checked, and that back needs two presses to finish. The logged-in test
 * seeds the user's cart on the server, checks the badge and first-order coupon, then opens the
 * Mine tab in place.
 */
package com.pelranex.mm.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.mm.AppTestCase;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.SPUtils;
import com.pelranex.mm.app.widget.dialog.AdvertisingPromotionCouponDialog;
import com.pelranex.mm.app.widget.dialog.AdvertisingPromotionFirstDialog;
import com.pelranex.mm.app.widget.dialog.VersionUpdateDialog;
import com.pelranex.mm.mvp.ui.activity.login.LoginThreePartyActivity;
import com.pelranex.mm.mvp.ui.activity.search.SearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopState;

/** The main shell, its start-up calls and dialogs, the bottom tabs and leaving by back. */
public class MainActivityTest extends AppTestCase {

    /**
     * Returns the first still-showing dialog of the given class, or null; dialogs already
     * dismissed are skipped.
     */
    private static <T extends Dialog> T shown(Class<T> cls) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (cls.isInstance(d) && d.isShowing()) return cls.cast(d);
        }
        return null;
    }

    @Test
    public void loggedOutShellShowsHomeDialogsAndTabs() {
        SPUtils.by().clear(); // SPUtils keeps its preferences in a static field, so an earlier test's login lingers
        // clear also removes this flag, so it is stored again as in the base setup.
        SPUtils.by().save(SPUtils.Type.IS_FIRST_USER_APP, true);
        // A server version differing from the app's makes the update dialog one of the three
        // start-up dialogs.
        server.state().appInfo.version = "1.2.0";
        MainActivity main = launch(MainActivity.class);
        RecyclerView products = main.findViewById(R.id.rv_home_container_home_product_list);
        idleUntil("home products", () -> products.getAdapter().getItemCount() > 1);
        // All three dialogs must be showing at the same time, not one after another.
        idleUntil("start-up dialogs", () -> shown(AdvertisingPromotionFirstDialog.class) != null
                && shown(AdvertisingPromotionCouponDialog.class) != null && shown(VersionUpdateDialog.class) != null);
        assertEquals("v1.2.0", text(shown(VersionUpdateDialog.class).findViewById(R.id.tv_my_version_dialog_code)));

        click(main.findViewById(R.id.rb_main_mine));
        // next fails unless the login screen was started; while logged out, Mine does not switch
        // tabs, so Home stays checked.
        next(main, LoginThreePartyActivity.class);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_main_home)).isChecked());
        click(main.findViewById(R.id.rb_main_search));
        next(main, SearchActivity.class);

        // The first back press is handled without finishing and shows a toast; the second, with no
        // check on its return value, finishes the activity.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(main.isFinishing());
        assertNotNull(ShadowToast.getLatestToast());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void loggedInShellShowsCartCountAndTakesTheFirstOrderCoupon() {
        // loginAs caches the token locally, so the app's requests carry this user's login.
        loginAs("13800000001");
        ShopState.User user = server.state().usersByPhone.get("13800000001");
        // One cart line of product 1 with quantity 3; the expected badge "3" matches the quantity,
        // not the single line.
        user.cart.put(1, new ShopState.CartLine(1, server.state().product(1), 3));
        MainActivity main = launch(MainActivity.class);
        View badge = main.findViewById(R.id.tv_main_buy_car_number);
        idleUntil("cart badge", () -> badge.getVisibility() == View.VISIBLE);
        assertEquals("3", text(badge));

        idleUntil("first-order dialog", () -> shown(AdvertisingPromotionFirstDialog.class) != null);
        // Tapping the dialog body claims the coupon; the wait checks the server's record for the
        // user, not the screen.
        click(shown(AdvertisingPromotionFirstDialog.class).findViewById(R.id.ll_dialog_advertising_promotion_first));
        idleUntil("coupon taken on the server", () -> user.coupons.size() == 1);
        assertTrue(user.coupons.get(0).coupon.firstOrder);

        // Logged in, the Mine tab is checked in place and shows its header instead of starting the
        // login screen.
        click(main.findViewById(R.id.rb_main_mine));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_main_mine)).isChecked());
        assertTrue(main.findViewById(R.id.ll_main_mine_header_my_collect).isShown());
    }
}
