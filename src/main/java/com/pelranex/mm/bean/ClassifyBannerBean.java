/*
 * Serializable holder for one banner image string, read through its only getter.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * 分类页 横幅
 */
public class ClassifyBannerBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String bannerUrl;

    public String getBannerUrl() {
        return bannerUrl;
    }
}
