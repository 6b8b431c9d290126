// Stand-in shop server for tests; start: java -cp <test-classes>:<gson.jar> shopserver.ShopServer [port]
package shopserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shopserver.ShopServer.Ok;
import shopserver.ShopServer.Req;
import shopserver.ShopState.Complaint;
import shopserver.ShopState.Licence;
import shopserver.ShopState.User;

import static shopserver.ShopServer.csv;
import static shopserver.ShopServer.newestFirst;
import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.refuseIf;

/**
 * 我的-设置：消息提醒开关、证照信息、联系我们；投诉举报
 */
class MineApi {
    /** 消息提醒开关的名称，与 MySetMessageNoticeGetNoticeConfigInfo 的字段相同 */
    private static final String[] NOTICE_KEYS = {"logistics", "deliver", "activity", "recommend"};

    private final ShopState state;

    MineApi(ShopState state) {
        this.state = state;
    }

    void register(ShopServer server) {
        server.on("/api/noticeConfig/getNoticeConfigInfo", req -> {
            User user = req.user();
            Map<String, Object> config = obj();
            for (String key : NOTICE_KEYS) {
                config.put(key, user.noticeConfig.getOrDefault(key, true));
            }
            return config;
        });
        server.on("/api/noticeConfig/setNoticeConfigInfo", this::setNotice);
        server.on("/api/appConfig/contactUs", req -> obj("phone", state.contactUs.phone,
                "email", state.contactUs.email, "address", state.contactUs.address));
        server.on("/api/appConfig/certListInfo", req -> {
            List<Object> certs = new ArrayList<>();
            for (Licence l : state.licences) {
                certs.add(obj("type", l.type, "url", req.img(l.pic)));
            }
            return obj("certList", certs);
        });
        server.on("/api/complaint/saveComplaint", this::saveComplaint);
        server.on("/api/complaint/list", this::complaints);
    }

    /** 请求里带了哪个开关就改哪个，值为 true / false */
    private Object setNotice(Req req) {
        User user = req.user();
        int changed = 0;
        for (String key : NOTICE_KEYS) {
            String value = req.str(key);
            if (value.isEmpty()) {
                continue;
            }
            refuseIf(!value.equals("true") && !value.equals("false"), "参数 " + key + " 应为 true 或 false");
            user.noticeConfig.put(key, Boolean.parseBoolean(value));
            changed++;
        }
        refuseIf(changed == 0, "没有要修改的设置");
        return new Ok("设置成功", null);
    }

    private Object saveComplaint(Req req) {
        User user = req.user();
        String content = req.str("content");
        refuseIf(content.isEmpty(), "请描述您遇到的问题");
        String mobile = req.phone("mobile", "请填写正确的手机号");
        state.addComplaint(user, content, mobile, req.str("voucherPics"));
        return new Ok("提交成功，我们会尽快处理", null);
    }

    /** 自己的投诉，最新的在前，分页 */
    private Object complaints(Req req) {
        User user = req.user();
        List<Complaint> mine = new ArrayList<>();
        for (Complaint c : newestFirst(state.complaints)) {
            if (c.user == user) {
                mine.add(c);
            }
        }
        List<Object> list = new ArrayList<>();
        for (Complaint c : req.page(mine)) {
            list.add(obj("id", c.id, "content", c.content, "createTime", ShopState.time(c.createTime),
                    "customerId", String.valueOf(user.id), "mobile", Long.parseLong(c.mobile),
                    "voucherPics", c.voucherPics, "voucherPicsArr", csv(c.voucherPics), "complainStatus", false, "delStatus", false));
        }
        return list;
    }
}
