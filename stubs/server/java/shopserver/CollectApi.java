// Stand-in shop server for tests; start: java -cp <test-classes>:<gson.jar> shopserver.ShopServer [port]
package shopserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shopserver.ShopServer.Ok;
import shopserver.ShopServer.Req;
import shopserver.ShopState.Collect;
import shopserver.ShopState.Product;
import shopserver.ShopState.User;

import static shopserver.ShopServer.newestFirst;
import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.refuseIf;

/**
 * 我的收藏（collect/*）：id 为收藏记录 id；列表新收藏的在前
 */
class CollectApi {
    private final ShopState state;

    CollectApi(ShopState state) {
        this.state = state;
    }

    void register(ShopServer server) {
        server.on("/api/collect/save", this::save);
        server.on("/api/collect/info", req -> detail(find(req.user(), state.product(req.needInt("productId")))));
        server.on("/api/collect/delete", this::delete);
        server.on("/api/collect/getCount", req -> String.valueOf(req.user().collects.size()));
        server.on("/api/collect/list", this::list);
    }

    private static Collect find(User user, Product p) {
        for (Collect c : user.collects) {
            if (c.product == p) {
                return c;
            }
        }
        return null;
    }

    /** MyCollectDetailBean：未收藏时 collectId 为 0 */
    private static Object detail(Collect c) {
        return obj("collectId", c == null ? 0 : c.id, "status", c != null);
    }

    /** status 为 false 时取消该商品的收藏，否则收藏（已收藏的不重复） */
    private Object save(Req req) {
        User user = req.user();
        Product p = state.product(req.needInt("productId"));
        Collect c = find(user, p);
        if ("false".equals(req.str("status"))) {
            user.collects.remove(c);
            return new Ok("已取消收藏", detail(null));
        }
        if (c == null) {
            c = new Collect(state.newId(), p);
            user.collects.add(c);
        }
        return new Ok("收藏成功", detail(c));
    }

    /** id 可以是逗号分隔的多个收藏 id */
    private Object delete(Req req) {
        User user = req.user();
        for (String id : req.need("id").split(",")) {
            refuseIf(!user.collects.removeIf(c -> String.valueOf(c.id).equals(id.trim())), "收藏不存在");
        }
        return new Ok("已取消收藏", String.valueOf(user.collects.size()));
    }

    private Object list(Req req) {
        List<Object> list = new ArrayList<>();
        for (Collect c : req.page(newestFirst(req.user().collects))) {
            Map<String, Object> item = CatalogApi.product(req, c.product);
            item.put("id", c.id);
            item.put("productId", c.product.id);
            list.add(item);
        }
        return obj("list", list);
    }
}
