/*
 * Covers four start-screen cases: first start with the agreement accepted, first start refused, a
 * later start that waits on a timer, and leaving during that wait. Storing IS_FIRST_USER_APP as
 * false means the agreement is still pending: agreeing stores true, and refusing leaves false.
 * Time is moved forward with idleFor on the main looper's clock, so the delay is measured without
 * real waiting.
 */
package com.pelranex.mm.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.pelranex.mm.AppTestCase;
import com.pelranex.mm.KttShopApplication;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.SPUtils;
import com.pelranex.mm.mvp.ui.activity.webView.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The start page, the first-launch agreement and the SDK start-up behind it. */
public class StartActivityTest extends AppTestCase {

    /**
     * Also checks that the dialog is showing and has the agree button, so a different dialog fails
     * here.
     */
    private Dialog agreementDialog(StartActivity start) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the agreement dialog shows on a first start", dialog);
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.tv_dialog_start_agreement_policy_ok));
        return dialog;
    }

    @Test
    public void firstStartAsksForAgreementAndAgreeingOpensTheShop() {
        // The application instance must already be set up before any screen launches.
        assertNotNull("SophixStubApplication hands on to KttShopApplication", KttShopApplication.getInstance());
        SPUtils.by().save(SPUtils.Type.IS_FIRST_USER_APP, false);

        StartActivity start = launch(StartActivity.class);
        Dialog dialog = agreementDialog(start);
        click(dialog.findViewById(R.id.tv_dialog_start_agreement_policy_ok));

        // Agreeing stores true, so the next start skips the dialog.
        assertEquals(true, SPUtils.by().get(SPUtils.Type.IS_FIRST_USER_APP, false));
        assertTrue(start.isFinishing());
        MainActivity main = next(start, MainActivity.class);
        assertNotNull(main.findViewById(R.id.fl_main_container));
    }

    @Test
    public void refusingLeavesAndAsksAgainNextTime() {
        SPUtils.by().save(SPUtils.Type.IS_FIRST_USER_APP, false);
        StartActivity start = launch(StartActivity.class);
        click(agreementDialog(start).findViewById(R.id.tv_dialog_start_agreement_policy_no));
        assertTrue(start.isFinishing());
        assertEquals(false, SPUtils.by().get(SPUtils.Type.IS_FIRST_USER_APP, false));

        // With the flag still false, a second launch shows the dialog again and stays open.
        StartActivity again = launch(StartActivity.class);
        agreementDialog(again);
        assertFalse(again.isFinishing());
    }

    @Test
    public void laterStartOpensTheShopAfterItsDelay() {
        // The base setup leaves the flag true, so no dialog shows and only the timer runs.
        StartActivity start = launch(StartActivity.class);
        // At 2900 ms the screen is still open; 200 ms more (3100 in total) finishes it, so the
        // delay lies between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(start.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(start.isFinishing());
        next(start, MainActivity.class);
    }

    @Test
    public void leavingDuringTheDelayOpensNothing() {
        // Built directly rather than through launch, so the controller can take the screen through
        // pause, stop and destroy.
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        // Past the 3100 ms that would have started MainActivity, a destroyed screen must have
        // started nothing.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
