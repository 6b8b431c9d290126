package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * The type Order logistics new bean.
 */
public class OrderLogisticsNewBean implements Serializable {
    /**
     * This class has a different serialVersionUID and different fields from
     * OrderLogisticsDefaultBean, so serialized forms of the two cannot be read as each other.
     */
    private static final long serialVersionUID = 3067041548854066127L;
    private String logisticsState;
    /**
     * Stored as given. Nothing here ties this trace text to orderNo or checks that the two belong
     * together.
     */
    private String logisticsTraceInfo;
    private String orderNo;
    private String productImg;

    /**
     * Gets logistics state.
     *
     * @return the logistics state
     */
    public String getLogisticsState() {
        return logisticsState;
    }

    /**
     * Gets logistics trace info.
     *
     * @return the logistics trace info
     */
    public String getLogisticsTraceInfo() {
        return logisticsTraceInfo;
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
     * Gets product img.
     *
     * @return the product img
     */
    public String getProductImg() {
        return productImg;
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
     * Sets logistics trace info.
     *
     * @param logisticsTraceInfo the logistics trace info
     */
    public void setLogisticsTraceInfo(String logisticsTraceInfo) {
        this.logisticsTraceInfo = logisticsTraceInfo;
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
     * Sets product img.
     *
     * @param productImg the product img
     */
    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }
}
