/*
 * Drives the search flow against the test shop server. openSearch goes from the main screen's
 * search tab to SearchActivity and types a keyword, and results reads the product list held by the
 * SearchResultActivity adapter. One test checks suggestions, that the shown product ids equal the
 * server's title matches, the saved history, sorting by price and opening a product. The other
 * checks the empty view's reserve link and clearing the history. History is read straight from
 * KttShopCachedDataUtils, so those assertions depend on the searches made earlier in the same
 * test.
 */
package com.pelranex.mm.mvp.ui.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.mm.AppTestCase;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.bean.SearchResultListBean;
import com.pelranex.mm.mvp.ui.activity.MainActivity;
import com.pelranex.mm.mvp.ui.activity.my.more.reservation.DrugReserveActivity;
import com.pelranex.mm.mvp.ui.activity.product.ProductDetailActivity;
import com.pelranex.mm.mvp.ui.adapter.SearchResultListAdapter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import shopserver.ShopState;

/** Search from the search tab, suggestions, results, history, and the reserve link when nothing is found. */
public class SearchActivityTest extends AppTestCase {

    /**
     * Only sets the text, so the caller decides whether to wait for suggestions or press the
     * search button.
     */
    private SearchActivity openSearch(String keyword) {
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.rb_main_search));
        SearchActivity search = next(main, SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search_title_search_content)).setText(keyword);
        return search;
    }

    /**
     * Reads the adapter's data rather than laid-out rows, so every result is seen even when the
     * list was never measured.
     */
    private static List<SearchResultListBean.ProductListBean> results(SearchResultActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_search_result_list);
        return ((SearchResultListAdapter) list.getAdapter()).getData();
    }

    @Test
    public void typingSuggestsAndSearchingShowsTheServersMatchesOnly() {
        SearchActivity search = openSearch("布洛芬");
        RecyclerView suggestions = search.findViewById(R.id.rv_search_associate);
        idleUntil("suggestions", () -> suggestions.getAdapter().getItemCount() > 0);

        click(search.findViewById(R.id.tv_search_title_search));
        SearchResultActivity result = next(search, SearchResultActivity.class);
        idleUntil("results", () -> !results(result).isEmpty());

        // Expected ids are every server product whose title contains the keyword. TreeSet
        // comparison ignores display order.
        TreeSet<Integer> expected = new TreeSet<>();
        for (ShopState.Product p : server.state().products.values()) {
            if (p.title().contains("布洛芬")) expected.add(p.id);
        }
        TreeSet<Integer> shown = new TreeSet<>();
        for (SearchResultListBean.ProductListBean p : results(result)) shown.add(p.getId());
        // More than one match is required so the equality is not met by a single row, and so the
        // later price check has rows 0 and 1 to compare.
        assertTrue(expected.size() > 1);
        assertEquals(expected, shown);
        assertEquals("布洛芬", text(result.findViewById(R.id.tv_search_result_title_search)));
        // Index 0 of the history must be the search just made.
        assertEquals("布洛芬", KttShopCachedDataUtils.getSearchHistory().get(0).getContent());

        // The price header is clicked twice with a settle in between. Ascending order is then
        // required strictly: prices 12.5 then 18.0 pass, while equal or falling prices keep
        // idleUntil waiting.
        click(result.findViewById(R.id.ll_search_result_price));
        settle();
        click(result.findViewById(R.id.ll_search_result_price));
        idleUntil("price ascending", () -> results(result).get(0).getSalePrice() < results(result).get(1).getSalePrice());

        // Measuring and laying out by hand creates the row views, so getChildAt(0) has a row to
        // tap.
        RecyclerView list = result.findViewById(R.id.rv_search_result_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        click(list.getChildAt(0).findViewById(R.id.rl_item_search_result_list));
        next(result, ProductDetailActivity.class);
    }

    @Test
    public void noResultsOffersTheReserveLinkAndHistoryClears() {
        // The keyword matches no server product, so the result screen shows its empty view.
        SearchActivity search = openSearch("不存在的药品");
        click(search.findViewById(R.id.tv_search_title_search));
        SearchResultActivity result = next(search, SearchResultActivity.class);
        idleUntil("empty view", () -> result.findViewById(R.id.ll_search_result_empty).isShown());
        click(result.findViewById(R.id.tv_search_result_help));
        next(result, DrugReserveActivity.class);

        // Back on the search screen, editing the history keeps the search just made.
        click(search.findViewById(R.id.iv_search_history_delete));
        // This test searched once, so exactly one history entry is expected.
        assertEquals(1, KttShopCachedDataUtils.getSearchHistory().size());
        assertEquals("不存在的药品", KttShopCachedDataUtils.getSearchHistory().get(0).getContent());

        // A fresh SearchActivity reads the saved history and so shows the history block.
        SearchActivity again = launch(SearchActivity.class);
        assertTrue(again.findViewById(R.id.ll_search_history).isShown());
        click(again.findViewById(R.id.iv_search_history_delete));
        // Clearing takes the delete icon first and then the clear-all button. Afterwards the
        // cached history equals an empty list and the block is hidden.
        click(again.findViewById(R.id.tv_search_history_all_delete));
        assertEquals(new ArrayList<>(), KttShopCachedDataUtils.getSearchHistory());
        assertTrue(!again.findViewById(R.id.ll_search_history).isShown());
    }
}
