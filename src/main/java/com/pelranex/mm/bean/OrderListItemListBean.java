/*
 * Holds the products of an order list entry as a list of ItemsBean, each with order number, title,
 * image, price, count and an otherInfo string. Everything is read-only; otherInfo stays plain
 * text, while the nested OtherInfoBean gives product type, usage and dosage as separate fields.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表 商品（由 JSON 文本解析）
 */
public class OrderListItemListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null until populated, so check it before iterating.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String orderNo;
        private String productTitle;
        private String productImg;
        private double salePrice;
        private int saleNum;
        /**
         * No field of this class holds an OtherInfoBean, so usage and dosage come out of this text
         * only if the caller parses it.
         */
        private String otherInfo;

        public String getOrderNo() {
            return orderNo;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public String getProductImg() {
            return productImg;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public int getSaleNum() {
            return saleNum;
        }

        public String getOtherInfo() {
            return otherInfo;
        }

        /**
         * Structured form of product type, usage and dosage, all as strings.
         */
        public static class OtherInfoBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private String productType;
            private String usage;
            private String dosage;

            public String getProductType() {
                return productType;
            }

            public String getUsage() {
                return usage;
            }

            public String getDosage() {
                return dosage;
            }
        }
    }
}
