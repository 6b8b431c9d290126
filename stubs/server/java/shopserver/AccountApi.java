// Stand-in shop server for tests; start: java -cp <test-classes>:<gson.jar> shopserver.ShopServer [port]
package shopserver;

import shopserver.ShopServer.ApiError;
import shopserver.ShopServer.Ok;
import shopserver.ShopServer.Req;
import shopserver.ShopState.User;

import static shopserver.ShopServer.obj;

/**
 * 短信验证码与登录。验证码不发短信，由 ShopState.smsCode(phone) 读取（并打印到标准输出）。
 * 登录后其它接口用表单/查询字段 token 识别用户。
 */
class AccountApi {
    /** LoginBean.loginType：1 手机号 */
    private static final int LOGIN_TYPE_PHONE = 1;

    private final ShopState state;

    AccountApi(ShopState state) {
        this.state = state;
    }

    void register(ShopServer server) {
        server.on("/api/utils/sendSMS", req -> {
            state.sendSms(phone(req));
            return new Ok("验证码已发送", null);
        });
        server.on("/api/account/smsLogin", req -> {
            User user = state.smsLogin(phone(req), req.need("code"));
            return new Ok("登录成功", login(req, user));
        });
        server.on("/api/account/logout", req -> {
            state.logout(req.user());
            return new Ok("已退出登录", null);
        });
    }

    private static String phone(Req req) {
        String phone = req.need("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError(ShopState.CODE_FAIL, "手机号格式不正确");
        }
        return phone;
    }

    /** LoginBean */
    static Object login(Req req, User user) {
        return obj("userId", user.id, "phone", user.phone, "nickName", user.nickName,
                "avatarUrl", req.img("avatar_" + user.id % 8), "token", user.token,
                "loginType", LOGIN_TYPE_PHONE, "rxOpen", user.rxOpen);
    }
}
