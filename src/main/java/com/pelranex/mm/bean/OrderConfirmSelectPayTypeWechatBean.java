/*
 * Holds the order number, amount and the WeChat Pay app parameters for an order: appid, partnerid,
 * prepayid, package, noncestr, timestamp and sign. All are read-only, so they pass through the
 * getters unchanged.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * 微信支付参数
 */
public class OrderConfirmSelectPayTypeWechatBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String orderNo;
    private double paymentAmount;
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Named packageValue because package is a Java keyword and cannot be a field name.
     */
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getOrderNo() {
        return orderNo;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
