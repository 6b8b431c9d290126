package com.pelranex.mm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The type Order confirm product bean.
 */
public class OrderConfirmProductBean implements Serializable {
    /**
     * Writing this bean also writes every object it reaches, so the lists and nested beans held
     * here must be Serializable at runtime or serialization throws NotSerializableException. Keep
     * this serialVersionUID fixed while the fields stay compatible; changing it stops earlier
     * serialized forms from reading back.
     */
    private static final long serialVersionUID = 2724154234711226774L;
    private List<BuyCartListBean.ItemsBean> buyCarDataList;
    private ReceiptAddressAddressListBean defaultAddressData;
    private List<CouponListBean> couponList;
    private FirstOrderCouponBean firstOrderCoupon;
    /**
     * The field is named isRx, but the accessors isRx and setRx form the bean property "rx". Tools
     * that read fields and tools that read accessors therefore see different names. The value is
     * false when never set.
     */
    private boolean isRx;

    /**
     * Gets buy car data list.
     *
     * @return the buy car data list
     */
    public List<BuyCartListBean.ItemsBean> getBuyCarDataList() {
        // Returns the stored list itself, not a copy, so changes made through it show in this
        // bean. It is null until set.
        return buyCarDataList;
    }

    /**
     * Gets coupon list.
     *
     * @return the coupon list
     */
    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    /**
     * Gets default address data.
     *
     * @return the default address data
     */
    public ReceiptAddressAddressListBean getDefaultAddressData() {
        return defaultAddressData;
    }

    /**
     * Gets first order coupon.
     *
     * @return the first order coupon
     */
    public FirstOrderCouponBean getFirstOrderCoupon() {
        return firstOrderCoupon;
    }

    /**
     * Is rx boolean.
     *
     * @return the boolean
     */
    public boolean isRx() {
        return isRx;
    }

    /**
     * Sets buy car data list.
     *
     * @param buyCarDataList the buy car data list
     */
    public void setBuyCarDataList(List<BuyCartListBean.ItemsBean> buyCarDataList) {
        this.buyCarDataList = buyCarDataList;
    }

    /**
     * Sets coupon list.
     *
     * @param couponList the coupon list
     */
    public void setCouponList(List<CouponListBean> couponList) {
        this.couponList = couponList;
    }

    /**
     * Sets default address data.
     *
     * @param defaultAddressData the default address data
     */
    public void setDefaultAddressData(ReceiptAddressAddressListBean defaultAddressData) {
        this.defaultAddressData = defaultAddressData;
    }

    /**
     * Sets first order coupon.
     *
     * @param firstOrderCoupon the first order coupon
     */
    public void setFirstOrderCoupon(FirstOrderCouponBean firstOrderCoupon) {
        this.firstOrderCoupon = firstOrderCoupon;
    }

    /**
     * Sets rx.
     *
     * @param rx the rx
     */
    public void setRx(boolean rx) {
        isRx = rx;
    }
}
