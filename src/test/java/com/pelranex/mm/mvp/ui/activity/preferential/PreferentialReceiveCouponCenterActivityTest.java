/*
 * Logging in and opening the main screen brings up two start-up dialogs: one receives a
 * first-order coupon, and the other opens the coupon centre. In the centre, the first coupon can
 * be received once only. The helpers find the showing dialog of a given class, read the latest
 * toast from its custom view or its plain text, and lay a list out at a fixed size to reach its
 * rows. The test ends on the mine tab's discount total and the wait-to-use coupon list.
 */
package com.pelranex.mm.mvp.ui.activity.preferential;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.mm.AppTestCase;
import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.dialog.AdvertisingPromotionCouponDialog;
import com.pelranex.mm.app.widget.dialog.AdvertisingPromotionFirstDialog;
import com.pelranex.mm.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import shopserver.ShopState;

/** Coupons received from the start-up dialogs and the coupon centre, then found under "my coupons". */
public class PreferentialReceiveCouponCenterActivityTest extends AppTestCase {
    /**
     * The same phone logs in and picks the server-side user whose coupons received reads.
     */
    private static final String PHONE = "13800000017";

    /**
     * Scans every dialog shown so far and returns the first one of the class that is still
     * showing, or null if there is none.
     */
    private static <T extends Dialog> T shown(Class<T> cls) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (cls.isInstance(d) && d.isShowing()) return cls.cast(d);
        }
        return null;
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns "" when no toast has been shown. A toast with a custom view is read from its
        // tv_msg, and any other toast from its plain text.
        return toast == null ? "" : toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) toast.getView().findViewById(R.id.tv_msg)).getText().toString();
    }

    /**
     * The list is laid out at 1080x1600 so its rows are bound as children. position counts
     * laid-out children, so only rows that fit in that height can be reached.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        return list.getChildAt(position);
    }

    private List<ShopState.UserCoupon> received() {
        return server.state().usersByPhone.get(PHONE).coupons;
    }

    @Test
    public void receiveInTheCentreOnceAndFindItWaitingToBeUsed() {
        loginAs(PHONE);
        MainActivity main = launch(MainActivity.class);
        idleUntil("start-up coupon dialogs", () -> shown(AdvertisingPromotionFirstDialog.class) != null
                && shown(AdvertisingPromotionCouponDialog.class) != null);
        click(shown(AdvertisingPromotionFirstDialog.class).findViewById(R.id.ll_dialog_advertising_promotion_first));
        // Tapping the first dialog receives exactly one coupon, the first-order one.
        idleUntil("the first-order coupon received", () -> received().size() == 1);
        assertTrue(received().get(0).coupon.firstOrder);

        click(shown(AdvertisingPromotionCouponDialog.class).findViewById(R.id.tv_dialog_advertising_promotion_preferential_bottom));
        PreferentialReceiveCouponCenterActivity centre = next(main, PreferentialReceiveCouponCenterActivity.class);
        RecyclerView list = centre.findViewById(R.id.rv_preferential_receive_coupon_center_list);
        // The centre lists three coupons.
        idleUntil("the coupon list", () -> list.getAdapter().getItemCount() == 3);
        TextView status = row(list, 0).findViewById(R.id.tv_preferential_receive_coupon_center_status);
        assertEquals(centre.getString(R.string.preferential_coupon_center_receive_str), text(status));
        click(status);
        idleUntil("the receipt confirmed", () -> "领取成功".equals(toast()));
        idleUntil("the row shown received", () -> centre.getString(R.string.preferential_coupon_center_received_str)
                .equals(text(row(list, 0).findViewById(R.id.tv_preferential_receive_coupon_center_status))));
        // The coupon allows one receipt: the server now says so and a second tap receives nothing.
        click(row(list, 0).findViewById(R.id.tv_preferential_receive_coupon_center_status));
        settle();
        // The second tap toasts the "received" label instead of a success, and the count stays at
        // two.
        assertEquals(centre.getString(R.string.preferential_coupon_center_received_str), toast());
        assertEquals(2, received().size());
        assertEquals(5, received().get(1).coupon.discount);

        click(main.findViewById(R.id.rb_main_mine));
        TextView total = main.findViewById(R.id.tv_main_mine_header_my_coupon_count);
        // 15 is the sum of both coupons' discounts: with the centre coupon's 5, the first-order
        // coupon counts 10.
        idleUntil("the discount total", () -> "15".equals(text(total)));
        click(main.findViewById(R.id.fl_main_mine_header_my_coupon));
        PreferentialMyCouponActivity mine = next(main, PreferentialMyCouponActivity.class);
        RecyclerView waiting = mine.findViewById(R.id.rv_preferential_my_coupon_list);
        idleUntil("wait-to-use coupons", () -> waiting.getAdapter().getItemCount() == 2);
        assertEquals("全场通用", text(row(waiting, 0).findViewById(R.id.tv_preferential_my_coupon_rules_explain)));
    }
}
