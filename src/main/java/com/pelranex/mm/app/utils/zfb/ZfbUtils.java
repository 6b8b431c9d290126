/*
 * Runs Alipay SDK payment or authorization requests on a new background thread per call and
 * reports only successful outcomes to listeners on the main thread. startZfb picks PayTask or
 * AuthTask by type and wraps the blocking SDK call in runSafely, so SDK errors become a null
 * result. It then checks resultStatus; for login it also parses the key=value result string into a
 * map and takes the user id and auth code from it. Failures, cancellations and unknown types
 * produce no callback at all.
 */
package com.pelranex.mm.app.utils.zfb;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.pelranex.mm.app.utils.L;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付宝支付与授权登录（Alipay SDK）。SDK 调用在子线程执行，结果回到主线程
 */
public class ZfbUtils {

    /**
     * 支付
     */
    public static final int TYPE_PAY = 1;
    /**
     * 授权登录
     */
    public static final int TYPE_LOGIN = 2;

    /**
     * 支付成功 / 授权成功的 resultStatus
     */
    private static final String RESULT_STATUS_SUCCESS = "9000";
    /**
     * 授权成功的 result_code
     */
    private static final String AUTH_RESULT_CODE_SUCCESS = "200";

    /**
     * The SDK tasks are built from this Activity on the worker thread.
     */
    private final Activity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Listeners are read on the main thread when a result is posted, so one set after startZfb but
     * before the result arrives still receives it.
     */
    private ZfbPayClickListener mZfbPayClickListener;
    private ZfbLoginClickListener mZfbLoginClickListener;

    public ZfbUtils(Activity activity) {
        this.mActivity = activity;
    }

    public void setZfbPayClickListener(ZfbPayClickListener listener) {
        this.mZfbPayClickListener = listener;
    }

    public void setZfbLoginClickListener(ZfbLoginClickListener listener) {
        this.mZfbLoginClickListener = listener;
    }

    /**
     * @param info 服务端签好的订单串（支付）或授权串（登录）
     * @param type 1 支付，2 授权登录
     */
    public void startZfb(String info, int type) {
        if (TextUtils.isEmpty(info)) {
            L.e("ZfbUtils", "empty order/auth info");
            return;
        }
        if (type == TYPE_PAY) {
            new Thread(() -> {
                // payV2 blocks until the Alipay flow ends, which is why it runs off the main
                // thread; true asks the SDK to show its loading UI.
                Map<String, String> result = runSafely(() -> new PayTask(mActivity).payV2(info, true));
                String status = result == null ? null : result.get("resultStatus");
                L.e("ZfbUtils", "pay resultStatus: " + status);
                if (RESULT_STATUS_SUCCESS.equals(status)) {
                    mHandler.post(() -> {
                        if (mZfbPayClickListener != null) {
                            mZfbPayClickListener.onPaySuccess();
                        }
                    });
                }
            }).start();
        } else if (type == TYPE_LOGIN) {
            new Thread(() -> {
                Map<String, String> result = runSafely(() -> new AuthTask(mActivity).authV2(info, true));
                String status = result == null ? null : result.get("resultStatus");
                Map<String, String> fields = parseResult(result == null ? null : result.get("result"));
                L.e("ZfbUtils", "auth resultStatus: " + status);
                // Login counts as successful only when the SDK status is 9000 and the inner
                // result_code is 200; either one alone is not enough.
                if (RESULT_STATUS_SUCCESS.equals(status)
                        && AUTH_RESULT_CODE_SUCCESS.equals(fields.get("result_code"))) {
                    String openId = fields.get("alipay_open_id");
                    // Falls back to user_id when alipay_open_id is absent or empty. Missing values
                    // become empty strings, so the listener never receives null.
                    if (TextUtils.isEmpty(openId)) {
                        openId = fields.get("user_id");
                    }
                    final String userId = openId == null ? "" : openId;
                    final String authCode = fields.get("auth_code") == null ? "" : fields.get("auth_code");
                    mHandler.post(() -> {
                        if (mZfbLoginClickListener != null) {
                            mZfbLoginClickListener.onLoginSuccess(userId, authCode);
                        }
                    });
                }
            }).start();
        }
    }

    private interface SdkCall {
        Map<String, String> call();
    }

    /**
     * SDK 出错时（如没有支付宝环境）按失败处理
     */
    private static Map<String, String> runSafely(SdkCall call) {
        try {
            return call.call();
        } catch (RuntimeException | LinkageError e) {
            L.e("ZfbUtils", "alipay sdk failed: " + e);
            return null;
        }
    }

    /**
     * 解析授权结果串，例："success=true&result_code=200&auth_code=xxx&user_id=xxx"
     */
    private static Map<String, String> parseResult(String result) {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(result)) {
            return map;
        }
        for (String pair : result.split("&")) {
            int index = pair.indexOf('=');
            // Pairs without '=' or with an empty key (index 0) are skipped. Only the first '='
            // splits the pair, so a value may itself contain '='. A repeated key keeps its last
            // value.
            if (index > 0) {
                String value = pair.substring(index + 1);
                // 值可能带引号
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                map.put(pair.substring(0, index), value);
            }
        }
        return map;
    }

    /**
     * 支付成功回调
     */
    public interface ZfbPayClickListener {
        void onPaySuccess();
    }

    /**
     * 授权登录成功回调
     */
    public interface ZfbLoginClickListener {
        /**
         * @param alipayOpenId 支付宝用户标识（alipay_open_id，没有时为 user_id）
         * @param authCode     授权码
         */
        void onLoginSuccess(String alipayOpenId, String authCode);
    }
}
