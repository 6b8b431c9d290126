/*
 * Result of a file upload, holding only the URL string of the stored file, null until populated.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * 文件上传 结果
 */
public class PutFileBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String url;

    public String getUrl() {
        return url;
    }
}
