/*
 * Models an order-confirmation result as a tree of plain data: a CartBean with totals, items and
 * coupon data, a ConsigneeBean address, two order-level amounts and a list of DeliveryFareListBean
 * entries. Every accessor reads or writes its field directly. None of the totals is computed from
 * the items or fares here, so they can disagree with them. The @SerializedName on defaultX shows
 * Gson maps these fields; by default Gson matches JSON keys to field names, so renaming a field
 * changes the key it reads. No class in this file declares a serialVersionUID.
 */
package com.pelranex.mm.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * With no declared serialVersionUID, Java serialization computes one from the class structure, so
 * adding or removing fields makes instances serialized earlier unreadable.
 */
public class OrderConfirmOrderInfoBean implements Serializable {

    /**
     * Null until set. getCart returns the stored instance, so changes made to it or to its item
     * list show up here.
     */
    private CartBean cart;
    private ConsigneeBean consignee;
    /**
     * Set on its own; nothing sums the freightAmount values of deliveryFareList into this field.
     */
    private double orderDeliveryFareAmount;
    /**
     * A double, like every money value in this file. Round before comparing or showing it, because
     * values such as 0.1 + 0.2 come out as 0.30000000000000004.
     */
    private double orderPaymentAmount;
    /**
     * Null until set, and stored and returned by reference.
     */
    private List<DeliveryFareListBean> deliveryFareList;

    public CartBean getCart() {
        return cart;
    }

    public ConsigneeBean getConsignee() {
        return consignee;
    }

    public List<DeliveryFareListBean> getDeliveryFareList() {
        return deliveryFareList;
    }

    public double getOrderDeliveryFareAmount() {
        return orderDeliveryFareAmount;
    }

    public double getOrderPaymentAmount() {
        return orderPaymentAmount;
    }

    public void setCart(CartBean cart) {
        this.cart = cart;
    }

    public void setConsignee(ConsigneeBean consignee) {
        this.consignee = consignee;
    }

    public void setDeliveryFareList(List<DeliveryFareListBean> deliveryFareList) {
        this.deliveryFareList = deliveryFareList;
    }

    public void setOrderDeliveryFareAmount(double orderDeliveryFareAmount) {
        this.orderDeliveryFareAmount = orderDeliveryFareAmount;
    }

    public void setOrderPaymentAmount(double orderPaymentAmount) {
        this.orderPaymentAmount = orderPaymentAmount;
    }

    /**
     * Cart summary. The all* totals are separate fields, not derived from items, so after an
     * item's number or payChecked changes, the totals keep their old values until they are set
     * again.
     */
    public static class CartBean implements Serializable {

        private boolean cartChecked;
        /**
         * Typed as a plain String, unlike couponList, which is a typed list of CouponListBean;
         * nothing here parses any structure inside this string.
         */
        private String productCouponList;
        /**
         * The accessors are isIsRX and setIsRX, so bean introspection sees a property named isRX,
         * while Gson keeps using the field name. isCOD follows the same pattern.
         */
        private boolean isRX;
        /**
         * allTDiscount, allSvipDiscount and allCouponDiscount are separate doubles; nothing here
         * adds them together or subtracts them from allMoney.
         */
        private double allTDiscount;
        /**
         * An int count, unlike the double totals, and not recomputed from the items' number
         * fields.
         */
        private int allNumber;
        private double allMoney;
        private double allSvipDiscount;
        private boolean isCOD;
        private double allSvipMoney;
        private String shopName;
        /**
         * svipStatus and historyOpenSvipStatus are independent flags; setting one never changes
         * the other.
         */
        private boolean svipStatus;
        private boolean historyOpenSvipStatus;
        private double allCouponDiscount;
        private List<ItemsBean> items;
        /**
         * Null unless set. For a CartBean to serialize through Java serialization, the object held
         * here must be serializable too, and so must each entry of couponList.
         */
        private FirstOrderCouponBean firstOrderCoupon;
        private List<CouponListBean> couponList;
        /**
         * Stored as given; nothing sums the items' weight fields into it.
         */
        private double allWeight;

        public double getAllCouponDiscount() {
            return allCouponDiscount;
        }

        public double getAllMoney() {
            return allMoney;
        }

        public int getAllNumber() {
            return allNumber;
        }

        public double getAllSvipDiscount() {
            return allSvipDiscount;
        }

        public double getAllSvipMoney() {
            return allSvipMoney;
        }

        public double getAllTDiscount() {
            return allTDiscount;
        }

        public double getAllWeight() {
            return allWeight;
        }

        public List<CouponListBean> getCouponList() {
            return couponList;
        }

        public FirstOrderCouponBean getFirstOrderCoupon() {
            return firstOrderCoupon;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public String getProductCouponList() {
            return productCouponList;
        }

        public String getShopName() {
            return shopName;
        }

        public boolean isCartChecked() {
            return cartChecked;
        }

        public boolean isHistoryOpenSvipStatus() {
            return historyOpenSvipStatus;
        }

        public boolean isIsCOD() {
            return isCOD;
        }

        public boolean isIsRX() {
            return isRX;
        }

        public boolean isSvipStatus() {
            return svipStatus;
        }

        public void setAllCouponDiscount(double allCouponDiscount) {
            this.allCouponDiscount = allCouponDiscount;
        }

        public void setAllMoney(double allMoney) {
            this.allMoney = allMoney;
        }

        public void setAllNumber(int allNumber) {
            this.allNumber = allNumber;
        }

        public void setAllSvipDiscount(double allSvipDiscount) {
            this.allSvipDiscount = allSvipDiscount;
        }

        public void setAllSvipMoney(double allSvipMoney) {
            this.allSvipMoney = allSvipMoney;
        }

        public void setAllTDiscount(double allTDiscount) {
            this.allTDiscount = allTDiscount;
        }

        public void setAllWeight(double allWeight) {
            this.allWeight = allWeight;
        }

        public void setCartChecked(boolean cartChecked) {
            this.cartChecked = cartChecked;
        }

        public void setCouponList(List<CouponListBean> couponList) {
            this.couponList = couponList;
        }

        public void setFirstOrderCoupon(FirstOrderCouponBean firstOrderCoupon) {
            this.firstOrderCoupon = firstOrderCoupon;
        }

        public void setHistoryOpenSvipStatus(boolean historyOpenSvipStatus) {
            this.historyOpenSvipStatus = historyOpenSvipStatus;
        }

        /**
         * The parameter is named COD but it is assigned to the isCOD field; no other state
         * changes.
         */
        public void setIsCOD(boolean COD) {
            isCOD = COD;
        }

        public void setIsRX(boolean RX) {
            isRX = RX;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setProductCouponList(String productCouponList) {
            this.productCouponList = productCouponList;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setSvipStatus(boolean svipStatus) {
            this.svipStatus = svipStatus;
        }

        /**
         * One product line. payChecked and cartChecked are two separate flags that this class
         * never keeps in step.
         */
        public static class ItemsBean implements Serializable {

            //标记 选中
            private boolean payChecked;

            private int productId;
            private String productNo;
            private String productName;
            private String commonName;
            /**
             * costPrice, salePrice and svipPrice are independent doubles; nothing here chooses
             * which price applies or checks how they compare.
             */
            private double costPrice;
            private double salePrice;
            private double svipPrice;
            private String productImg;
            private String productTitle;
            private String spec;
            private String produceVender;
            /**
             * A quantity as given. This class does not cap it at usableStockNum, orderStockNum or
             * maxSaleStockNum.
             */
            private int number;
            private double weight;
            private int orderStockNum;
            private int maxSaleStockNum;
            private String dataStatus;  //产品状态 上下架
            private String regNumber;
            private int regNumberId;
            private int productType;

            private int managementType;     //器械类型
            private double treatmentDiscount;
            private int treatmentNumber;
            /**
             * Kept as a raw string; no date parsing happens here.
             */
            private String sendTime;

            /**
             * A stock count kept apart from orderStockNum and maxSaleStockNum; none of them is
             * derived from another here.
             */
            private int usableStockNum;

            /**
             * A per-item flag, independent of the cart-level isCOD in CartBean.
             */
            private boolean isCOD;

            private boolean cartChecked; //购物车 是否选中

            private int cartId; //购物车id

            public int getCartId() {
                return cartId;
            }

            public String getCommonName() {
                return commonName;
            }

            public double getCostPrice() {
                return costPrice;
            }

            public String getDataStatus() {
                return dataStatus;
            }

            public int getManagementType() {
                return managementType;
            }

            public int getMaxSaleStockNum() {
                return maxSaleStockNum;
            }

            public int getNumber() {
                return number;
            }

            public int getOrderStockNum() {
                return orderStockNum;
            }

            public String getProduceVender() {
                return produceVender;
            }

            public int getProductId() {
                return productId;
            }

            public String getProductImg() {
                return productImg;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductNo() {
                return productNo;
            }

            public String getProductTitle() {
                return productTitle;
            }

            public int getProductType() {
                return productType;
            }

            public String getRegNumber() {
                return regNumber;
            }

            public int getRegNumberId() {
                return regNumberId;
            }

            public double getSalePrice() {
                return salePrice;
            }

            public String getSendTime() {
                return sendTime;
            }

            public String getSpec() {
                return spec;
            }

            public double getSvipPrice() {
                return svipPrice;
            }

            public double getTreatmentDiscount() {
                return treatmentDiscount;
            }

            public int getTreatmentNumber() {
                return treatmentNumber;
            }

            public int getUsableStockNum() {
                return usableStockNum;
            }

            public double getWeight() {
                return weight;
            }

            public boolean isCartChecked() {
                return cartChecked;
            }

            public boolean isIsCOD() {
                return isCOD;
            }

            public boolean isPayChecked() {
                return payChecked;
            }

            public void setCartChecked(boolean cartChecked) {
                this.cartChecked = cartChecked;
            }

            public void setCartId(int cartId) {
                this.cartId = cartId;
            }

            public void setCommonName(String commonName) {
                this.commonName = commonName;
            }

            public void setCostPrice(double costPrice) {
                this.costPrice = costPrice;
            }

            public void setDataStatus(String dataStatus) {
                this.dataStatus = dataStatus;
            }

            public void setIsCOD(boolean COD) {
                isCOD = COD;
            }

            public void setManagementType(int managementType) {
                this.managementType = managementType;
            }

            public void setMaxSaleStockNum(int maxSaleStockNum) {
                this.maxSaleStockNum = maxSaleStockNum;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public void setOrderStockNum(int orderStockNum) {
                this.orderStockNum = orderStockNum;
            }

            public void setPayChecked(boolean payChecked) {
                this.payChecked = payChecked;
            }

            public void setProduceVender(String produceVender) {
                this.produceVender = produceVender;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public void setProductImg(String productImg) {
                this.productImg = productImg;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductNo(String productNo) {
                this.productNo = productNo;
            }

            public void setProductTitle(String productTitle) {
                this.productTitle = productTitle;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }

            public void setRegNumber(String regNumber) {
                this.regNumber = regNumber;
            }

            public void setRegNumberId(int regNumberId) {
                this.regNumberId = regNumberId;
            }

            public void setSalePrice(double salePrice) {
                this.salePrice = salePrice;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public void setSvipPrice(double svipPrice) {
                this.svipPrice = svipPrice;
            }

            public void setTreatmentDiscount(double treatmentDiscount) {
                this.treatmentDiscount = treatmentDiscount;
            }

            public void setTreatmentNumber(int treatmentNumber) {
                this.treatmentNumber = treatmentNumber;
            }

            public void setUsableStockNum(int usableStockNum) {
                this.usableStockNum = usableStockNum;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }
        }
    }

    /**
     * A delivery address record. province and provinceName, city and cityName, and county and
     * countyName are stored as separate pairs, and areaFullName is not built from them in this
     * class.
     */
    public static class ConsigneeBean implements Serializable {

        private String areaFullName;
        private String areaId;
        private String city;
        private String cityName;
        private String consignee;
        private String county;
        private String countyName;
        private String createTime;
        private String customerId;
        /**
         * Java reserves the word default, so the field is named defaultX and Gson maps it to and
         * from the JSON key default.
         */
        @SerializedName("default")
        private boolean defaultX;
        private String detailAddress;
        private String email;
        private int id;
        /**
         * mobile, phone and email are stored as strings with no format check.
         */
        private String mobile;
        private String phone;
        private String province;
        private String provinceName;
        private String updateTime;
        private String zipCode;

        /**
         * A plain flag with no tie to the address fields; it starts false and changes only through
         * setPayChecked.
         */
        private boolean payChecked;

        public String getAreaFullName() {
            return areaFullName;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getCity() {
            return city;
        }

        public String getCityName() {
            return cityName;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getCounty() {
            return county;
        }

        public String getCountyName() {
            return countyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getEmail() {
            return email;
        }

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getZipCode() {
            return zipCode;
        }

        /**
         * The accessor follows the field name, so bean introspection sees defaultX while the JSON
         * key stays default.
         */
        public boolean isDefaultX() {
            return defaultX;
        }

        public boolean isPayChecked() {
            return payChecked;
        }

        public void setAreaFullName(String areaFullName) {
            this.areaFullName = areaFullName;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setDefaultX(boolean defaultX) {
            this.defaultX = defaultX;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPayChecked(boolean payChecked) {
            this.payChecked = payChecked;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }
    }

    /**
     * One freight entry holding a title, an amount and the arrive flag, with no logic beyond field
     * access.
     */
    public static class DeliveryFareListBean implements Serializable {

        /**
         * Defaults to false when unset, so a missing value reads the same as an explicit false.
         */
        private boolean arrive;
        private double freightAmount;
        private String title;

        public double getFreightAmount() {
            return freightAmount;
        }

        public String getTitle() {
            return title;
        }

        public boolean isArrive() {
            return arrive;
        }

        public void setArrive(boolean arrive) {
            this.arrive = arrive;
        }

        public void setFreightAmount(double freightAmount) {
            this.freightAmount = freightAmount;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
