/*
 * Serializable snapshot of a shopping-cart group: cart-level totals, flags and a shop name, plus a
 * coupon list, an optional first-order coupon and the line items. Totals such as allMoney,
 * allNumber and allWeight are stored values set from outside. No method here sums them from items,
 * so they stay consistent only if whoever edits the items also sets the totals again. ItemsBean
 * holds one line's product data, quantity, prices and stock figures, and like the outer class it
 * only stores what its setters receive.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;
import java.util.List;

public class BuyCartListBean  implements Serializable {
    /**
     * Explicit stream version for the outer class. ItemsBean carries its own number, and each is
     * checked separately when a stream is read.
     */
    private static final long serialVersionUID = 1648518914706507315L;

    /**
     * Money totals are doubles, so arithmetic on them follows binary floating point. For example,
     * 0.1 + 0.2 evaluates to 0.30000000000000004, so values built by adding amounts need rounding
     * before they are shown as prices.
     */
    private double allMoney;
    /**
     * Stored count; setting a line's number does not change it.
     */
    private int allNumber;
    private double allSvipDiscount;
    private double allSvipMoney;
    private double allTDiscount;
    private double allWeight;
    private boolean svipStatus;
    /**
     * Cart-level checked flag, independent of each ItemsBean's own cartChecked. Nothing here
     * propagates one to the other.
     */
    private boolean cartChecked;
    /**
     * The accessors for this field are isIsRX and setIsRX. Under JavaBeans naming they expose a
     * property called isRX, which matches the field name.
     */
    private boolean isRX;
    private boolean isCOD;
    /**
     * List fields hold whatever list reference is passed in. Serializing succeeds only if the
     * actual list object and every element are serializable, as CouponListBean and ItemsBean are.
     */
    private List<CouponListBean> couponList;
    private List<ItemsBean> items;
    private String shopName;
    /**
     * Null when no first-order coupon was set. Callers must check before reading its fields.
     */
    private FirstOrderCouponBean firstOrderCoupon;
    private boolean historyOpenSvipStatus;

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

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean's
     * list and leaves the totals untouched.
     */
    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public boolean isSvipStatus() {
        return svipStatus;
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

    public void setSvipStatus(boolean svipStatus) {
        this.svipStatus = svipStatus;
    }

    public void setCouponList(List<CouponListBean> couponList) {
        this.couponList = couponList;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public boolean isCartChecked() {
        return cartChecked;
    }

    public void setCartChecked(boolean cartChecked) {
        this.cartChecked = cartChecked;
    }

    /**
     * JavaBeans introspection derives the property name isRX from this getter and setter pair. A
     * mapper working from accessors and one working from fields therefore agree on that name.
     */
    public boolean isIsRX() {
        return isRX;
    }

    public void setIsRX(boolean RX) {
        isRX = RX;
    }

    public boolean isIsCOD() {
        return isCOD;
    }

    public void setIsCOD(boolean COD) {
        isCOD = COD;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public FirstOrderCouponBean getFirstOrderCoupon() {
        return firstOrderCoupon;
    }

    public void setFirstOrderCoupon(FirstOrderCouponBean firstOrderCoupon) {
        this.firstOrderCoupon = firstOrderCoupon;
    }

    public boolean isHistoryOpenSvipStatus() {
        return historyOpenSvipStatus;
    }

    public void setHistoryOpenSvipStatus(boolean historyOpenSvipStatus) {
        this.historyOpenSvipStatus = historyOpenSvipStatus;
    }

    /**
     * One cart line. The cart-level totals are not recomputed when its quantity or prices change.
     */
    public static class ItemsBean implements Serializable {
        /**
         * Separate stream version for the nested class, checked independently of the outer one.
         */
        private static final long serialVersionUID = -398266168706667875L;

        private int cartId;//购物车编号
        private boolean cartChecked;//购物车选中状态
        private String commonName;//通用名
        private double costPrice;//成本价
        private String dataStatus;
        private int managementType;

        /**
         * Quantity is an int with no check against usableStockNum, maxSaleStockNum or
         * orderStockNum. Any value is stored as given, including 0 or a negative number.
         */
        private int number;//购买数量
        private int productId;//商品id
        private String productImg;
        private String productName;
        private String produceVender;//生产厂家
        private int productType;//商品分类
        private String productNo;
        private String productTitle;
        private int regNumberId;//注册证编号
        private String regNumber;//注册证
        private double salePrice;//原价
        /**
         * Typed as Object, so it holds whatever value was set, whether a string, a number or null.
         * Readers must check its runtime type before using it.
         */
        private Object sendTime;//送达时间
        private String spec;//商品规格
        private double svipPrice;//SVIP价格
        private double weight;
        /**
         * Field named isLongClick, but its accessors are isLongClick and setLongClick.
         * Accessor-based introspection therefore sees a property named longClick, while
         * field-based tools see isLongClick.
         */
        private boolean isLongClick;//是否长按
        private double treatmentDiscount;
        private int usableStockNum;//可用库存量
        private int maxSaleStockNum;
        private int treatmentNumber;
        /**
         * Line-level flag, separate from the outer class's isCOD. Its accessors, isIsCOD and
         * setIsCOD, expose the property name isCOD.
         */
        private boolean isCOD;
        /**
         * Kept apart from cartChecked. The two flags are set independently, and no method here
         * derives one from the other.
         */
        private boolean payChecked;
        /**
         * Stored as given; nothing in this bean rounds number to a multiple of it.
         */
        private int orderStockNum;//订货基数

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

        public Object getSendTime() {
            return sendTime;
        }

        public String getSpec() {
            return spec;
        }

        public double getSvipPrice() {
            return svipPrice;
        }

        public int getTreatmentNumber() {
            return treatmentNumber;
        }

        public int getUsableStockNum() {
            return usableStockNum;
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

        /**
         * Accepts any object, including null, without conversion.
         */
        public void setSendTime(Object sendTime) {
            this.sendTime = sendTime;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public void setSvipPrice(double svipPrice) {
            this.svipPrice = svipPrice;
        }

        public void setTreatmentNumber(int treatmentNumber) {
            this.treatmentNumber = treatmentNumber;
        }

        public void setUsableStockNum(int usableStockNum) {
            this.usableStockNum = usableStockNum;
        }

        public boolean isPayChecked() {
            return payChecked;
        }

        public void setPayChecked(boolean payChecked) {
            this.payChecked = payChecked;
        }

        public boolean isCartChecked() {
            return cartChecked;
        }

        public void setCartChecked(boolean cartChecked) {
            this.cartChecked = cartChecked;
        }

        public boolean isLongClick() {
            return isLongClick;
        }

        public void setLongClick(boolean longClick) {
            isLongClick = longClick;
        }

        public double getTreatmentDiscount() {
            return treatmentDiscount;
        }

        public void setTreatmentDiscount(double treatmentDiscount) {
            this.treatmentDiscount = treatmentDiscount;
        }

        public boolean isIsCOD() {
            return isCOD;
        }

        public void setIsCOD(boolean COD) {
            isCOD = COD;
        }


        /**
         * Per-line weight is not summed into the outer allWeight by any code here.
         */
        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }
    }


}
