// Stand-in shop server for tests; start: java -cp <test-classes>:<gson.jar> shopserver.ShopServer [port]
package shopserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import shopserver.ShopServer.ApiError;
import shopserver.ShopServer.Req;
import shopserver.ShopState.Category;
import shopserver.ShopState.Comment;
import shopserver.ShopState.Product;

import static shopserver.ShopServer.json;
import static shopserver.ShopServer.obj;

/**
 * 商品目录：广告、推荐、刚刚买过、商品详情/规格/评价、搜索与联想词、分类
 */
class CatalogApi {
    private final ShopState state;

    CatalogApi(ShopState state) {
        this.state = state;
    }

    void register(ShopServer server) {
        server.on("/api/advert/index", this::adverts);
        server.on("/api/productRecommend/list", this::recommend);
        server.on("/api/orderAlert/orderItemsBuyAlert", this::buyAlerts);
        server.on("/api/product/detail", this::detail);
        server.on("/api/productSpec/list", this::specs);
        server.on("/api/product/commentList", this::comments);
        server.on("/api/product/search", this::search);
        server.on("/api/product/callWordList", this::callWords);
        server.on("/api/category/list", this::categories);
        server.on("/api/category/childList", this::childCategories);
    }

    /** 商品的 JSON，含各个列表/详情/规格/购物车 bean 用到的字段 */
    static Map<String, Object> product(Req req, Product p) {
        return obj("id", p.id, "pid", p.id, "regNumberId", p.group.regNumberId,
                "title", p.title(), "productName", p.group.name, "commonName", p.group.commonName,
                "brand", p.group.brand, "spec", p.spec, "salePrice", p.salePrice, "svipPrice", p.svipPrice,
                "productType", p.group.productType, "productImg", req.img(p.pic()),
                "dataStatus", p.available() ? "1" : "0", "catId", p.group.catId,
                "commentNum", req.server.state.commentsOf(p).size(), "saleNum", p.saleNum, "weight", p.group.weight,
                "regNumber", p.group.regNumber, "produceVender", p.group.vender, "adContent", p.group.adContent,
                "usableStockNum", p.stock, "maxSaleStockNum", p.maxSale(), "orderStockNum", 1);
    }

    private Object adverts(Req req) {
        List<Object> list = new ArrayList<>();
        for (ShopState.Advert a : state.adverts) {
            String value = a.keywords;
            if ("detail".equals(a.jumpType)) {
                Product p = state.product(a.productId);
                value = p.id + "," + p.group.regNumberId;
            }
            list.add(obj("title", a.title, "pic", req.img(a.pic), "jumpType", a.jumpType, "jumpValue", value));
        }
        return list;
    }

    /** 猜你喜欢：每个批准文号取一个在售规格，按销量排序 */
    private Object recommend(Req req) {
        List<Product> picked = new ArrayList<>();
        Set<Integer> groups = new LinkedHashSet<>();
        List<Product> all = new ArrayList<>(state.products.values());
        all.sort(Comparator.comparingInt((Product p) -> p.saleNum).reversed());
        for (Product p : all) {
            if (p.available() && groups.add(p.group.regNumberId)) {
                picked.add(p);
            }
        }
        List<Object> list = new ArrayList<>();
        for (Product p : picked.subList(0, Math.min(20, picked.size()))) {
            list.add(product(req, p));
        }
        return list;
    }

    /** 刚刚买过：种子里的购买记录加上本服务上的订单，新的在前 */
    private Object buyAlerts(Req req) {
        int size = req.integer("pageSize", 10);
        long now = System.currentTimeMillis();
        List<Object[]> records = new ArrayList<>();
        for (ShopState.BuyAlert a : state.buyAlerts) {
            records.add(new Object[]{now - a.minutesAgo * 60000L, a.nickName, state.product(a.productId), a.num});
        }
        for (ShopState.User u : state.usersByPhone.values()) {
            for (ShopState.Order o : u.orders) {
                for (ShopState.CartLine line : o.lines) {
                    records.add(new Object[]{o.createTime, u.nickName, line.product, line.number});
                }
            }
        }
        records.sort((a, b) -> Long.compare((Long) b[0], (Long) a[0]));
        List<Object> list = new ArrayList<>();
        for (Object[] r : records.subList(0, Math.min(Math.max(size, 0), records.size()))) {
            Product p = (Product) r[2];
            String nick = (String) r[1];
            String info = json(obj("productName", p.group.name, "regNumberId", p.group.regNumberId,
                    "spec", p.spec));
            list.add(obj("nickName", nick, "pic", req.img("avatar_" + Math.abs(nick.hashCode() % 8)),
                    "productId", p.id, "productImg", req.img(p.pic()),
                    "saleNum", r[3], "itemsInfo", info, "createTime", ShopState.time((Long) r[0])));
        }
        return list;
    }

    private Object detail(Req req) {
        Product p = state.product(req.needInt("pid"));
        List<String> images = new ArrayList<>();
        for (String pic : p.pics.subList(Math.min(1, p.pics.size()), p.pics.size())) {
            images.add(req.img(pic));
        }
        List<Object> attrs = new ArrayList<>();
        for (ShopState.Attr a : p.group.attrs) {
            attrs.add(obj("name", a.name, "content", a.content));
        }
        ShopState.User user = req.userOrNull();
        return obj("detail", product(req, p), "imgList", images, "attrsList", attrs,
                "commonContent", p.group.content, "couponList", MiscApi.coupons(state, user),
                "firstOrderCoupon", MiscApi.firstOrderCoupon(state, user));
    }

    /** 同一批准文号的规格；selectStatus "0" 可选，"2" 不可买 */
    private Object specs(Req req) {
        List<Object> list = new ArrayList<>();
        for (Product p : state.specsOf(req.needInt("regNumberId"))) {
            Map<String, Object> spec = product(req, p);
            spec.put("selectStatus", p.available() ? "0" : "2");
            list.add(spec);
        }
        return list;
    }

    /** 评价：pictureStatus=1 只要带图的；pictureSort=1 带图的在前；再按时间倒序 */
    private Object comments(Req req) {
        Product p = state.product(req.needInt("pId"));
        boolean picturesOnly = "1".equals(req.str("pictureStatus"));
        boolean picturesFirst = "1".equals(req.str("pictureSort"));
        List<Comment> found = new ArrayList<>();
        for (Comment c : state.commentsOf(p)) {
            if (!picturesOnly || !c.pics.isEmpty()) {
                found.add(c);
            }
        }
        found.sort((a, b) -> {
            if (picturesFirst && a.pics.isEmpty() != b.pics.isEmpty()) {
                return a.pics.isEmpty() ? 1 : -1;
            }
            return Long.compare(b.time, a.time);
        });
        List<Object> list = new ArrayList<>();
        for (Comment c : req.page(found)) {
            List<String> pics = new ArrayList<>();
            for (String pic : c.pics) {
                pics.add(req.img(pic));
            }
            Product commented = state.product(c.productId);
            list.add(obj("userName", c.userName, "pic", req.img("avatar_" + Math.abs(c.userName.hashCode() % 8)),
                    "descScore", c.score, "commentContent", c.content, "pictureArr", pics,
                    "otherInfo", json(obj("spec", commented.spec)), "createTime", ShopState.time(c.time)));
        }
        return obj("list", list, "total", found.size(), "page", req.integer("page", 1));
    }

    /**
     * 搜索：keywords 以空白分隔，各词都要出现在标题、通用名或分类名里；catId 含下级分类；
     * productType 1/2 为 OTC，3/4 为处方药，其它按原值；sort 0 默认 1 价格 2 销量，order 0 降序 1 升序
     */
    private Object search(Req req) {
        String[] words = req.str("keywords").toLowerCase().split("\\s+");
        String catId = req.str("catId");
        String type = req.str("productType");
        List<Product> found = new ArrayList<>();
        for (Product p : state.products.values()) {
            Category c = state.categories.get(p.group.catId);
            String text = (p.title() + " " + p.group.commonName + " " + (c == null ? "" : c.name)
                    + " " + parentName(c)).toLowerCase();
            boolean match = true;
            for (String w : words) {
                match &= text.contains(w);
            }
            if (match && !catId.isEmpty()) {
                match = state.inCategory(p, parse(catId));
            }
            if (match && !type.isEmpty()) {
                match = sameTypeGroup(p.group.productType, parse(type));
            }
            if (match) {
                found.add(p);
            }
        }
        int sort = req.integer("sort", 0);
        Comparator<Product> by = sort == 1 ? Comparator.comparingDouble(p -> p.salePrice)
                : sort == 2 ? Comparator.comparingInt(p -> p.saleNum) : Comparator.comparingInt(p -> p.id);
        found.sort(req.integer("order", 0) == 1 ? by : by.reversed());
        List<Object> list = new ArrayList<>();
        for (Product p : req.page(found)) {
            list.add(product(req, p));
        }
        ShopState.User user = req.userOrNull();
        return obj("productList", list, "total", found.size(), "couponList", MiscApi.coupons(state, user),
                "firstOrderCoupon", MiscApi.firstOrderCoupon(state, user));
    }

    private String parentName(Category c) {
        Category parent = c == null ? null : state.categories.get(c.pid);
        return parent == null ? "" : parent.name;
    }

    private static boolean sameTypeGroup(int productType, int wanted) {
        if (wanted == 1 || wanted == 2) {
            return productType == 1 || productType == 2;
        }
        if (wanted == 3 || wanted == 4) {
            return productType == 3 || productType == 4;
        }
        return productType == wanted;
    }

    private static int parse(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            throw new ApiError(ShopState.CODE_FAIL, "参数不是数字: " + number);
        }
    }

    /** 联想词：名称、通用名或品牌含关键字的商品，每个批准文号一条 */
    private Object callWords(Req req) {
        String key = req.str("keywords").toLowerCase();
        List<Object> list = new ArrayList<>();
        Set<Integer> groups = new LinkedHashSet<>();
        for (Product p : state.products.values()) {
            String text = (p.group.name + " " + p.group.commonName + " " + p.group.brand).toLowerCase();
            if (!key.isEmpty() && text.contains(key) && groups.add(p.group.regNumberId) && list.size() < 10) {
                list.add(obj("id", p.id, "regNumberId", p.group.regNumberId, "productName", p.group.name,
                        "commonName", p.group.commonName, "brand", p.group.brand));
            }
        }
        return list;
    }

    /** level=1：一级分类 */
    private Object categories(Req req) {
        List<Object> list = new ArrayList<>();
        for (Category c : state.categories.values()) {
            boolean top = c.pid == 0;
            if (req.integer("level", 1) == 1 ? top : !top) {
                list.add(category(req, c));
            }
        }
        return list;
    }

    private Object childCategories(Req req) {
        int pid = req.needInt("pid");
        List<Object> list = new ArrayList<>();
        for (Category c : state.categories.values()) {
            if (c.pid == pid) {
                list.add(category(req, c));
            }
        }
        return list;
    }

    private static Object category(Req req, Category c) {
        return obj("id", c.id, "pid", c.pid, "catName", c.name, "icon", req.img(c.icon));
    }
}
