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
        public String downloadLink;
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

    public static class Checkout {
        public final List<CartLine> lines;
        public final String addressId;
        /** 立即购买（不经购物车） */
        public final boolean buyNow;

        public Checkout(List<CartLine> lines, String addressId, boolean buyNow) {
            this.lines = lines;
            this.addressId = addressId;
            this.buyNow = buyNow;
        }
    }

    public static class Order {
        public final int id;
        public final User user;
        public final long createTime;
        public final List<CartLine> lines;

        public Order(int id, User user, long createTime, List<CartLine> lines) {
            this.id = id;
            this.user = user;
            this.createTime = createTime;
            this.lines = lines;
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

    public final Map<String, User> usersByPhone = new HashMap<>();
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
        String code = String.format("%06d", random.nextInt(1000000));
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
        String expected = smsCode(phone);
        if (expected == null || !expected.equals(code)) {
            throw new ShopServer.ApiError(CODE_FAIL, "验证码错误或已过期");
        }
        smsCodes.remove(phone);
        User user = usersByPhone.get(phone);
        if (user == null) {
            user = new User(newId(), phone);
            usersByPhone.put(phone, user);
        }
        if (user.token != null) {
            usersByToken.remove(user.token);
        }
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b & 0xff));
        }
        user.token = token.toString();
        usersByToken.put(user.token, user);
        return user;
    }

    public void logout(User user) {
        usersByToken.remove(user.token);
        user.token = null;
    }
    //endregion

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
