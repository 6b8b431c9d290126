/*
 * One title and content pair explaining a product detail, read-only, with neither string parsed.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * 商品详情 说明项
 */
public class ProductDetailExplainBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
