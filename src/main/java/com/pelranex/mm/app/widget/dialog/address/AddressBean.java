/*
 * Serializable holder for one area from the API. Id and name have no setters, so only reflective
 * parsing such as Gson's fills them, while sortLetters can also be set later. The fixed
 * serialVersionUID keeps stored copies readable while the fields stay compatible.
 */
package com.pelranex.mm.app.widget.dialog.address;

import java.io.Serializable;

/**
 * 地区（省/市/区县）接口数据
 */
public class AddressBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 地区 ID
     */
    private String areaId;
    /**
     * 地区名称
     */
    private String areaName;
    /**
     * 排序首字母，可为空（为空时按名称拼音生成）
     */
    private String sortLetters;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
