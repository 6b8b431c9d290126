package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * Declares no fields, so a serialized instance carries no data.
 */
public class ClassifyProductDetailBean implements Serializable {
    private static final long serialVersionUID = -2372974495308598560L;
}
