/*
 * Picture slot for a supplementary prescription, adding a public constructor so code outside the
 * package can create PicItemBean entries.
 */
package com.pelranex.mm.bean;

/**
 * 补充处方 图片，id 为 -1 表示添加按钮
 */
public class OrderConfirmSupplementaryPrescriptionPicBean extends PicItemBean {
    private static final long serialVersionUID = 1L;

    public OrderConfirmSupplementaryPrescriptionPicBean(int id, String picUrl) {
        super(id, picUrl);
    }
}
