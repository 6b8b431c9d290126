package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * The type Product detail spec bean.
 */
public class ProductDetailSpecBean implements Serializable {
    /**
     * Keep this serialVersionUID fixed while the fields stay compatible; any long, including a
     * negative one, is valid.
     */
    private static final long serialVersionUID = -9180632017276673198L;
    private int dataStatus;
    /**
     * managementType and dataStatus are int codes whose meanings are not defined here. Both read 0
     * when unset.
     */
    private int managementType;
    /**
     * maxSaleStockNum and orderStockNum are independent ints that read 0 when unset. Nothing here
     * enforces orderStockNum <= maxSaleStockNum or rules out negative values.
     */
    private int maxSaleStockNum;
    private int orderStockNum;
    private int pid;
    private String productImg;
    /**
     * salePrice and svipPrice are separate binary doubles, and nothing here requires svipPrice <=
     * salePrice. An unset price reads 0.0, which cannot be told from a real zero price.
     */
    private double salePrice;
    /**
     * A String, not a boolean; compare it with equals, and expect null when unset.
     */
    private String selectStatus;
    private String spec;
    private double svipPrice;
    private String title;

    /**
     * Gets data status.
     *
     * @return the data status
     */
    public int getDataStatus() {
        return dataStatus;
    }

    /**
     * Gets management type.
     *
     * @return the management type
     */
    public int getManagementType() {
        return managementType;
    }

    /**
     * Gets max sale stock num.
     *
     * @return the max sale stock num
     */
    public int getMaxSaleStockNum() {
        return maxSaleStockNum;
    }

    /**
     * Gets order stock num.
     *
     * @return the order stock num
     */
    public int getOrderStockNum() {
        return orderStockNum;
    }

    /**
     * Gets pid.
     *
     * @return the pid
     */
    public int getPid() {
        return pid;
    }

    /**
     * Gets product img.
     *
     * @return the product img
     */
    public String getProductImg() {
        return productImg;
    }

    /**
     * Gets sale price.
     *
     * @return the sale price
     */
    public double getSalePrice() {
        return salePrice;
    }

    /**
     * Gets select status.
     *
     * @return the select status
     */
    public String getSelectStatus() {
        return selectStatus;
    }

    /**
     * Gets spec.
     *
     * @return the spec
     */
    public String getSpec() {
        return spec;
    }

    /**
     * Gets svip price.
     *
     * @return the svip price
     */
    public double getSvipPrice() {
        return svipPrice;
    }

    /**
     * Gets title.
     *
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets data status.
     *
     * @param dataStatus the data status
     */
    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    /**
     * Sets management type.
     *
     * @param managementType the management type
     */
    public void setManagementType(int managementType) {
        this.managementType = managementType;
    }

    /**
     * Sets max sale stock num.
     *
     * @param maxSaleStockNum the max sale stock num
     */
    public void setMaxSaleStockNum(int maxSaleStockNum) {
        this.maxSaleStockNum = maxSaleStockNum;
    }

    /**
     * Sets order stock num.
     *
     * @param orderStockNum the order stock num
     */
    public void setOrderStockNum(int orderStockNum) {
        this.orderStockNum = orderStockNum;
    }

    /**
     * Sets pid.
     *
     * @param pid the pid
     */
    public void setPid(int pid) {
        this.pid = pid;
    }

    /**
     * Sets product img.
     *
     * @param productImg the product img
     */
    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    /**
     * Sets sale price.
     *
     * @param salePrice the sale price
     */
    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * Sets select status.
     *
     * @param selectStatus the select status
     */
    public void setSelectStatus(String selectStatus) {
        this.selectStatus = selectStatus;
    }

    /**
     * Sets spec.
     *
     * @param spec the spec
     */
    public void setSpec(String spec) {
        this.spec = spec;
    }

    /**
     * Sets svip price.
     *
     * @param svipPrice the svip price
     */
    public void setSvipPrice(double svipPrice) {
        this.svipPrice = svipPrice;
    }

    /**
     * Sets title.
     *
     * @param title the title
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
