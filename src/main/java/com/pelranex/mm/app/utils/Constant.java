package com.pelranex.mm.app.utils;

/**
 * 应用常量
 */
public class Constant {

    /**
     * 账号相关
     */
    public static class AccountsUtils {
        /**
         * 友盟一键登录（UMVerify）密钥
         */
        public static final String oauhKeyInfo = "YOUR_UMVERIFY_KEY";
    }
}
