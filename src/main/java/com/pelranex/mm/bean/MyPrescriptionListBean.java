/*
 * Holds one page of prescription orders as read-only data: a list of ListBean entries, each
 * carrying order number, payment amount, end time and countdown, patient status, the patient's
 * name, sex and age, a prescription image URL and a list of PatientItemsBean drug lines. No field
 * has a setter or constructor, so values arrive only through reflection-based population or Java
 * deserialization, and the getters hand them back unchanged.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的处方 分页
 */
public class MyPrescriptionListBean implements Serializable {
    /**
     * Fixed at 1, so Java serialization matches this class by this value instead of computing one
     * from its fields.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stays null until populated, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String code;
        private String orderNo;
        private double paymentAmount;
        private String orderEndTime;
        /**
         * A plain int, so an absent countdown reads as 0 and cannot be told apart from a real
         * zero.
         */
        private int orderCountdown;
        private int patientStatus;
        /**
         * Reads false when the value is absent.
         */
        private boolean usageStatus;
        private String name;
        private int sex;
        private int age;
        private String rpImgFileUrl;
        /**
         * May be null when no drug lines are supplied.
         */
        private List<PatientItemsBean> patientItems;

        public String getCode() {
            return code;
        }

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

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public String getRpImgFileUrl() {
            return rpImgFileUrl;
        }

        public List<PatientItemsBean> getPatientItems() {
            return patientItems;
        }

        /**
         * One drug line of the prescription, with product name, spec, dosage, usage text and
         * quantity; saleNum reads 0 when absent.
         */
        public static class PatientItemsBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private String productName;
            private String spec;
            private String dosage;
            private String usage;
            private int saleNum;

            public String getProductName() {
                return productName;
            }

            public String getSpec() {
                return spec;
            }

            public String getDosage() {
                return dosage;
            }

            public String getUsage() {
                return usage;
            }

            public int getSaleNum() {
                return saleNum;
            }
        }
    }
}
