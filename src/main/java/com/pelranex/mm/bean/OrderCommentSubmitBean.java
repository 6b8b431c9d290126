/*
 * A Serializable class with no fields, so an instance carries no data.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

public class OrderCommentSubmitBean implements Serializable {
    private static final long serialVersionUID = 2734080227404563685L;
}
