/*
 * Keeps app key-value settings in one private SharedPreferences file named ktt_android, with keys
 * taken from the Type enum. init must run once with a context before any read or write, because
 * every operation resolves the preferences through mContext; the file handle is then cached in a
 * static field. save and get choose the typed accessor from the runtime class of the value or the
 * default. Writes go through SharedPreferencesCompat, which calls apply found by reflection and
 * falls back to commit.
 */
package com.pelranex.mm.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Method;

public class SPUtils {

    /**
     * Holds the application context, not the caller's, so this static field keeps no activity
     * alive.
     */
    private static Context mContext;
    private static final String PRE_NAME = "ktt_android";
    /**
     * Set on the first initSharedPreferences call and kept from then on; later calls with another
     * context still return this same instance.
     */
    private static SharedPreferences mSp;

    /**
     * Each constant carries its stored key string, which toString returns. For example,
     * USER_INFO_CACHE_DATA is stored under "ktt_user_info_cache_data".
     */
    public enum Type {

        IS_FIRST_USER_APP("is_first_user_app"),
        IS_FIRST_SHOW_PERMISSIONS("is_first_show_permissions"),

        TPNS_TOKEN_DATA("tpns_token_data"),
        TPNS_TOKEN_REGISTER_STATUS_DATA("tpns_token_register_status_data"),
        TPNS_RECEIVER_NOTIFICATION_TYPE_DATA("tpns_receiver_notification_type_data"),
        TPNS_PID_DATA("tpns_pid_data"),
        TPNS_REGNUMBER_ID_DATA("tpns_regnumber_id_data"),
        TPNS_ORDER_NO_DATA("tpns_order_no_data"),


        USER_INFO_CACHE_DATA("ktt_user_info_cache_data"),
        USER_INFO_CACHE_WECHAT_DATA("user_info_cache_wechat_data"),
        USER_INFO_CACHE_ALIPAY_DATA("user_info_cache_alipay_data"),

        USER_IS_OPEN_PRESCRIPTION_DATA("user_is_open_prescription_data"),


        HOME_COLLECT_HAS_DATA("home_collect_has_data"),

        HOME_COLLECT_GUIDE_IS_NEED_SHOW_DATA("home_collect_guide_is_need_show_data"),
        HOME_COLLECT_GUIDE_IS_SHOW_DATA("home_collect_guide_is_show_data"),


        BUY_CAR_NUMBER_CACHE_DATA("buy_car_number_cache_data"),
        BUY_CAR_GUIDE_IS_NEED_SHOW_DATA("buy_car_guide_is_need_show_data"),
        BUY_CAR_GUIDE_IS_SHOW_DATA("buy_car_guide_is_show_data"),



        USER_ORDER_NO_CACHE_DATA("user_order_no_cache_data"),

        SEARCH_HISTORY_CACHE_DATA("search_history_cache_data");
        private final String key;

        Type(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return key;
        }
    }

    public static SPUtils by() {
        return SPUtils.LazyHolder.INSTANCE;
    }

    private static class LazyHolder {
        @SuppressLint("StaticFieldLeak")
        private static final SPUtils INSTANCE = new SPUtils();
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        // Without this call mContext stays null. The first operation then throws, unless mSp was
        // already set through the static initSharedPreferences.
        mContext = context.getApplicationContext();
        initSharedPreferences(mContext);
    }


    public static SharedPreferences initSharedPreferences(Context context) {
        if (mSp == null)
            mSp = context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE);
        return mSp;
    }

    /**
     * 存储操作
     */
    public void save(Type type, Object value) {
        SharedPreferences.Editor editor = initSharedPreferences(mContext).edit();
        // A null value falls through to the last branch and throws on toString. Any other type,
        // such as a Double 1.5, is stored as the string "1.5".
        if (value instanceof String) {
            editor.putString(type.toString(), (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(type.toString(), (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(type.toString(), (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(type.toString(), (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(type.toString(), (Long) value);
        } else {
            editor.putString(type.toString(), value.toString());
        }

        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 读取操作
     */
    public Object get(Type type, Object defaultObject) {

        // The default's runtime class picks the accessor, so it must match the type saved under
        // that key, or SharedPreferences throws ClassCastException. A Double or null default is
        // returned without reading, so a Double saved as "1.5" can only be read back with a String
        // default.
        if (defaultObject instanceof String) {
            return initSharedPreferences(mContext).getString(type.toString(), (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return initSharedPreferences(mContext).getInt(type.toString(), (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return initSharedPreferences(mContext).getBoolean(type.toString(), (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return initSharedPreferences(mContext).getFloat(type.toString(), (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return initSharedPreferences(mContext).getLong(type.toString(), (Long) defaultObject);
        }

        return defaultObject;
    }

    /**
     * 移除某个key值
     */
    public void remove(String key) {
        // Takes a raw key, as contain does, so pass type.toString() to reach an entry written by
        // save.
        SharedPreferences.Editor editor = initSharedPreferences(mContext).edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清除所有数据
     */
    public void clear() {
        // Removes every key in the file, including any not listed in Type.
        SharedPreferences.Editor editor = initSharedPreferences(mContext).edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询某个key是否存在
     */
    public boolean contain(String key) {
        return initSharedPreferences(mContext).contains(key);
    }

    private static class SharedPreferencesCompat {
        /**
         * Resolved once, when the class first loads; it is null if no apply method is found.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * 如果找到apply则使用apply否则使用commit
         */
        static void apply(SharedPreferences.Editor editor) {
            // apply writes in the background. If no apply method was found, or invoking it throws,
            // commit writes synchronously on the calling thread.
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            editor.commit();
        }
    }


}
