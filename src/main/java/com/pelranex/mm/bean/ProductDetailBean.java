/*
 * Holds everything for a product detail screen in one read-only object: a DetailBean with the
 * product's identity, registration, maker, type, price, weight and status, a list of image URLs,
 * name and content attribute pairs, a shared content string, coupon entries and a first-order
 * coupon. The coupon types are the same ones SearchResultListBean uses. Fields arrive only through
 * reflection-based population or deserialization, and any object or list field can be null when
 * absent.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情
 */
public class ProductDetailBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private DetailBean detail;
    /**
     * Image URLs as received; may be null when absent.
     */
    private List<String> imgList;
    private List<AttrsListBean> attrsList;
    /**
     * A single string for the whole product; its format is not interpreted here.
     */
    private String commonContent;
    private List<CouponListBean> couponList;
    private FirstOrderCouponBean firstOrderCoupon;

    public DetailBean getDetail() {
        return detail;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public List<AttrsListBean> getAttrsList() {
        return attrsList;
    }

    public String getCommonContent() {
        return commonContent;
    }

    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    public FirstOrderCouponBean getFirstOrderCoupon() {
        return firstOrderCoupon;
    }

    public static class DetailBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private int id;
        private String title;
        private String productName;
        private String commonName;
        private String brand;
        private String spec;
        private String regNumber;
        private String produceVender;
        private String productImg;
        /**
         * productType is an int and dataStatus a string, and neither is decoded here; an absent
         * productType reads as 0.
         */
        private int productType;
        /**
         * Price and weight are doubles and read as 0.0 when absent.
         */
        private double salePrice;
        private double weight;
        private String adContent;
        private String dataStatus;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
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

        public String getRegNumber() {
            return regNumber;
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

        public double getWeight() {
            return weight;
        }

        public String getAdContent() {
            return adContent;
        }

        public String getDataStatus() {
            return dataStatus;
        }
    }

    /**
     * One labelled attribute row, a name and its content text, with no fixed set of names.
     */
    public static class AttrsListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String name;
        private String content;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }
}
