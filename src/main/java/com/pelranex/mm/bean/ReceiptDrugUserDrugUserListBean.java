/*
 * One medicine user in a selection list: id, name, sex text, age, ID card number, phone, weight,
 * allergy and illness history with details, liver, kidney and pregnancy fields, and a default
 * flag. Only selectStatus has a setter, so the list can mark a choice on the objects it received.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * 用药人
 */
public class ReceiptDrugUserDrugUserListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String name;
    /**
     * Sex is kept as text here while other beans use an int sex, so the values are not
     * interchangeable.
     */
    private String sexText;
    private int age;
    private String idcard;
    private String phone;
    /**
     * Weight is a string, so it carries no unit or numeric check.
     */
    private String weight;
    /**
     * The history fields and their detail strings come in pairs, and nothing here ties a detail to
     * its flag.
     */
    private String historyAllergy;
    private String historySickness;
    private String allergyDetail;
    private String sicknessDetail;
    /**
     * liver, renal and pregnancy are strings whose values are not decoded here.
     */
    private String liver;
    private String renal;
    private String pregnancy;
    private boolean defaultX;
    private boolean selectStatus;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSexText() {
        return sexText;
    }

    public int getAge() {
        return age;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getPhone() {
        return phone;
    }

    public String getWeight() {
        return weight;
    }

    public String getHistoryAllergy() {
        return historyAllergy;
    }

    public String getHistorySickness() {
        return historySickness;
    }

    public String getAllergyDetail() {
        return allergyDetail;
    }

    public String getSicknessDetail() {
        return sicknessDetail;
    }

    public String getLiver() {
        return liver;
    }

    public String getRenal() {
        return renal;
    }

    public String getPregnancy() {
        return pregnancy;
    }

    public boolean isDefaultX() {
        return defaultX;
    }

    public boolean isSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(boolean selectStatus) {
        this.selectStatus = selectStatus;
    }
}
