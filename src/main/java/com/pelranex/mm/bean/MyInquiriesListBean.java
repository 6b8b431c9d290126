/*
 * Serializable page of inquiries. Each row carries order data (number, amount, end time,
 * countdown), patient and doctor data, a prescription image string and a nested list of item
 * names. Objects are nested three levels deep: page, row, item.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的问诊 分页
 */
public class MyInquiriesListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null unless filled. The getter returns the live list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Static nested row, serializable without a page instance and with its own version id.
     */
    public static class ListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String orderNo;
        /**
         * A double amount, so sums can carry binary rounding.
         */
        private double paymentAmount;
        private String orderEndTime;
        /**
         * An int beside the orderEndTime text. Both are plain values with no conversion here.
         */
        private int orderCountdown;
        private int patientStatus;
        /**
         * As a boolean field its getter is named isUsageStatus, not getUsageStatus.
         */
        private boolean usageStatus;
        private String rejectDetail;
        private String doctorName;
        private String sectionName;
        private String hospitalNmae;
        private String name;
        /**
         * sex and age are plain ints with no range checks here.
         */
        private int sex;
        private int age;
        private String primaryDiagnosis;
        private String inquiryTime;
        private String rpImgFileUrl;
        /**
         * Null unless filled. Each entry holds only a product name.
         */
        private List<PatientItemsBean> patientItems;

        public String getOrderNo() {
            return orderNo;
        }

        public double getPaymentAmount() {
            return paymentAmount;
        }

        public String getOrderEndTime() {
            return orderEndTime;
        }

        public int getOrderCountdown() {
            return orderCountdown;
        }

        public int getPatientStatus() {
            return patientStatus;
        }

        public boolean isUsageStatus() {
            return usageStatus;
        }

        public String getRejectDetail() {
            return rejectDetail;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getSectionName() {
            return sectionName;
        }

        public String getHospitalNmae() {
            return hospitalNmae;
        }

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public String getPrimaryDiagnosis() {
            return primaryDiagnosis;
        }

        public String getInquiryTime() {
            return inquiryTime;
        }

        public String getRpImgFileUrl() {
            return rpImgFileUrl;
        }

        public List<PatientItemsBean> getPatientItems() {
            return patientItems;
        }

        /**
         * Innermost level, serializable with its own version id and exposing one product name.
         */
        public static class PatientItemsBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private String productName;

            public String getProductName() {
                return productName;
            }
        }
    }
}
