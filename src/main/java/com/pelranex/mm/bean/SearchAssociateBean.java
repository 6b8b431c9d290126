/*
 * A search suggestion made of a common name and a brand, both read-only strings with no combining
 * done here.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * 搜索联想词
 */
public class SearchAssociateBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String commonName;
    private String brand;

    public String getCommonName() {
        return commonName;
    }

    public String getBrand() {
        return brand;
    }
}
