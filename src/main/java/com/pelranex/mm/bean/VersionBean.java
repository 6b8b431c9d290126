/*
 * Holds one app version record: a version string, a download link and a list of upgrade-content
 * lines, readable through getters and serializable with a fixed serialVersionUID.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * APP 版本信息
 */
public class VersionBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String version;
    private String downloadLink;
    private List<String> upgradeContent;

    public String getVersion() {
        return version;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public List<String> getUpgradeContent() {
        return upgradeContent;
    }
}
