/*
 * Checks the home page against the shop server. home launches MainActivity and waits until the
 * products, banner, just-bought ticker and quick categories have all loaded. row forces a layout
 * so a view holder exists for a given adapter position. One test compares the first recommendation
 * with the best-selling available product and follows a tap to the detail screen. The other
 * follows a banner page and two quick categories, then removes coupons and refreshes, expecting
 * the quick grid to shrink from 10 to 9 tiles.
 */
package com.pelranex.mm.mvp.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelranex.mm.AppTestCase;
import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.spring.SpringView;
import com.pelranex.mm.mvp.ui.activity.MainActivity;
import com.pelranex.mm.mvp.ui.activity.product.ProductDetailActivity;
import com.pelranex.mm.mvp.ui.activity.search.SearchResultActivity;
import com.pelranex.mm.mvp.ui.adapter.SearchResultListAdapter;
import com.youth.banner.Banner;

import org.junit.Test;

import shopserver.ShopState;

/** The home page shows the shop server's banner, quick categories, just-bought ticker and recommendations. */
public class HomeContainerHomeFragmentTest extends AppTestCase {

    /**
     * All four parts are awaited in one condition, so no test reads a list that is still empty.
     */
    private MainActivity home() {
        MainActivity main = launch(MainActivity.class);
        RecyclerView products = main.findViewById(R.id.rv_home_container_home_product_list);
        Banner<?, ?> banner = main.findViewById(R.id.bn_home_container_home_banner);
        View bought = main.findViewById(R.id.ll_home_container_home_just_bought);
        RecyclerView quick = main.findViewById(R.id.rv_home_container_home_quick_classify);
        // Each part of the page comes from its own request.
        idleUntil("home products, banner, just-bought and coupon layout", () -> products.getAdapter().getItemCount() > 1
                && banner.getRealCount() > 0 && bought.getVisibility() == View.VISIBLE
                && quick.getAdapter() != null && quick.getAdapter().getItemCount() == 10);
        return main;
    }

    /**
     * Height is measured AT_MOST 4000 so the list sizes to its content, then laid out at that
     * height. A position outside it has no view holder, and .itemView then throws.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeShowsServerProductsAndTapOpensIt() {
        // Picks the available product with the highest saleNum. On a tie, the first one met in
        // iteration stays.
        ShopState.Product top = null;
        for (ShopState.Product p : server.state().products.values()) {
            if (p.available() && (top == null || p.saleNum > top.saleNum)) top = p;
        }
        MainActivity main = home();
        View card = row(main.findViewById(R.id.rv_home_container_home_product_list), 0);
        // Only the second space-separated word of the top product's title must appear in the
        // card's name.
        assertTrue(text(card.findViewById(R.id.tv_home_product_list_product_name)).contains(top.title().split(" ")[1]));
        RecyclerView bought = main.findViewById(R.id.rv_home_container_home_just_bought);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_home_container_home_just_bought).getVisibility());
        // Row 0 of the ticker must show the server's first buy alert.
        assertEquals(server.state().buyAlerts.get(0).nickName,
                text(row(bought, 0).findViewById(R.id.tv_home_just_bought_user_name)));

        click(card.findViewById(R.id.ll_home_product_list));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The product id travels as a string extra under productIdKey.
        assertEquals(String.valueOf(top.id), intent.getStringExtra("productIdKey"));
    }

    @Test
    public void bannerAndQuickCategoriesFollowTheServerAndRefresh() {
        MainActivity main = home();
        Banner<?, ?> banner = main.findViewById(R.id.bn_home_container_home_banner);
        assertEquals(server.state().adverts.size(), banner.getRealCount());
        ViewPager2 pager = banner.getViewPager2();
        // Stopping the banner keeps auto-play from changing the page. Page 1 is then paired with
        // adverts.get(0) in the assertion below.
        banner.stop();
        pager.setCurrentItem(1, false);
        // ViewPager2's first child is its inner RecyclerView, so row clicks the page at adapter
        // position 1.
        click(row((RecyclerView) pager.getChildAt(0), 1));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(server.state().adverts.get(0).keywords, intent.getStringExtra("keywordsKey"));
        // The banner's keywords reach the search: only the matching products are listed.
        SearchResultActivity result = launch(SearchResultActivity.class, intent);
        SearchResultListAdapter found = (SearchResultListAdapter) ((RecyclerView) result.findViewById(R.id.rv_search_result_list)).getAdapter();
        idleUntil("the banner's results", () -> !found.getData().isEmpty());
        // Settles after the first results arrive, so the count is taken only after loading stops.
        settle();
        assertEquals("感冒: 感冒灵 in two specs and the children's cold granules", 3, found.getData().size());

        RecyclerView quick = main.findViewById(R.id.rv_home_container_home_quick_classify);
        assertEquals("coupons on offer: coupon entry first", 10, quick.getAdapter().getItemCount());
        click(row(quick, 1).findViewById(R.id.rl_home_quick_classify));
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), intent.getComponent().getClassName());
        // Quick row 1 must search category id 7, passed as a string.
        assertEquals("7", intent.getStringExtra("catIdKey"));
        click(row(quick, 9).findViewById(R.id.rl_home_quick_classify));
        assertNull("customer service goes to WeChat, which is not installed", shadowOf(main).getNextStartedActivity());

        // Keeping only first-order coupons is expected to remove the coupon entry, so after
        // callFresh the grid has 9 tiles instead of 10.
        server.state().coupons.removeIf(c -> !c.firstOrder);
        ((SpringView) main.findViewById(R.id.sv_home_container_home)).callFresh();
        idleUntil("plain layout after refresh", () -> quick.getAdapter().getItemCount() == 9);
    }
}
