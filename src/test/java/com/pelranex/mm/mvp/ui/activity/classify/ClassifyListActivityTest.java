/*
 * Launches the category screen and compares its lists with the test server's category tree:
 * top-level titles in server order, the children of a chosen title, and the products shown after
 * choosing a child. data reads an adapter's backing list. laidOut forces a layout so child views
 * exist to be clicked. Each step waits with idleUntil, because every list is filled from a server
 * answer.
 */
package com.pelranex.mm.mvp.ui.activity.classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelranex.mm.AppTestCase;
import com.pelranex.mm.R;
import com.pelranex.mm.bean.ClassifyProductListBean;
import com.pelranex.mm.bean.ClassifyTitleListBean;
import com.pelranex.mm.bean.SearchResultListBean;
import com.pelranex.mm.mvp.ui.activity.search.SearchResultActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopState;

/** The category screen lists the server's categories, a title shows its sub-categories, a sub-category its products. */
public class ClassifyListActivityTest extends AppTestCase {

    @SuppressWarnings("unchecked")
    private static <T> List<T> data(RecyclerView list) {
        // The cast assumes every list on these screens uses BaseQuickAdapter; another adapter type
        // throws ClassCastException.
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Measure spec 0 is unspecified with size 0; the fixed layout box then makes RecyclerView
        // create views for visible items, without which getChildAt returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void choosingACategoryShowsItsProducts() {
        ClassifyListActivity screen = launch(ClassifyListActivity.class);
        RecyclerView titles = screen.findViewById(R.id.rv_classify_list_titles);
        RecyclerView children = screen.findViewById(R.id.rv_classify_list_product);
        idleUntil("titles and first children", () -> !data(titles).isEmpty() && !data(children).isEmpty());

        List<String> tops = new ArrayList<>();
        // Top-level categories have pid 0; the map's iteration order must match the screen's
        // order.
        for (ShopState.Category c : server.state().categories.values()) if (c.pid == 0) tops.add(c.name);
        List<String> shown = new ArrayList<>();
        for (Object t : data(titles)) shown.add(((ClassifyTitleListBean) t).getCatName());
        assertEquals(tops, shown);

        ClassifyTitleListBean breath = (ClassifyTitleListBean) data(titles).get(2);
        click(laidOut(titles).getChildAt(2));
        idleUntil("children of " + breath.getCatName(),
                () -> ((ClassifyProductListBean) data(children).get(0)).getId() / 100 == breath.getId());

        ClassifyProductListBean cough = (ClassifyProductListBean) data(children).get(1);
        click(laidOut(children).getChildAt(1).findViewById(R.id.ll_item_classify_list_product));
        SearchResultActivity result = next(screen, SearchResultActivity.class);
        RecyclerView products = result.findViewById(R.id.rv_search_result_list);
        idleUntil("products", () -> !data(products).isEmpty());
        for (Object o : data(products)) {
            ShopState.Product p = server.state().product(((SearchResultListBean.ProductListBean) o).getId());
            // Every listed product must belong to the chosen child category, and exactly three are
            // expected.
            assertTrue(p.title(), server.state().inCategory(p, cough.getId()));
        }
        assertEquals(3, data(products).size());
    }
}
