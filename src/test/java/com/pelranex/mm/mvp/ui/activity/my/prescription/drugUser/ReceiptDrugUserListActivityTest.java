/*
 * Adds drug users for a logged-in user through ReceiptDrugUserAddActivity, typing the ID card on
 * the screen's own KeyboardView. openAdd reaches the add screen from an empty list and fills in
 * the name, the phone and the default box. Each test then submits and reads the result from the
 * server's certs list. The first test has the server refuse one card, adds an allergy from the
 * health popup, fixes the last character and saves. The second builds a valid card for a
 * five-year-old with idCard, which makes the weight field appear and be required.
 */
package com.pelranex.mm.mvp.ui.activity.my.prescription.drugUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.mm.AppTestCase;
import com.pelranex.mm.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import shopserver.ShopState;

/** The user's drug users, with the ID card typed on the app's own keyboard. */
public class ReceiptDrugUserListActivityTest extends AppTestCase {
    private static final String PHONE = "13800000016";

    /**
     * No toast gives the empty string, a toast without a custom view gives its plain text, and
     * otherwise the text of its tv_msg view is returned.
     */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? "" : toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) toast.getView().findViewById(R.id.tv_msg)).getText().toString();
    }

    /** Taps the keys of the screen's ID-card keyboard ('\b' is the delete key). */
    private static void type(ReceiptDrugUserAddActivity add, String keys) {
        KeyboardView view = add.findViewById(R.id.keyboard_view);
        for (char ch : keys.toCharArray()) {
            // Maps each character to a key code: '\b' to KEYCODE_DELETE, anything else to its char
            // value. Every key whose first code matches then gets a down and an up event at its
            // centre, 50 ms apart. A character with no key is skipped without any error.
            int code = ch == '\b' ? Keyboard.KEYCODE_DELETE : ch;
            for (Keyboard.Key key : view.getKeyboard().getKeys()) {
                if (key.codes[0] == code) {
                    float x = key.x + key.width / 2f;
                    float y = key.y + key.height / 2f;
                    long t = SystemClock.uptimeMillis();
                    view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                    view.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                }
            }
        }
    }

    /** A valid ID card of someone born on the date, Beijing Chaoyang, female. */
    private static String idCard(String yyyyMMdd) {
        // Builds 17 digits from 110105, the date and 002, multiplies each digit by its weight in
        // power and picks the check character at sum % 11 in 10X98765432. For 19491231 the
        // products add up to 167, and 167 % 11 = 2 gives X. The result, 11010519491231002X, is the
        // card the first test saves.
        String head = "110105" + yyyyMMdd + "002";
        int[] power = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (head.charAt(i) - '0') * power[i];
        return head + "10X98765432".charAt(sum % 11);
    }

    /**
     * Shared start of both tests: log in, open the empty list, go to the add screen and fill
     * everything but the ID card.
     */
    private ReceiptDrugUserAddActivity openAdd() {
        loginAs(PHONE);
        ReceiptDrugUserListActivity list = launch(ReceiptDrugUserListActivity.class);
        settle();
        click(list.findViewById(R.id.ll_receipt_drug_user_list_empty_add));
        ReceiptDrugUserAddActivity add = next(list, ReceiptDrugUserAddActivity.class);
        settle();
        ((TextView) add.findViewById(R.id.et_receipt_drug_user_add_real_name)).setText("李梅");
        ((TextView) add.findViewById(R.id.et_receipt_drug_user_add_phone)).setText("13912345678");
        click(add.findViewById(R.id.cb_receipt_drug_user_add_default));
        return add;
    }

    private List<ShopState.Cert> certs() {
        return server.state().usersByPhone.get(PHONE).certs;
    }

    @Test
    public void addADrugUserAfterTheServerRefusesAWrongIdCard() {
        ReceiptDrugUserAddActivity add = openAdd();
        click(add.findViewById(R.id.tv_receipt_drug_user_add_explain));
        Dialog explain = ShadowDialog.getLatestDialog();
        assertTrue(explain.isShowing());
        click(explain.findViewById(R.id.tv_dialog_receipt_drug_user_know));
        assertFalse(explain.isShowing());

        // This card ends in 1 where its check character is X, and the server refuses it.
        type(add, "110105194912310021");
        assertEquals("110105194912310021", text(add.findViewById(R.id.et_receipt_drug_user_add_id_car)));
        click(add.findViewById(R.id.tv_receipt_drug_user_add_submit));
        idleUntil("the refusal shown", () -> add.getString(R.string.receipt_drug_user_add_fail_str).equals(toast()));
        assertTrue(certs().isEmpty());

        // Health information: an allergy with its detail.
        click(add.findViewById(R.id.ll_receipt_drug_user_add_health_information));
        // The health information opens in a PopupWindow. Its list is measured and laid out here,
        // up to 3000 pixels tall, so its rows exist to be clicked.
        RecyclerView rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.rv_popup_window_receipt_drug_user_health_information);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 3000);
        click(rows.getChildAt(0).findViewById(R.id.cb_popup_window_receipt_drug_user_health_information_have));
        ((TextView) rows.getChildAt(0).findViewById(R.id.et_popup_window_receipt_drug_user_health_information_replenish)).setText("青霉素");
        // The submit button sits in the last item. Scrolling there and laying out again makes it
        // the last child.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        rows.layout(0, 0, 1080, 3000);
        click(rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.tv_popup_window_receipt_drug_user_health_information_submit));
        // The summary names the chosen condition followed by 、.
        assertEquals("有过敏史、", text(add.findViewById(R.id.tv_receipt_drug_user_add_health_information)));

        // Delete removes the trailing 1 and X takes its place, turning the refused card into the
        // valid one.
        type(add, "\bX");
        click(add.findViewById(R.id.tv_receipt_drug_user_add_submit));
        idleUntil("the drug user saved", add::isFinishing);
        ShopState.Cert saved = certs().get(0);
        assertEquals("11010519491231002X", saved.idcard);
        // Ticking the first row's box is stored as "1", and its detail as allergyDetail.
        assertEquals("1", saved.historyAllergy);
        assertEquals("青霉素", saved.allergyDetail);
        assertTrue(saved.defaultX);
    }

    @Test
    public void aChildNeedsAWeight() {
        ReceiptDrugUserAddActivity add = openAdd();
        Calendar birth = Calendar.getInstance();
        // The birth date is five years before today. It is formatted as four-digit year, two-digit
        // month and two-digit day to fit into idCard.
        birth.add(Calendar.YEAR, -5);
        String id = idCard(String.format("%1$tY%1$tm%1$td", birth));
        // The weight row stays hidden while 17 characters are typed and appears only once the
        // check character completes the card.
        type(add, id.substring(0, 17));
        assertEquals(View.GONE, add.findViewById(R.id.ll_receipt_drug_user_add_weight).getVisibility());
        type(add, id.substring(17));
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_receipt_drug_user_add_weight).getVisibility());
        click(add.findViewById(R.id.tv_receipt_drug_user_add_submit));
        // A child without a weight is refused with the weight hint toast.
        assertEquals(add.getString(R.string.receipt_drug_user_add_weight_hint_str), toast());

        ((TextView) add.findViewById(R.id.et_receipt_drug_user_add_weight)).setText("18");
        click(add.findViewById(R.id.tv_receipt_drug_user_add_submit));
        idleUntil("the child saved", add::isFinishing);
        assertEquals("18", certs().get(0).weight);
    }
}
