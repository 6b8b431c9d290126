/*
 * Quick navigation entry built through its constructor from an id, a name, an image handle and a
 * number string; no field changes after construction.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * 商品详情 快捷导航项（本地构建）
 */
public class ProductDetailQuickBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String name;
    /**
     * The image is given as an int handle rather than a URL, and number is a string, so no
     * arithmetic is done on it here.
     */
    private int imageResId;
    private String number;

    public ProductDetailQuickBean(int id, String name, int imageResId, String number) {
        this.id = id;
        this.name = name;
        this.imageResId = imageResId;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getNumber() {
        return number;
    }
}
