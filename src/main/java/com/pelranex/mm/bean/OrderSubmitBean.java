/*
 * Result of submitting a plain order: the order number and end time, shaped like
 * OrderInquirySubmitBean but a separate type, so changes to one do not reach the other.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * 提交订单 结果
 */
public class OrderSubmitBean implements Serializable {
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
