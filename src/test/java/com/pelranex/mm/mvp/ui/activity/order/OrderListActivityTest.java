/*
 * Tests the order list reached from the mine page, with orders set up directly in server.state()
 * through placeOrder, pay, ship and trace. openTab starts OrderListActivity on a tab through the
 * selectIndexKey extra. firstRow finds the shown page fragment of a given class and lays out its
 * list, so order rows can be read. One test cancels an unpaid order from its detail, giving a
 * reason, and buys it again into the cart. The other follows a shipped order's logistics, dials
 * the courier, confirms receipt and posts a rated comment with a camera photo.
 */
package com.pelranex.mm.mvp.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelranex.mm.AppTestCase;
import com.pelranex.mm.R;
import com.pelranex.mm.mvp.ui.activity.order.function.OrderCommentActivity;
import com.pelranex.mm.mvp.ui.activity.order.function.OrderLogisticsDetails;
import com.pelranex.mm.mvp.ui.fragment.orderlist.OrderFragmentCancel;
import com.pelranex.mm.mvp.ui.fragment.orderlist.OrderFragmentWaitComment;
import com.pelranex.mm.mvp.ui.fragment.orderlist.OrderFragmentWaitPay;
import com.pelranex.mm.mvp.ui.fragment.orderlist.OrderFragmentWaitReceiveProduct;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import shopserver.ShopState;

/** My orders from the mine page - the tabs, an order's detail, cancel, logistics, receipt and comment. */
public class OrderListActivityTest extends AppTestCase {
    private static final String PHONE = "13800000011";

    private static OrderListActivity openTab(int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class);
        // The tests open index 1 for the to-pay page and 2 for the to-receive page.
        return launch(OrderListActivity.class, intent.putExtra("selectIndexKey", index));
    }

    /** The first order row of the page, laid out so that it and its product rows exist; null when none. */
    private static View firstRow(OrderListActivity list, Class<? extends Fragment> page) {
        // Only a fragment of the given class whose sv_order view is visible counts. If none
        // matches, the loop ends and null is returned.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView().findViewById(R.id.sv_order).getVisibility() == View.VISIBLE) {
                RecyclerView rv = f.getView().findViewById(R.id.rv_fragment_order_list);
                rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
                rv.layout(0, 0, 1080, 2400);
                // Null when the layout made no rows, which lets the tests wait for a page to
                // become empty.
                return rv.getChildCount() == 0 ? null : rv.getChildAt(0);
            }
        }
        return null;
    }

    private static String status(View row) {
        // A missing row reads as the empty string, so the status checks keep failing quietly while
        // the page loads.
        return row == null ? "" : text(row.findViewById(R.id.tv_item_order_list_order_status));
    }

    @Test
    public void cancelAnUnpaidOrderFromItsDetailAndFindItCancelled() {
        loginAs(PHONE);
        ShopState.User user = server.state().usersByPhone.get(PHONE);
        // The last two arguments reappear in the cart check: key 3 with number 2.
        ShopState.Order order = server.state().placeOrder(user, null, 3, 2);

        OrderListActivity list = openTab(1);
        idleUntil("the unpaid order", () -> "待付款".equals(status(firstRow(list, OrderFragmentWaitPay.class))));
        RecyclerView products = firstRow(list, OrderFragmentWaitPay.class).findViewById(R.id.rv_item_order_list_product);
        click(products.getChildAt(0).findViewById(R.id.rl_item_order_list_product));
        OrderListDetailActivity detail = next(list, OrderListDetailActivity.class);
        TextView cancel = detail.findViewById(R.id.tv_order_list_detail_function_two);
        idleUntil("the cancel button", () -> "取消订单".equals(text(cancel)));
        assertEquals("待付款", text(detail.findViewById(R.id.tv_order_list_detail_order_status)));
        // The pattern accepts 29 or 30 minutes, so a minute boundary passing between placing and
        // reading does not fail the test.
        assertTrue(text(detail.findViewById(R.id.tv_order_list_detail_due_time)).matches("00:(29|30):\\d\\d"));

        click(cancel);
        // The cancel dialog's continue button leads to the reason popup, whose typed text the
        // server stores as cancelDesc.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_order_cancel_continue));
        PopupWindow reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((TextView) reasons.getContentView().findViewById(R.id.et_popup_window_order_cancel_reason)).setText("不想要了");
        click(reasons.getContentView().findViewById(R.id.tv_popup_window_order_cancel_confirm));
        idleUntil("the detail closes", detail::isFinishing);
        assertEquals(ShopState.Order.CANCELLED, order.status);
        assertEquals("不想要了", order.cancelDesc);

        // The cancelled order moves from the to-pay page to the cancelled page, which is awaited
        // on both sides.
        idleUntil("the order in the cancelled tab", () -> "已取消".equals(status(firstRow(list, OrderFragmentCancel.class))));
        idleUntil("no unpaid order left", () -> firstRow(list, OrderFragmentWaitPay.class) == null);
        // Buying it again puts the goods back in the cart.
        click(firstRow(list, OrderFragmentCancel.class).findViewById(R.id.tv_item_order_list_function_three));
        idleUntil("the goods back in the cart", () -> user.cart.containsKey(3) && user.cart.get(3).number == 2);
    }

    @Test
    public void followAShippedOrderConfirmItAndCommentWithAPhoto() {
        loginAs(PHONE);
        ShopState state = server.state();
        ShopState.Order order = state.placeOrder(state.usersByPhone.get(PHONE), null, 1, 1);
        state.pay(order, 2);
        state.ship(order, "顺丰速运", "95338");
        state.trace(order, "1", "快件已到达【杭州转运中心】");

        OrderListActivity list = openTab(2);
        // The null check comes first, so findViewById is never called on a row that does not exist
        // yet.
        idleUntil("the logistics of the shipped order", () -> firstRow(list, OrderFragmentWaitReceiveProduct.class) != null
                && "运输中".equals(text(firstRow(list, OrderFragmentWaitReceiveProduct.class).findViewById(R.id.tv_item_order_list_logistics_status))));
        click(firstRow(list, OrderFragmentWaitReceiveProduct.class).findViewById(R.id.ll_item_order_list_logistics));
        OrderLogisticsDetails logistics = next(list, OrderLogisticsDetails.class);
        idleUntil("the courier", () -> "顺丰速运".equals(text(logistics.findViewById(R.id.tv_order_logistics_title_name))));
        assertEquals(order.logisticsNo, text(logistics.findViewById(R.id.tv_order_logistics_title_number)));
        // CALL_PHONE is granted first, so the phone tap starts an intent that can be inspected.
        // Its data must be the tel: URI of the number given to ship.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(logistics.findViewById(R.id.tv_order_logistics_title_phone));
        assertEquals("tel:95338", String.valueOf(shadowOf(logistics).getNextStartedActivity().getData()));

        // Confirming receipt finishes the order; the list moves to the to-comment tab, which reloads.
        click(firstRow(list, OrderFragmentWaitReceiveProduct.class).findViewById(R.id.tv_item_order_list_function_three));
        idleUntil("the order to comment", () -> "待评价".equals(status(firstRow(list, OrderFragmentWaitComment.class))));
        assertEquals(ShopState.Order.FINISHED, order.status);
        // After receipt, the pager itself has moved to index 3, the to-comment page.
        assertEquals(3, ((ViewPager) list.findViewById(R.id.vp_order_list)).getCurrentItem());

        click(firstRow(list, OrderFragmentWaitComment.class).findViewById(R.id.tv_item_order_list_function_three));
        OrderCommentActivity comment = next(list, OrderCommentActivity.class);
        // Storage alone does not open the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        click(comment.findViewById(R.id.ll_product_comment_replenish_pic_empty));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_selectdialog_camera));
        ShadowActivity.IntentForResult started = shadowOf(comment).getNextStartedActivityForResult();
        // With storage only, either nothing is started for a result or it is not the capture
        // action.
        assertFalse(started != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(started.intent.getAction()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(comment.findViewById(R.id.ll_product_comment_replenish_pic_empty));
        Dialog pick = ShadowDialog.getLatestDialog();
        click(pick.findViewById(R.id.tv_selectdialog_camera));
        ShadowActivity.IntentForResult camera = shadowOf(comment).getNextStartedActivityForResult();
        // The photo comes back as a 40 by 40 bitmap in the data extra, the way a capture without
        // an output file returns it.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        shadowOf(comment).receiveResult(camera.intent, Activity.RESULT_OK, photo);
        RecyclerView pics = comment.findViewById(R.id.rv_product_comment_replenish_pic);
        // The picture list becomes visible only after the photo's upload completes.
        idleUntil("the uploaded photo", () -> pics.getVisibility() == View.VISIBLE);

        ((MaterialRatingBar) comment.findViewById(R.id.rb_product_comment_product_comment)).setRating(4);
        ((TextView) comment.findViewById(R.id.et_product_comment_replenish)).setText("送货很快");
        click(comment.findViewById(R.id.tv_product_comment_submit));
        idleUntil("the comment is saved", comment::isFinishing);
        assertEquals("送货很快", order.commentContent);
        assertEquals(4, order.descScore);
        assertEquals(1, order.commentPics.size());
        // The stored picture URL lies under the server's img/ path, so the photo was uploaded to
        // this server.
        assertTrue(order.commentPics.get(0).startsWith(server.baseUrl() + "img/"));
        // Once commented, the order leaves the to-comment page.
        idleUntil("nothing left to comment", () -> firstRow(list, OrderFragmentWaitComment.class) == null);
    }
}
