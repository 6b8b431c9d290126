/*
 * Serializable page of browsing history: one list of nested rows, each a read-only product record
 * of ids, names, brand, spec, produceVender, image, type, price, status text, effecAndRole and
 * comment count.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 浏览记录 分页
 */
public class MyBrowseRecordsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null unless filled. The getter returns the field itself, so callers change this bean's own
     * list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Static nesting lets rows be serialized without an outer page instance. Each row declares its
     * own serialVersionUID.
     */
    public static class ListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private int productId;
        private int regNumberId;
        private String commonName;
        private String brand;
        private String spec;
        private String produceVender;
        private String productImg;
        private int productType;
        private double salePrice;
        /**
         * Kept as text, so comparisons need String.equals rather than ==.
         */
        private String dataStatus;
        private String effecAndRole;
        private int commentNum;

        public int getProductId() {
            return productId;
        }

        public int getRegNumberId() {
            return regNumberId;
        }

        public String getCommonName() {
            return commonName;
        }

        public String getBrand() {
            return brand;
        }

        public String getSpec() {
            return spec;
        }

        public String getProduceVender() {
            return produceVender;
        }

        public String getProductImg() {
            return productImg;
        }

        public int getProductType() {
            return productType;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public String getDataStatus() {
            return dataStatus;
        }

        public String getEffecAndRole() {
            return effecAndRole;
        }

        public int getCommentNum() {
            return commentNum;
        }
    }
}
