/*
 * Read-only type for the parsed itemsInfo text, carrying productName and regNumberId.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * 刚刚买过的商品信息，由 HomeJustBoughtBean.itemsInfo 解析
 */
public class HomeJustBoughtItemsInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String productName;
    private int regNumberId;

    public String getProductName() {
        return productName;
    }

    public int getRegNumberId() {
        return regNumberId;
    }
}
