// Stand-in shop server for tests; start: java -cp <test-classes>:<gson.jar> shopserver.ShopServer [port]
package shopserver;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer.Ok;
import shopserver.ShopServer.Req;
import shopserver.ShopState.Notice;
import shopserver.ShopState.Product;
import shopserver.ShopState.User;

import static shopserver.ShopServer.newestFirst;
import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.refuseIf;

/**
 * 到货通知与药品预订（arrivalNotice/*）：两者在同一列表里，新登记的在前。
 * dataType 1 到货通知、2 药品预订；reserveStatus 1 寻找中，3 已到货（到货通知的商品又能买了）
 */
class ArrivalNoticeApi {
    private final ShopState state;

    ArrivalNoticeApi(ShopState state) {
        this.state = state;
    }

    void register(ShopServer server) {
        server.on("/api/arrivalNotice/getCount", req -> String.valueOf(req.user().notices.size()));
        server.on("/api/arrivalNotice/list", this::list);
        server.on("/api/arrivalNotice/saveComplaint", this::saveComplaint);
        server.on("/api/arrivalNotice/saveReserve", this::saveReserve);
    }

    /** 到货通知：只能登记当前买不到的商品 */
    private Object saveComplaint(Req req) {
        User user = req.user();
        Product p = state.product(req.needInt("productId"));
        String mobile = req.needPhone("mobile");
        refuseIf(p.available(), "商品有货，可直接购买");
        user.notices.add(new Notice(state.newId(), System.currentTimeMillis(), p, p.title(), 1, mobile));
        return new Ok("登记成功", null);
    }

    private Object saveReserve(Req req) {
        User user = req.user();
        String info = req.need("productInfo");
        int number = req.needInt("reserveNum");
        String mobile = req.needPhone("reservePhone");
        refuseIf(number < 1, "预订数量至少为 1");
        user.notices.add(new Notice(state.newId(), System.currentTimeMillis(), null, info, number, mobile));
        return new Ok("预订成功", null);
    }

    /** ArrivalNoticeOrReserveListBean 列表 */
    private Object list(Req req) {
        User user = req.user();
        List<Object> list = new ArrayList<>();
        for (Notice n : req.page(newestFirst(user.notices))) {
            int status = n.product != null && n.product.available() ? 3 : 1;
            String time = ShopState.time(n.createTime);
            list.add(obj("id", n.id, "dataType", n.product == null ? 2 : 1, "customerId", String.valueOf(user.id),
                    "customerMobile", n.mobile, "productId", n.product == null ? 0 : n.product.id,
                    "regNumberId", n.product == null ? 0 : n.product.group.regNumberId,
                    "productInfo", n.productInfo, "reserveNum", n.number, "reserveStatus", status,
                    "noticeStatus", status == 3 ? 1 : 0, "mobileNotice", true, "createTime", time, "reserveTime", time));
        }
        return list;
    }
}
