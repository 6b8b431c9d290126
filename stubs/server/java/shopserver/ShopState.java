// Stand-in shop server for tests; start: java -cp <test-classes>:<gson.jar> shopserver.ShopServer [port]
package shopserver;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static shopserver.ShopServer.refuseIf;

/**
 * 服务端内存状态：种子数据（分类、商品、地区、优惠券、广告、版本信息）和运行中的数据
 * （用户、购物车、订单……）。所有修改都在 ShopServer 对本对象加锁后进行。
 */
public class ShopState {
    static final int CODE_FAIL = 1;
    static final int CODE_NOT_LOGIN = 1001;
    static final int CODE_BAD_SIGN = 1002;
    static final long DAY = 24L * 3600 * 1000;

    //region 种子数据（字段名与 seed.json 相同）

    public static class AppInfo {
        public String version;
        public List<String> upgradeContent;
        /** 相对地址（如 download/shop.apk）由本服务提供下载，内容为 apk() */
        public String downloadLink;

        /** 该版本的安装包：zip，内含版本号和更新内容（替身安装包） */
        public byte[] apk() {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
                java.util.zip.ZipEntry entry = new java.util.zip.ZipEntry("assets/version.txt");
                // 固定时间，同一版本每次下载的内容相同
                entry.setTime(0);
                zip.putNextEntry(entry);
                zip.write((version + "\n" + String.join("\n", upgradeContent)).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        }
    }

    public static class Category {
        public int id;
        public int pid;
        public String name;
        public String icon;
    }

    public static class Attr {
        public String name;
        public String content;
    }

    /** 同一批准文号下的商品，各规格是单独的商品 */
    public static class Group {
        public int regNumberId;
        public String name;
        public String commonName;
        public String brand;
        public int catId;
        /** 1、2 OTC，3、4 处方药，5 器械，0 其它 */
        public int productType;
        public String regNumber;
        public String vender;
        public String adContent;
        public double weight;
        public List<Attr> attrs = new ArrayList<>();
        public String content;
        public List<Product> specs = new ArrayList<>();
    }

    /** 一个规格，即一个可购买的商品 */
    public static class Product {
        public int id;
        public String spec;
        public double salePrice;
        public double svipPrice;
        public int stock;
        /** 每单限购，0 为不限 */
        public int limit;
        public int saleNum;
        public boolean onSale = true;
        public List<String> pics = new ArrayList<>();
        transient Group group;

        public String title() {
            return group.brand + " " + group.name + " " + spec;
        }

        /** 主图名称，没有图时为空串 */
        public String pic() {
            return pics.isEmpty() ? "" : pics.get(0);
        }

        public boolean isRx() {
            return group.productType == 3 || group.productType == 4;
        }

        /** 可买：在售且有库存 */
        public boolean available() {
            return onSale && stock > 0;
        }

        public int maxSale() {
            return limit > 0 ? Math.min(limit, stock) : stock;
        }
    }

    public static class Area {
        public int id;
        public String name;
        /** 拼音首字母 */
        public String letter;
        public List<Area> children = new ArrayList<>();
    }

    public static class Coupon {
        public int id;
        public int discount;
        public int quota;
        /** 领取后的有效天数 */
        public int expDay;
        /** 每人可领张数 */
        public int takeNum = 1;
        public String wareDesc;
        /** 首单券：只发给还没下过单的用户 */
        public boolean firstOrder;
    }

    public static class Advert {
        public String title;
        public String pic;
        /** list：按 keywords 搜索；detail：打开 productId */
        public String jumpType;
        public String keywords;
        public int productId;
    }

    /** 种子里的历史购买记录（首页“刚刚买过”） */
    public static class BuyAlert {
        public String nickName;
        public int productId;
        public int num;
        public int minutesAgo;
    }

    public static class Comment {
        public int productId;
        public String userName;
        public int score;
        public String content;
        public List<String> pics = new ArrayList<>();
        public int daysAgo;
        transient long time;
    }

    static class Seed {
        String shopName;
        AppInfo appInfo;
        List<Category> categories;
        List<Group> products;
        List<Area> areas;
        List<Coupon> coupons;
        List<Advert> adverts;
        List<BuyAlert> buyAlerts;
        List<Comment> comments;
        ContactUs contactUs;
        List<Licence> licences;
    }

    /** 联系我们 */
    public static class ContactUs {
        public String phone;
        public String email;
        public String address;
    }

    /** 证照：type 0 横版，1 竖版；pic 为本服务的图片名 */
    public static class Licence {
        public int type;
        public String pic;
    }
    //endregion

    //region 运行数据

    public static class User {
        public final int id;
        public final String phone;
        public String nickName;
        public String token;
        /** 已开通处方权限 */
        public boolean rxOpen;
        /** 购物车，按商品 id，保持加入顺序 */
        public final Map<Integer, CartLine> cart = new LinkedHashMap<>();
        public final List<UserCoupon> coupons = new ArrayList<>();
        public final List<Order> orders = new ArrayList<>();
        /** 去结算时拆出的待下单商品和收货地址 */
        public Checkout checkout;
        /** 收货地址、用药人，按添加顺序 */
        public final List<Address> addresses = new ArrayList<>();
        public final List<Cert> certs = new ArrayList<>();
        /** 确认订单时选中的收货地址 id、用药人 id，0 为未选 */
        public int payAddressId;
        public int orderCertId;
        /** 收藏，按收藏先后 */
        public final List<Collect> collects = new ArrayList<>();
        /** 浏览记录：商品 id -> 最近浏览时间，最近浏览的在后 */
        public final Map<Integer, Long> browses = new LinkedHashMap<>();
        /** 到货通知和药品预订，按登记先后 */
        public final List<Notice> notices = new ArrayList<>();
        /** 消息提醒开关（logistics、deliver、activity、recommend），没设置过的为开 */
        public final Map<String, Boolean> noticeConfig = new HashMap<>();

        User(int id, String phone) {
            this.id = id;
            this.phone = phone;
            this.nickName = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
        }

        /** 已领取某券的张数 */
        public int received(Coupon coupon) {
            int n = 0;
            for (UserCoupon c : coupons) {
                n += c.coupon == coupon ? 1 : 0;
            }
            return n;
        }

        public int used(Coupon coupon) {
            int n = 0;
            for (UserCoupon c : coupons) {
                n += c.coupon == coupon && c.used ? 1 : 0;
            }
            return n;
        }
    }

    public static class CartLine {
        public final int id;
        public final Product product;
        public int number;
        public boolean checked = true;

        public CartLine(int id, Product product, int number) {
            this.id = id;
            this.product = product;
            this.number = number;
        }
    }

    public static class Collect {
        public final int id;
        public final Product product;

        public Collect(int id, Product product) {
            this.id = id;
            this.product = product;
        }
    }

    /** 到货通知（product 不为空）或药品预订（只有文字描述） */
    public static class Notice {
        public final int id;
        public final long createTime;
        public final Product product;
        public final String productInfo;
        public final int number;
        public final String mobile;

        public Notice(int id, long createTime, Product product, String productInfo, int number, String mobile) {
            this.id = id;
            this.createTime = createTime;
            this.product = product;
            this.productInfo = productInfo;
            this.number = number;
            this.mobile = mobile;
        }
    }

    public static class UserCoupon {
        public final int id;
        public final Coupon coupon;
        public final long beginTime;
        public final long endTime;
        public boolean used;

        UserCoupon(int id, Coupon coupon, long now) {
            this.id = id;
            this.coupon = coupon;
            this.beginTime = now;
            this.endTime = now + coupon.expDay * DAY;
        }
    }

    /** 用户的收货地址或用药人：至多一个默认，第一个总是默认，删除默认的后由最早添加的一个接替 */
    public static class Entry {
        public final int id;
        public boolean defaultX;

        Entry(int id) {
            this.id = id;
        }

        static <T extends Entry> T find(List<T> list, int id, String missing) {
            for (T e : list) {
                if (e.id == id) {
                    return e;
                }
            }
            throw new ShopServer.ApiError(CODE_FAIL, missing);
        }

        /** 列表的 JSON：默认的在前，其余新加的在前 */
        static <T extends Entry> List<Object> defaultFirst(List<T> list, Function<T, Object> json) {
            List<Object> out = new ArrayList<>();
            for (T e : ShopServer.newestFirst(list)) {
                out.add(e.defaultX ? 0 : out.size(), json.apply(e));
            }
            return out;
        }

        static void setDefault(List<? extends Entry> list, Entry chosen) {
            for (Entry e : list) {
                e.defaultX = e == chosen;
            }
        }

        /** 保存后：要设为默认或只有这一个时设为默认；取消默认时由另一个接替 */
        static <T extends Entry> void saved(List<T> list, T saved, boolean makeDefault) {
            if (makeDefault || list.size() == 1) {
                setDefault(list, saved);
            } else if (saved.defaultX) {
                for (T other : list) {
                    if (other != saved) {
                        setDefault(list, other);
                        break;
                    }
                }
            }
        }

        static <T extends Entry> void remove(List<T> list, T removed) {
            list.remove(removed);
            if (removed.defaultX && !list.isEmpty()) {
                setDefault(list, list.get(0));
            }
        }
    }

    /** 收货地址；地区 id 和名称取自地区表 */
    public static class Address extends Entry {
        public int province, city, county;
        public String provinceName, cityName, countyName;
        public String address, consignee, mobile;

        Address(int id) {
            super(id);
        }
    }

    /** 用药人（实名信息）；健康信息各项为 "0"/"1"（妊娠哺乳为 0-3） */
    public static class Cert extends Entry {
        public final String name;
        public final String idcard;
        public String phone, weight;
        public String historyAllergy, historySickness, allergyDetail, sicknessDetail, liver, renal, pregnancy;

        Cert(int id, String name, String idcard) {
            super(id);
            this.name = name;
            this.idcard = idcard;
        }
    }

    public static class Checkout {
        public final List<CartLine> lines;
        public final String addressId;
        /** 立即购买（不经购物车） */
        public final boolean buyNow;
        /** 确认订单时选用的满减券 */
        public UserCoupon coupon;

        public Checkout(List<CartLine> lines, String addressId, boolean buyNow) {
            this.lines = lines;
            this.addressId = addressId;
            this.buyNow = buyNow;
        }
    }

    public static class Order {
        /** orderStatus：1 待付款，6 待发货，8 待收货，10 待评价，12 已取消 */
        public static final int WAIT_PAY = 1;
        public static final int PAID = 6, SHIPPED = 8, FINISHED = 10, CANCELLED = 12;
        public final int id;
        public final String orderNo;
        public final User user;
        public final long createTime;
        public final List<CartLine> lines;
        public int status = WAIT_PAY;
        public Address address;
        /** 配送方式：1 普通快递，2 加急 */
        public int expressType;
        public double productsAmount, discountAmount, freightAmount, paymentAmount;
        /** 用掉的满减券、首单券，没有为 null */
        public UserCoupon coupon, firstOrderCoupon;
        /** 待付款截止时间，过后不能再付款 */
        public long endTime;
        /** 处方：-1 无需处方，1 问诊中待开方，2 已开方，3 医生拒绝 */
        public int patientStatus = -1;
        public Cert cert;
        public String indications, rxPics;
        /** 最近一次发起支付的预支付单号 */
        public String prepayId;
        /** 付款、发货、收货、取消的时间，未发生为 0；付款方式 1 支付宝，2 微信 */
        public long payTime, sendTime, finishTime, cancelTime;
        public int paymentId;
        public String cancelDesc;
        /** 物流：快递公司、电话、单号，轨迹最新的在前 */
        public String expName, expPhone, logisticsNo;
        public final List<Trace> traces = new ArrayList<>();
        /** 评价：三项评分、内容、图片地址；未评价时 commentTime 为 0 */
        public int descScore, logisServiceScore, consultingScore;
        public String commentContent;
        public final List<String> commentPics = new ArrayList<>();
        public long commentTime;
        /** 开方（或拒绝）的医生、科室、时间，拒绝理由 */
        public String doctorName, sectionName, rejectDetail;
        public long prescribeTime;

        public Order(int id, User user, long createTime, List<CartLine> lines) {
            this.id = id;
            this.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(createTime)) + String.format("%04d", id);
            this.user = user;
            this.createTime = createTime;
            this.lines = lines;
        }
    }

    /** 一条物流轨迹；code 为 app 的配送状态：0 揽件，1 在途，3 派件，2 签收 */
    public static class Trace {
        public final long time;
        public final String code;
        public final String text;

        public Trace(long time, String code, String text) {
            this.time = time;
            this.code = code;
            this.text = text;
        }
    }
    //endregion

    public final String shopName;
    public final AppInfo appInfo;
    public final Map<Integer, Category> categories = new LinkedHashMap<>();
    public final Map<Integer, Product> products = new LinkedHashMap<>();
    public final List<Area> areas;
    public final List<Coupon> coupons;
    public final List<Advert> adverts;
    public final List<BuyAlert> buyAlerts;
    public final List<Comment> comments;
    public final ContactUs contactUs;
    public final List<Licence> licences;
    /** 投诉举报，按提交先后 */
    public final List<Complaint> complaints = new ArrayList<>();

    public final Map<String, User> usersByPhone = new HashMap<>();
    /** 推送设备 token -> 登记时登录的用户（未登录登记的为 null） */
    public final Map<String, User> devices = new LinkedHashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    /** 手机号 -> {验证码, 过期时间} */
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    private ShopState(Seed seed) {
        shopName = seed.shopName;
        appInfo = seed.appInfo;
        for (Category c : seed.categories) {
            categories.put(c.id, c);
        }
        for (Group g : seed.products) {
            for (Product p : g.specs) {
                p.group = g;
                products.put(p.id, p);
            }
        }
        areas = seed.areas;
        coupons = seed.coupons;
        adverts = seed.adverts;
        buyAlerts = seed.buyAlerts;
        comments = seed.comments;
        contactUs = seed.contactUs;
        licences = seed.licences;
        long now = System.currentTimeMillis();
        for (Comment c : comments) {
            c.time = now - c.daysAgo * DAY;
        }
    }

    /** 读取 shopserver/seed.json */
    public static ShopState fromSeed() {
        try (Reader reader = new InputStreamReader(ShopState.class.getResourceAsStream("/shopserver/seed.json"),
                StandardCharsets.UTF_8)) {
            return new ShopState(new Gson().fromJson(reader, Seed.class));
        } catch (Exception e) {
            throw new IllegalStateException("cannot read shopserver/seed.json", e);
        }
    }

    public synchronized int newId() {
        return nextId++;
    }

    //region 查询

    public Product product(int id) {
        Product p = products.get(id);
        if (p == null) {
            throw new ShopServer.ApiError(CODE_FAIL, "商品不存在");
        }
        return p;
    }

    /** 同一批准文号下的全部规格 */
    public List<Product> specsOf(int regNumberId) {
        List<Product> list = new ArrayList<>();
        for (Product p : products.values()) {
            if (p.group.regNumberId == regNumberId) {
                list.add(p);
            }
        }
        return list;
    }

    /** 商品是否属于该分类或其下级分类 */
    public boolean inCategory(Product p, int catId) {
        Category c = categories.get(p.group.catId);
        for (int depth = 0; c != null && depth < 10; depth++) {
            if (c.id == catId) {
                return true;
            }
            c = categories.get(c.pid);
        }
        return false;
    }

    /** 同一批准文号的评价 */
    public List<Comment> commentsOf(Product p) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments) {
            Product commented = products.get(c.productId);
            if (commented != null && commented.group == p.group) {
                list.add(c);
            }
        }
        return list;
    }

    public Coupon coupon(int id) {
        for (Coupon c : coupons) {
            if (c.id == id) {
                return c;
            }
        }
        throw new ShopServer.ApiError(CODE_FAIL, "优惠券不存在");
    }
    //endregion

    //region 账号

    public User userByToken(String token) {
        return token == null || token.isEmpty() ? null : usersByToken.get(token);
    }

    /** 生成验证码（测试中用 smsCode 读取，代替短信） */
    public String sendSms(String phone) {
        // app 的验证码输入框为 4 位
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + 5 * 60 * 1000)});
        System.out.println("[shop server] SMS code for " + phone + ": " + code);
        return code;
    }

    /** 最近发给该手机号且仍有效的验证码，没有则为 null */
    public String smsCode(String phone) {
        String[] entry = smsCodes.get(phone);
        return entry == null || Long.parseLong(entry[1]) < System.currentTimeMillis() ? null : entry[0];
    }

    /** 校验验证码（一次有效）后登录，返回带新 token 的用户 */
    public User smsLogin(String phone, String code) {
        checkSms(phone, code);
        return login(userOf(phone));
    }

    /** 校验验证码，通过后作废 */
    public void checkSms(String phone, String code) {
        String expected = smsCode(phone);
        refuseIf(expected == null || !expected.equals(code), "验证码错误或已过期");
        smsCodes.remove(phone);
    }

    /** 手机号对应的用户，没有则注册 */
    public User userOf(String phone) {
        User user = usersByPhone.get(phone);
        if (user == null) {
            user = new User(newId(), phone);
            usersByPhone.put(phone, user);
        }
        return user;
    }

    /** 发新 token（旧 token 作废） */
    public User login(User user) {
        if (user.token != null) {
            usersByToken.remove(user.token);
        }
        user.token = newToken();
        usersByToken.put(user.token, user);
        return user;
    }

    String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return ShopServer.hex(bytes);
    }

    public void logout(User user) {
        usersByToken.remove(user.token);
        user.token = null;
    }

    /** 注销账号：删除用户，解除第三方账号的绑定 */
    public void cancelAccount(User user) {
        logout(user);
        usersByPhone.remove(user.phone);
        for (OauthAccount account : oauthAccounts.values()) {
            if (account.user == user) {
                account.user = null;
            }
        }
    }

    /**
     * 第三方账号（loginType 2 微信，4 支付宝）。未绑定手机号时 bindToken 只能用于查询绑定状态和绑定手机号。
     */
    public static class OauthAccount {
        public final int loginType;
        public final String openId;
        public String nickName;
        public String avatarUrl;
        public String bindToken;
        public User user;

        OauthAccount(int loginType, String openId) {
            this.loginType = loginType;
            this.openId = openId;
        }
    }

    /** 第三方账号，键为 loginType + ":" + openId */
    public final Map<String, OauthAccount> oauthAccounts = new LinkedHashMap<>();
    /** 本机号码一键登录：运营商给的令牌 -> 手机号（运营商服务由测试代替） */
    public final Map<String, String> verifyTokens = new HashMap<>();

    public OauthAccount oauthAccount(int loginType, String openId) {
        return oauthAccounts.computeIfAbsent(loginType + ":" + openId, k -> new OauthAccount(loginType, openId));
    }

    /** 待绑定手机号的第三方账号，没有则为 null */
    public OauthAccount accountByBindToken(String token) {
        for (OauthAccount account : oauthAccounts.values()) {
            if (account.user == null && token != null && token.equals(account.bindToken)) {
                return account;
            }
        }
        return null;
    }
    //endregion

    //region 订单流转：用户、店铺和药房对订单的操作（测试可直接调用，模拟店铺发货、药房开方等）

    /** 按订单号找订单（不限用户） */
    public Order order(String orderNo) {
        for (User user : usersByPhone.values()) {
            for (Order o : user.orders) {
                if (o.orderNo.equals(orderNo)) {
                    return o;
                }
            }
        }
        throw new ShopServer.ApiError(CODE_FAIL, "订单不存在");
    }

    /** 添加用药人 */
    public Cert addCert(User user, String name, String idcard) {
        Cert c = new Cert(newId(), name, idcard);
        user.certs.add(c);
        return c;
    }

    /**
     * 直接为用户下一个待付款订单（商品 id、数量成对给出），寄往默认收货地址，运费按普通快递；
     * 含处方药时 cert 为问诊的用药人，订单进入问诊中
     */
    public Order placeOrder(User user, Cert cert, int... productAndNumber) {
        List<CartLine> lines = new ArrayList<>();
        double goods = 0, weight = 0;
        boolean rx = false;
        for (int i = 0; i + 1 < productAndNumber.length; i += 2) {
            Product p = product(productAndNumber[i]);
            CartApi.checkNumber(p, productAndNumber[i + 1]);
            lines.add(new CartLine(newId(), p, productAndNumber[i + 1]));
            goods += p.salePrice * productAndNumber[i + 1];
            weight += p.group.weight * productAndNumber[i + 1];
            rx |= p.isRx();
        }
        long now = System.currentTimeMillis();
        Order o = new Order(newId(), user, now, lines);
        o.address = AddressApi.defaultOf(user);
        o.expressType = 1;
        o.productsAmount = round2(goods);
        if (o.address != null) {
            OrderApi.checkArea(this, String.valueOf(o.address.province));
            o.freightAmount = OrderApi.fare(1, goods, weight);
        }
        o.paymentAmount = round2(o.productsAmount + o.freightAmount);
        o.endTime = now + OrderApi.PAY_MINUTES * 60 * 1000;
        if (rx) {
            refuseIf(cert == null, "请选择用药人");
            o.cert = cert;
            o.patientStatus = 1;
        }
        user.orders.add(o);
        return o;
    }

    /** 过了付款截止时间仍未付款的订单自动取消 */
    public void expire(User user) {
        for (Order o : user.orders) {
            if (o.status == Order.WAIT_PAY && System.currentTimeMillis() > o.endTime) {
                cancel(o, "超时未付款");
            }
        }
    }

    /** 取消待付款订单，退回用掉的券 */
    public void cancel(Order o, String reason) {
        refuseIf(o.status != Order.WAIT_PAY, "只能取消待付款的订单");
        o.status = Order.CANCELLED;
        o.cancelTime = System.currentTimeMillis();
        o.cancelDesc = reason;
        for (UserCoupon c : new UserCoupon[]{o.coupon, o.firstOrderCoupon}) {
            if (c != null) {
                c.used = false;
            }
        }
    }

    /** 钱包通知付款成功（paymentId：1 支付宝，2 微信） */
    public void pay(Order o, int paymentId) {
        refuseIf(o.status != Order.WAIT_PAY || System.currentTimeMillis() > o.endTime, "订单不是待付款状态");
        refuseIf(o.patientStatus == 1 || o.patientStatus == 3, "处方未开具，暂不能付款");
        o.status = Order.PAID;
        o.payTime = System.currentTimeMillis();
        o.paymentId = paymentId;
    }

    /** 店铺发货：快递员揽件 */
    public void ship(Order o, String expName, String expPhone) {
        refuseIf(o.status != Order.PAID, "订单不是待发货状态");
        o.status = Order.SHIPPED;
        o.sendTime = System.currentTimeMillis();
        o.expName = expName;
        o.expPhone = expPhone;
        o.logisticsNo = String.format("%012d", o.sendTime % 1000000000000L + o.id);
        trace(o, "0", "【" + expName + "】快递员已揽件");
    }

    /** 物流轨迹更新（code 见 Trace） */
    public void trace(Order o, String code, String text) {
        refuseIf(!(o.status == Order.SHIPPED || o.status == Order.FINISHED && "2".equals(code)), "订单未在配送中");
        o.traces.add(0, new Trace(System.currentTimeMillis(), code, text));
    }

    /** 确认收货 */
    public void finish(Order o) {
        refuseIf(o.status != Order.SHIPPED, "订单不是待收货状态");
        o.status = Order.FINISHED;
        o.finishTime = System.currentTimeMillis();
        trace(o, "2", "已签收，签收人：" + (o.address == null ? "本人" : o.address.consignee));
    }

    /** 药房医生开出处方 */
    public void prescribe(Order o, String doctorName, String sectionName) {
        refuseIf(o.patientStatus != 1, "订单不在问诊中");
        o.patientStatus = 2;
        o.doctorName = doctorName;
        o.sectionName = sectionName;
        o.prescribeTime = System.currentTimeMillis();
    }
    //endregion

    public static class Complaint {
        public final int id;
        public final User user;
        public final long createTime;
        public final String content;
        public final String mobile;
        public final String voucherPics;

        Complaint(int id, User user, long createTime, String content, String mobile, String voucherPics) {
            this.id = id;
            this.user = user;
            this.createTime = createTime;
            this.content = content;
            this.mobile = mobile;
            this.voucherPics = voucherPics;
        }
    }

    public Complaint addComplaint(User user, String content, String mobile, String voucherPics) {
        Complaint c = new Complaint(newId(), user, System.currentTimeMillis(), content, mobile, voucherPics);
        complaints.add(c);
        return c;
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
