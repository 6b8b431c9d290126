/*
 * Holds one health-information question item as a serializable value object: a name, a hint and a
 * list of answer options, each with its own text and selection status string. The option type is a
 * static nested class, so options can be built without an outer instance. No field is checked, so
 * null name, hint, list or option values are kept as given.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;
import java.util.List;

public class ReceiptDrugUserDrugUserHealthInformationNapeBean implements Serializable {
    /**
     * Java serialization compares this value with the one recorded in the stream, so changing it
     * makes earlier serialized instances fail to load.
     */
    private static final long serialVersionUID = 8579036884530707103L;

    private String napeName;
    private String napeHint;
    private List<ReceiptDrugUserDrugUserHealthInformationNapeSelect> napeSelectList;

    public String getNapeHint() {
        return napeHint;
    }

    public String getNapeName() {
        return napeName;
    }

    public List<ReceiptDrugUserDrugUserHealthInformationNapeSelect> getNapeSelectList() {
        return napeSelectList;
    }

    public void setNapeHint(String napeHint) {
        this.napeHint = napeHint;
    }

    public void setNapeName(String napeName) {
        this.napeName = napeName;
    }

    public void setNapeSelectList(List<ReceiptDrugUserDrugUserHealthInformationNapeSelect> napeSelectList) {
        this.napeSelectList = napeSelectList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list are visible through
     * getNapeSelectList.
     */
    public ReceiptDrugUserDrugUserHealthInformationNapeBean(String napeName, String napeHint, List<ReceiptDrugUserDrugUserHealthInformationNapeSelect> napeSelectList) {
        this.napeName = napeName;
        this.napeHint = napeHint;
        this.napeSelectList = napeSelectList;
    }

    public static class ReceiptDrugUserDrugUserHealthInformationNapeSelect implements Serializable {
        private static final long serialVersionUID = -5770749486629880945L;
        private String content;
        private String selectStatus;

        public ReceiptDrugUserDrugUserHealthInformationNapeSelect(String content, String selectStatus) {
            this.content = content;
            this.selectStatus = selectStatus;
        }

        public String getContent() {
            return content;
        }

        public String getSelectStatus() {
            return selectStatus;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setSelectStatus(String selectStatus) {
            this.selectStatus = selectStatus;
        }
    }
}
