// Stand-in shop server for tests; start: java -cp <test-classes>:<gson.jar> shopserver.ShopServer [port]
package shopserver;

import java.util.List;
import java.util.Map;

import shopserver.ShopServer.ApiError;
import shopserver.ShopServer.Ok;
import shopserver.ShopServer.Req;
import shopserver.ShopState.Address;
import shopserver.ShopState.Area;
import shopserver.ShopState.Entry;
import shopserver.ShopState.User;

import static shopserver.ShopServer.obj;

/**
 * 收货地址（customerAddress/*）：每个用户自己的地址，至多一个默认地址；
 * 第一个地址总是默认，删除默认地址后由最早添加的一个接替。
 */
class AddressApi {
    private final ShopState state;

    AddressApi(ShopState state) {
        this.state = state;
    }

    void register(ShopServer server) {
        server.on("/api/customerAddress/getCount", req -> String.valueOf(req.user().addresses.size()));
        server.on("/api/customerAddress/list", req -> list(req.user()));
        server.on("/api/customerAddress/addressInfo", req -> info(find(req.user(), req.needInt("addressId"))));
        server.on("/api/customerAddress/saveAddress", this::save);
        server.on("/api/customerAddress/delete", this::delete);
        server.on("/api/customerAddress/default", req -> {
            Entry.setDefault(req.user().addresses, find(req.user(), req.needInt("id")));
            return new Ok("设置成功", "");
        });
        server.on("/api/customerAddress/payChecked", req -> {
            User user = req.user();
            user.payAddressId = find(user, req.needInt("id")).id;
            return "";
        });
    }

    static Address find(User user, int id) {
        return Entry.find(user.addresses, id, "收货地址不存在");
    }

    /** 默认地址，没有地址时为 null */
    static Address defaultOf(User user) {
        for (Address a : user.addresses) {
            if (a.defaultX) {
                return a;
            }
        }
        return user.addresses.isEmpty() ? null : user.addresses.get(0);
    }

    /** ReceiptAddressAddressListBean：默认地址在前，其余新加的在前 */
    static List<Object> list(User user) {
        return Entry.defaultFirst(user.addresses, a -> obj("id", a.id, "province", a.province,
                "provinceName", a.provinceName, "city", a.city, "cityName", a.cityName, "county", a.county,
                "countyName", a.countyName, "consignee", a.consignee,
                "areaFullName", a.provinceName + "," + a.cityName + "," + a.countyName, "detailAddress", a.address,
                "mobile", a.mobile, "defaultX", a.defaultX, "selectStatus", a.id == user.payAddressId));
    }

    /** ReceiptAddressAddressDetailBean */
    static Map<String, Object> info(Address a) {
        return obj("province", a.province, "provinceName", a.provinceName, "cityName", a.cityName,
                "countyName", a.countyName, "address", a.address, "consignee", a.consignee, "mobile", a.mobile,
                "defaultX", a.defaultX);
    }

    /** 新增（无 id）或修改；type 为 orderInfo 时（从确认订单来）同时选作下单地址。data 为地址 id */
    private Object save(Req req) {
        User user = req.user();
        String consignee = req.need("consignee");
        String mobile = req.phone("mobile", "请输入正确的手机号");
        Area province = area(state.areas, req.integer("province", 0));
        Area city = area(province.children, req.integer("city", 0));
        Area county = area(city.children, req.integer("county", 0));
        String detail = req.need("address");
        boolean edit = !req.str("id").isEmpty();
        Address a = edit ? find(user, req.needInt("id")) : new Address(state.newId());
        a.province = province.id;
        a.provinceName = province.name;
        a.city = city.id;
        a.cityName = city.name;
        a.county = county.id;
        a.countyName = county.name;
        a.address = detail;
        a.consignee = consignee;
        a.mobile = mobile;
        if (!edit) {
            user.addresses.add(a);
        }
        Entry.saved(user.addresses, a, "true".equals(req.str("isDefault")));
        if ("orderInfo".equals(req.str("type"))) {
            user.payAddressId = a.id;
        }
        return new Ok("保存成功", String.valueOf(a.id));
    }

    private Object delete(Req req) {
        User user = req.user();
        Address a = find(user, req.needInt("id"));
        Entry.remove(user.addresses, a);
        if (user.payAddressId == a.id) {
            user.payAddressId = 0;
        }
        return new Ok("删除成功", "");
    }

    /** 地区表中 id 对应的一项，没有则拒绝 */
    private static Area area(List<Area> areas, int id) {
        for (Area a : areas) {
            if (a.id == id) {
                return a;
            }
        }
        throw new ApiError(ShopState.CODE_FAIL, "请选择完整的所在地区");
    }
}
