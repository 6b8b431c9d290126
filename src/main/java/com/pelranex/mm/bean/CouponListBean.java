/*
 * Serializable record for one coupon: an id, begin and end times as strings, integer amounts and
 * counters, a received flag, and descriptive ware text and picture. Accessors only store and
 * return fields. There are no checks that counters stay within quota or that endTime follows
 * beginTime. FirstOrderCouponBean has the same fields but is a separate type, so values must be
 * copied field by field to move between them.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

public class CouponListBean implements Serializable {
    /**
     * Fixed stream version; changing a field's type still breaks reading streams written earlier.
     */
    private static final long serialVersionUID = 6116548997180337859L;

    private String beginTime;
    /**
     * Whole-number int, so fractional amounts cannot be represented. A value of 0 looks the same
     * whether it was set to zero or never set.
     */
    private int discount;
    private String endTime;
    /**
     * Neither expDay nor endTime is computed from the other, so they can disagree.
     */
    private int expDay;
    private int id;
    private int quota;
    /**
     * The counters receiveNum, takeNum and useNum are independent ints with no bound checks
     * against each other or against quota.
     */
    private int receiveNum;
    /**
     * Defaults to false and is not linked to receiveNum.
     */
    private boolean receiveStatus;
    private int takeNum;
    private int useNum;
    private String wareDesc;
    private int wareId;
    private String warePic;

    public String getBeginTime() {
        return beginTime;
    }

    public int getDiscount() {
        return discount;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getExpDay() {
        return expDay;
    }

    public int getId() {
        return id;
    }

    public int getQuota() {
        return quota;
    }

    public int getReceiveNum() {
        return receiveNum;
    }

    public int getTakeNum() {
        return takeNum;
    }

    public int getUseNum() {
        return useNum;
    }

    public String getWareDesc() {
        return wareDesc;
    }

    public int getWareId() {
        return wareId;
    }

    public String getWarePic() {
        return warePic;
    }

    public boolean isReceiveStatus() {
        return receiveStatus;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExpDay(int expDay) {
        this.expDay = expDay;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    public void setReceiveNum(int receiveNum) {
        this.receiveNum = receiveNum;
    }

    public void setReceiveStatus(boolean receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public void setTakeNum(int takeNum) {
        this.takeNum = takeNum;
    }

    public void setUseNum(int useNum) {
        this.useNum = useNum;
    }

    public void setWareDesc(String wareDesc) {
        this.wareDesc = wareDesc;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    public void setWarePic(String warePic) {
        this.warePic = warePic;
    }
}
