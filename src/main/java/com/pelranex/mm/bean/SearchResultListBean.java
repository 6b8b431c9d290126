/*
 * Holds search results: a list of ProductListBean products plus the same coupon list and
 * first-order coupon types used by ProductDetailBean. Each product gives id, registration number
 * id, title, image, type, price, status string and comment count, all read-only.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索结果
 */
public class SearchResultListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null until populated, so an empty result needs a null check before iterating.
     */
    private List<ProductListBean> productList;
    private List<CouponListBean> couponList;
    private FirstOrderCouponBean firstOrderCoupon;

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    public FirstOrderCouponBean getFirstOrderCoupon() {
        return firstOrderCoupon;
    }

    public static class ProductListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private int id;
        /**
         * A second numeric id beside id; this class does not define how the two relate.
         */
        private int regNumberId;
        private String title;
        private String productImg;
        private int productType;
        private double salePrice;
        /**
         * dataStatus is a string while productType is an int, neither decoded here; commentNum
         * reads 0 when absent.
         */
        private String dataStatus;
        private int commentNum;

        public int getId() {
            return id;
        }

        public int getRegNumberId() {
            return regNumberId;
        }

        public String getTitle() {
            return title;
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
    }
}
