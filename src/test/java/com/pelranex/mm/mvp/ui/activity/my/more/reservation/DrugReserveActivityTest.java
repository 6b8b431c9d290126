/*
 * Fills the drug reservation form for a logged-in user. A submit without a quantity shows the
 * number hint toast and stores nothing. A second submit with quantity 2 stores a notice holding
 * the product text and finishes the form. The form then opens ArrivalNoticeOrReserveListActivity,
 * whose single row joins product and quantity into one sentence and shows the phone.
 */
package com.pelranex.mm.mvp.ui.activity.my.more.reservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.mm.AppTestCase;
import com.pelranex.mm.R;
import com.pelranex.mm.mvp.ui.activity.my.header.ArrivalNoticeOrReserveListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopState;

/** Reserve a drug, then find the reservation in the list. */
public class DrugReserveActivityTest extends AppTestCase {

    /**
     * Sets the text of the form's EditText with the given id.
     */
    private static void type(DrugReserveActivity form, int id, String value) {
        ((EditText) form.findViewById(id)).setText(value);
    }

    @Test
    public void reserveADrugAndFindItInTheList() {
        loginAs("13800000020");
        DrugReserveActivity form = launch(DrugReserveActivity.class);
        type(form, R.id.et_drug_reservation_message, "阿莫西林胶囊 0.5g");
        type(form, R.id.et_drug_reservation_phone, "13800000020");
        click(form.findViewById(R.id.tv_drug_reservation_submit));
        assertEquals(form.getString(R.string.main_mine_more_service_drug_reservation_number_hint_str),
                text(ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg)));
        // user is the server's own object, so its notices list shows each stored reservation
        // directly.
        ShopState.User user = server.state().usersByPhone.get("13800000020");
        settle();
        assertTrue(user.notices.isEmpty());

        type(form, R.id.et_drug_reservation_number, "2");
        click(form.findViewById(R.id.tv_drug_reservation_submit));
        idleUntil("the reservation saved", form::isFinishing);
        // productInfo holds the message exactly as typed, including the dose.
        assertEquals("阿莫西林胶囊 0.5g", user.notices.get(0).productInfo);

        ArrivalNoticeOrReserveListActivity list = next(form, ArrivalNoticeOrReserveListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_arrival_notice_or_reserve_list);
        // Waits on laid-out children rather than adapter items, so the row view exists when read.
        idleUntil("the list", () -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        // The sentence puts the product before the quantity, here 2 shown as 数量2件.
        assertEquals("需要阿莫西林胶囊 0.5g，数量2件，到货后通知您",
                text(row.findViewById(R.id.tv_item_arrival_notice_or_reserve_list_need)));
        assertEquals("13800000020", text(row.findViewById(R.id.tv_item_arrival_notice_or_reserve_list_phone)));
    }
}
