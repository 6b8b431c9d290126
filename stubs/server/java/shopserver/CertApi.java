// Stand-in shop server for tests; start: java -cp <test-classes>:<gson.jar> shopserver.ShopServer [port]
package shopserver;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.List;

import shopserver.ShopServer.Ok;
import shopserver.ShopServer.Req;
import shopserver.ShopState.Cert;
import shopserver.ShopState.Entry;
import shopserver.ShopState.User;

import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.refuseIf;

/**
 * 用药人（customerCert/*）：实名的 18 位身份证号须通过校验，同一用户不能重复添加；
 * 未满 14 周岁的须填体重。至多一个默认用药人，第一个总是默认。
 */
class CertApi {
    static final int CHILD_AGE = 14;
    private static final int[] POWER = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String PARITY = "10X98765432";
    private static final DateTimeFormatter BIRTH = DateTimeFormatter.ofPattern("uuuuMMdd")
            .withResolverStyle(ResolverStyle.STRICT);

    private final ShopState state;

    CertApi(ShopState state) {
        this.state = state;
    }

    void register(ShopServer server) {
        server.on("/api/customerCert/getCount", req -> String.valueOf(req.user().certs.size()));
        server.on("/api/customerCert/list", req -> list(req.user()));
        server.on("/api/customerCert/create", this::create);
        server.on("/api/customerCert/update", this::update);
        server.on("/api/customerCert/delete", req -> {
            User user = req.user();
            Cert c = find(user, req.needInt("id"));
            Entry.remove(user.certs, c);
            if (user.orderCertId == c.id) {
                user.orderCertId = 0;
            }
            return new Ok("删除成功", "");
        });
        server.on("/api/customerCert/default", req -> {
            Entry.setDefault(req.user().certs, find(req.user(), req.needInt("id")));
            return new Ok("设置成功", "");
        });
        server.on("/api/customerCert/orderChecked", req -> {
            User user = req.user();
            user.orderCertId = find(user, req.needInt("id")).id;
            return "";
        });
    }

    static Cert find(User user, int id) {
        return Entry.find(user.certs, id, "用药人不存在");
    }

    static int age(Cert c) {
        LocalDate birth = birthday(c.idcard);
        return birth == null ? 0 : Period.between(birth, LocalDate.now()).getYears();
    }

    /** app 的性别：0 男，1 女（身份证第 17 位奇数为男） */
    static int sex(Cert c) {
        return (c.idcard.charAt(16) - '0') % 2 == 1 ? 0 : 1;
    }

    /** ReceiptDrugUserDrugUserListBean：默认用药人在前，其余新加的在前 */
    static List<Object> list(User user) {
        return Entry.defaultFirst(user.certs, c -> obj("id", c.id, "name", c.name,
                "sexText", sex(c) == 0 ? "男" : "女", "age", age(c), "idcard", c.idcard, "phone", c.phone,
                "weight", c.weight, "historyAllergy", c.historyAllergy, "historySickness", c.historySickness,
                "allergyDetail", c.allergyDetail, "sicknessDetail", c.sicknessDetail, "liver", c.liver,
                "renal", c.renal, "pregnancy", c.pregnancy, "defaultX", c.defaultX,
                "selectStatus", c.id == user.orderCertId));
    }

    private Object create(Req req) {
        User user = req.user();
        String name = req.need("name");
        String idcard = req.str("idcard").toUpperCase();
        refuseIf(birthday(idcard) == null, "请输入正确的身份证号");
        for (Cert c : user.certs) {
            refuseIf(c.idcard.equals(idcard), "该用药人已存在");
        }
        Cert c = new Cert(state.newId(), name, idcard);
        fill(req, c);
        user.certs.add(c);
        saved(req, user, c);
        return new Ok("添加成功", String.valueOf(c.id));
    }

    private Object update(Req req) {
        User user = req.user();
        Cert c = find(user, req.needInt("id"));
        fill(req, c);
        saved(req, user, c);
        return new Ok("修改成功", String.valueOf(c.id));
    }

    /** 手机号、体重（未满 14 周岁必填）和健康信息 */
    private static void fill(Req req, Cert c) {
        String phone = req.phone("phone", "请输入正确的手机号");
        String weight = req.str("weight");
        if (age(c) < CHILD_AGE) {
            refuseIf(!weight.matches("\\d{1,3}(\\.\\d+)?") || Double.parseDouble(weight) <= 0,
                    "未满" + CHILD_AGE + "周岁的用药人请填写体重");
        } else {
            weight = "";
        }
        c.phone = phone;
        c.weight = weight;
        c.historyAllergy = flag(req, "historyAllergy");
        c.historySickness = flag(req, "historySickness");
        c.allergyDetail = "1".equals(c.historyAllergy) ? req.str("allergyDetail") : "";
        c.sicknessDetail = "1".equals(c.historySickness) ? req.str("sicknessDetail") : "";
        c.liver = flag(req, "liver");
        c.renal = flag(req, "renal");
        // 妊娠哺乳：0 无，1 备孕期，2 怀孕期，3 哺乳期
        c.pregnancy = req.str("pregnancy").matches("[0-3]") ? req.str("pregnancy") : "0";
    }

    private static String flag(Req req, String name) {
        return "1".equals(req.str(name)) ? "1" : "0";
    }

    /** 默认标记；从确认订单来（type 为 order）时同时选作下单用药人 */
    private static void saved(Req req, User user, Cert c) {
        Entry.saved(user.certs, c, "true".equals(req.str("isDefault")));
        if ("order".equals(req.str("type"))) {
            user.orderCertId = c.id;
        }
    }

    /** 18 位身份证号（地区、出生日期、校验码）有效时的出生日期，否则 null */
    static LocalDate birthday(String idcard) {
        if (!idcard.matches("[1-9]\\d{16}[\\dX]")) {
            return null;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idcard.charAt(i) - '0') * POWER[i];
        }
        if (PARITY.charAt(sum % 11) != idcard.charAt(17)) {
            return null;
        }
        try {
            LocalDate birth = LocalDate.parse(idcard.substring(6, 14), BIRTH);
            return birth.isAfter(LocalDate.now()) || birth.getYear() < 1900 ? null : birth;
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
