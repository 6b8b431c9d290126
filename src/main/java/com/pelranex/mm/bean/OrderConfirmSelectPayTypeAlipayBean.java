package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * The type Order confirm select pay type alipay bean.
 */
public class OrderConfirmSelectPayTypeAlipayBean implements Serializable {
    /**
     * Keep this serialVersionUID fixed while the fields stay compatible, so earlier serialized
     * forms still read back.
     */
    private static final long serialVersionUID = 6085257348349672753L;
    private String orderNo;
    /**
     * Held as opaque text that nothing here checks or parses; it is null until set.
     */
    private String orderPayStr;
    /**
     * A binary double, so decimal amounts are approximate; 0.1 + 0.2 evaluates to
     * 0.30000000000000004. Reads 0.0 when unset.
     */
    private double paymentAmount;

    /**
     * Gets order no.
     *
     * @return the order no
     */
    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Gets order pay str.
     *
     * @return the order pay str
     */
    public String getOrderPayStr() {
        return orderPayStr;
    }

    /**
     * Gets payment amount.
     *
     * @return the payment amount
     */
    public double getPaymentAmount() {
        return paymentAmount;
    }

    /**
     * Sets order no.
     *
     * @param orderNo the order no
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Sets order pay str.
     *
     * @param orderPayStr the order pay str
     */
    public void setOrderPayStr(String orderPayStr) {
        this.orderPayStr = orderPayStr;
    }

    /**
     * Sets payment amount.
     *
     * @param paymentAmount the payment amount
     */
    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }
}
