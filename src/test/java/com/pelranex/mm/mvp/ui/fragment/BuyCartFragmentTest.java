package com.pelranex.mm.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.mm.AppTestCase;
import com.pelranex.mm.R;
import com.pelranex.mm.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopState;

/** The cart tab, kept and priced by the shop server; a long press deletes an item. */
public class BuyCartFragmentTest extends AppTestCase {

    /** Lays the list out on a phone-sized screen, so that its rows exist. */
    public static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        return list;
    }

    /** The cart row whose name contains the text. */
    public static View row(RecyclerView list, String name) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (text(item.findViewById(R.id.tv_item_buy_cart_list_name)).contains(name)) {
                return item;
            }
        }
        return null;
    }

    /** Opens the quantity dialog of the row. */
    private static Dialog numberDialog(View row) {
        click(row.findViewById(R.id.ll_item_buy_cart_list_number));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void changeQuantitiesAndSelectionsAndSeeTheServersTotal() {
        loginAs("13800000007");
        ShopState state = server.state();
        ShopState.User user = state.usersByPhone.get("13800000007");
        user.cart.put(1, new ShopState.CartLine(state.newId(), state.product(1), 1));
        user.cart.put(3, new ShopState.CartLine(state.newId(), state.product(3), 2));

        MainActivity main = launch(MainActivity.class);
        TextView badge = main.findViewById(R.id.tv_main_buy_car_number);
        idleUntil("the cart badge", () -> "3".equals(text(badge)));
        click(main.findViewById(R.id.rb_main_buy_car));
        RecyclerView list = main.findViewById(R.id.rv_buy_cart_list);
        TextView total = main.findViewById(R.id.tv_buy_cart_total_price);
        idleUntil("two cart rows", () -> row(list, "感冒灵") != null && row(list, "布洛芬") != null);
        assertEquals("50.30", text(total));

        // + in the quantity dialog, then confirm: the server holds 2 and the badge follows.
        Dialog dialog = numberDialog(row(list, "布洛芬"));
        click(dialog.findViewById(R.id.tv_dialog_buy_cart_update_product_number_add));
        click(dialog.findViewById(R.id.tv_dialog_buy_cart_update_product_number_confirm));
        idleUntil("the new total", () -> "68.80".equals(text(total)));
        assertEquals(2, user.cart.get(1).number);
        idleUntil("the badge", () -> "4".equals(text(badge)));

        // Deselecting an item: the server leaves it out of the total.
        click(row(list, "感冒灵").findViewById(R.id.cb_item_buy_cart_list_select));
        idleUntil("the total without it", () -> "37.00".equals(text(total)));
        assertFalse(user.cart.get(3).checked);
        assertFalse(((CheckBox) main.findViewById(R.id.cb_buy_cart_all_select)).isChecked());

        // A quantity of 0 is refused by the server and nothing changes.
        dialog = numberDialog(row(list, "布洛芬"));
        ((TextView) dialog.findViewById(R.id.et_dialog_buy_cart_update_product_number_count)).setText("0");
        click(dialog.findViewById(R.id.tv_dialog_buy_cart_update_product_number_confirm));
        settle();
        assertEquals(2, user.cart.get(1).number);
        assertEquals("2", text(row(list, "布洛芬").findViewById(R.id.tv_item_buy_cart_list_num)));
        assertEquals("37.00", text(total));

        // Select all brings the other item back.
        click(main.findViewById(R.id.cb_buy_cart_all_select));
        idleUntil("all selected", () -> "68.80".equals(text(total)));
        assertTrue(user.cart.get(3).checked);

        // A long press shows 移入收藏 and 删除 side by side; 删除 takes the item out of the server's cart.
        row(list, "感冒灵").performLongClick();
        View delete = row(list, "感冒灵").findViewById(R.id.rl_item_buy_cart_list_delete);
        assertTrue("删除 has room to be tapped", delete.isShown() && delete.getWidth() > 0);
        click(delete);
        idleUntil("the item deleted", () -> !user.cart.containsKey(3));
        idleUntil("its row gone", () -> row(list, "感冒灵") == null);
    }
}
