/*
 * Turns a server-provided prepay bean into a WeChat Open SDK PayReq and hands it to the WeChat
 * app. payOrder creates and registers an IWXAPI for the bean's app id, or for the shared WxUtils
 * id when the bean has none. It then checks that WeChat is installed and copies the bean fields
 * into the request one to one.
 */
package com.pelranex.mm.app.utils.wx;

import android.content.Context;
import android.text.TextUtils;

import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.bean.OrderConfirmSelectPayTypeWechatBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：用服务端返回的预支付参数调起微信，结果由 WXPayEntryActivity 接收
 */
public class KttWxUtils {

    private final Context mContext;
    private final OrderConfirmSelectPayTypeWechatBean mWechatBean;

    public KttWxUtils(Context context, OrderConfirmSelectPayTypeWechatBean wechatBean) {
        this.mContext = context;
        this.mWechatBean = wechatBean;
    }

    /**
     * 发起支付；未安装微信或参数不全时不发送，返回 false
     */
    public boolean payOrder() {
        if (mWechatBean == null) {
            return false;
        }
        // An empty appid from the server, not only a null one, switches to the constant.
        String appId = TextUtils.isEmpty(mWechatBean.getAppid()) ? WxUtils.WECHAT_APP_ID : mWechatBean.getAppid();
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, appId);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            L.e("KttWxUtils", "WeChat is not installed");
            return false;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = mWechatBean.getPartnerid();
        req.prepayId = mWechatBean.getPrepayid();
        req.packageValue = mWechatBean.getPackageValue();
        req.nonceStr = mWechatBean.getNoncestr();
        req.timeStamp = mWechatBean.getTimestamp();
        req.sign = mWechatBean.getSign();
        // sendReq only reports whether the request was handed off, not whether the payment
        // succeeded.
        boolean sent = api.sendReq(req);
        L.e("KttWxUtils", "payOrder sent: " + sent);
        return sent;
    }
}
