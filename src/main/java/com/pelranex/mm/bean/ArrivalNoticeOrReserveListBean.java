/*
 * Plain serializable record for one arrival-notice or reservation entry. Each instance field has
 * one getter and one setter that only read or write it, with no validation and no derived values.
 * Times are kept as strings exactly as supplied, flags as booleans, and codes such as dataType,
 * noticeStatus and reserveStatus as bare ints whose meaning is not defined here. The nested
 * ParamsBean has no fields, so params tells a reader only whether an object is present or null.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

public class ArrivalNoticeOrReserveListBean implements Serializable {
    /**
     * Fixed stream version, so recompiling does not change the identity that serialization checks.
     * Changing a field's type is still an incompatible change. Altering this number makes
     * previously written streams fail to read with InvalidClassException.
     */
    private static final long serialVersionUID = 4335202661514869860L;

    private String createBy;
    private String createTime;
    private String customerId;
    private String customerMobile;
    /**
     * Int codes default to 0 when never set, so a stored 0 cannot be told apart from a value that
     * was never assigned.
     */
    private int dataType;
    /**
     * The boolean fields are read through isXxx accessors (isDelStatus, isMobileNotice,
     * isTnpsNotice) and default to false.
     */
    private boolean delStatus;
    private int id;
    private boolean mobileNotice;
    private int noticeStatus;
    /**
     * Null until setParams is called; serializing the outer object also writes this nested object
     * when it is present.
     */
    private ParamsBean params;
    private int productId;
    private String productInfo;
    private int regNumberId;
    private String remark;
    private String replyContent;
    /**
     * Times are plain strings and nothing in this class parses or orders them. Comparing two
     * values as strings matches time order only if the source uses a fixed, sortable format.
     */
    private String replyTime;
    private String replyer;
    private String replyerId;
    /**
     * No bound check on the count, so zero or negative values are stored exactly as given.
     */
    private int reserveNum;
    private int reserveStatus;
    private String reserveTime;//预约时间
    private String searchValue;
    private boolean tnpsNotice;
    private String updateBy;
    private String updateTime;

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public int getDataType() {
        return dataType;
    }

    public int getId() {
        return id;
    }

    public int getNoticeStatus() {
        return noticeStatus;
    }

    /**
     * Returns the same ParamsBean reference that was set, so changes made through it are seen by
     * this object.
     */
    public ParamsBean getParams() {
        return params;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductInfo() {
        return productInfo;
    }

    public int getRegNumberId() {
        return regNumberId;
    }

    public String getRemark() {
        return remark;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public String getReplyer() {
        return replyer;
    }

    public String getReplyerId() {
        return replyerId;
    }

    public int getReserveNum() {
        return reserveNum;
    }

    public int getReserveStatus() {
        return reserveStatus;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isDelStatus() {
        return delStatus;
    }

    public boolean isMobileNotice() {
        return mobileNotice;
    }

    public boolean isTnpsNotice() {
        return tnpsNotice;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDelStatus(boolean delStatus) {
        this.delStatus = delStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobileNotice(boolean mobileNotice) {
        this.mobileNotice = mobileNotice;
    }

    public void setNoticeStatus(int noticeStatus) {
        this.noticeStatus = noticeStatus;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductInfo(String productInfo) {
        this.productInfo = productInfo;
    }

    public void setRegNumberId(int regNumberId) {
        this.regNumberId = regNumberId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setReplyer(String replyer) {
        this.replyer = replyer;
    }

    public void setReplyerId(String replyerId) {
        this.replyerId = replyerId;
    }

    public void setReserveNum(int reserveNum) {
        this.reserveNum = reserveNum;
    }

    public void setReserveStatus(int reserveStatus) {
        this.reserveStatus = reserveStatus;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setTnpsNotice(boolean tnpsNotice) {
        this.tnpsNotice = tnpsNotice;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Must be Serializable because params is a non-transient field of a Serializable class.
     * Otherwise serializing an outer object with a non-null params would throw
     * NotSerializableException.
     */
    public static class ParamsBean implements Serializable {
    }
}
