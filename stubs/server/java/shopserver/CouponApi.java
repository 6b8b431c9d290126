// Stand-in shop server for tests; start: java -cp <test-classes>:<gson.jar> shopserver.ShopServer [port]
package shopserver;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer.Req;
import shopserver.ShopState.Order;
import shopserver.ShopState.User;
import shopserver.ShopState.UserCoupon;

import static shopserver.ShopServer.obj;

/**
 * 我的优惠券（customerCoupon/*）：用户领到的券按状态分为 2 待使用、3 已使用、4 已过期（未用且过了有效期）。
 */
class CouponApi {
    static final int WAIT_USE = 2;
    static final int USED = 3;
    static final int EXPIRED = 4;

    void register(ShopServer server) {
        server.on("/api/customerCoupon/list", this::list);
        server.on("/api/customerCoupon/totalDiscount", req -> {
            int total = 0;
            for (UserCoupon c : req.user().coupons) {
                total += status(c) == WAIT_USE ? c.coupon.discount : 0;
            }
            return String.valueOf(total);
        });
    }

    static int status(UserCoupon c) {
        return c.used ? USED : c.endTime < System.currentTimeMillis() ? EXPIRED : WAIT_USE;
    }

    /** MyCouponListBean：某状态的券，待使用的先到期的在前，其余新领的在前；按页返回 */
    private Object list(Req req) {
        User user = req.user();
        int status = req.needInt("status");
        List<UserCoupon> found = new ArrayList<>();
        for (UserCoupon c : user.coupons) {
            if (status(c) == status) {
                found.add(c);
            }
        }
        found.sort(status == WAIT_USE ? (a, b) -> Long.compare(a.endTime, b.endTime)
                : (a, b) -> Long.compare(b.beginTime, a.beginTime));
        List<Object> list = new ArrayList<>();
        for (UserCoupon c : req.page(found)) {
            Order order = orderOf(user, c);
            list.add(obj("id", c.id, "couponId", c.coupon.id, "couponStatus", status, "discount", c.coupon.discount,
                    "quota", c.coupon.quota, "couponDesc", c.coupon.wareDesc, "customerId", String.valueOf(user.id),
                    "beginTime", ShopState.time(c.beginTime), "endTime", ShopState.time(c.endTime),
                    "receiveTime", ShopState.time(c.beginTime), "createTime", ShopState.time(c.beginTime),
                    "orderNo", order == null ? null : order.orderNo,
                    "useTime", order == null ? null : ShopState.time(order.createTime), "wareId", 0));
        }
        return obj("total", found.size(), "list", list);
    }

    /** 用了这张券的订单 */
    private static Order orderOf(User user, UserCoupon c) {
        for (Order o : user.orders) {
            if (c.used && (o.coupon == c || o.firstOrderCoupon == c)) {
                return o;
            }
        }
        return null;
    }
}
