package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * The type Order logistics default bean.
 */
public class OrderLogisticsDefaultBean implements Serializable {
    /**
     * Keep this serialVersionUID fixed while the fields stay compatible, so earlier serialized
     * forms still read back.
     */
    private static final long serialVersionUID = 420945845319113357L;
    /**
     * Held as a single String that nothing here splits or parses; it is null until set.
     */
    private String logisticsInfo;
    private String logisticsState;
    private String orderNo;

    /**
     * Gets logistics info.
     *
     * @return the logistics info
     */
    public String getLogisticsInfo() {
        return logisticsInfo;
    }

    /**
     * Gets logistics state.
     *
     * @return the logistics state
     */
    public String getLogisticsState() {
        return logisticsState;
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
     * Sets logistics info.
     *
     * @param logisticsInfo the logistics info
     */
    public void setLogisticsInfo(String logisticsInfo) {
        this.logisticsInfo = logisticsInfo;
    }

    /**
     * Sets logistics state.
     *
     * @param logisticsState the logistics state
     */
    public void setLogisticsState(String logisticsState) {
        this.logisticsState = logisticsState;
    }

    /**
     * Sets order no.
     *
     * @param orderNo the order no
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
