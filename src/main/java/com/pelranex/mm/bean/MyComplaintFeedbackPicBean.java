package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * 投诉反馈 图片，id 为 -1 表示添加按钮
 */
public class MyComplaintFeedbackPicBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String picUrl;

    public MyComplaintFeedbackPicBean(int id, String picUrl) {
        this.id = id;
        this.picUrl = picUrl;
    }

    public int getId() {
        return id;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
