/*
 * Read-only serializable pair of a top-level category's id and name, the subcategory shape without
 * an icon.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * 分类页 一级分类
 */
public class ClassifyTitleListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String catName;

    public int getId() {
        return id;
    }

    public String getCatName() {
        return catName;
    }
}
