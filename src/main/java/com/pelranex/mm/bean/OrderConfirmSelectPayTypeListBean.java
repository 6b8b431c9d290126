/*
 * One payment option in a selectable list, created with an icon, a display name and an initial
 * selected flag; only the flag can change afterwards.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * 支付方式列表项（本地构建）
 */
public class OrderConfirmSelectPayTypeListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The icon is held as an int handle rather than a URL.
     */
    private int icon;
    private String name;
    private boolean selectStatus;

    public OrderConfirmSelectPayTypeListBean(int icon, String name, boolean selectStatus) {
        this.icon = icon;
        this.name = name;
        this.selectStatus = selectStatus;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public boolean isSelectStatus() {
        return selectStatus;
    }

    /**
     * Nothing here clears other options when one is selected, so keeping a single choice is up to
     * the caller.
     */
    public void setSelectStatus(boolean selectStatus) {
        this.selectStatus = selectStatus;
    }
}
