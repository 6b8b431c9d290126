// Stand-in shop server for tests; start: java -cp <test-classes>:<gson.jar> shopserver.ShopServer [port]
package shopserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shopserver.ShopServer.Req;
import shopserver.ShopState.Product;
import shopserver.ShopState.User;

import static shopserver.ShopServer.newestFirst;
import static shopserver.ShopServer.obj;

/**
 * 浏览记录（browse/*）：每个商品一条，最近浏览的在前
 */
class BrowseApi {
    private final ShopState state;

    BrowseApi(ShopState state) {
        this.state = state;
    }

    void register(ShopServer server) {
        server.on("/api/browse/save", this::save);
        server.on("/api/browse/getCount", req -> String.valueOf(req.user().browses.size()));
        server.on("/api/browse/list", this::list);
    }

    private Object save(Req req) {
        User user = req.user();
        Product p = state.product(req.needInt("productId"));
        user.browses.remove(p.id);
        user.browses.put(p.id, System.currentTimeMillis());
        return String.valueOf(user.browses.size());
    }

    private Object list(Req req) {
        List<Object> list = new ArrayList<>();
        for (int id : req.page(newestFirst(req.user().browses.keySet()))) {
            Product p = state.product(id);
            Map<String, Object> item = CatalogApi.product(req, p);
            item.put("productId", p.id);
            item.put("effecAndRole", p.group.adContent);
            list.add(item);
        }
        return obj("list", list);
    }
}
