// Stand-in shop server for tests; start: java -cp <test-classes>:<gson.jar> shopserver.ShopServer [port]
package shopserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shopserver.ShopServer.Ok;
import shopserver.ShopServer.Req;
import shopserver.ShopState.Area;
import shopserver.ShopState.Coupon;
import shopserver.ShopState.User;

import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.refuseIf;

/**
 * 版本信息、领券中心（coupon/*）、地区
 */
class MiscApi {
    private final ShopState state;

    MiscApi(ShopState state) {
        this.state = state;
    }

    void register(ShopServer server) {
        server.on("/api/utils/appInfo", req -> obj("version", state.appInfo.version,
                "upgradeContent", state.appInfo.upgradeContent, "downloadLink", req.url(state.appInfo.downloadLink)));
        server.on("/api/coupon/list", req -> coupons(state, req.userOrNull()));
        server.on("/api/coupon/firstOrderCoupon", req -> firstOrderCoupon(state, req.userOrNull()));
        server.on("/api/coupon/receive", this::receive);
        server.on("/api/coupon/allReceive", this::receiveAll);
        server.on("/api/area/provinceList", req -> areas(state.areas));
        server.on("/api/area/cityList", req -> areas(children(state.areas, req.needInt("parentId"))));
        server.on("/api/area/countyList", req -> areas(children(state.areas, req.needInt("parentId"))));
    }

    /**
     * 券的 JSON（CouponListBean / FirstOrderCouponBean）。receiveStatus 为 true 表示还能领；
     * 未登录时总是 true。有效期从现在算起 expDay 天。
     */
    static Map<String, Object> coupon(Coupon c, User user) {
        long now = System.currentTimeMillis();
        return obj("id", c.id, "discount", c.discount, "quota", c.quota, "expDay", c.expDay,
                "beginTime", ShopState.time(now), "endTime", ShopState.time(now + c.expDay * ShopState.DAY),
                "takeNum", c.takeNum, "receiveNum", user == null ? 0 : user.received(c),
                "useNum", user == null ? 0 : user.used(c), "receiveStatus", canReceive(c, user),
                "wareDesc", c.wareDesc, "wareId", 0, "warePic", "");
    }

    static boolean canReceive(Coupon c, User user) {
        return user == null || (user.received(c) < c.takeNum && (!c.firstOrder || user.orders.isEmpty()));
    }

    /** 领券中心的券（不含首单券），按门槛升序 */
    static List<Object> coupons(ShopState state, User user) {
        List<Coupon> sorted = new ArrayList<>(state.coupons);
        sorted.sort((a, b) -> Integer.compare(a.quota, b.quota));
        List<Object> list = new ArrayList<>();
        for (Coupon c : sorted) {
            if (!c.firstOrder) {
                list.add(coupon(c, user));
            }
        }
        return list;
    }

    /** 首单券；已下过单的用户没有 */
    static Object firstOrderCoupon(ShopState state, User user) {
        for (Coupon c : state.coupons) {
            if (c.firstOrder && (user == null || user.orders.isEmpty())) {
                return coupon(c, user);
            }
        }
        return null;
    }

    private Object receive(Req req) {
        User user = req.user();
        Coupon c = state.coupon(req.needInt("couponId"));
        refuseIf(c.firstOrder && !user.orders.isEmpty(), "首单券仅限未下单的用户领取");
        refuseIf(!canReceive(c, user), "已经领取过了");
        user.coupons.add(new ShopState.UserCoupon(state.newId(), c, System.currentTimeMillis()));
        return new Ok("领取成功", String.valueOf(c.id));
    }

    private Object receiveAll(Req req) {
        User user = req.user();
        int n = 0;
        for (Coupon c : state.coupons) {
            while (canReceive(c, user)) {
                user.coupons.add(new ShopState.UserCoupon(state.newId(), c, System.currentTimeMillis()));
                n++;
            }
        }
        refuseIf(n == 0, "没有可领取的优惠券");
        return new Ok("领取成功", String.valueOf(n));
    }

    private static List<Area> children(List<Area> areas, int parentId) {
        for (Area a : areas) {
            if (a.id == parentId) {
                return a.children;
            }
            List<Area> found = children(a.children, parentId);
            if (!found.isEmpty()) {
                return found;
            }
        }
        return new ArrayList<>();
    }

    /** AddressBean：areaId、areaName、sortLetters */
    private static List<Object> areas(List<Area> areas) {
        List<Object> list = new ArrayList<>();
        for (Area a : areas) {
            list.add(obj("areaId", String.valueOf(a.id), "areaName", a.name, "sortLetters", a.letter));
        }
        return list;
    }
}
