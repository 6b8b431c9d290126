// Stand-in shop server for tests; start: java -cp <test-classes>:<gson.jar> shopserver.ShopServer [port]
package shopserver;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer.ApiError;
import shopserver.ShopServer.Ok;
import shopserver.ShopServer.Req;
import shopserver.ShopState.Complaint;
import shopserver.ShopState.Licence;
import shopserver.ShopState.User;

import static shopserver.ShopServer.obj;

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
            return obj("logistics", notice(user, "logistics"), "deliver", notice(user, "deliver"),
                    "activity", notice(user, "activity"), "recommend", notice(user, "recommend"));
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

    private static boolean notice(User user, String key) {
        return user.noticeConfig.getOrDefault(key, true);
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
            if (!value.equals("true") && !value.equals("false")) {
                throw new ApiError(ShopState.CODE_FAIL, "参数 " + key + " 应为 true 或 false");
            }
            user.noticeConfig.put(key, Boolean.parseBoolean(value));
            changed++;
        }
        if (changed == 0) {
            throw new ApiError(ShopState.CODE_FAIL, "没有要修改的设置");
        }
        return new Ok("设置成功", null);
    }

    private Object saveComplaint(Req req) {
        User user = req.user();
        String content = req.str("content");
        if (content.isEmpty()) {
            throw new ApiError(ShopState.CODE_FAIL, "请描述您遇到的问题");
        }
        String mobile = req.str("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError(ShopState.CODE_FAIL, "请填写正确的手机号");
        }
        state.addComplaint(user, content, mobile, req.str("voucherPics"));
        return new Ok("提交成功，我们会尽快处理", null);
    }

    /** 自己的投诉，最新的在前，分页 */
    private Object complaints(Req req) {
        User user = req.user();
        int page = Math.max(1, req.integer("page", 1));
        int pageSize = Math.max(1, req.integer("pageSize", 10));
        List<Complaint> mine = new ArrayList<>();
        for (Complaint c : state.complaints) {
            if (c.user == user) {
                mine.add(0, c);
            }
        }
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * pageSize; i < Math.min(mine.size(), page * pageSize); i++) {
            Complaint c = mine.get(i);
            List<String> pics = new ArrayList<>();
            for (String pic : c.voucherPics.split(",")) {
                if (!pic.trim().isEmpty()) {
                    pics.add(pic.trim());
                }
            }
            list.add(obj("id", c.id, "content", c.content, "createTime", ShopState.time(c.createTime),
                    "customerId", String.valueOf(user.id), "mobile", Long.parseLong(c.mobile),
                    "voucherPics", c.voucherPics, "voucherPicsArr", pics, "complainStatus", false, "delStatus", false));
        }
        return list;
    }
}
