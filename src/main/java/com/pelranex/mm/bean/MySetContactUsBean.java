/*
 * Carries the contact phone, email and address for settings as three read-only strings that stay
 * null until populated.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * 设置 联系我们
 */
public class MySetContactUsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String phone;
    private String email;
    private String address;

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }
}
