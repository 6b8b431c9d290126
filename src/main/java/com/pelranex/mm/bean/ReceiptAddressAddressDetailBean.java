/*
 * Details of one delivery address: a numeric province code plus province, city and county names,
 * the street address, consignee and mobile, and a default flag.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * 收货地址详情
 */
public class ReceiptAddressAddressDetailBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Only the province has a numeric code here; city and county come as names alone, unlike the
     * list bean.
     */
    private int province;
    private String provinceName;
    private String cityName;
    private String countyName;
    private String address;
    private String consignee;
    private String mobile;
    /**
     * Named defaultX because default is a Java keyword; reads false when absent.
     */
    private boolean defaultX;

    public int getProvince() {
        return province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getAddress() {
        return address;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public boolean isDefaultX() {
        return defaultX;
    }
}
