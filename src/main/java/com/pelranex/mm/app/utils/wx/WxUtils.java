/*
 * Opens a WeChat customer-service chat. The constructor builds an IWXAPI for the fixed app id,
 * which KttWxUtils also uses as its pay fallback. sendKf checks that WeChat is installed, then
 * sends a request carrying the corp id and service URL.
 */
package com.pelranex.mm.app.utils.wx;

import android.content.Context;

import com.pelranex.mm.app.utils.L;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信客服：通过微信开放 SDK 打开企业微信客服会话
 */
public class WxUtils {

    /**
     * 微信开放平台 AppID（与 WXPayEntryActivity 相同；支付时服务端未返回 appid 也用它）
     */
    static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    private final IWXAPI api;
    /**
     * 企业 ID
     */
    private final String corpId;
    /**
     * 客服链接
     */
    private final String kfUrl;

    public WxUtils(Context context, String corpId, String kfUrl) {
        this.api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID);
        this.corpId = corpId;
        this.kfUrl = kfUrl;
    }

    /**
     * 打开微信客服；未安装微信或参数不全时 SDK 不发送，返回 false
     */
    public boolean sendKf() {
        if (!api.isWXAppInstalled()) {
            L.e("WxUtils", "WeChat is not installed");
            return false;
        }
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = corpId;
        req.url = kfUrl;
        // The return value only shows whether the SDK dispatched the request; the constructor
        // arguments are passed through unchecked.
        boolean sent = api.sendReq(req);
        L.e("WxUtils", "sendKf: " + sent);
        return sent;
    }
}
