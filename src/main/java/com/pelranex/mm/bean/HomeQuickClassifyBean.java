/*
 * Holds one quick-classify entry: string ids, a name, and int icon values. Unlike the other beans
 * here it is not Serializable and has no no-argument constructor, so it can only be built through
 * its five-argument constructor.
 */
package com.pelranex.mm.bean;

public class HomeQuickClassifyBean {

    private String catId;//分类编号
    private String productType;
    private int imgIcon;
    private String topContent;//提示文字
    /**
     * Default 0 until setGifIcon is called, since the constructor does not set it.
     */
    private int gifIcon;//GIF图标
    private String name;
    private int topIcon;

    /**
     * Sets five fields; topContent stays null and gifIcon stays 0 until their setters are called.
     * The argument order is catId, productType, imgIcon, name, topIcon. Because imgIcon and
     * topIcon are both int, swapping them compiles without error.
     */
    public HomeQuickClassifyBean(String catId, String productType, int imgIcon, String name, int topIcon) {
        this.catId = catId;
        this.productType = productType;
        this.imgIcon = imgIcon;
        this.name = name;
        this.topIcon = topIcon;
    }

    public String getCatId() {
        return catId;
    }

    public int getGifIcon() {
        return gifIcon;
    }

    public int getImgIcon() {
        return imgIcon;
    }

    public String getName() {
        return name;
    }

    public String getProductType() {
        return productType;
    }

    public String getTopContent() {
        return topContent;
    }

    public int getTopIcon() {
        return topIcon;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public void setGifIcon(int gifIcon) {
        this.gifIcon = gifIcon;
    }

    public void setImgIcon(int imgIcon) {
        this.imgIcon = imgIcon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setTopContent(String topContent) {
        this.topContent = topContent;
    }

    public void setTopIcon(int topIcon) {
        this.topIcon = topIcon;
    }
}
