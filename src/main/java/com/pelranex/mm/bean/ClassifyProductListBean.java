/*
 * Read-only serializable record of a subcategory's numeric id, display name and icon string. It
 * has getters only.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * 分类页 子级分类
 */
public class ClassifyProductListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String catName;
    private String icon;

    public int getId() {
        return id;
    }

    public String getCatName() {
        return catName;
    }

    public String getIcon() {
        return icon;
    }
}
