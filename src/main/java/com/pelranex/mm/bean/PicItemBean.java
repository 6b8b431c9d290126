/*
 * Base type for one slot in a picture list, where id is fixed at construction and picUrl can be
 * swapped through its setter.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * 图片列表的一项（评价、投诉反馈、补充处方），id 为 -1 表示添加按钮
 */
public class PicItemBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String picUrl;

    /**
     * Both constructors are package-private, so instances come from subclasses such as
     * ProductCommentPicBean or from code in this package.
     */
    PicItemBean() {
    }

    PicItemBean(int id, String picUrl) {
        this.id = id;
        this.picUrl = picUrl;
    }

    public int getId() {
        return id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
