/*
 * Logs a user in, places an order and pays it directly on the test shop state, then starts the
 * refund request screen and the refund details screen with that order number under "orderNoKey".
 * It checks the title and back button of the first screen. It checks that tapping the switch row
 * in the details list grows the list from two items to four. It also checks that the refund
 * dialog's continue button reaches the OK callback.
 */
package com.pelranex.mm.mvp.ui.activity.order.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.mm.AppTestCase;
import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.dialog.order.OrderApplyRefundDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopState;

/** The refund screens, which nothing in the app opens yet, open when started for an order. */
public class OrderApplyRefundActivityTest extends AppTestCase {

    @Test
    public void refundScreensOpenForAPaidOrder() {
        loginAs("13800000012");
        ShopState state = server.state();
        ShopState.Order order = state.placeOrder(state.usersByPhone.get("13800000012"), null, 1, 1);
        state.pay(order, 1);
        // The refund screen is started by hand with an explicit intent, because the test opens it
        // without going through any other screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderApplyRefundActivity.class);
        OrderApplyRefundActivity refund = launch(OrderApplyRefundActivity.class, intent.putExtra("orderNoKey", order.orderNo));
        assertEquals("申请退款", text(refund.findViewById(R.id.tv_app_title)));
        click(refund.findViewById(R.id.iv_app_back));
        // The back button finishes the activity, which is why isFinishing is true right after the
        // click.
        assertTrue(refund.isFinishing());

        OrderApplyRefundDetailsActivity details = launch(OrderApplyRefundDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderApplyRefundDetailsActivity.class)
                        .putExtra("orderNoKey", order.orderNo));
        RecyclerView progress = details.findViewById(R.id.rv_order_apply_refund_details_list);
        assertEquals(2, progress.getAdapter().getItemCount());
        // The list is measured and laid out by hand at a fixed 1080x2400 so its rows exist as
        // child views. Without this, findViewById on the list finds no switch row to click.
        progress.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        progress.layout(0, 0, 1080, 2400);
        click(progress.findViewById(R.id.ll_order_apply_refund_details_switch));
        assertEquals(4, progress.getAdapter().getItemCount());

        OrderApplyRefundDialog dialog = new OrderApplyRefundDialog(details, R.style.MyDialog);
        dialog.show();
        // A one-element array lets the anonymous listener set a flag the test can read, since a
        // captured local must be effectively final.
        boolean[] continued = {false};
        dialog.setOnDialogClickListener(new OrderApplyRefundDialog.OrderConfirmSelectPayTypeCancelPayDialogClickListener() {
            @Override
            public void onOkClick() {
                continued[0] = true;
            }

            @Override
            public void onNoClick() {
            }
        });
        click(dialog.findViewById(R.id.tv_dialog_order_apply_refund_continue_apply));
        assertTrue(continued[0]);
    }
}
