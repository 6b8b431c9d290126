/*
 * Serializable record for one complaint or feedback entry: text content, a creation time string,
 * customer and entry ids, a mobile number, status flags and voucher pictures. Getters and setters
 * only read and write fields. Pictures are held twice, as one string and as a list, and the two
 * are set separately.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;
import java.util.List;

public class MyComplaintFeedbackListBean implements Serializable {

    private static final long serialVersionUID = -4492609582659009432L;

    private boolean complainStatus;
    private String content;
    private String createTime;
    private String customerId;
    private boolean delStatus;
    private int id;
    /**
     * A long holds digits only, so a leading zero or a plus sign cannot be kept. For example, a
     * number parsed from the text 0123 is stored as 123.
     */
    private long mobile;
    /**
     * Set independently of voucherPicsArr; nothing keeps the two in sync.
     */
    private String voucherPics;
    /**
     * The wildcard list accepts elements of any type, and reading them yields Object, so callers
     * must cast. Serializing the bean works only if the list and its elements are serializable.
     */
    private List<?> voucherPicsArr;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomerId() {
        return customerId;
    }

    public int getId() {
        return id;
    }

    public long getMobile() {
        return mobile;
    }

    public String getVoucherPics() {
        return voucherPics;
    }

    public List<?> getVoucherPicsArr() {
        return voucherPicsArr;
    }

    public boolean isComplainStatus() {
        return complainStatus;
    }

    public boolean isDelStatus() {
        return delStatus;
    }

    public void setComplainStatus(boolean complainStatus) {
        this.complainStatus = complainStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDelStatus(boolean delStatus) {
        this.delStatus = delStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobile(long mobile) {
        this.mobile = mobile;
    }

    public void setVoucherPics(String voucherPics) {
        this.voucherPics = voucherPics;
    }

    public void setVoucherPicsArr(List<?> voucherPicsArr) {
        this.voucherPicsArr = voucherPicsArr;
    }
}
