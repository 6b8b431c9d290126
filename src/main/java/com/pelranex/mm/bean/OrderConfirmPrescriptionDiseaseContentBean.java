/*
 * Holds a text entry and a selection flag that starts false. Accessors read and set both directly,
 * and isSelectStatus and setSelectStatus expose the flag to bean introspection as a property named
 * selectStatus.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

public class OrderConfirmPrescriptionDiseaseContentBean implements Serializable {

    private static final long serialVersionUID = 9016202606830935373L;

    /**
     * 内容
     */
    private String content;

    private boolean isSelectStatus; //是否选择  默认false 选择后 true

    public String getContent() {
        return content;
    }

    public boolean isSelectStatus() {
        return isSelectStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSelectStatus(boolean selectStatus) {
        isSelectStatus = selectStatus;
    }
}
