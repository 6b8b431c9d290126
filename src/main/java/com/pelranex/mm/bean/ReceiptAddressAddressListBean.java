/*
 * One entry in the address list, with id, numeric and named province, city and county, consignee,
 * full area name, detail address, mobile and a default flag. selectStatus is the only field with a
 * setter, so the list screen can mark the chosen address on the object itself.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * 收货地址
 */
public class ReceiptAddressAddressListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private int province;
    private String provinceName;
    private int city;
    private String cityName;
    private int county;
    private String countyName;
    private String consignee;
    /**
     * Comes ready-made beside the separate names; nothing here builds it from them.
     */
    private String areaFullName;
    private String detailAddress;
    private String mobile;
    private boolean defaultX;
    /**
     * Independent of defaultX; setting it leaves other entries and the default flag untouched.
     */
    private boolean selectStatus;

    public int getId() {
        return id;
    }

    public int getProvince() {
        return province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCounty() {
        return county;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getAreaFullName() {
        return areaFullName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getMobile() {
        return mobile;
    }

    public boolean isDefaultX() {
        return defaultX;
    }

    public boolean isSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(boolean selectStatus) {
        this.selectStatus = selectStatus;
    }
}
