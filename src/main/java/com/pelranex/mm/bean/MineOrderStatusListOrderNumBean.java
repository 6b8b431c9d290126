/*
 * Serializable holder for five order counts, one per order state, each with a getter and setter
 * that only store and return the value.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

public class MineOrderStatusListOrderNumBean implements Serializable {
    /**
     * Fixed stream version for this holder.
     */
    private static final long serialVersionUID = -9099192833289654843L;

    /**
     * Each counter is an int that defaults to 0. Nothing here sums or bounds them, so a negative
     * count is stored as given.
     */
    private int afterSalesOrderCount;
    private int evaluateOrderCount;
    private int pendingPaymentCount;
    private int receivedOrderCount;
    private int sendOrderCount;

    public int getAfterSalesOrderCount() {
        return afterSalesOrderCount;
    }

    public int getEvaluateOrderCount() {
        return evaluateOrderCount;
    }

    public int getPendingPaymentCount() {
        return pendingPaymentCount;
    }

    public int getReceivedOrderCount() {
        return receivedOrderCount;
    }

    public int getSendOrderCount() {
        return sendOrderCount;
    }

    public void setAfterSalesOrderCount(int afterSalesOrderCount) {
        this.afterSalesOrderCount = afterSalesOrderCount;
    }

    public void setEvaluateOrderCount(int evaluateOrderCount) {
        this.evaluateOrderCount = evaluateOrderCount;
    }

    public void setPendingPaymentCount(int pendingPaymentCount) {
        this.pendingPaymentCount = pendingPaymentCount;
    }

    public void setReceivedOrderCount(int receivedOrderCount) {
        this.receivedOrderCount = receivedOrderCount;
    }

    public void setSendOrderCount(int sendOrderCount) {
        this.sendOrderCount = sendOrderCount;
    }
}
