/*
 * Carries one comment record as plain data: text, three int score fields, string identifiers and
 * times, a single picture string, a list of picture strings and an empty ParamsBean. Accessors
 * read and write fields directly with no validation. Score ranges and any link between picture and
 * pictureList are therefore left to callers. The outer class and ParamsBean both implement
 * Serializable.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;
import java.util.List;

public class OrderCommentInfoBean implements Serializable {

    private static final long serialVersionUID = -8313557120190675981L;

    private String commentContent;
    /**
     * No range check is made on this score or on descScore and logisServiceScore. An unset score
     * reads as 0, which callers cannot tell apart from a real 0.
     */
    private int consultingScore;
    private String createBy;
    private String createTime;
    private String customerId;
    private int descScore;
    private int id;
    private int logisServiceScore;
    private String orderNo;
    private ParamsBean params;
    /**
     * Kept separate from pictureList; nothing in this class derives one from the other, so both
     * must be set if both are used.
     */
    private String picture;
    /**
     * Null until set, and stored and returned by reference, so code that iterates it should allow
     * for null.
     */
    private List<String> pictureList;
    private String remark;
    private String searchValue;
    private String updateBy;
    private String updateTime;

    public String getCommentContent() {
        return commentContent;
    }

    public int getConsultingScore() {
        return consultingScore;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomerId() {
        return customerId;
    }

    public int getDescScore() {
        return descScore;
    }

    public int getId() {
        return id;
    }

    public int getLogisServiceScore() {
        return logisServiceScore;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getPicture() {
        return picture;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public String getRemark() {
        return remark;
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

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setConsultingScore(int consultingScore) {
        this.consultingScore = consultingScore;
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

    public void setDescScore(int descScore) {
        this.descScore = descScore;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogisServiceScore(int logisServiceScore) {
        this.logisServiceScore = logisServiceScore;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * A field-less type. It declares no serialVersionUID, so its serialization id is computed from
     * the class shape.
     */
    public static class ParamsBean implements Serializable {
    }
}
