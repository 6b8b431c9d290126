/*
 * Checks adding a first receipt address for a logged-in user. The empty list's add button opens
 * ReceiptAddressAddActivity. That screen refuses to submit without a phone and, for the first
 * address, without the default box ticked. The area comes from a region picker dialog walked
 * through province, city and district by pick. pick relies on row to find a row by its name after
 * laidOut forces a layout. After saving, the test reads the stored address from the server and
 * expects the list screen to show exactly one row.
 */
package com.pelranex.mm.mvp.ui.activity.my.more.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.mm.AppTestCase;
import com.pelranex.mm.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopState;

/** The user's receipt addresses, added through the region picker. */
public class ReceiptAddressListActivityTest extends AppTestCase {

    /**
     * Handles every toast shape. No toast gives the empty string, a toast without a custom view
     * gives its plain text, and otherwise the text of its tv_msg view is returned.
     */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? "" : toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) toast.getView().findViewById(R.id.tv_msg)).getText().toString();
    }

    /**
     * Measures and lays out at a fixed 1080 by 1600, so the RecyclerView creates child views that
     * can be searched. Only rows that fit that area become children.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        return list;
    }

    /** Taps the row of the open region picker that shows the name, once the list holds it. */
    private static void pick(Dialog dialog, String name) {
        RecyclerView list = dialog.findViewById(R.id.city_recyclerview);
        // Rows may not be there at once, so this waits until row finds the name before tapping.
        idleUntil("region " + name, () -> row(list, name) != null);
        click(row(list, name));
        settle();
    }

    /**
     * Scans only the children created by laidOut and returns the clickable group of the matching
     * row. A name lying beyond the laid-out area gives null, and the caller keeps waiting.
     */
    private static View row(RecyclerView list, String name) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (name.equals(text(item.findViewById(R.id.country_name_text)))) {
                return item.findViewById(R.id.constraint_country_group_view);
            }
        }
        return null;
    }

    @Test
    public void addAnAddressThroughTheRegionPickerAndSeeItListed() {
        loginAs("13800000015");
        ReceiptAddressListActivity list = launch(ReceiptAddressListActivity.class);
        settle();
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_receipt_address_list_empty).getVisibility());
        click(list.findViewById(R.id.ll_receipt_address_list_empty_add));
        ReceiptAddressAddActivity add = next(list, ReceiptAddressAddActivity.class);
        settle();

        ((TextView) add.findViewById(R.id.et_receipt_address_add_name)).setText("张三");
        click(add.findViewById(R.id.tv_receipt_address_add_submit));
        // With a name but no phone, submit only shows the phone hint toast.
        assertEquals(add.getString(R.string.receipt_address_add_phone_hint_str), toast());

        ((TextView) add.findViewById(R.id.et_receipt_address_add_phone)).setText("13912345678");
        click(add.findViewById(R.id.ll_receipt_address_add_area));
        idleUntil("the region picker", () -> ShadowDialog.getLatestDialog() != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        pick(picker, "广东省");
        pick(picker, "深圳市");
        pick(picker, "南山区");
        // Picking the district closes the picker and fills the area with the three names joined
        // without spaces.
        assertFalse(picker.isShowing());
        assertEquals("广东省深圳市南山区", text(add.findViewById(R.id.tv_receipt_address_add_area)));

        ((TextView) add.findViewById(R.id.et_receipt_address_add_details_address)).setText("科技园1号");
        // The first address has to be the default one.
        click(add.findViewById(R.id.tv_receipt_address_add_submit));
        assertEquals(add.getString(R.string.receipt_address_list_default_address_hint_str), toast());
        click(add.findViewById(R.id.cb_receipt_address_add_default));
        click(add.findViewById(R.id.tv_receipt_address_add_submit));
        idleUntil("the address saved", add::isFinishing);

        // addresses.get(0) is the only address this new user can have.
        ShopState.Address saved = server.state().usersByPhone.get("13800000015").addresses.get(0);
        assertEquals(440305, saved.county);
        assertTrue(saved.defaultX);
        RecyclerView rv = list.findViewById(R.id.rv_receipt_address_list);
        // The adapter count is awaited first; the empty view is checked only after the reload.
        idleUntil("the address listed", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, list.findViewById(R.id.ll_receipt_address_list_empty).getVisibility());
        View item = laidOut(rv).getChildAt(0);
        assertEquals("张三", text(item.findViewById(R.id.tv_item_receipt_address_list_username)));
        // The list row separates the region names with spaces, unlike the add screen.
        assertTrue(text(item.findViewById(R.id.tv_item_receipt_address_list_place)).contains("广东省 深圳市 南山区"));
    }
}
