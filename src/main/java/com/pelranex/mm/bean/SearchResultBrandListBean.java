/*
 * Serializable type that declares no state beyond its serialVersionUID.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

public class SearchResultBrandListBean implements Serializable {
    private static final long serialVersionUID = -6680067385686789518L;
}
