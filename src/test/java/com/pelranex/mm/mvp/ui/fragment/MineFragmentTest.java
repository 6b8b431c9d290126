/*
 * Seeds one user's collects, browse records, notice and orders directly in the shop server state,
 * then opens the mine tab. It checks each header counter, the order-status counts, the
 * more-services list and where each entry navigates. opens clicks a view and compares the class
 * name of the next intent the activity started, without launching that screen. The second test
 * raises the server's app version and checks the more-services data and its update tip.
 */
package com.pelranex.mm.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.mm.AppTestCase;
import com.pelranex.mm.R;
import com.pelranex.mm.bean.MineCommonListBean;
import com.pelranex.mm.mvp.ui.activity.MainActivity;
import com.pelranex.mm.mvp.ui.activity.my.header.ArrivalNoticeOrReserveListActivity;
import com.pelranex.mm.mvp.ui.activity.my.header.MyBrowseRecordsListActivity;
import com.pelranex.mm.mvp.ui.activity.my.header.MyCollectListActivity;
import com.pelranex.mm.mvp.ui.activity.my.more.set.MySetActivity;
import com.pelranex.mm.mvp.ui.activity.order.OrderListActivity;
import com.pelranex.mm.mvp.ui.activity.preferential.PreferentialMyCouponActivity;
import com.pelranex.mm.mvp.ui.adapter.MineMoreServiceListAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shopserver.ShopState;

/** The mine page shows the server's counters, and its entries open their screens. */
public class MineFragmentTest extends AppTestCase {

    /**
     * Takes the next intent from the queue of from, so each call consumes one started intent. A
     * click that starts nothing leaves intent null, and the next line throws.
     */
    private static void opens(Activity from, View view, Class<?> expected) {
        click(view);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    /**
     * Reads the count label of the row at child index position.
     */
    private static String orderCount(RecyclerView list, int position) {
        return text(list.getChildAt(position).findViewById(R.id.tv_mine_order_status_list_order_number));
    }

    @Test
    public void countersShowTheServersNumbers() {
        loginAs("13700000018");
        ShopState state = server.state();
        ShopState.User user = state.usersByPhone.get("13700000018");
        // This is the first product that is available and not prescription-only. The collect, the
        // notice and both orders use it.
        ShopState.Product otc = state.products.values().stream().filter(p -> !p.isRx() && p.available()).findFirst().get();
        user.collects.add(new ShopState.Collect(state.newId(), otc));
        user.collects.add(new ShopState.Collect(state.newId(), state.product(2)));
        // Browse records keyed by product ids 1 to 3 give the expected browse count of 3.
        for (int id = 1; id <= 3; id++) {
            user.browses.put(id, System.currentTimeMillis());
        }
        user.notices.add(new ShopState.Notice(state.newId(), System.currentTimeMillis(), otc, "", 1, "13700000018"));
        // Two orders are placed: one left unpaid, and one paid and shipped. The first two status
        // rows should therefore each read 1.
        state.placeOrder(user, null, otc.id, 1);
        ShopState.Order shipped = state.placeOrder(user, null, otc.id, 2);
        state.pay(shipped, 2);
        state.ship(shipped, "顺丰速运", "95338");

        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.rb_main_mine));
        View collects = main.findViewById(R.id.tv_main_mine_header_my_collect_count);
        View browses = main.findViewById(R.id.tv_main_mine_header_my_browse_records_count);
        View books = main.findViewById(R.id.tv_main_mine_header_my_book_count);
        // Each counter comes from its own request.
        idleUntil("counters", () -> "2".equals(text(collects)) && "3".equals(text(browses)) && "1".equals(text(books)));
        // No coupons were seeded, so the coupon counter must read 0.
        assertEquals("0", text(main.findViewById(R.id.tv_main_mine_header_my_coupon_count)));
        RecyclerView orders = main.findViewById(R.id.rv_main_mine_order_status_list);
        // All five status rows must exist before children 0 and 1 are read.
        idleUntil("order counts", () -> orders.getChildCount() == 5
                && "1".equals(orderCount(orders, 0)) && "1".equals(orderCount(orders, 1)));

        RecyclerView more = main.findViewById(R.id.rv_main_mine_more_service_list);
        // Child 3 of the more-services list is the version check. The server version here is not
        // newer than the app's.
        click(more.getChildAt(3).findViewById(R.id.ll_mine_mine_more_service_list));
        idleUntil("version tip", () -> ShadowToast.getLatestToast() != null);
        assertEquals("not newer: only a tip", "已是最新版本",
                text(ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg)));

        // Each opens call consumes the next queued intent, so these assertions must stay in the
        // same order as the clicks.
        opens(main, main.findViewById(R.id.fl_main_mine_header_my_coupon), PreferentialMyCouponActivity.class);
        opens(main, main.findViewById(R.id.ll_main_mine_header_my_collect), MyCollectListActivity.class);
        opens(main, main.findViewById(R.id.ll_main_mine_header_my_browse_records), MyBrowseRecordsListActivity.class);
        opens(main, main.findViewById(R.id.ll_main_mine_header_my_book), ArrivalNoticeOrReserveListActivity.class);
        opens(main, main.findViewById(R.id.iv_main_mine_header_setting), MySetActivity.class);
        opens(main, orders.getChildAt(1).findViewById(R.id.rl_mine_order_status_list), OrderListActivity.class);
    }

    @Test
    public void newerVersionMarksTheUpdateTileAndKeepsTheOthers() {
        loginAs("13700000019");
        // Version 9.0.0 is expected to be newer than the app's, which turns the top text of item 3
        // into the update tip.
        server.state().appInfo.version = "9.0.0";
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.rb_main_mine));
        MineMoreServiceListAdapter more = (MineMoreServiceListAdapter) ((RecyclerView) main.findViewById(R.id.rv_main_mine_more_service_list)).getAdapter();
        idleUntil("the update tip", () -> more.getData().size() == 6 && "有新版本".equals(more.getData().get(3).getTopContent()));
        List<Integer> ids = new ArrayList<>();
        for (MineCommonListBean bean : more.getData()) ids.add(bean.getId());
        // The ids skip 2 and 5, so the list is not a plain 0 to 5 range. The tile at position 3
        // keeps id 3 after the tip is set.
        assertEquals(Arrays.asList(0, 1, 3, 4, 6, 7), ids);
    }
}
