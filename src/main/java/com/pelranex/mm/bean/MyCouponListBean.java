/*
 * Holds one page of coupon records as plain data: a count in total, and the records in list, each
 * a ListBean with string times, int ids and amounts, some Object-typed fields and an empty
 * ParamsBean. No value is computed or checked here. Each accessor reads or writes one field
 * directly, so total and list.size() are never kept in step by this code. All three classes
 * implement Serializable, so Java serialization of a bean also needs every value held in an
 * Object-typed field to be serializable.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;
import java.util.List;

public class MyCouponListBean implements Serializable {

    /**
     * A fixed stream id for Java serialization. Keep it unchanged while fields change compatibly,
     * or instances that were serialized earlier fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 2587150390689196382L;

    /**
     * Set by the caller, not derived from list, so it can differ from the list size: for example,
     * total 25 with a list of 10 entries.
     */
    private int total;
    /**
     * Null until setList is called. The list is stored and returned by reference, so edits made
     * through getList change this bean.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One coupon record. It declares no serialVersionUID, so Java serialization computes one from
     * the class shape, and that id shifts whenever fields or methods are added or removed.
     */
    public static class ListBean implements Serializable {

        private String beginTime;
        private String couponDesc;
        private int couponId;
        private int couponStatus;
        /**
         * Typed as Object, like remark, searchValue, updateBy, updateTime and useTime, so any
         * value type can be stored. For Java serialization the stored value must itself be
         * serializable.
         */
        private Object createBy;
        private String createTime;
        private String customerId;
        private int discount;
        private String endTime;
        private int id;
        private String orderNo;
        /**
         * Null unless set. ParamsBean has no fields, so it carries no data through this class.
         */
        private ParamsBean params;
        private int quota;
        private String receiveTime;
        private Object remark;
        private Object searchValue;
        private Object updateBy;
        private Object updateTime;
        private Object useTime;
        private int wareId;
        /**
         * Starts false and changes only through setPayChecked; no other member of this class reads
         * it.
         */
        private boolean payChecked;  //正在支付中被选中优惠券

        public boolean isPayChecked() {
            return payChecked;
        }

        public void setPayChecked(boolean payChecked) {
            this.payChecked = payChecked;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public int getCouponId() {
            return couponId;
        }

        public int getCouponStatus() {
            return couponStatus;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCustomerId() {
            return customerId;
        }

        public int getDiscount() {
            return discount;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public ParamsBean getParams() {
            return params;
        }

        public int getQuota() {
            return quota;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getUseTime() {
            return useTime;
        }

        public int getWareId() {
            return wareId;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public void setCouponStatus(int couponStatus) {
            this.couponStatus = couponStatus;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public void setQuota(int quota) {
            this.quota = quota;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUseTime(Object useTime) {
            this.useTime = useTime;
        }

        public void setWareId(int wareId) {
            this.wareId = wareId;
        }

        /**
         * Has no fields or methods, so an instance serializes with no state at all.
         */
        public static class ParamsBean implements Serializable {
        }
    }
}
