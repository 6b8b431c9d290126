/*
 * Stores session data in SPUtils. User entities, the order-pay entity and search history are saved
 * as Gson JSON strings, and an empty string means cleared. The cart count, the prescription flag
 * and the tpns push values are plain strings or booleans. Each reader builds a new Gson and parses
 * the stored string again. Saving any of the three user entities also writes the prescription flag
 * from its isRxOpen, so the flag follows the last user saved through any setter. Token, login
 * state and login type all come from the main user entry only.
 */
package com.pelranex.mm.app.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelranex.mm.bean.LoginBean;
import com.pelranex.mm.bean.OrderPayBean;
import com.pelranex.mm.bean.SearchHistoryBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class KttShopCachedDataUtils {

    /**
     * 获取支付宝用户实体
     */
    public static LoginBean getAlipayUser() {
        // If nothing was saved, or setAlipayUser(null) cleared the entry, the source is "" and
        // Gson returns null, so callers must check for null.
        String source = (String) SPUtils.by().get(SPUtils.Type.USER_INFO_CACHE_ALIPAY_DATA, "");
        return new Gson().fromJson(source,
                LoginBean.class);
    }

    /**
     * 获取微信登陆用户实体
     */
    public static LoginBean getWechatUser() {
        String source = (String) SPUtils.by().get(SPUtils.Type.USER_INFO_CACHE_WECHAT_DATA, "");
        return new Gson().fromJson(source,
                LoginBean.class);
    }


    /**
     * 获取用户实体对象
     */
    public static LoginBean getUser() {
        // This main entry is what getUserToken, isLogin and getUserLoginType read; the Alipay and
        // WeChat entries never affect them.
        String source = (String) SPUtils.by().get(SPUtils.Type.USER_INFO_CACHE_DATA, "");
        return new Gson().fromJson(source,
                LoginBean.class);
    }


    /**
     * 获取订单支付
     */
    public static OrderPayBean getOrderPay() {
        String source = (String) SPUtils.by().get(SPUtils.Type.USER_ORDER_NO_CACHE_DATA, "");
        return new Gson().fromJson(source,
                OrderPayBean.class);
    }


    /**
     * 获取用户token
     */
    public static String getUserToken() {
        LoginBean mLoginBean = KttShopCachedDataUtils.getUser();
        if (mLoginBean == null) {
            return "";
        }
        // A missing user, a null token and an empty token all produce "", so callers never receive
        // null.
        return TextUtils.isEmpty(mLoginBean.getToken()) ? "" : mLoginBean.getToken();
    }

    /**
     * 是否已登录：缓存的用户有token即为已登录
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(getUserToken());
    }


    /**
     * 获取用户登录类型
     */
    public static String getUserLoginType() {
        LoginBean mLoginBean = KttShopCachedDataUtils.getUser();
        if (mLoginBean == null) {
            return "";
        }
        return TextUtils.isEmpty(String.valueOf(mLoginBean.getLoginType())) ? "" : String.valueOf(mLoginBean.getLoginType());
    }

    /**
     * 设置用户是否开通处方
     */
    public static void setUserIsOpenPrescription(boolean isOpenPrescription) {
        SPUtils.by().save(SPUtils.Type.USER_IS_OPEN_PRESCRIPTION_DATA, isOpenPrescription);
    }

    /**
     * 获取用户是否开通处方
     */
    public static boolean getUserIsOpenPrescription() {
        // Reads false until a user entity has been saved or the flag was set directly.
        return (boolean) SPUtils.by().get(SPUtils.Type.USER_IS_OPEN_PRESCRIPTION_DATA, false);
    }

    /**
     * 设置搜索历史记录
     */
    public static void setSearchHistory(List<SearchHistoryBean> historyBeans) {
        if (historyBeans == null) {
            // A null list is stored as "", which getSearchHistory reads back as an empty list.
            SPUtils.by().save(SPUtils.Type.SEARCH_HISTORY_CACHE_DATA, "");
        } else {
            String data = new Gson().toJson(historyBeans);
            SPUtils.by().save(SPUtils.Type.SEARCH_HISTORY_CACHE_DATA, data);
        }
        L.e("setSearchHistory", "存入字符串：" + SPUtils.by().get(SPUtils.Type.SEARCH_HISTORY_CACHE_DATA, ""));
    }

    /**
     * 获取搜索历史记录
     */
    public static List<SearchHistoryBean> getSearchHistory() {
        // Starts from an empty list, so callers get a non-null list even when no history is
        // stored.
        List<SearchHistoryBean> result = new ArrayList<>();

        /*返回 JSON 字符串*/
        String source = (String) SPUtils.by().get(SPUtils.Type.SEARCH_HISTORY_CACHE_DATA, "");
        /*判断字符串不为空 缓存存在*/
        if (!TextUtils.isEmpty(source)) {
            /*初始化 type*/
            Type type = new TypeToken<List<SearchHistoryBean>>() {
            }.getType();
            /*字符串反序列化 使用 Gson*/
            result = (List<SearchHistoryBean>) new Gson().fromJson(source, type);
        }
        // The returned list is mutable; setSingleSearchHistory edits it in place and saves it
        // back.
        return result;
    }

    /**
     * 更新单条搜索历史记录数据
     *
     * @param bean     实体
     * @param isDelete 是否删除
     */
    public static void setSingleSearchHistory(SearchHistoryBean bean, boolean isDelete) {
        // Moves or removes a keyword by matching content with equals. For example, with stored
        // contents ["a","b","c"] and bean "a", isDelete false gives ["b","c","a"]. The re-searched
        // keyword ends up last, and isDelete true gives ["b","c"].
        List<SearchHistoryBean> list = KttShopCachedDataUtils.getSearchHistory();

        for (int i = 0; i < list.size(); i++) {
            //查询是否存在该关键字
            if (list.get(i).getContent().equals(bean.getContent())) {
                //如果存在，则先删除老关键字
                list.remove(i);
            }
        }

        // With isDelete true the bean is only removed, never added back.
        if (!isDelete) {
            list.add(bean);
        }
        // The whole list is serialized again and replaces the stored string.
        KttShopCachedDataUtils.setSearchHistory(list);
    }

    /**
     * 设置用户信息
     */
    public static void setAlipayUser(LoginBean mBueryesBean) {
        // A null entity clears only the stored JSON and leaves the prescription flag as it was.
        if (mBueryesBean == null) {
            SPUtils.by().save(SPUtils.Type.USER_INFO_CACHE_ALIPAY_DATA, "");
            return;
        }
        String data = new Gson().toJson(mBueryesBean);
        SPUtils.by().save(SPUtils.Type.USER_INFO_CACHE_ALIPAY_DATA, data);

        // The flag is overwritten by this entity, even if another login type set it earlier.
        setUserIsOpenPrescription(mBueryesBean.isRxOpen());
    }

    /**
     * 设置用户信息
     */
    public static void setWechatUser(LoginBean mBueryesBean) {
        if (mBueryesBean == null) {
            SPUtils.by().save(SPUtils.Type.USER_INFO_CACHE_WECHAT_DATA, "");
            return;
        }
        String data = new Gson().toJson(mBueryesBean);
        SPUtils.by().save(SPUtils.Type.USER_INFO_CACHE_WECHAT_DATA, data);

        setUserIsOpenPrescription(mBueryesBean.isRxOpen());
    }

    /**
     * 设置用户信息
     */
    public static void setUser(LoginBean mBueryesBean) {
        if (mBueryesBean == null) {
            SPUtils.by().save(SPUtils.Type.USER_INFO_CACHE_DATA, "");
            return;
        }
        String data = new Gson().toJson(mBueryesBean);
        SPUtils.by().save(SPUtils.Type.USER_INFO_CACHE_DATA, data);

        setUserIsOpenPrescription(mBueryesBean.isRxOpen());
    }

    /**
     * 设置购物车数量
     */
    public static void setUserBuyCarNumber(String number) {
        // The count is stored as the string given; the getter returns "" until one is set.
        SPUtils.by().save(SPUtils.Type.BUY_CAR_NUMBER_CACHE_DATA,
                number);
    }

    /**
     * 获取购物车数量
     */
    public static String getUserBuyCarNumber() {
        return (String) SPUtils.by().get(SPUtils.Type.BUY_CAR_NUMBER_CACHE_DATA, "");
    }

    /**
     * 设置订单支付信息
     */
    public static void setOrderPay(OrderPayBean orderPayBean) {
        // Clearing with null makes getOrderPay return null afterwards.
        if (orderPayBean == null) {
            SPUtils.by().save(SPUtils.Type.USER_ORDER_NO_CACHE_DATA, "");
            return;
        }
        String data = new Gson().toJson(orderPayBean);
        SPUtils.by().save(SPUtils.Type.USER_ORDER_NO_CACHE_DATA, data);
    }


    /**
     * tpns
     */
    //是否注册成功
    public static void setTpnsTokenRegisterStatus(boolean status) {
        // Each tpns value is a single key with a save and a get. Booleans default to false and
        // strings to "" when never saved.
        SPUtils.by().save(SPUtils.Type.TPNS_TOKEN_REGISTER_STATUS_DATA, status);
    }

    public static boolean getTpnsTokenRegisterStatus() {
        return (boolean) SPUtils.by().get(SPUtils.Type.TPNS_TOKEN_REGISTER_STATUS_DATA, false);
    }

    //regNumberId
    public static void setTpnsRegNumberId(String regNumberId) {
        SPUtils.by().save(SPUtils.Type.TPNS_REGNUMBER_ID_DATA, regNumberId);
    }

    public static String getTpnsRegNumberId() {
        return (String) SPUtils.by().get(SPUtils.Type.TPNS_REGNUMBER_ID_DATA, "");
    }

    //token
    public static void setTpnsToken(String token) {
        SPUtils.by().save(SPUtils.Type.TPNS_TOKEN_DATA, token);
    }

    public static String getTpnsToken() {
        return (String) SPUtils.by().get(SPUtils.Type.TPNS_TOKEN_DATA, "");
    }

    //tpnsReceiverNotificationType
    public static void setTpnsReceiverNotificationType(String tpnsReceiverNotificationType) {
        SPUtils.by().save(SPUtils.Type.TPNS_RECEIVER_NOTIFICATION_TYPE_DATA, tpnsReceiverNotificationType);
    }

    public static String getTpnsReceiverNotificationType() {
        return (String) SPUtils.by().get(SPUtils.Type.TPNS_RECEIVER_NOTIFICATION_TYPE_DATA, "");
    }

    //TpnsOrderNo
    public static void setTpnsOrderNo(String orderNo) {
        SPUtils.by().save(SPUtils.Type.TPNS_ORDER_NO_DATA, orderNo);
    }

    public static String getTpnsOrderNo() {
        return (String) SPUtils.by().get(SPUtils.Type.TPNS_ORDER_NO_DATA, "");
    }

    //TpnsPid
    public static void setTpnsPid(String pid) {
        SPUtils.by().save(SPUtils.Type.TPNS_PID_DATA, pid);
    }

    public static String getTpnsPid() {
        return (String) SPUtils.by().get(SPUtils.Type.TPNS_PID_DATA, "");
    }
}
