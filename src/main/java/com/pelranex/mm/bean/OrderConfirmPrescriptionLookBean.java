/*
 * Holds the status of a consultation prescription: patient status, name, sex, age, primary
 * diagnosis, prescription image URL and a list of PatientItemsBean lines with name, spec, price
 * and count. It is read-only and can be carried inside an OrderConfirmConsultationPrescriptionBean
 * chat row.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 问诊处方状态信息
 */
public class OrderConfirmPrescriptionLookBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * patientStatus, patientSex and patientAge are ints that read 0 when absent, so a missing
     * value looks like a real zero.
     */
    private int patientStatus;
    private String patientName;
    private int patientSex;
    private int patientAge;
    private String primaryDiagnosis;
    private String rpImgFileUrl;
    private List<PatientItemsBean> patientItems;

    public int getPatientStatus() {
        return patientStatus;
    }

    public String getPatientName() {
        return patientName;
    }

    public int getPatientSex() {
        return patientSex;
    }

    public int getPatientAge() {
        return patientAge;
    }

    public String getPrimaryDiagnosis() {
        return primaryDiagnosis;
    }

    public String getRpImgFileUrl() {
        return rpImgFileUrl;
    }

    public List<PatientItemsBean> getPatientItems() {
        return patientItems;
    }

    /**
     * Separate from the same-named nested class in MyPrescriptionListBean: this one has salePrice
     * and no dosage or usage.
     */
    public static class PatientItemsBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String productName;
        private String spec;
        private double salePrice;
        private int saleNum;

        public String getProductName() {
            return productName;
        }

        public String getSpec() {
            return spec;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public int getSaleNum() {
            return saleNum;
        }
    }
}
