/*
 * Serializable pair of a collect id and a boolean status. Both are plain fields with one getter
 * and one setter each, defaulting to 0 and false.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

public class MyCollectDetailBean implements Serializable {

    private static final long serialVersionUID = 6517557787712133565L;

    private int collectId;
    private boolean status;

    public int getCollectId() {
        return collectId;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCollectId(int collectId) {
        this.collectId = collectId;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
