/*
 * Read-only serializable snapshot of the signed-in user: token, login type, nickname, avatar
 * string and the rxOpen flag.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * 登录用户信息，token 作为表单字段 token 提交
 */
public class LoginBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Not transient, so serializing this bean also writes the token.
     */
    private String token;
    private int loginType;
    private String nickName;
    private String avatarUrl;
    private boolean rxOpen;

    public String getToken() {
        return token;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public boolean isRxOpen() {
        return rxOpen;
    }
}
