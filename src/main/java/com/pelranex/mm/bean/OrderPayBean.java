package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * The type Order pay bean.
 */
public class OrderPayBean implements Serializable {
    /**
     * Keep this serialVersionUID fixed while the fields stay compatible, so earlier serialized
     * forms still read back.
     */
    private static final long serialVersionUID = 5257558578243828199L;
    private String orderNo;
    private double payAmount;

    /**
     * Instantiates a new Order pay bean.
     *
     * @param orderNo   the order no
     * @param payAmount the pay amount
     */
    public OrderPayBean(String orderNo, double payAmount) {
        // This is the only constructor, so the class has no no-arg constructor. Neither value is
        // checked: orderNo may be null and payAmount may be 0.0 or negative.
        this.orderNo = orderNo;
        this.payAmount = payAmount;
    }

    /**
     * Gets order no.
     *
     * @return the order no
     */
    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Gets pay amount.
     *
     * @return the pay amount
     */
    public double getPayAmount() {
        return payAmount;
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
     * Sets pay amount.
     *
     * @param payAmount the pay amount
     */
    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }
}
