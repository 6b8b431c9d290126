/*
 * Holds four independent on/off flags behind plain getters and setters, with no rule linking them;
 * each flag is false until set, and the class is Serializable with a fixed stream id.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

public class MySetMessageNoticeGetNoticeConfigInfo implements Serializable {

    private static final long serialVersionUID = -4961566060032821511L;

    /**
     * Java boolean fields default to false, so a freshly built instance reports every flag as off.
     */
    private boolean activity;
    private boolean deliver;
    private boolean logistics;
    private boolean recommend;

    public boolean isActivity() {
        return activity;
    }

    public boolean isDeliver() {
        return deliver;
    }

    public boolean isLogistics() {
        return logistics;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setActivity(boolean activity) {
        this.activity = activity;
    }

    public void setDeliver(boolean deliver) {
        this.deliver = deliver;
    }

    public void setLogistics(boolean logistics) {
        this.logistics = logistics;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }
}
