/*
 * Adds only its own serialVersionUID to PicItemBean. The constructor passes id and picUrl straight
 * up.
 */
package com.pelranex.mm.bean;

/**
 * 投诉反馈 图片，id 为 -1 表示添加按钮
 */
public class MyComplaintFeedbackPicBean extends PicItemBean {
    private static final long serialVersionUID = 1L;

    public MyComplaintFeedbackPicBean(int id, String picUrl) {
        super(id, picUrl);
    }
}
