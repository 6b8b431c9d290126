/*
 * Describes one row of a consultation chat list, with every field fixed by the constructor and
 * read back through getters. It implements MultiItemEntity so a multi-item adapter from
 * BaseRecyclerViewAdapterHelper can choose the row layout from getItemType. A row can carry a
 * DrugUserBean, an OrderConfirmPrescriptionLookBean, a text message, a picture URL and a flag for
 * showing the time.
 */
package com.pelranex.mm.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 问诊开方 聊天列表项（本地构建），itemType 0 用药人 1 医生
 */
public class OrderConfirmConsultationPrescriptionBean implements Serializable, MultiItemEntity {
    private static final long serialVersionUID = 1L;

    private int itemType;
    /**
     * A second selector kept beside itemType; its values are not interpreted in this class.
     */
    private int fieldShowType;
    private DrugUserBean drugUserBean;
    private OrderConfirmPrescriptionLookBean orderConfirmPrescriptionLookBean;
    private String message;
    private String picUrl;
    private boolean showTime;

    /**
     * Any object or string argument may be null for a row that does not use it; nothing here
     * checks, so code reading the getters must handle nulls.
     */
    public OrderConfirmConsultationPrescriptionBean(int itemType, int fieldShowType, DrugUserBean drugUserBean, OrderConfirmPrescriptionLookBean orderConfirmPrescriptionLookBean, String message, String picUrl, boolean showTime) {
        this.itemType = itemType;
        this.fieldShowType = fieldShowType;
        this.drugUserBean = drugUserBean;
        this.orderConfirmPrescriptionLookBean = orderConfirmPrescriptionLookBean;
        this.message = message;
        this.picUrl = picUrl;
        this.showTime = showTime;
    }

    /**
     * The multi-item adapter reads this value to pick the layout for the row.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public int getFieldShowType() {
        return fieldShowType;
    }

    public DrugUserBean getDrugUserBean() {
        return drugUserBean;
    }

    public OrderConfirmPrescriptionLookBean getOrderConfirmPrescriptionLookBean() {
        return orderConfirmPrescriptionLookBean;
    }

    public String getMessage() {
        return message;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public boolean isShowTime() {
        return showTime;
    }

    /**
     * Mutable summary of the medicine user, filled through setters; sex and age are kept as
     * strings, so no numeric checks apply.
     */
    public static class DrugUserBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String id;
        private String name;
        private String sex;
        private String age;
        private String diseaseDescription;

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getDiseaseDescription() {
            return diseaseDescription;
        }

        public void setDiseaseDescription(String diseaseDescription) {
            this.diseaseDescription = diseaseDescription;
        }
    }
}
