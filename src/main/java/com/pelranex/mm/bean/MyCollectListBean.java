/*
 * Serializable page of favourites: one list of nested rows, each a product record with its own row
 * id, product ids, names, brand, spec, produceVender, image, type, price, status text and comment
 * count. The rows also carry one settable flag.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的收藏 分页
 */
public class MyCollectListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null unless filled. The getter returns the live list, not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Static nested row, serializable on its own with a separate version id.
     */
    public static class ListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * The row keeps its own id apart from productId, and both are exposed.
         */
        private int id;
        private int productId;
        private int regNumberId;
        private String productName;
        private String commonName;
        private String brand;
        private String spec;
        private String produceVender;
        private String productImg;
        private int productType;
        private double salePrice;
        private String dataStatus;
        private int commentNum;
        /**
         * The only field with a setter. It defaults to false and, being non-transient, is
         * serialized with the row.
         */
        private boolean longClick;

        public int getId() {
            return id;
        }

        public int getProductId() {
            return productId;
        }

        public int getRegNumberId() {
            return regNumberId;
        }

        public String getProductName() {
            return productName;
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

        public int getCommentNum() {
            return commentNum;
        }

        public boolean isLongClick() {
            return longClick;
        }

        public void setLongClick(boolean longClick) {
            this.longClick = longClick;
        }
    }
}
