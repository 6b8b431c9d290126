/*
 * Declares no fields other than serialVersionUID, so instances hold no data.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

public class SearchResultVenderListBean implements Serializable {
    private static final long serialVersionUID = -738762483037862567L;
}
