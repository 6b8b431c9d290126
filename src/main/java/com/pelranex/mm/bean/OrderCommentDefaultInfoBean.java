/*
 * Holds the banner image URL for the order review screen as a single read-only string.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * 订单评价 横幅
 */
public class OrderCommentDefaultInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String bannerUrl;

    public String getBannerUrl() {
        return bannerUrl;
    }
}
