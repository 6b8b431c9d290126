/*
 * Entry built locally for the mine page. Its two constructors differ only in whether the fourth
 * value is a count or a line of top text.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * 我的 页面的入口列表项（本地构建）
 */
public class MineCommonListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private int imgIcon;
    private String title;
    private int number;
    private String topContent;

    /**
     * The count form leaves topContent null.
     */
    public MineCommonListBean(int id, int imgIcon, String title, int number) {
        this.id = id;
        this.imgIcon = imgIcon;
        this.title = title;
        this.number = number;
    }

    /**
     * The text form leaves number at 0, so a number of 0 alone cannot tell an empty count from a
     * text entry.
     */
    public MineCommonListBean(int id, int imgIcon, String title, String topContent) {
        this.id = id;
        this.imgIcon = imgIcon;
        this.title = title;
        this.topContent = topContent;
    }

    public int getId() {
        return id;
    }

    public int getImgIcon() {
        return imgIcon;
    }

    public String getTitle() {
        return title;
    }

    public int getNumber() {
        return number;
    }

    public String getTopContent() {
        return topContent;
    }
}
