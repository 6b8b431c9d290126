// Stand-in shop server for tests; start: java -cp <test-classes>:<gson.jar> shopserver.ShopServer [port]
package shopserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shopserver.ShopServer.Ok;
import shopserver.ShopServer.Req;
import shopserver.ShopState.Attr;
import shopserver.ShopState.CartLine;
import shopserver.ShopState.Order;
import shopserver.ShopState.Product;
import shopserver.ShopState.Trace;
import shopserver.ShopState.User;

import static shopserver.ShopServer.csv;
import static shopserver.ShopServer.json;
import static shopserver.ShopServer.newestFirst;
import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.refuseIf;

/**
 * 我的订单：订单列表（按状态）、各状态数量、详情、取消、确认收货、再次购买、物流、评价。
 * 订单状态：待付款 → 已取消；待付款 → 已付款（待发货）→ 已发货（待收货）→ 已完成（待评价）→ 已评价。
 */
class OrderManageApi {
    /** 物流状态码（见 Trace）对应的文字 */
    private static final Map<String, Object> TRACE_STATE = obj("0", "已揽件", "1", "运输中", "3", "派件中", "2", "已签收");

    private final ShopState state;

    OrderManageApi(ShopState state) {
        this.state = state;
    }

    void register(ShopServer server) {
        server.on("/api/order/getOrderData", this::list);
        server.on("/api/order/getOrderStatusCount", this::count);
        server.on("/api/order/detail", req -> detail(req, mine(req)));
        server.on("/api/order/cancelOrder", req -> {
            state.cancel(mine(req), req.need("orderCancelDesc"));
            return new Ok("订单已取消", "");
        });
        server.on("/api/order/finishOrder", req -> {
            state.finish(mine(req));
            return new Ok("已确认收货", "");
        });
        server.on("/api/order/buyAgainOrderItems", this::buyAgain);
        server.on("/api/order/orderLogisticsStateMsgList", this::shippedList);
        server.on("/api/order/orderLogisticsStateMsgInfo", req -> logistics(req, shipped(mine(req))));
        server.on("/api/orderLogistics/info", req -> defaultLogistics(state.order(req.need("orderNo"))));
        server.on("/api/order/logisticsTraceInfo", this::trace);
        server.on("/api/utils/orderScoreBanner", req -> obj("bannerUrl", req.img("order-comment-banner")));
        server.on("/api/order/getOrderScoreInfo", this::commentInfo);
        server.on("/api/order/submitOrderScore", this::comment);
    }

    /** 请求里 orderNo 指的本人订单（先处理超时未付款的） */
    private Order mine(Req req) {
        User user = req.user();
        state.expire(user);
        return OrderApi.order(user, req.need("orderNo"));
    }

    /** 列表筛选 orderStatus：0 全部，1 待付款，9 待收货（含待发货），4 待评价，6 已取消 */
    private static boolean matches(Order o, String filter) {
        switch (filter) {
            case "1":
                return o.status == Order.WAIT_PAY;
            case "9":
                return o.status == Order.PAID || o.status == Order.SHIPPED;
            case "4":
                return o.status == Order.FINISHED && o.commentTime == 0;
            case "6":
                return o.status == Order.CANCELLED;
            default:
                return true;
        }
    }

    /** OrderListContainerBean：新下的订单在前 */
    private Object list(Req req) {
        User user = req.user();
        state.expire(user);
        String filter = req.str("orderStatus");
        List<Order> found = new ArrayList<>();
        for (Order o : newestFirst(user.orders)) {
            if (matches(o, filter)) {
                found.add(o);
            }
        }
        List<Object> list = new ArrayList<>();
        for (Order o : req.page(found)) {
            List<Object> items = new ArrayList<>();
            for (CartLine line : o.lines) {
                Product p = line.product;
                items.add(obj("orderNo", o.orderNo, "productTitle", p.title(), "productImg", req.img(p.pic()),
                        "salePrice", p.salePrice, "saleNum", line.number, "otherInfo", json(obj(
                                "productType", String.valueOf(p.group.productType), "usage", usage(o, p), "dosage", ""))));
            }
            Map<String, Object> order = order(o);
            order.put("items", obj("items", json(items)));
            list.add(order);
        }
        return obj("orderList", list, "total", found.size());
    }

    /** MineOrderStatusListOrderNumBean */
    private Object count(Req req) {
        User user = req.user();
        state.expire(user);
        int pay = 0, send = 0, receive = 0, evaluate = 0;
        for (Order o : user.orders) {
            pay += o.status == Order.WAIT_PAY ? 1 : 0;
            send += o.status == Order.PAID ? 1 : 0;
            receive += matches(o, "9") ? 1 : 0;
            evaluate += matches(o, "4") ? 1 : 0;
        }
        // 本服务没有退款售后单
        return obj("pendingPaymentCount", pay, "sendOrderCount", send, "receivedOrderCount", receive,
                "evaluateOrderCount", evaluate, "afterSalesOrderCount", 0);
    }

    /** 已开方的处方药给出说明书里的用法用量（没有时遵医嘱） */
    static String usage(Order o, Product p) {
        if (o.patientStatus != 2 || !p.isRx()) {
            return "";
        }
        for (Attr attr : p.group.attrs) {
            if ("用法用量".equals(attr.name)) {
                return attr.content;
            }
        }
        return "遵医嘱";
    }

    private static String time(long millis) {
        return millis == 0 ? null : ShopState.time(millis);
    }

    /** 列表和详情共有的订单字段（OrderListBean / OrderBean） */
    private static Map<String, Object> order(Order o) {
        return obj("orderNo", o.orderNo, "id", o.id, "orderStatus", o.status, "patientStatus", o.patientStatus,
                "commentStatus", o.commentTime != 0, "productsAmount", o.productsAmount,
                "freightAmount", o.freightAmount, "discountAmount", o.discountAmount,
                "orderAmount", ShopState.round2(o.productsAmount + o.freightAmount), "paymentAmount", o.paymentAmount,
                "costAmount", o.paymentAmount, "paymentId", o.paymentId,
                "orderCreateTime", ShopState.time(o.createTime), "orderEndTime", ShopState.time(o.endTime),
                "orderPaymentTime", time(o.payTime), "orderDeliveryTime", time(o.sendTime),
                "orderSendTime", time(o.sendTime), "orderFinishTime", time(o.finishTime),
                "orderCancelTime", time(o.cancelTime), "orderCancelDesc", o.cancelDesc,
                "consignee", o.address == null ? null : o.address.consignee,
                "consPhone", o.address == null ? null : o.address.mobile,
                "deliveryCompany", o.expName, "logisticsNo", o.logisticsNo,
                "logisticsState", o.traces.isEmpty() ? null : TRACE_STATE.get(o.traces.get(0).code));
    }

    /** 处方图片（开方后才有） */
    static String rpImg(Req req, Order o) {
        return o.patientStatus == 2 ? req.img("rx-" + o.orderNo) : null;
    }

    /** OrderListDetailsBean */
    private Object detail(Req req, Order o) {
        List<Object> items = new ArrayList<>();
        for (CartLine line : o.lines) {
            Product p = line.product;
            items.add(obj("id", line.id, "orderNo", o.orderNo, "productId", p.id, "productImg", req.img(p.pic()),
                    "productTitle", p.title(), "productType", p.group.productType, "salePrice", p.salePrice,
                    "saleNum", line.number, "singleNumber", line.number, "otherInfo", json(obj(
                            "commonName", p.group.commonName, "productName", p.group.name,
                            "productType", String.valueOf(p.group.productType), "regNumber", p.group.regNumber,
                            "regNumberId", String.valueOf(p.group.regNumberId), "spec", p.spec,
                            "produceVender", p.group.vender))));
        }
        Object address = o.address == null ? null : obj("consignee", o.address.consignee,
                "mobile", o.address.mobile, "areaFullName",
                o.address.provinceName + "," + o.address.cityName + "," + o.address.countyName,
                "detailAddress", o.address.address, "orderNo", o.orderNo);
        Object patient = null;
        if (o.cert != null) {
            patient = obj("id", o.cert.id, "certId", o.cert.id, "orderNo", o.orderNo, "name", o.cert.name,
                    "sex", CertApi.sex(o.cert), "age", CertApi.age(o.cert), "illDesc", o.indications, "rejectDetail", o.rejectDetail,
                    "rpImgFileUrl", rpImg(req, o), "rpInfo", o.patientStatus != 2 ? null : json(obj(
                            "doctorName", o.doctorName, "sectionName", o.sectionName,
                            "doctorTime", ShopState.time(o.prescribeTime), "primaryDiagnosis", o.indications,
                            "rpImgFileUrl", rpImg(req, o), "rpStatus", o.patientStatus)));
        }
        return obj("address", address, "order", order(o), "orderItems", items, "orderPatient", patient,
                "firstOrderDiscount", o.firstOrderCoupon == null ? 0 : o.firstOrderCoupon.coupon.discount,
                "otherOrderDiscount", o.coupon == null ? 0 : o.coupon.coupon.discount,
                "rpImgFileUrl", rpImg(req, o));
    }

    /** 把订单里的商品放回购物车；stockStatus：至少有一件放回了 */
    private Object buyAgain(Req req) {
        Order o = mine(req);
        User user = o.user;
        boolean added = false;
        for (CartLine old : o.lines) {
            Product p = old.product;
            CartLine line = user.cart.get(p.id);
            int number = Math.min(old.number + (line == null ? 0 : line.number), p.maxSale());
            if (!p.available() || number < 1) {
                continue;
            }
            if (line == null) {
                user.cart.put(p.id, new CartLine(state.newId(), p, number));
            } else {
                line.number = number;
                line.checked = true;
            }
            added = true;
        }
        return new Ok(added ? "已加入购物车" : "商品已售罄或下架", obj("stockStatus", added));
    }

    private static Order shipped(Order o) {
        refuseIf(o.traces.isEmpty(), "订单尚未发货");
        return o;
    }

    /** OrderLogisticsNewBean：最新的一条轨迹 */
    private static Map<String, Object> logistics(Req req, Order o) {
        Trace last = o.traces.get(0);
        return obj("orderNo", o.orderNo, "logisticsState", TRACE_STATE.get(last.code),
                "logisticsTraceInfo", last.text, "productImg", req.img(o.lines.get(0).product.pic()));
    }

    /** 配送中的订单（我的页面） */
    private Object shippedList(Req req) {
        List<Object> list = new ArrayList<>();
        for (Order o : newestFirst(req.user().orders)) {
            if (o.status == Order.SHIPPED) {
                list.add(logistics(req, o));
            }
        }
        return list;
    }

    /** OrderLogisticsDefaultBean：未发货时为备货中 */
    private static Object defaultLogistics(Order o) {
        if (o.status == Order.PAID) {
            return obj("orderNo", o.orderNo, "logisticsState", "待发货", "logisticsInfo", "商家正在为您备货");
        }
        Trace last = shipped(o).traces.get(0);
        return obj("orderNo", o.orderNo, "logisticsState", TRACE_STATE.get(last.code), "logisticsInfo", last.text);
    }

    /** OrderLogisticsDetailBean：轨迹最新的在前 */
    private Object trace(Req req) {
        Order o = shipped(mine(req));
        List<Object> list = new ArrayList<>();
        for (Trace t : o.traces) {
            list.add(obj("time", ShopState.time(t.time), "status", t.text));
        }
        String code = o.traces.get(0).code;
        return obj("logisticsNo", o.logisticsNo, "address", o.address == null ? "" : o.address.provinceName
                        + o.address.cityName + o.address.countyName + o.address.address,
                "logisticsTraceInfo", obj("expName", o.expName, "expPhone", o.expPhone, "deliverystatus", code,
                        "deliverystatusTxt", TRACE_STATE.get(code), "list", list));
    }

    private Object commentInfo(Req req) {
        Order o = mine(req);
        refuseIf(o.commentTime == 0, "该订单还没有评价");
        return obj("orderNo", o.orderNo, "descScore", o.descScore, "logisServiceScore", o.logisServiceScore,
                "consultingScore", o.consultingScore, "commentContent", o.commentContent,
                "picture", String.join(",", o.commentPics), "pictureList", o.commentPics,
                "createTime", ShopState.time(o.commentTime));
    }

    private static int score(Req req, String name) {
        int score = req.needInt(name);
        refuseIf(score < 1 || score > 5, "请为每一项打 1 到 5 星");
        return score;
    }

    /** 已完成且未评价的订单才能评价；picture 为上传后的图片地址，逗号分隔 */
    private Object comment(Req req) {
        Order o = mine(req);
        refuseIf(o.status != Order.FINISHED || o.commentTime != 0, o.commentTime != 0 ? "该订单已评价" : "确认收货后才能评价");
        o.descScore = score(req, "descScore");
        o.logisServiceScore = score(req, "logisServiceScore");
        o.consultingScore = score(req, "consultingScore");
        o.commentContent = req.need("commentContent");
        o.commentPics.addAll(csv(req.str("picture")));
        o.commentTime = System.currentTimeMillis();
        return new Ok("评价成功", obj());
    }
}
