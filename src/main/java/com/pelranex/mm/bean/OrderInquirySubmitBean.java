/*
 * Result of submitting an order together with a consultation: the new order number and its end
 * time, both kept as strings with no parsing here.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * 提交订单并问诊 结果
 */
public class OrderInquirySubmitBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String orderNo;
    private String orderEndTime;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderEndTime() {
        return orderEndTime;
    }
}
