/*
 * Serializable record for a first-order coupon, with the same field names as CouponListBean but as
 * a distinct class, so neither can be assigned to the other. Getters and setters only read and
 * write their field. Nothing validates that the time strings parse, that they are in order, or
 * that the counters fit within quota.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

public class FirstOrderCouponBean implements Serializable {
    /**
     * Its own stream version, unrelated to CouponListBean's, so a stream of one class cannot be
     * read as the other.
     */
    private static final long serialVersionUID = -3536941125329443862L;

    private String beginTime;
    /**
     * Integer amount; any fraction must be dropped or scaled before it is stored here. The default
     * is 0 when unset.
     */
    private int discount;
    private String endTime;
    private int expDay;
    private int id;
    private int quota;
    private int receiveNum;
    /**
     * Defaults to false until set, and is set independently of receiveNum.
     */
    private boolean receiveStatus;
    private int takeNum;
    /**
     * The usage and receipt counters are stored as given, with no checks against each other.
     */
    private int useNum;
    private String wareDesc;
    private int wareId;
    /**
     * Both picture and description are strings stored without checks; either may be null.
     */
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
