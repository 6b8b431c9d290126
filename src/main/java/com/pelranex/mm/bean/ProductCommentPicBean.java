/*
 * Picture slot for a product review whose public constructors open PicItemBean's package-private
 * ones; the no-argument form leaves id at 0 and picUrl null.
 */
package com.pelranex.mm.bean;

/**
 * 商品评价 图片，id 为 -1 表示添加按钮
 */
public class ProductCommentPicBean extends PicItemBean {
    private static final long serialVersionUID = 1L;

    public ProductCommentPicBean() {
    }

    public ProductCommentPicBean(int id, String picUrl) {
        super(id, picUrl);
    }
}
