/*
 * Result of a buy-again request carrying one stockStatus flag, which reads false when the value is
 * absent.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * 再次购买 结果
 */
public class OrderListBuyAgainBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean stockStatus;

    public boolean isStockStatus() {
        return stockStatus;
    }
}
