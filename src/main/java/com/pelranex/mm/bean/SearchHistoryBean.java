/*
 * Search history entry holding the search text and a status string; the text is fixed at
 * construction and only status can change.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

/**
 * 搜索历史（本地缓存），status "1" 为选中
 */
public class SearchHistoryBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String content;
    private String status;

    public SearchHistoryBean(String content, String status) {
        this.content = content;
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Changes only this entry; clearing the status of other entries is left to the caller.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
