/*
 * Tests the collect and browse-record lists of the home container against the shop server state.
 * openFirstProduct taps the first recommended home product and waits until the server has recorded
 * one browse, so each test continues from a detail page the server knows about. The tests collect
 * and uncollect from the detail page, add a browsed product to the cart from the browse history,
 * and switch users through the logout and login events to check that the browse list reloads. Rows
 * come from HomeContainerHomeFragmentTest.row, which lays a list out before returning a view
 * holder's view.
 */
package com.pelranex.mm.mvp.ui.fragment.home;

import static com.pelranex.mm.mvp.ui.fragment.home.HomeContainerHomeFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.mm.AppTestCase;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.mvp.ui.activity.MainActivity;
import com.pelranex.mm.mvp.ui.activity.my.header.MyBrowseRecordsListActivity;
import com.pelranex.mm.mvp.ui.activity.product.ProductDetailActivity;

import org.junit.Test;
import org.simple.eventbus.EventBus;

import shopserver.ShopState;

/** Collections and browse history, filled from the product detail page. */
public class HomeContainerCollectFragmentTest extends AppTestCase {

    /** Opens the first recommended product from the home page, as a user taps it. */
    private ProductDetailActivity openFirstProduct(MainActivity main, ShopState.User user) {
        RecyclerView products = main.findViewById(R.id.rv_home_container_home_product_list);
        // At least two products must be loaded before row 0 is taken.
        idleUntil("home products", () -> products.getAdapter().getItemCount() > 1);
        click(row(products, 0).findViewById(R.id.ll_home_product_list));
        ProductDetailActivity detail = next(main, ProductDetailActivity.class);
        // A new user is expected to have exactly one browse record once the detail page opens.
        // Waiting for it keeps later browse assertions from running before the request.
        idleUntil("browse record saved", () -> user.browses.size() == 1);
        // Lets the detail page's remaining work finish before the caller clicks on it.
        settle();
        return detail;
    }

    @Test
    public void collectOnDetailShowsInListAndDeleteRemovesIt() {
        loginAs("13800000002");
        ShopState.User user = server.state().usersByPhone.get("13800000002");
        MainActivity main = launch(MainActivity.class);
        ProductDetailActivity detail = openFirstProduct(main, user);
        click(detail.findViewById(R.id.ll_detail_quick_collect));
        idleUntil("collected on the server", () -> user.collects.size() == 1);
        // The collected product is read back from the server, because which product is first on
        // the home page depends on server data.
        ShopState.Product product = user.collects.get(0).product;

        RecyclerView list = main.findViewById(R.id.rv_home_container_collect_list);
        idleUntil("collect list shows it", () -> list.getAdapter().getItemCount() == 1);
        View item = row(list, 0);
        assertTrue(text(item.findViewById(R.id.tv_item_home_container_collect_list_product_name))
                .contains(product.title().split(" ")[1]));
        // A long press reveals the cancel-collect control. The row is looked up again after settle
        // rather than reusing item.
        item.performLongClick();
        settle();
        click(row(list, 0).findViewById(R.id.rl_item_home_container_collect_list_cancel_collect));
        idleUntil("deleted on the server", () -> user.collects.isEmpty());
        RecyclerView recommended = main.findViewById(R.id.rv_home_container_collect_product_list);
        // With the only collect gone, the empty view must be visible and the recommendation list
        // filled.
        idleUntil("empty state with recommendations", () -> recommended.getAdapter().getItemCount() > 0
                && main.findViewById(R.id.ll_home_container_collect_list_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void viewedProductIsInBrowseHistoryAndGoesToCart() {
        loginAs("13800000003");
        ShopState.User user = server.state().usersByPhone.get("13800000003");
        MainActivity main = launch(MainActivity.class);
        openFirstProduct(main, user);
        // The single browse key is the id of the product just opened.
        int productId = user.browses.keySet().iterator().next();

        click(main.findViewById(R.id.rb_main_mine));
        click(main.findViewById(R.id.ll_main_mine_header_my_browse_records));
        MyBrowseRecordsListActivity history = next(main, MyBrowseRecordsListActivity.class);
        RecyclerView list = history.findViewById(R.id.rv_my_browse_records_list);
        idleUntil("history shows it", () -> list.getAdapter().getItemCount() == 1);
        // Adding from the history puts one unit in the server cart, which is keyed by product id.
        click(row(list, 0).findViewById(R.id.tv_item_my_browse_records_add_buy_car));
        idleUntil("added to the cart", () -> user.cart.containsKey(productId));
        assertEquals(1, user.cart.get(productId).number);
    }

    @Test
    public void anotherUsersLoginReloadsBrowseHistoryFromTheFirstPage() {
        loginAs("13800000004");
        server.state().usersByPhone.get("13800000004").browses.put(1, System.currentTimeMillis());
        MainActivity main = launch(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.rv_home_container_browse_records_list);
        idleUntil("first user's history", () -> list.getAdapter().getItemCount() == 1);

        KttShopCachedDataUtils.setUser(null); // what the settings page does on logout
        // The logout event is posted and settled before the second login, so the two events are
        // handled in that order.
        EventBus.getDefault().post(EventType.Type.LOG_OUT_SUCCESS);
        settle();
        loginAs("13800000005");
        // The second user has only product 3. A single row naming it shows the list reloaded
        // instead of keeping the first user's row.
        server.state().usersByPhone.get("13800000005").browses.put(3, System.currentTimeMillis());
        EventBus.getDefault().post(EventType.Type.LOGIN_SUCCESS);
        String name = server.state().product(3).title().split(" ")[1];
        idleUntil("second user's history", () -> list.getAdapter().getItemCount() == 1
                && text(row(list, 0).findViewById(R.id.tv_item_home_container_browse_records_list_product_name)).contains(name));
    }
}
