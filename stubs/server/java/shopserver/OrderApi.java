// Stand-in shop server for tests; start: java -cp <test-classes>:<gson.jar> shopserver.ShopServer [port]
package shopserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shopserver.ShopServer.ApiError;
import shopserver.ShopServer.Ok;
import shopserver.ShopServer.Req;
import shopserver.ShopServer.Upload;
import shopserver.ShopState.Address;
import shopserver.ShopState.Attr;
import shopserver.ShopState.CartLine;
import shopserver.ShopState.Checkout;
import shopserver.ShopState.Order;
import shopserver.ShopState.Product;
import shopserver.ShopState.User;
import shopserver.ShopState.UserCoupon;

import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.refuseIf;

/**
 * 下单与支付：确认订单（待结算商品由 cart/splitCartAndAddressId 或 addToCartBuyNow 记下）、运费、
 * 选券、提交订单（普通单或处方问诊单）、上传图片、发起微信/支付宝支付。
 * 订单在钱包通知之前一直是待付款，本服务没有钱包，所以发起支付不会改变订单状态。
 */
class OrderApi {
    /** 普通快递运费、满额包邮门槛、加急运费，超过 1 千克后每千克加收 */
    static final double COMMON_FARE = 8, FREE_QUOTA = 99, URGENT_FARE = 20, COMMON_PER_KG = 2, URGENT_PER_KG = 5;
    /** 待付款订单保留 30 分钟 */
    static final long PAY_MINUTES = 30;
    /** 与 app 的 KttWxUtils 相同 */
    static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private final ShopState state;
    private int uploads;

    OrderApi(ShopState state) {
        this.state = state;
    }

    void register(ShopServer server) {
        server.on("/api/order/getOrderInfo", req -> orderInfo(req, req.user()));
        server.on("/api/deliveryFare/info", req -> {
            checkArea(state, req.need("areaCode"));
            return fares(money(req, "orderAmount"), money(req, "productsWeight"));
        });
        server.on("/api/order/changeSkuNumInOrder", this::changeNumber);
        server.on("/api/order/couponPayChecked", this::chooseCoupon);
        server.on("/api/patient/getCartPayItemsIndications", req -> indications(checkout(req.user())));
        server.on("/api/order/submitOrder", req -> submit(req, false));
        server.on("/api/order/submitOrderAndInquiry", req -> submit(req, true));
        server.on("/api/utils/upload", this::upload);
        server.on("/api/payment/wxPay", this::wxPay);
        server.on("/api/payment/alipay", this::alipay);
    }

    static Checkout checkout(User user) {
        refuseIf(user.checkout == null || user.checkout.lines.isEmpty(), "没有待结算的商品");
        return user.checkout;
    }

    /** 该用户的订单 */
    static Order order(User user, String orderNo) {
        for (Order o : user.orders) {
            if (o.orderNo.equals(orderNo)) {
                return o;
            }
        }
        throw new ApiError(ShopState.CODE_FAIL, "订单不存在");
    }

    private static double money(Req req, String name) {
        try {
            return Double.parseDouble(req.need(name));
        } catch (NumberFormatException e) {
            throw new ApiError(ShopState.CODE_FAIL, "参数 " + name + " 不是数字");
        }
    }

    private static double goods(Checkout c) {
        double sum = 0;
        for (CartLine line : c.lines) {
            sum += line.product.salePrice * line.number;
        }
        return ShopState.round2(sum);
    }

    private static double weight(Checkout c) {
        double sum = 0;
        for (CartLine line : c.lines) {
            sum += line.product.group.weight * line.number;
        }
        return sum;
    }

    private static boolean rx(Checkout c) {
        for (CartLine line : c.lines) {
            if (line.product.isRx()) {
                return true;
            }
        }
        return false;
    }

    /** 省份编码须在地区表中（配送范围） */
    static void checkArea(ShopState state, String code) {
        refuseIf(state.areas.stream().noneMatch(a -> String.valueOf(a.id).equals(code)), "收货地址不在配送范围内");
    }

    /** 运费：type 1 普通快递（满额包邮），type 2 加急 */
    static double fare(int type, double amount, double weight) {
        double over = Math.max(0, Math.ceil(weight - 1));
        return ShopState.round2(type == 2 ? URGENT_FARE + URGENT_PER_KG * over
                : amount >= FREE_QUOTA ? 0 : COMMON_FARE + COMMON_PER_KG * over);
    }

    /** OrderConfirmFareBean 列表 */
    private static List<Object> fares(double amount, double weight) {
        List<Object> list = new ArrayList<>();
        list.add(obj("type", 1, "freightAmount", fare(1, amount, weight), "arrive", true, "freightType", false,
                "surplusPostageFreeAmount", ShopState.round2(Math.max(0, FREE_QUOTA - amount))));
        list.add(obj("type", 2, "freightAmount", fare(2, amount, weight), "arrive", true,
                "freightType", false, "surplusPostageFreeAmount", 0));
        return list;
    }

    /** OrderConfirmOrderInfoBean：待结算的商品和可用的券 */
    private Object orderInfo(Req req, User user) {
        Checkout c = checkout(user);
        List<Object> items = new ArrayList<>();
        int number = 0;
        for (CartLine line : c.lines) {
            items.add(CartApi.item(req, line));
            number += line.number;
        }
        return obj("cart", CartApi.withCoupons(obj("items", items, "allMoney", goods(c), "allNumber", number,
                "allWeight", ShopState.round2(weight(c)), "isRX", rx(c), "isCOD", false, "shopName", state.shopName),
                user));
    }

    private Object changeNumber(Req req) {
        Checkout c = checkout(req.user());
        int productId = req.needInt("itemId");
        int number = req.needInt("itemNum");
        for (CartLine line : c.lines) {
            if (line.product.id == productId) {
                CartApi.checkNumber(line.product, number);
                line.number = number;
                return "";
            }
        }
        throw new ApiError(ShopState.CODE_FAIL, "订单里没有这个商品");
    }

    /** couponId 为券的 id；须已领未用且满足门槛 */
    private Object chooseCoupon(Req req) {
        User user = req.user();
        Checkout c = checkout(user);
        int couponId = req.needInt("couponId");
        for (UserCoupon uc : CartApi.usableCoupons(user)) {
            if (uc.coupon.id == couponId) {
                refuseIf(goods(c) < uc.coupon.quota, "未满足优惠券使用条件");
                c.coupon = uc;
                return new Ok("已选用优惠券", "");
            }
        }
        throw new ApiError(ShopState.CODE_FAIL, "没有可用的这张优惠券");
    }

    /** 处方药的适应症（取自商品“适应症”说明，按“；”分开）；有需凭处方购买的（类型 4）时要补充处方图 */
    private static Map<String, Object> indications(Checkout c) {
        List<Object> list = new ArrayList<>();
        boolean takeCharge = false;
        for (CartLine line : c.lines) {
            Product p = line.product;
            if (!p.isRx()) {
                continue;
            }
            takeCharge |= p.group.productType == 4;
            List<String> indications = new ArrayList<>();
            for (Attr attr : p.group.attrs) {
                if ("适应症".equals(attr.name)) {
                    for (String s : attr.content.split("；")) {
                        s = s.replace("。", "").trim();
                        if (!s.isEmpty()) {
                            indications.add(s);
                        }
                    }
                }
            }
            if (indications.isEmpty()) {
                indications.add(p.group.adContent);
            }
            list.add(obj("productId", p.id, "medicineName", p.group.name, "specification", p.spec,
                    "indications", indications));
        }
        return obj("takeCharge", takeCharge, "indicationsList", list);
    }

    /** 下单：金额、运费、券都由本服务计算；付款前订单为待付款 */
    private Object submit(Req req, boolean inquiry) {
        User user = req.user();
        Checkout c = checkout(user);
        boolean rx = rx(c);
        refuseIf(rx && !inquiry, "处方药需先问诊开方");
        refuseIf(!rx && inquiry, "订单中没有处方药");
        for (CartLine line : c.lines) {
            CartApi.checkNumber(line.product, line.number);
        }
        // 确认订单时选的地址，其次是去结算时带的地址，再次是默认地址
        Address address;
        if (user.payAddressId != 0) {
            address = AddressApi.find(user, user.payAddressId);
        } else if (c.addressId.matches("\\d+")) {
            address = AddressApi.find(user, Integer.parseInt(c.addressId));
        } else {
            address = AddressApi.defaultOf(user);
        }
        refuseIf(address == null, "请选择收货地址");
        double goods = goods(c);
        // 运费须是本服务给出的某种配送方式的运费
        double freight = money(req, "freightAmount");
        checkArea(state, String.valueOf(address.province));
        int expressType = 0;
        for (int type = 1; type <= 2 && expressType == 0; type++) {
            if (Math.abs(fare(type, goods, weight(c)) - freight) < 0.005) {
                expressType = type;
            }
        }
        refuseIf(expressType == 0, "运费已变化，请重新确认订单");
        long now = System.currentTimeMillis();
        List<CartLine> lines = new ArrayList<>();
        for (CartLine line : c.lines) {
            lines.add(new CartLine(state.newId(), line.product, line.number));
        }
        Order order = new Order(state.newId(), user, now, lines);
        if (inquiry) {
            refuseIf(user.orderCertId == 0, "请选择用药人");
            order.cert = CertApi.find(user, user.orderCertId);
            order.indications = req.need("indications");
            order.rxPics = req.str("rxPics");
            refuseIf((Boolean) indications(c).get("takeCharge") && order.rxPics.replace(",", "").isEmpty(),
                    "请上传处方图片");
            order.patientStatus = 1;
        }
        UserCoupon first = CartApi.firstOrderCoupon(user);
        if (first != null && goods >= first.coupon.quota) {
            order.firstOrderCoupon = first;
        }
        if (c.coupon != null && !c.coupon.used && goods >= c.coupon.coupon.quota) {
            order.coupon = c.coupon;
        }
        order.address = address;
        order.expressType = expressType;
        order.productsAmount = goods;
        order.discountAmount = (order.coupon == null ? 0 : order.coupon.coupon.discount)
                + (order.firstOrderCoupon == null ? 0 : order.firstOrderCoupon.coupon.discount);
        order.freightAmount = freight;
        order.paymentAmount = ShopState.round2(Math.max(0, goods - order.discountAmount) + freight);
        order.endTime = now + PAY_MINUTES * 60 * 1000;
        if (order.coupon != null) {
            order.coupon.used = true;
        }
        if (order.firstOrderCoupon != null) {
            order.firstOrderCoupon.used = true;
        }
        if (!c.buyNow) {
            for (CartLine line : c.lines) {
                user.cart.remove(line.product.id);
            }
        }
        user.checkout = null;
        user.orders.add(order);
        return new Ok("下单成功", obj("orderNo", order.orderNo, "orderEndTime", ShopState.time(order.endTime)));
    }

    /** PutFileBean：图片存在本服务上，url 可直接访问 */
    private Object upload(Req req) {
        req.user();
        Upload file = req.files.get("file");
        refuseIf(file == null || file.data.length == 0, "请选择图片");
        refuseIf(!file.contentType.startsWith("image/"), "只能上传图片");
        String name = "upload-" + (++uploads);
        req.server.images.put(name, file.data);
        return obj("url", req.img(name));
    }

    /** 可以付款的订单：本人的、待付款、未超时，处方单须已开方 */
    private static Order payable(Req req) {
        Order o = order(req.user(), req.need("orderNo"));
        refuseIf(o.status != Order.WAIT_PAY, "订单不是待付款状态");
        refuseIf(System.currentTimeMillis() > o.endTime, "订单已超时");
        refuseIf(o.patientStatus == 1 || o.patientStatus == 3, "处方未开具，暂不能付款");
        return o;
    }

    /** OrderConfirmSelectPayTypeWechatBean：预支付参数，签名为参数串的 MD5 */
    private Object wxPay(Req req) {
        Order o = payable(req);
        // WeChat Pay issues a real prepay_id from its unified-order API. Here the id is built
        // locally from the order number and a fresh state id, so WeChat is never called.
        o.prepayId = "wx" + o.orderNo + state.newId();
        String nonce = ShopServer.md5(o.prepayId).substring(0, 16);
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // WeChat Pay's APP signature appends &key= and the merchant API key before hashing, and
        // puts a registered merchant number in partnerid. This stub hashes the parameter string
        // with no key and puts the shop name in partnerid, so a real WeChat client would reject
        // these values.
        String sign = ShopServer.md5("appid=" + WX_APP_ID + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                + state.shopName + "&prepayid=" + o.prepayId + "&timestamp=" + timestamp).toUpperCase();
        return obj("orderNo", o.orderNo, "paymentAmount", o.paymentAmount, "appid", WX_APP_ID,
                "partnerid", state.shopName, "prepayid", o.prepayId, "packageValue", "Sign=WXPay",
                "noncestr", nonce, "timestamp", timestamp, "sign", sign);
    }

    /** OrderConfirmSelectPayTypeAlipayBean：orderPayStr 为签好的订单串 */
    private Object alipay(Req req) {
        Order o = payable(req);
        // Alipay's app-pay order string also carries app_id, sign_type, timestamp and version,
        // URL-encodes its values and is signed with RSA. Here only method, charset and an
        // unencoded biz_content are joined, and the sign is a plain MD5 of that string.
        String biz = "{\"out_trade_no\":\"" + o.orderNo + "\",\"total_amount\":\"" + o.paymentAmount
                + "\",\"subject\":\"" + state.shopName + "\"}";
        String info = "method=alipay.trade.app.pay&charset=utf-8&biz_content=" + biz;
        return obj("orderNo", o.orderNo, "paymentAmount", o.paymentAmount,
                "orderPayStr", info + "&sign=" + ShopServer.md5(info));
    }
}
