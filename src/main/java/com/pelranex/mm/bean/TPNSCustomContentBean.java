/*
 * Serializable holder of six values, read and written only through plain accessors: two int codes,
 * msgCategory and msgType, and four strings, orderNo, pid, regNumberId and token. No constructor
 * is declared, so Java supplies a public no-argument one. Unset int fields read as 0 and unset
 * strings as null, so a code that was never set cannot be told apart from a code of zero.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

public class TPNSCustomContentBean implements Serializable {
    private static final long serialVersionUID = -7973599930161913217L;
    private int msgCategory;
    private int msgType;
    private String orderNo;
    private String pid;
    private String regNumberId;
    private String token;

    public int getMsgCategory() {
        return msgCategory;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPid() {
        return pid;
    }

    public String getRegNumberId() {
        return regNumberId;
    }

    public String getToken() {
        return token;
    }

    public void setMsgCategory(int msgCategory) {
        this.msgCategory = msgCategory;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setRegNumberId(String regNumberId) {
        this.regNumberId = regNumberId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
