/*
 * Read-only serializable record of a recommended product. Besides price and weight it carries id,
 * regNumberId, names, brand, image, type, spec and comment count, all through getters only.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * 推荐商品
 */
public class HomeProductListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private int regNumberId;
    private String productName;
    private String title;
    private String brand;
    private String productImg;
    private int productType;
    private String spec;
    /**
     * Price and weight are doubles, so arithmetic on them can pick up binary rounding. For
     * example, 0.1 + 0.2 yields 0.30000000000000004.
     */
    private double salePrice;
    private double weight;
    private int commentNum;

    public int getId() {
        return id;
    }

    public int getRegNumberId() {
        return regNumberId;
    }

    public String getProductName() {
        return productName;
    }

    public String getTitle() {
        return title;
    }

    public String getBrand() {
        return brand;
    }

    public String getProductImg() {
        return productImg;
    }

    public int getProductType() {
        return productType;
    }

    public String getSpec() {
        return spec;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public double getWeight() {
        return weight;
    }

    public int getCommentNum() {
        return commentNum;
    }
}
