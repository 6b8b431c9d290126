// Stand-in shop server for tests; start: java -cp <test-classes>:<gson.jar> shopserver.ShopServer [port]
package shopserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shopserver.ShopServer.Req;
import shopserver.ShopState.CartLine;
import shopserver.ShopState.Order;
import shopserver.ShopState.Product;
import shopserver.ShopState.User;

import static shopserver.ShopServer.newestFirst;
import static shopserver.ShopServer.obj;

/**
 * 问诊和处方：含处方药的订单下单时即发起问诊（问诊中），药房医生开方或拒绝
 * （ShopState.prescribe）；开方后的订单在有效期内付款即用掉处方。
 */
class InquiryApi {
    private final ShopState state;

    InquiryApi(ShopState state) {
        this.state = state;
    }

    void register(ShopServer server) {
        server.on("/api/inquiry/list", req -> obj("list", req.page(inquiries(req, false))));
        server.on("/api/patient/list", req -> obj("list", req.page(inquiries(req, true))));
        server.on("/api/patient/statusInfo", this::status);
    }

    /** 问诊（或只列已开方的处方），新的在前；MyInquiriesListBean / MyPrescriptionListBean 的条目 */
    private List<Object> inquiries(Req req, boolean prescribed) {
        User user = req.user();
        state.expire(user);
        List<Object> list = new ArrayList<>();
        for (Order o : newestFirst(user.orders)) {
            if (o.cert == null || prescribed && o.patientStatus != 2) {
                continue;
            }
            List<Object> items = new ArrayList<>();
            for (CartLine line : o.lines) {
                Product p = line.product;
                if (p.isRx()) {
                    items.add(obj("productName", p.group.name, "spec", p.spec, "usage", OrderManageApi.usage(o, p),
                            "dosage", "", "saleNum", line.number));
                }
            }
            long left = o.status == Order.WAIT_PAY ? Math.max(0, (o.endTime - System.currentTimeMillis()) / 1000) : 0;
            Map<String, Object> item = obj("orderNo", o.orderNo, "code", "RX" + o.orderNo,
                    "paymentAmount", o.paymentAmount, "orderEndTime", ShopState.time(o.endTime),
                    "orderCountdown", left, "patientStatus", o.patientStatus, "usageStatus", o.payTime != 0,
                    "rejectDetail", o.rejectDetail, "doctorName", o.doctorName, "sectionName", o.sectionName,
                    "hospitalNmae", state.shopName, "name", o.cert.name, "sex", CertApi.sex(o.cert),
                    "age", CertApi.age(o.cert), "primaryDiagnosis", o.indications,
                    "inquiryTime", ShopState.time(o.createTime), "rpImgFileUrl", OrderManageApi.rpImg(req, o),
                    "patientItems", items);
            list.add(item);
        }
        return list;
    }

    /** OrderConfirmPrescriptionLookBean：订单的问诊状态 */
    private Object status(Req req) {
        User user = req.user();
        Order o = OrderApi.order(user, req.need("orderNo"));
        List<Object> items = new ArrayList<>();
        for (CartLine line : o.lines) {
            if (line.product.isRx()) {
                items.add(obj("productName", line.product.group.name, "spec", line.product.spec,
                        "salePrice", line.product.salePrice, "saleNum", line.number));
            }
        }
        return obj("patientStatus", o.patientStatus, "patientName", o.cert == null ? null : o.cert.name,
                "patientSex", o.cert == null ? 0 : CertApi.sex(o.cert),
                "patientAge", o.cert == null ? 0 : CertApi.age(o.cert), "primaryDiagnosis", o.indications,
                "rpImgFileUrl", OrderManageApi.rpImg(req, o), "patientItems", items);
    }
}
