/*
 * Receives callbacks from the Tencent push SDK and acts on two of them; the rest only log or do
 * nothing. A successful registration stores the device push token in KttShopCachedDataUtils and
 * reports it to the server through registerDeviceToken. A cached status flag stops repeat or
 * parallel reports. A clicked notification's custom JSON is parsed into TPNSCustomContentBean, and
 * its category and type choose a target (product, order or home). The target is saved in the cache
 * before MainActivity is brought forward.
 */
package com.pelranex.mm.receiver;

import android.content.Context;
import android.content.Intent;

import com.pelranex.mm.app.utils.EventType;
import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.app.utils.UIHelper;
import com.pelranex.mm.app.widget.dialog.address.JsonUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.bean.BaseResponse;
import com.pelranex.mm.bean.TPNSCustomContentBean;
import com.pelranex.mm.mvp.ui.activity.MainActivity;
import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;

import org.simple.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import rx.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiver extends XGPushBaseReceiver {

    /**
     * 反注册回调
     *
     * @param context   上下文.
     * @param errorCode errorCode 为 0 表示成功，其他表示具体的错误码
     */
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        if (context == null) {
            return;
        }
        String text = "";
        // Only errorCode 0 counts as success; any other code, for example 5, is appended to the
        // failure text, giving a message ending in 5.
        if (errorCode == 0) {
            text = "反注册成功";
        } else {
            text = "反注册失败" + errorCode;
        }
        L.e("TPushReceiver", text);
    }

    @Override
    public void onNotificationClickedResult(Context context, XGPushClickedResult message) {
        // Starting an activity needs a Context, so a null context or a null message ends the
        // method before any routing.
        if ((context == null) || (message == null)) {
            return;
        }
        String text = "";
        // Only clicked and deleted actions set the log text; any other action type leaves it empty
        // but still goes on to the routing below.
        if (message.getActionType() == NotificationAction.clicked.getType()) {
            text = "通知被打开 :" + message;
        } else if (message.getActionType() == NotificationAction.delete.getType()) {
            text = "通知被清除 :" + message;
        }

        // 获取自定义key-value
        String customContent = message.getCustomContent();
        L.e("TPushReceiver", text);
        // A dismissed notification is only logged and never routed.
        if (message.getActionType() == NotificationAction.delete.getType()) {
            return;
        }
        // Without custom content there is no routing data, so such a click does nothing beyond
        // logging.
        if (!StringUtils.isEmpty(message.getCustomContent())) {
            L.e("TPushReceiver", customContent);
            TPNSCustomContentBean tpnsCustomContent = JsonUtils.fromJson(customContent, TPNSCustomContentBean.class);
            // When fromJson yields null no target can be chosen, so the click is ignored.
            if (tpnsCustomContent == null) {
                return;
            }
            L.e("TPushReceiver",KttShopCachedDataUtils.getUserToken());
            // Category 1 is a per-user push and is acted on only when its token equals the cached
            // user token. StringUtils.equals treats two nulls as equal, which is why the next
            // check also requires a non-empty token and a logged-in user.
            if (1 == tpnsCustomContent.getMsgCategory() && StringUtils.equals(tpnsCustomContent.getToken(), KttShopCachedDataUtils.getUserToken())) {
                //带token传参推送
                if (!StringUtils.isEmpty(tpnsCustomContent.getToken()) && KttShopCachedDataUtils.isLogin()) {
                    // In category 1, type 9 targets a product and every other type targets an
                    // order.
                    if (9 == tpnsCustomContent.getMsgType()) {
                        // The target goes into the cache rather than into Intent extras; the
                        // intent started below carries only flags.
                        KttShopCachedDataUtils.setTpnsReceiverNotificationType("productDetailsValue");
                        KttShopCachedDataUtils.setTpnsPid(tpnsCustomContent.getPid());
                        KttShopCachedDataUtils.setTpnsRegNumberId(tpnsCustomContent.getRegNumberId());
                        Intent intent = new Intent();
                        intent.setClass(context, MainActivity.class);
                        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and clears the
                        // activities above it, instead of stacking a second copy.
                        // NEW_TASK is required because the receiver's context is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        context.startActivity(intent);
                        L.e("TPushReceiver", "产品详情");
                    } else {
                        // For an order target only the order number is cached alongside the type
                        // value.
                        KttShopCachedDataUtils.setTpnsReceiverNotificationType("orderDetailsValue");
                        KttShopCachedDataUtils.setTpnsOrderNo(tpnsCustomContent.getOrderNo());
                        Intent intent = new Intent();
                        intent.setClass(context, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        context.startActivity(intent);
                        L.e("TPushReceiver", "订单详情");
                    }
                }
            } else if (2 == tpnsCustomContent.getMsgCategory()) {
                //不带token传参推送
                if (2 == tpnsCustomContent.getMsgType()) {
                    // Category 2 is not tied to a user, so it routes with no token or login check;
                    // type 2 means a product and any other type means the home page.
                    KttShopCachedDataUtils.setTpnsReceiverNotificationType("productDetailsValue");
                    KttShopCachedDataUtils.setTpnsPid(tpnsCustomContent.getPid());
                    KttShopCachedDataUtils.setTpnsRegNumberId(tpnsCustomContent.getRegNumberId());
                    Intent intent = new Intent();
                    intent.setClass(context, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(intent);
                    L.e("TPushReceiver", "产品详情2");
                } else {
                    //首页页面
                    UIHelper.startActivity(context, MainActivity.class);
                    // After MainActivity is started, HOME_FRAGMENT is posted on the default
                    // EventBus; no cache values are set in this branch.
                    EventBus.getDefault().post(EventType.Type.HOME_FRAGMENT);
                    L.e("TPushReceiver", "首页");
                }

            }
        }
    }

    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult message) {
        if ((context == null) || (message == null)) {
            return;
        }
        String text = "您有1条新消息, " + "通知被展示 ， " + message.toString();
        L.e("TPushReceiver", text);
    }

    /**
     * 设备注册接口
     */
    private void registerDeviceToken(String token) {
        // Only the argument's emptiness is checked here; the request body reads the device token
        // back from the cache, which onRegisterResult fills first.
        L.e("TPushReceiver", "请求注册设备接口_000000：" + token);
        if (StringUtils.isEmpty(token)) {
            return;
        }
        // The flag acts as a guard: true means a report already succeeded or is still in flight,
        // so later registrations skip the call.
        if (KttShopCachedDataUtils.getTpnsTokenRegisterStatus()) {
            return;
        }
        L.e("TPushReceiver", "请求注册设备接口_111111");
        // Set before the request starts so that a registration callback arriving meanwhile returns
        // early; the callbacks below reset it to false on any failure, allowing a retry on the
        // next registration.
        KttShopCachedDataUtils.setTpnsTokenRegisterStatus(true);
        Map<String, RequestBody> params = new HashMap<>();
        // The user token is sent only when logged in, so a device registered before login is
        // reported without it.
        if (KttShopCachedDataUtils.isLogin()) {
            params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        }
        if (!StringUtils.isEmpty(KttShopCachedDataUtils.getTpnsToken())) {
            params.put("deviceToken", RequestBody.create(null, KttShopCachedDataUtils.getTpnsToken()));
        }
        // The request runs on an IO thread and its result is handled on the main thread.
        ApiClient.createApi().registerDeviceToken(ApiClient.buildSignedParams("/api/tpns/regDeviceToken"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResponse>() {
                    @Override
                    public void call(BaseResponse response) {
                        // Only code 0 keeps the flag set; a non-zero code or the error callback
                        // clears it.
                        if (response.getCode() == 0) {
                            KttShopCachedDataUtils.setTpnsTokenRegisterStatus(true);
                            L.e("TPushReceiver", "设备注册成功");
                        } else {
                            KttShopCachedDataUtils.setTpnsTokenRegisterStatus(false);
                            L.e("TPushReceiver", "设备注册失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        KttShopCachedDataUtils.setTpnsTokenRegisterStatus(false);
                        L.e("TPushReceiver", "设备注册接口请求失败");
                    }
                });
    }

    /**
     * @param context   上下文.
     * @param errorCode 错误码
     * @param message   注册结果
     */
    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
        if (context == null || message == null) {
            return;
        }
        String text = "";
        //获取Token
        String token = "";
        // The token is read only on success; on failure it stays empty and nothing is stored or
        // reported.
        if (errorCode == 0) {
            token = message.getToken();
            text = "注册成功1. token：" + token;
        } else {
            text = message + "注册失败，错误码：" + errorCode;
        }
        L.e("TPushReceiver", text);

        if (errorCode == 0) {
            // Stored before registerDeviceToken runs, because that method sends the device token
            // taken from the cache.
            KttShopCachedDataUtils.setTpnsToken(token);
            registerDeviceToken(token);
        }
    }

    /**
     * Tag, account and attribute callbacks are left empty, so the receiver takes no action on
     * them.
     */
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        // 获取自定义key-value
        String text = "收到消息:" + message.toString();
        String customContent = message.getCustomContent();
        // Custom content is optional: only a non-empty string is parsed, a value is logged only
        // when "key" is present and not null, and malformed JSON just prints the stack trace.
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                if (!obj.isNull("key")) {
                    String value = obj.getString("key");
                    L.d("TPushReceiver", "get custom value:" + value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        L.d("TPushReceiver", "您有1条新消息, " + "通知不展示, " + text);
    }

    @Override
    public void onSetAccountResult(Context context, int errorCode, String message) {
    }

    @Override
    public void onDeleteAccountResult(Context context, int errorCode, String message) {
    }

    /**
     * 查询TAG的回调
     */
    @Override
    public void onQueryTagsResult(Context context, int errorode, String content, String tagNames) {
    }

    @Override
    public void onSetAttributeResult(Context context, int errorCode, String attributeName) {

    }

    @Override
    public void onDeleteAttributeResult(Context context, int errorCode, String attributeName) {

    }
}
