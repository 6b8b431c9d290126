/*
 * Serializable holder of one banner picture string, read through its only getter.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * 首页 横幅（旧版首页）
 */
public class HomeBannerBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String pic;

    public String getPic() {
        return pic;
    }
}
