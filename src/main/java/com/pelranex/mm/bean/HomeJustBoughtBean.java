/*
 * Read-only serializable record of a recent purchase: product id and image, buyer nickname and
 * picture, and count sold.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * 首页 刚刚买过，itemsInfo 为 JSON 文本（HomeJustBoughtItemsInfoBean）
 */
public class HomeJustBoughtBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int productId;
    private String productImg;
    private String nickName;
    private String pic;
    private int saleNum;
    /**
     * Raw JSON text. Nothing here parses it, so callers turn it into HomeJustBoughtItemsInfoBean
     * themselves.
     */
    private String itemsInfo;

    public int getProductId() {
        return productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPic() {
        return pic;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public String getItemsInfo() {
        return itemsInfo;
    }
}
