/*
 * Follows one prescription order from placement to prescription. The server state gets an order
 * with a patient certificate and indications, and the inquiries tab shows it. The order's state
 * screen waits for the pharmacy's prescription, and the same inquiry then appears in my inquiries
 * and in my prescriptions. lastRow lays a list out at phone size and scrolls to its end so the
 * newest row exists. seesPrescriptionPicture checks the latest dialog and closes it. The test
 * changes the server state mid-way with state.prescribe, then waits until the screens show the
 * change.
 */
package com.pelranex.mm.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.mm.AppTestCase;
import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.BigImageDialog;
import com.pelranex.mm.mvp.ui.activity.MainActivity;
import com.pelranex.mm.mvp.ui.activity.my.prescription.MyInquiriesListActivity;
import com.pelranex.mm.mvp.ui.activity.my.prescription.MyPrescriptionListActivity;
import com.pelranex.mm.mvp.ui.activity.order.process.OrderConfirmConsultationPrescriptionActivity;
import com.pelranex.mm.mvp.ui.activity.order.process.OrderConfirmSelectPayTypeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopState;

/** A prescription order's inquiry in the inquiries tab, its state screen, the prescription picture. */
public class MyInquiriesListFragmentTest extends AppTestCase {
    /**
     * The same phone number logs in and looks the user up in the server state.
     */
    private static final String PHONE = "13800000010";

    /** The last row of the list, laid out so that it exists; null when the list is empty. */
    private static View lastRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        // Scrolls only when there is an item. With 5 items it scrolls to position 4, then lays out
        // again so that row is attached.
        if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            list.layout(0, 0, 1080, 2400);
        }
        // After the scroll, the last attached child is the adapter's last item.
        return list.getChildCount() == 0 ? null : list.getChildAt(list.getChildCount() - 1);
    }

    private static String status(View row) {
        // A missing row gives an empty string, so idleUntil conditions keep waiting instead of
        // throwing.
        return row == null ? "" : text(row.findViewById(R.id.tv_item_inquiries_list_status));
    }

    /** The prescription picture is open in the big image dialog, which closes again. */
    private static void seesPrescriptionPicture() {
        // Relies on the picture dialog being the most recently shown dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BigImageDialog && dialog.isShowing());
        click(dialog.findViewById(R.id.tv_big_image_dialog_close));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void inquiryIsFollowedUntilThePharmacyPrescribes() {
        loginAs(PHONE);
        ShopState state = server.state();
        ShopState.User user = state.usersByPhone.get(PHONE);
        // Product 7 is ordered with a certificate added for the named patient. The inquirer column
        // later has to start with that name followed by a space.
        ShopState.Order order = state.placeOrder(user, state.addCert(user, "王芳", "11010519491231002X"), 7, 1);
        order.indications = "高血压";

        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.rb_main_inquiries));
        RecyclerView inquiries = main.findViewById(R.id.rv_my_inquiries_list);
        // The order just placed is expected to be the list's last row, so lastRow finds it.
        idleUntil("the inquiry in the tab", () -> "问诊中".equals(status(lastRow(inquiries))));
        assertTrue(text(lastRow(inquiries).findViewById(R.id.tv_item_inquiries_list_inquirer)).startsWith("王芳 "));

        click(lastRow(inquiries).findViewById(R.id.tv_item_inquiries_list_button_two));
        OrderConfirmConsultationPrescriptionActivity screen = next(main, OrderConfirmConsultationPrescriptionActivity.class);
        RecyclerView chat = screen.findViewById(R.id.rv_order_confirm_consultation_prescription);
        idleUntil("the patient card", () -> lastRow(chat) != null);
        // The pharmacy's doctor prescribes; the screen asks for the state after its first doctor tips.
        state.prescribe(order, "李医生", "心内科");
        // The result panel is awaited instead of asserted at once, because the prescription is
        // made on the server after the screen has opened.
        View result = screen.findViewById(R.id.rl_order_confirm_consultation_prescription_result);
        idleUntil("the prescription", () -> result.getVisibility() == View.VISIBLE);
        // The doctor's prescription card is the chat's last row, and its title opens the picture.
        click(lastRow(chat).findViewById(R.id.ll_item_order_confirm_consultation_prescription_doctor_prescription_card_title));
        seesPrescriptionPicture();

        click(screen.findViewById(R.id.tv_order_confirm_consultation_prescription_result_submit));
        // Submitting starts the payment screen. Its intent is checked for the order number under
        // orderNoKey without launching it.
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderConfirmSelectPayTypeActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(order.orderNo, pay.getStringExtra("orderNoKey"));

        // The tab refreshed as well, and so reads my inquiries from the mine page; the prescription
        // is also in my prescriptions, ready to buy.
        idleUntil("the inquiry succeeded", () -> "问诊成功".equals(status(lastRow(inquiries))));
        // A separate MyInquiriesListActivity must list the same inquiry. Its button one shows the
        // picture.
        RecyclerView mine = launch(MyInquiriesListActivity.class).findViewById(R.id.rv_my_inquiries_list);
        idleUntil("my inquiries", () -> "问诊成功".equals(status(lastRow(mine))));
        click(lastRow(mine).findViewById(R.id.tv_item_inquiries_list_button_one));
        seesPrescriptionPicture();
        MyPrescriptionListActivity prescriptions = launch(MyPrescriptionListActivity.class);
        RecyclerView rx = prescriptions.findViewById(R.id.rv_my_prescription_list);
        idleUntil("the prescription listed", () -> lastRow(rx) != null);
        // The prescription number is the order number with an RX prefix, so order 1001 would show
        // RX1001.
        assertEquals("RX" + order.orderNo, text(lastRow(rx).findViewById(R.id.tv_my_prescription_consultation_number)));
        // A visible pay button marks the prescription as not yet bought.
        assertEquals(View.VISIBLE, lastRow(rx).findViewById(R.id.tv_my_prescription_pay).getVisibility());
        click(lastRow(rx).findViewById(R.id.tv_my_prescription_look));
        seesPrescriptionPicture();
    }
}
