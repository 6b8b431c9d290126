/*
 * Serializable record for one banner: a title, a picture string, and a jump type and value pair.
 * The fields are only stored and returned.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

public class HomeAdvertBannerBean implements Serializable {
    private static final long serialVersionUID = -8246483929020751267L;
    /**
     * Any string is accepted, and nothing here checks it against jumpValue.
     */
    private String jumpType;
    private String jumpValue;//跳转值
    private String pic;//图片
    private String title;

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpValue() {
        return jumpValue;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpValue(String jumpValue) {
        this.jumpValue = jumpValue;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
