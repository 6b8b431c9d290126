/*
 * Lists the qualification certificates shown in settings, each CertListBean pairing an int type
 * with an image URL, all read-only.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 设置 资质证照
 */
public class MySetLicenseInformationBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<CertListBean> certList;

    public List<CertListBean> getCertList() {
        return certList;
    }

    public static class CertListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Integer category of the certificate; its meaning is not decoded here, and it reads 0
         * when absent.
         */
        private int type;
        private String url;

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
