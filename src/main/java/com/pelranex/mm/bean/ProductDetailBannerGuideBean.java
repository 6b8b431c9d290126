/*
 * Navigation label for the product detail banner, made of a name and a status string, where only
 * status can change after construction.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * 商品详情 轮播图导航，status "1" 为选中
 */
public class ProductDetailBannerGuideBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String status;
    private String name;

    public ProductDetailBannerGuideBean(String status, String name) {
        this.status = status;
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Compared as a string, so the selected code must be set exactly; other labels are not cleared
     * here.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }
}
