// Stand-in shop server for tests; start: java -cp <test-classes>:<gson.jar> shopserver.ShopServer [port]
package shopserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shopserver.ShopServer.ApiError;
import shopserver.ShopServer.Ok;
import shopserver.ShopServer.Req;
import shopserver.ShopState.CartLine;
import shopserver.ShopState.Product;
import shopserver.ShopState.User;
import shopserver.ShopState.UserCoupon;

import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.refuseIf;

/**
 * 购物车：itemId 为商品 id；勾选、数量和金额都由服务端计算，列表接口返回 BuyCartListBean
 */
class CartApi {
    private final ShopState state;

    CartApi(ShopState state) {
        this.state = state;
    }

    void register(ShopServer server) {
        server.on("/api/cart/getCartCount", req -> String.valueOf(count(req.user())));
        server.on("/api/cart/addToCart", this::add);
        server.on("/api/cart/addToCartBuyNow", this::buyNow);
        server.on("/api/cart/initShoppingCart", req -> cart(req, req.user()));
        server.on("/api/cart/selectItem", req -> check(req, true));
        server.on("/api/cart/cancelItem", req -> check(req, false));
        server.on("/api/cart/selectAllItem", req -> checkAll(req, true));
        server.on("/api/cart/cancelAllItem", req -> checkAll(req, false));
        server.on("/api/cart/clearCartItem", this::remove);
        server.on("/api/cart/changeSkuNumInCart", this::changeNumber);
        server.on("/api/cart/splitCartAndAddressId", this::split);
    }

    private static int count(User user) {
        int n = 0;
        for (CartLine line : user.cart.values()) {
            n += line.number;
        }
        return n;
    }

    /** 数量须在 1 到可买上限之间，商品须在售 */
    static void checkNumber(Product p, int number) {
        refuseIf(!p.available(), p.onSale ? "商品已售罄" : "商品已下架");
        refuseIf(number < 1, "数量至少为 1");
        refuseIf(number > p.maxSale(), "最多可买 " + p.maxSale() + " 件");
    }

    private Object add(Req req) {
        User user = req.user();
        Product p = state.product(req.needInt("itemId"));
        int count = req.integer("itemCount", 1);
        CartLine line = user.cart.get(p.id);
        checkNumber(p, count + (line == null ? 0 : line.number));
        if (line == null) {
            user.cart.put(p.id, new CartLine(state.newId(), p, count));
        } else {
            line.number += count;
            line.checked = true;
        }
        return new Ok("已加入购物车", String.valueOf(count(user)));
    }

    /** 立即购买：不动购物车，只记下待结算的这一件商品 */
    private Object buyNow(Req req) {
        User user = req.user();
        Product p = state.product(req.needInt("itemId"));
        int count = req.integer("itemCount", 1);
        checkNumber(p, count);
        List<CartLine> lines = new ArrayList<>();
        lines.add(new CartLine(state.newId(), p, count));
        user.checkout = new ShopState.Checkout(lines, req.str("addressId"), true);
        return new Ok("操作成功", String.valueOf(count));
    }

    private CartLine line(Req req, User user) {
        CartLine line = user.cart.get(req.needInt("itemId"));
        refuseIf(line == null, "购物车里没有这个商品");
        return line;
    }

    private Object check(Req req, boolean checked) {
        User user = req.user();
        line(req, user).checked = checked;
        return cart(req, user);
    }

    private Object checkAll(Req req, boolean checked) {
        User user = req.user();
        for (CartLine line : user.cart.values()) {
            line.checked = checked;
        }
        return cart(req, user);
    }

    /** itemId 可以是逗号分隔的多个商品 id */
    private Object remove(Req req) {
        User user = req.user();
        for (String id : req.need("itemId").split(",")) {
            try {
                user.cart.remove(Integer.parseInt(id.trim()));
            } catch (NumberFormatException e) {
                throw new ApiError(ShopState.CODE_FAIL, "参数 itemId 不是数字");
            }
        }
        return cart(req, user);
    }

    private Object changeNumber(Req req) {
        User user = req.user();
        CartLine line = line(req, user);
        int number = req.needInt("itemNum");
        checkNumber(line.product, number);
        line.number = number;
        return cart(req, user);
    }

    /** 去结算：勾选且可买的商品连同收货地址记为待结算 */
    private Object split(Req req) {
        User user = req.user();
        List<CartLine> lines = new ArrayList<>();
        for (CartLine line : user.cart.values()) {
            if (line.checked && line.product.available()) {
                checkNumber(line.product, line.number);
                lines.add(line);
            }
        }
        refuseIf(lines.isEmpty(), "请选择要结算的商品");
        user.checkout = new ShopState.Checkout(lines, req.str("addressId"), false);
        return new Ok("操作成功", String.valueOf(lines.size()));
    }

    /** BuyCartListBean：金额只计勾选且可买的商品 */
    static Map<String, Object> cart(Req req, User user) {
        ShopState state = req.server.state;
        double money = 0;
        double svipMoney = 0;
        double weight = 0;
        int number = 0;
        boolean allChecked = !user.cart.isEmpty();
        boolean rx = false;
        List<Object> items = new ArrayList<>();
        for (CartLine line : user.cart.values()) {
            Product p = line.product;
            allChecked &= line.checked;
            if (line.checked && p.available()) {
                money += p.salePrice * line.number;
                svipMoney += p.svipPrice * line.number;
                weight += p.group.weight * line.number;
                number += line.number;
                rx |= p.isRx();
            }
            items.add(item(req, line));
        }
        return withCoupons(obj("shopName", state.shopName, "items", items, "allMoney", ShopState.round2(money),
                "allNumber", number, "allSvipMoney", ShopState.round2(svipMoney),
                "allSvipDiscount", ShopState.round2(money - svipMoney), "allTDiscount", 0,
                "allWeight", ShopState.round2(weight), "svipStatus", false, "historyOpenSvipStatus", false,
                "cartChecked", allChecked, "isRX", rx, "isCOD", false), user);
    }

    /** 购物车和确认订单共有的 couponList（可用的满减券）、firstOrderCoupon（可用的首单券） */
    static Map<String, Object> withCoupons(Map<String, Object> bean, User user) {
        List<Object> coupons = new ArrayList<>();
        for (UserCoupon c : usableCoupons(user)) {
            coupons.add(MiscApi.coupon(c.coupon, user));
        }
        UserCoupon first = firstOrderCoupon(user);
        bean.put("couponList", coupons);
        bean.put("firstOrderCoupon", first == null ? null : MiscApi.coupon(first.coupon, user));
        return bean;
    }

    /** 已领、未用、未过期的满减券（不含首单券），按门槛升序 */
    static List<UserCoupon> usableCoupons(User user) {
        List<UserCoupon> list = new ArrayList<>();
        for (UserCoupon c : user.coupons) {
            if (CouponApi.status(c) == CouponApi.WAIT_USE && !c.coupon.firstOrder) {
                list.add(c);
            }
        }
        list.sort((a, b) -> Integer.compare(a.coupon.quota, b.coupon.quota));
        return list;
    }

    /** 已领未用的首单券，只在还没下过单时可用 */
    static UserCoupon firstOrderCoupon(User user) {
        for (UserCoupon c : user.coupons) {
            if (CouponApi.status(c) == CouponApi.WAIT_USE && c.coupon.firstOrder && user.orders.isEmpty()) {
                return c;
            }
        }
        return null;
    }

    /** BuyCartListBean.ItemsBean */
    static Map<String, Object> item(Req req, CartLine line) {
        Map<String, Object> item = CatalogApi.product(req, line.product);
        item.put("cartId", line.id);
        item.put("cartChecked", line.checked);
        item.put("number", line.number);
        item.put("productId", line.product.id);
        item.put("productTitle", line.product.title());
        item.put("productNo", "P" + line.product.id);
        item.put("regNumberId", line.product.group.regNumberId);
        item.put("isCOD", false);
        item.put("payChecked", line.checked && line.product.available());
        return item;
    }
}
