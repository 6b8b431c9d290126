// Stand-in shop server for tests; start: java -cp <test-classes>:<gson.jar> shopserver.ShopServer [port]
package shopserver;

import shopserver.ShopServer.Ok;
import shopserver.ShopServer.Req;
import shopserver.ShopState.OauthAccount;
import shopserver.ShopState.User;

import java.util.Map;

import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.refuseIf;

/**
 * 短信验证码与登录。验证码不发短信，由 ShopState.smsCode(phone) 读取（并打印到标准输出）。
 * 登录后其它接口用表单/查询字段 token 识别用户。
 * 微信、支付宝登录得到第三方账号：已绑定手机号的直接登录，否则返回只能用来绑定手机号的 token。
 */
class AccountApi {
    /** LoginBean.loginType：1 手机号，2 微信，3 本机号码一键登录，4 支付宝 */
    private static final int LOGIN_TYPE_PHONE = 1;
    private static final int LOGIN_TYPE_WECHAT = 2;
    private static final int LOGIN_TYPE_ONE_CLICK = 3;
    private static final int LOGIN_TYPE_ALIPAY = 4;
    /**
     * Every auth string below is built with this fixed placeholder app id and carries no
     * signature; Alipay only accepts a registered app id and a signed string, so this string
     * cannot start a real Alipay authorisation.
     */
    private static final String ALIPAY_APP_ID = "YOUR_ALIPAY_APP_ID";

    private final ShopState state;

    AccountApi(ShopState state) {
        this.state = state;
    }

    void register(ShopServer server) {
        server.on("/api/utils/sendSMS", req -> {
            state.sendSms(req.needPhone("phone"));
            return new Ok("验证码已发送", null);
        });
        server.on("/api/account/smsLogin", req -> {
            User user = state.smsLogin(req.needPhone("phone"), req.need("code"));
            return new Ok("登录成功", login(req, user, LOGIN_TYPE_PHONE));
        });
        server.on("/api/account/logout", req -> {
            state.logout(req.user());
            return new Ok("已退出登录", null);
        });
        server.on("/api/account/cancelAccount", req -> {
            state.cancelAccount(req.user());
            return new Ok("账号已注销", null);
        });
        server.on("/api/account/wxLogin", req -> oauthLogin(req, LOGIN_TYPE_WECHAT,
                req.str("unionid").isEmpty() ? req.need("openid") : req.str("unionid"),
                req.str("nickname"), req.str("headimgurl")));
        // 支付宝授权串（app 交给支付宝 SDK），每次的 target_id 不同
        server.on("/api/account/getAliInfoStr", req -> "apiname=com.alipay.account.auth&app_id=" + ALIPAY_APP_ID
                + "&app_name=mc&auth_type=AUTHACCOUNT&biz_type=openservice&method=alipay.open.auth.sdk.code.get"
                + "&product_id=APP_FAST_LOGIN&scope=kuaijie&target_id=" + state.newId());
        server.on("/api/account/aliLogin", req -> {
            req.need("authCode");
            return oauthLogin(req, LOGIN_TYPE_ALIPAY, req.need("alipayOpenId"), "", "");
        });
        // true：已绑定手机号（token 是已登录用户的）；false：待绑定
        server.on("/api/account/phoneBindStatus", req -> {
            req.need("loginType");
            return state.accountByBindToken(req.str("token")) == null && req.user() != null;
        });
        server.on("/api/account/phoneBind", req -> {
            OauthAccount account = pending(req);
            String phone = req.needPhone("phone");
            state.checkSms(phone, req.need("code"));
            return new Ok("绑定成功", bind(req, account, phone));
        });
        server.on("/api/account/oauthLogin", req ->
                new Ok("登录成功", login(req, state.login(state.userOf(verifiedPhone(req))), LOGIN_TYPE_ONE_CLICK)));
        server.on("/api/account/oauthPhoneBind", req -> {
            OauthAccount account = pending(req);
            return new Ok("绑定成功", bind(req, account, verifiedPhone(req)));
        });
    }

    private Object oauthLogin(Req req, int loginType, String openId, String nickName, String avatarUrl) {
        OauthAccount account = state.oauthAccount(loginType, openId);
        if (!nickName.isEmpty()) {
            account.nickName = nickName;
        }
        if (!avatarUrl.isEmpty()) {
            account.avatarUrl = avatarUrl;
        }
        if (account.user != null) {
            return new Ok("登录成功", login(req, state.login(account.user), account));
        }
        account.bindToken = state.newToken();
        return new Ok("请绑定手机号", obj("token", account.bindToken, "loginType", loginType,
                "nickName", account.nickName, "avatarUrl", account.avatarUrl, "rxOpen", false));
    }

    /** 表单 token 对应的待绑定第三方账号 */
    private OauthAccount pending(Req req) {
        OauthAccount account = state.accountByBindToken(req.str("token"));
        refuseIf(account == null, "授权已失效，请重新登录");
        req.need("loginType");
        return account;
    }

    /** 本机号码一键登录的运营商令牌对应的手机号 */
    private String verifiedPhone(Req req) {
        // The carrier token is looked up in the stub's own verifyTokens map and removed from it,
        // so each token gives a phone number only once; a real one-click login gets the number
        // from the carrier's service instead.
        String phone = state.verifyTokens.remove(req.need("verifyToken"));
        refuseIf(phone == null, "本机号码认证失败，请使用其他方式登录");
        return phone;
    }

    /** 第三方账号绑定手机号（没有该手机号的用户则注册）并登录；一个用户每种第三方只能绑一个 */
    private Object bind(Req req, OauthAccount account, String phone) {
        User user = state.userOf(phone);
        for (OauthAccount other : state.oauthAccounts.values()) {
            refuseIf(other.user == user && other.loginType == account.loginType,
                    "该手机号已绑定其他" + (account.loginType == LOGIN_TYPE_WECHAT ? "微信" : "支付宝") + "账号");
        }
        account.user = user;
        account.bindToken = null;
        return login(req, state.login(user), account);
    }

    private static Object login(Req req, User user, OauthAccount account) {
        Map<String, Object> bean = login(req, user, account.loginType);
        if (account.nickName != null) {
            bean.put("nickName", account.nickName);
        }
        if (account.avatarUrl != null) {
            bean.put("avatarUrl", account.avatarUrl);
        }
        return bean;
    }

    /** LoginBean */
    private static Map<String, Object> login(Req req, User user, int loginType) {
        return obj("userId", user.id, "phone", user.phone, "nickName", user.nickName,
                "avatarUrl", req.img("avatar_" + user.id % 8), "token", user.token,
                "loginType", loginType, "rxOpen", user.rxOpen);
    }
}
