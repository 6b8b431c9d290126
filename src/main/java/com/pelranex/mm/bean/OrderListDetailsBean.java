/*
 * Carries the data for one order's detail view as plain mutable objects. The outer bean groups a
 * delivery address, the order header, a list of item lines, a patient record, two discount
 * amounts, an image URL string and a trade query id. Each part is a static nested Serializable
 * bean whose getters return the field as stored and whose setters overwrite it, with no checks or
 * computed values. Every field is private, so values enter only through setters, Java
 * deserialization or reflection. Fields repeated across beans, such as orderNo, customerId,
 * consignee and rpImgFileUrl, are separate copies that no code keeps in step, and no call order is
 * required.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Root object of the graph. Java serialization writes each non-transient field, the nested beans
 * and the list included, so the list's runtime class must itself be serializable or writeObject
 * throws NotSerializableException. Because serialVersionUID is fixed, adding a field stays
 * stream-compatible: an instance written before the change reads back with the new field at its
 * default. Changing the UID makes older streams fail with InvalidClassException. Methods are not
 * synchronized and fields are not volatile, so an instance written on one thread and read on
 * another needs outside synchronization to be seen consistently.
 */
public class OrderListDetailsBean implements Serializable {
    /**
     * serialVersionUID : 7179397409210642067
     */

    private static final long serialVersionUID = 7179397409210642067L;
    /**
     * Null until setAddress is called. A chained read such as getAddress().getCityName() throws
     * NullPointerException on a bean that never received an address, so check for null first.
     */
    private AddressBean address;
    /**
     * A primitive double that defaults to 0.0, so an unset discount cannot be told apart from an
     * explicit zero. No method here combines it with otherOrderDiscount or with the amounts in
     * OrderBean. Any total that uses these values is built outside this class.
     */
    private double firstOrderDiscount;
    /**
     * Order header, null until set. Its own discountAmount, svipDiscountAmount and paymentAmount
     * are stored independently of the two discount fields beside it, and nothing checks that they
     * agree.
     */
    private OrderBean order;
    /**
     * Holds the very List instance passed to setOrderItems, with no copy made. Later changes made
     * through either reference show up in both. It may be null or empty, and duplicate entries are
     * kept as given.
     */
    private List<OrderItemsBean> orderItems;
    /**
     * Patient record, null until set. Its orderNo, customerId and rpImgFileUrl are separate from
     * the same-named fields elsewhere in this graph.
     */
    private OrderPatient orderPatient;
    private double otherOrderDiscount;
    /**
     * A separate String from OrderPatient.rpImgFileUrl and RpInfo.rpImgFileUrl. Setting one leaves
     * the other two unchanged, so code that shows an image must choose which copy it reads.
     */
    private String rpImgFileUrl;
    /**
     * Stored as any String, null included, with no format or length check.
     */
    private String tradeQueryId;


    public AddressBean getAddress() {
        return address;
    }

    public double getFirstOrderDiscount() {
        return firstOrderDiscount;
    }

    public OrderBean getOrder() {
        return order;
    }

    /**
     * Returns the live list, not a copy. Adding to or removing from the result changes this bean's
     * items, and a null result must be handled before iterating.
     */
    public List<OrderItemsBean> getOrderItems() {
        return orderItems;
    }

    public OrderPatient getOrderPatient() {
        return orderPatient;
    }

    public double getOtherOrderDiscount() {
        return otherOrderDiscount;
    }

    public String getRpImgFileUrl() {
        return rpImgFileUrl;
    }

    public String getTradeQueryId() {
        return tradeQueryId;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    /**
     * No range check: negative values, NaN and infinities are stored exactly as given.
     */
    public void setFirstOrderDiscount(double firstOrderDiscount) {
        this.firstOrderDiscount = firstOrderDiscount;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * Keeps the caller's reference. If the caller mutates its list afterwards, the bean sees those
     * changes, and passing null clears the items.
     */
    public void setOrderItems(List<OrderItemsBean> orderItems) {
        this.orderItems = orderItems;
    }

    public void setOrderPatient(OrderPatient orderPatient) {
        this.orderPatient = orderPatient;
    }

    public void setOtherOrderDiscount(double otherOrderDiscount) {
        this.otherOrderDiscount = otherOrderDiscount;
    }

    public void setRpImgFileUrl(String rpImgFileUrl) {
        this.rpImgFileUrl = rpImgFileUrl;
    }

    public void setTradeQueryId(String tradeQueryId) {
        this.tradeQueryId = tradeQueryId;
    }


    /**
     * Static nested class, so it holds no reference to an enclosing bean and can be built alone
     * with new OrderListDetailsBean.AddressBean(). Province, city and county each have a code
     * field beside a name field, plus areaFullName. Nothing derives one from another, so updating
     * a code leaves its name and the full text unchanged.
     */
    public static class AddressBean implements Serializable{
        /**
         * serialVersionUID : 6171583829313552973
         */

        private static final long serialVersionUID = 6171583829313552973L;
        private String areaFullName;
        private String areaId;
        private String city;
        private String cityName;
        /**
         * Separate from OrderBean.consignee. The two can differ because no code copies or compares
         * them.
         */
        private String consignee;
        private String county;
        private String countyName;
        private String customerId;
        private String detailAddress;
        private String email;
        /**
         * Primitive int, so an address that was never given an id reads as 0 rather than null.
         */
        private int id;
        /**
         * Both mobile and phone are unvalidated Strings. Leading zeros and symbols are kept,
         * unlike the long phone field in OrderPatient.
         */
        private String mobile;
        /**
         * Independent copy of an order number. It is not compared with OrderBean.orderNo or with
         * the orderNo of any item line.
         */
        private String orderNo;
        private String origin;
        private String phone;
        private String province;
        private String provinceName;
        /**
         * Timestamp kept as raw text and never parsed. Comparing two such strings lexically
         * follows time order only when both share one fixed-width layout.
         */
        private String updateTime;
        private String zipCode;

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

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrigin() {
            return origin;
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

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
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

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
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
     * Order header that holds money as double, status codes as int or boolean, and times as
     * String. No method relates the amounts to one another: orderAmount, productsAmount,
     * freightAmount, discountAmount, svipDiscountAmount, costAmount and paymentAmount are each
     * stored as given. Any arithmetic rule linking them is kept, if at all, by whatever fills the
     * bean.
     */
    public static class OrderBean implements Serializable{

        /**
         * serialVersionUID : -5958059103148711032
         */
        private static final long serialVersionUID = -5958059103148711032L;
        private boolean appMonitorStatus;
        /**
         * Kept separately from orderStatus. Neither code has constants or range checks here, so
         * any int is accepted and an unset field reads as 0.
         */
        private int appOrderStatus;
        private String applyId;
        /**
         * A String status, unlike the int status codes around it. It is never converted to or
         * compared with appOrderStatus or orderStatus.
         */
        private String applyStatus;
        private boolean commentStatus;
        private String consPhone;
        private String consignee;
        private int consigneeId;
        private double costAmount;
        private String createOperator;
        private String createOperatorId;
        private String customerId;
        private String customerIp;
        private int dataStatus;
        private String deliveryCompany;
        private String deliveryCompanyId;
        private double discountAmount;
        private String discountInfo;
        private double freightAmount;
        private int id;
        private int invoiceId;
        /**
         * Item data as a single String, separate from the outer bean's orderItems list. Nothing
         * parses it or keeps the two in step.
         */
        private String items;
        private String logisticsNo;
        private String logisticsState;
        private String memo;
        /**
         * Amounts are binary doubles, so sums round: 0.1 + 0.2 evaluates to 0.30000000000000004.
         * Round before comparing or displaying totals built from these fields.
         */
        private double orderAmount;
        private String orderCancelDesc;
        private String orderCancelStatus;
        private String orderCancelTime;
        private String orderCancelType;
        /**
         * The day, month and year ints are not tied to orderCreateTime, so a bean can hold a
         * create time for one date and different parts for another. Unset parts read as 0, which
         * is no valid day or month.
         */
        private int orderCreateDay;
        private int orderCreateMonth;
        private String orderCreateTime;
        private int orderCreateYear;
        private String orderDeliveryTime;
        private String orderEndTime;
        private String orderFinishTime;
        private String orderNo;
        private String orderPaymentTime;
        private int orderScore;
        /**
         * Separate from sendTime. Both are unparsed Strings that can differ, and neither is
         * updated when the other is set.
         */
        private String orderSendTime;
        private int orderSource;
        private int orderStatus;
        private String passKey;
        private String patientRejectDetail;
        private int patientStatus;
        private double paymentAmount;
        private int paymentId;
        private String paymentInfo;
        private int prescriptionId;
        private double productsAmount;
        private String queryKeyWord;
        /**
         * Text, unlike the double amounts beside it. Arithmetic needs parsing first, and
         * Double.parseDouble throws NumberFormatException for non-numeric text and
         * NullPointerException for null.
         */
        private String refundAmountMoney;
        private String refundType;
        private String rejectReason;
        private String rejectTime;
        private boolean replyStatus;
        private String returnGoodsApplyTime;
        private String returnGoodsExplain;
        private String returnGoodsReason;
        private String returnGoodsTime;
        private String sendTime;
        /**
         * Stored independently of svipStatus: a false status does not force this amount to 0.0,
         * and a true status does not require it to be positive.
         */
        private double svipDiscountAmount;
        private boolean svipStatus;
        private String userName;

        public int getAppOrderStatus() {
            return appOrderStatus;
        }
        public String getApplyId() {
            return applyId;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public String getConsPhone() {
            return consPhone;
        }

        public String getConsignee() {
            return consignee;
        }

        public int getConsigneeId() {
            return consigneeId;
        }

        public double getCostAmount() {
            return costAmount;
        }

        public String getCreateOperator() {
            return createOperator;
        }

        public String getCreateOperatorId() {
            return createOperatorId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getCustomerIp() {
            return customerIp;
        }

        public int getDataStatus() {
            return dataStatus;
        }

        public String getDeliveryCompany() {
            return deliveryCompany;
        }

        public String getDeliveryCompanyId() {
            return deliveryCompanyId;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public String getDiscountInfo() {
            return discountInfo;
        }

        public double getFreightAmount() {
            return freightAmount;
        }

        public int getId() {
            return id;
        }

        public int getInvoiceId() {
            return invoiceId;
        }

        public String getItems() {
            return items;
        }

        public String getLogisticsNo() {
            return logisticsNo;
        }

        public String getLogisticsState() {
            return logisticsState;
        }

        public String getMemo() {
            return memo;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public String getOrderCancelDesc() {
            return orderCancelDesc;
        }

        public String getOrderCancelStatus() {
            return orderCancelStatus;
        }

        public String getOrderCancelTime() {
            return orderCancelTime;
        }

        public String getOrderCancelType() {
            return orderCancelType;
        }

        public int getOrderCreateDay() {
            return orderCreateDay;
        }

        public int getOrderCreateMonth() {
            return orderCreateMonth;
        }

        public String getOrderCreateTime() {
            return orderCreateTime;
        }

        public int getOrderCreateYear() {
            return orderCreateYear;
        }

        public String getOrderDeliveryTime() {
            return orderDeliveryTime;
        }

        public String getOrderEndTime() {
            return orderEndTime;
        }

        public String getOrderFinishTime() {
            return orderFinishTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderPaymentTime() {
            return orderPaymentTime;
        }

        public int getOrderScore() {
            return orderScore;
        }

        public String getOrderSendTime() {
            return orderSendTime;
        }

        public int getOrderSource() {
            return orderSource;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getPassKey() {
            return passKey;
        }

        public String getPatientRejectDetail() {
            return patientRejectDetail;
        }

        public int getPatientStatus() {
            return patientStatus;
        }

        public double getPaymentAmount() {
            return paymentAmount;
        }

        public int getPaymentId() {
            return paymentId;
        }

        public String getPaymentInfo() {
            return paymentInfo;
        }

        public int getPrescriptionId() {
            return prescriptionId;
        }

        public double getProductsAmount() {
            return productsAmount;
        }

        public String getQueryKeyWord() {
            return queryKeyWord;
        }

        public String getRefundAmountMoney() {
            return refundAmountMoney;
        }

        public String getRefundType() {
            return refundType;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public String getRejectTime() {
            return rejectTime;
        }

        public String getReturnGoodsApplyTime() {
            return returnGoodsApplyTime;
        }

        public String getReturnGoodsExplain() {
            return returnGoodsExplain;
        }

        public String getReturnGoodsReason() {
            return returnGoodsReason;
        }

        public String getReturnGoodsTime() {
            return returnGoodsTime;
        }

        public String getSendTime() {
            return sendTime;
        }

        public double getSvipDiscountAmount() {
            return svipDiscountAmount;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * JavaBeans introspection reads this is-prefixed boolean getter as the property
         * appMonitorStatus, matching the field name. The other boolean fields follow the same
         * pattern.
         */
        public boolean isAppMonitorStatus() {
            return appMonitorStatus;
        }

        public boolean isCommentStatus() {
            return commentStatus;
        }

        public boolean isReplyStatus() {
            return replyStatus;
        }

        public boolean isSvipStatus() {
            return svipStatus;
        }

        public void setAppMonitorStatus(boolean appMonitorStatus) {
            this.appMonitorStatus = appMonitorStatus;
        }

        public void setAppOrderStatus(int appOrderStatus) {
            this.appOrderStatus = appOrderStatus;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public void setCommentStatus(boolean commentStatus) {
            this.commentStatus = commentStatus;
        }

        public void setConsPhone(String consPhone) {
            this.consPhone = consPhone;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setConsigneeId(int consigneeId) {
            this.consigneeId = consigneeId;
        }

        public void setCostAmount(double costAmount) {
            this.costAmount = costAmount;
        }

        public void setCreateOperator(String createOperator) {
            this.createOperator = createOperator;
        }

        public void setCreateOperatorId(String createOperatorId) {
            this.createOperatorId = createOperatorId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setCustomerIp(String customerIp) {
            this.customerIp = customerIp;
        }

        public void setDataStatus(int dataStatus) {
            this.dataStatus = dataStatus;
        }

        public void setDeliveryCompany(String deliveryCompany) {
            this.deliveryCompany = deliveryCompany;
        }

        public void setDeliveryCompanyId(String deliveryCompanyId) {
            this.deliveryCompanyId = deliveryCompanyId;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setDiscountInfo(String discountInfo) {
            this.discountInfo = discountInfo;
        }

        public void setFreightAmount(double freightAmount) {
            this.freightAmount = freightAmount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInvoiceId(int invoiceId) {
            this.invoiceId = invoiceId;
        }

        public void setItems(String items) {
            this.items = items;
        }

        public void setLogisticsNo(String logisticsNo) {
            this.logisticsNo = logisticsNo;
        }

        public void setLogisticsState(String logisticsState) {
            this.logisticsState = logisticsState;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderCancelDesc(String orderCancelDesc) {
            this.orderCancelDesc = orderCancelDesc;
        }

        public void setOrderCancelStatus(String orderCancelStatus) {
            this.orderCancelStatus = orderCancelStatus;
        }

        public void setOrderCancelTime(String orderCancelTime) {
            this.orderCancelTime = orderCancelTime;
        }

        public void setOrderCancelType(String orderCancelType) {
            this.orderCancelType = orderCancelType;
        }

        public void setOrderCreateDay(int orderCreateDay) {
            this.orderCreateDay = orderCreateDay;
        }

        public void setOrderCreateMonth(int orderCreateMonth) {
            this.orderCreateMonth = orderCreateMonth;
        }

        public void setOrderCreateTime(String orderCreateTime) {
            this.orderCreateTime = orderCreateTime;
        }

        public void setOrderCreateYear(int orderCreateYear) {
            this.orderCreateYear = orderCreateYear;
        }

        public void setOrderDeliveryTime(String orderDeliveryTime) {
            this.orderDeliveryTime = orderDeliveryTime;
        }

        public void setOrderEndTime(String orderEndTime) {
            this.orderEndTime = orderEndTime;
        }

        public void setOrderFinishTime(String orderFinishTime) {
            this.orderFinishTime = orderFinishTime;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderPaymentTime(String orderPaymentTime) {
            this.orderPaymentTime = orderPaymentTime;
        }

        public void setOrderScore(int orderScore) {
            this.orderScore = orderScore;
        }

        public void setOrderSendTime(String orderSendTime) {
            this.orderSendTime = orderSendTime;
        }

        public void setOrderSource(int orderSource) {
            this.orderSource = orderSource;
        }

        /**
         * Accepts any int. No transition between status values is enforced, so a status can be set
         * backward or to an undefined code.
         */
        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setPassKey(String passKey) {
            this.passKey = passKey;
        }

        public void setPatientRejectDetail(String patientRejectDetail) {
            this.patientRejectDetail = patientRejectDetail;
        }

        public void setPatientStatus(int patientStatus) {
            this.patientStatus = patientStatus;
        }

        public void setPaymentAmount(double paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public void setPaymentId(int paymentId) {
            this.paymentId = paymentId;
        }

        public void setPaymentInfo(String paymentInfo) {
            this.paymentInfo = paymentInfo;
        }

        public void setPrescriptionId(int prescriptionId) {
            this.prescriptionId = prescriptionId;
        }

        public void setProductsAmount(double productsAmount) {
            this.productsAmount = productsAmount;
        }

        public void setQueryKeyWord(String queryKeyWord) {
            this.queryKeyWord = queryKeyWord;
        }

        public void setRefundAmountMoney(String refundAmountMoney) {
            this.refundAmountMoney = refundAmountMoney;
        }

        public void setRefundType(String refundType) {
            this.refundType = refundType;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public void setRejectTime(String rejectTime) {
            this.rejectTime = rejectTime;
        }

        public void setReplyStatus(boolean replyStatus) {
            this.replyStatus = replyStatus;
        }

        public void setReturnGoodsApplyTime(String returnGoodsApplyTime) {
            this.returnGoodsApplyTime = returnGoodsApplyTime;
        }

        public void setReturnGoodsExplain(String returnGoodsExplain) {
            this.returnGoodsExplain = returnGoodsExplain;
        }

        public void setReturnGoodsReason(String returnGoodsReason) {
            this.returnGoodsReason = returnGoodsReason;
        }

        public void setReturnGoodsTime(String returnGoodsTime) {
            this.returnGoodsTime = returnGoodsTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public void setSvipDiscountAmount(double svipDiscountAmount) {
            this.svipDiscountAmount = svipDiscountAmount;
        }

        public void setSvipStatus(boolean svipStatus) {
            this.svipStatus = svipStatus;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * One line of the order. Prices are doubles and counts are ints. No method here multiplies a
     * price by a count or applies singleDiscount, so any per-line total is computed outside this
     * class.
     */
    public static class OrderItemsBean implements Serializable{

        /**
         * serialVersionUID : -5301393674619279181
         */
        private static final long serialVersionUID = -5301393674619279181L;
        private int applyNumProcessing;
        private double costPrice;
        private String createTime;
        private int id;
        private String orderNo;
        /**
         * Held as raw text even though OtherInfoBean is declared inside this class. No code here
         * converts between the String and that type.
         */
        private String otherInfo;
        private int productId;
        private String productImg;
        private String productTitle;
        /**
         * An int here but a String in OtherInfoBean. The two are unrelated fields and nothing
         * converts one into the other.
         */
        private int productType;
        private boolean repairStatus;
        private double returnPrice;
        /**
         * saleNum and singleNumber are independent ints with no bound or relation check. Negative
         * and zero values are stored as given.
         */
        private int saleNum;
        private double salePrice;
        private double singleDiscount;
        private int singleNumber;

        public int getApplyNumProcessing() {
            return applyNumProcessing;
        }

        public double getCostPrice() {
            return costPrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOtherInfo() {
            return otherInfo;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductImg() {
            return productImg;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public int getProductType() {
            return productType;
        }

        public double getReturnPrice() {
            return returnPrice;
        }

        public int getSaleNum() {
            return saleNum;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public double getSingleDiscount() {
            return singleDiscount;
        }

        public int getSingleNumber() {
            return singleNumber;
        }

        public boolean isRepairStatus() {
            return repairStatus;
        }

        public void setApplyNumProcessing(int applyNumProcessing) {
            this.applyNumProcessing = applyNumProcessing;
        }

        public void setCostPrice(double costPrice) {
            this.costPrice = costPrice;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOtherInfo(String otherInfo) {
            this.otherInfo = otherInfo;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public void setRepairStatus(boolean repairStatus) {
            this.repairStatus = repairStatus;
        }

        public void setReturnPrice(double returnPrice) {
            this.returnPrice = returnPrice;
        }

        public void setSaleNum(int saleNum) {
            this.saleNum = saleNum;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public void setSingleDiscount(double singleDiscount) {
            this.singleDiscount = singleDiscount;
        }

        public void setSingleNumber(int singleNumber) {
            this.singleNumber = singleNumber;
        }

        /**
         * Every field is a String, including productNo and productType, and none are parsed or
         * validated. Being static, it is created with new
         * OrderListDetailsBean.OrderItemsBean.OtherInfoBean() without any enclosing instance.
         */
        public static class OtherInfoBean implements Serializable{

            /**
             * serialVersionUID : -8432265607071725571
             */
            private static final long serialVersionUID = -8432265607071725571L;
            private String commonName;
            private String managementType;
            private String produceVender;
            private String productName;
            private String productNo;
            private String productType;
            private String regNumber;
            private String regNumberId;
            private String spec;

            public String getCommonName() {
                return commonName;
            }

            public String getManagementType() {
                return managementType;
            }

            public String getProduceVender() {
                return produceVender;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductNo() {
                return productNo;
            }

            public String getProductType() {
                return productType;
            }

            public String getRegNumber() {
                return regNumber;
            }

            public String getRegNumberId() {
                return regNumberId;
            }

            public String getSpec() {
                return spec;
            }

            public void setCommonName(String commonName) {
                this.commonName = commonName;
            }

            public void setManagementType(String managementType) {
                this.managementType = managementType;
            }

            public void setProduceVender(String produceVender) {
                this.produceVender = produceVender;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductNo(String productNo) {
                this.productNo = productNo;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public void setRegNumber(String regNumber) {
                this.regNumber = regNumber;
            }

            public void setRegNumberId(String regNumberId) {
                this.regNumberId = regNumberId;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }
        }
    }

    /**
     * Patient record mixing int codes, free text and a long phone number. The int codes (sex,
     * liver, renal, pregnancy, historyAllergy, historySickness) have no constants or checks here,
     * so an unset code reads as 0. That 0 cannot be told apart from a deliberately stored 0.
     */
    public static class OrderPatient implements Serializable{

        /**
         * serialVersionUID : 8022879226619391514
         */
        private static final long serialVersionUID = 8022879226619391514L;
        /**
         * Whole numbers only. A caller holding a double must cast, and the cast truncates: (int)
         * 62.8 gives 62. The same applies to weight.
         */
        private int age;
        private String allergyDetail;
        private int certId;
        private String certificateUrl;
        private String code;
        private String customerId;
        /**
         * historyAllergy and historySickness are int flags kept apart from allergyDetail and
         * sicknessDetail. Setting one does not clear or require the matching text.
         */
        private int historyAllergy;
        private int historySickness;
        private int id;
        /**
         * A String, so leading zeros and letters survive, unlike the numeric phone field.
         */
        private String idNumber;
        private String illDesc;
        /**
         * The name is used as it stands. The getter and setter use the same spelling, so any
         * name-based mapping of this property must match it exactly.
         */
        private String inquiryUlr;
        private int liver;
        private String name;
        private String orderNo;
        /**
         * Null until setParams is called. ParamsBean has no fields, so an instance holds no
         * values.
         */
        private ParamsBean params;
        /**
         * Held as a long, unlike the String phone fields in AddressBean. Text such as "0123"
         * parsed with Long.parseLong reads back as 123, so leading zeros are lost, and an unset
         * value reads as 0.
         */
        private long phone;
        private int pregnancy;
        private String rejectDetail;
        private int renal;
        private String rpImgFileUrl;
        /**
         * Plain text, separate from the RpInfo class declared below. No code here parses this
         * String into that type.
         */
        private String rpInfo;
        private String rpMedicine;
        private int sex;
        private String sicknessDetail;
        /**
         * An int weight, so fractions are dropped on cast as with age, and the field defaults to 0
         * when never set.
         */
        private int weight;

        public int getAge() {
            return age;
        }

        public String getAllergyDetail() {
            return allergyDetail;
        }

        public int getCertId() {
            return certId;
        }

        public String getCertificateUrl() {
            return certificateUrl;
        }

        public String getCode() {
            return code;
        }

        public String getCustomerId() {
            return customerId;
        }

        public int getHistoryAllergy() {
            return historyAllergy;
        }

        public int getHistorySickness() {
            return historySickness;
        }

        public int getId() {
            return id;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public String getIllDesc() {
            return illDesc;
        }

        public String getInquiryUlr() {
            return inquiryUlr;
        }

        public int getLiver() {
            return liver;
        }

        public String getName() {
            return name;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public ParamsBean getParams() {
            return params;
        }

        public long getPhone() {
            return phone;
        }

        public int getPregnancy() {
            return pregnancy;
        }

        public String getRejectDetail() {
            return rejectDetail;
        }

        public int getRenal() {
            return renal;
        }

        public String getRpImgFileUrl() {
            return rpImgFileUrl;
        }

        public String getRpInfo() {
            return rpInfo;
        }

        public String getRpMedicine() {
            return rpMedicine;
        }

        public int getSex() {
            return sex;
        }

        public String getSicknessDetail() {
            return sicknessDetail;
        }

        public int getWeight() {
            return weight;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setAllergyDetail(String allergyDetail) {
            this.allergyDetail = allergyDetail;
        }

        public void setCertId(int certId) {
            this.certId = certId;
        }

        public void setCertificateUrl(String certificateUrl) {
            this.certificateUrl = certificateUrl;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setHistoryAllergy(int historyAllergy) {
            this.historyAllergy = historyAllergy;
        }

        public void setHistorySickness(int historySickness) {
            this.historySickness = historySickness;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public void setIllDesc(String illDesc) {
            this.illDesc = illDesc;
        }

        public void setInquiryUlr(String inquiryUlr) {
            this.inquiryUlr = inquiryUlr;
        }

        public void setLiver(int liver) {
            this.liver = liver;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        /**
         * Stores the number as given. Negative values are accepted, and there is no digit-count
         * check.
         */
        public void setPhone(long phone) {
            this.phone = phone;
        }

        public void setPregnancy(int pregnancy) {
            this.pregnancy = pregnancy;
        }

        public void setRejectDetail(String rejectDetail) {
            this.rejectDetail = rejectDetail;
        }

        public void setRenal(int renal) {
            this.renal = renal;
        }

        public void setRpImgFileUrl(String rpImgFileUrl) {
            this.rpImgFileUrl = rpImgFileUrl;
        }

        public void setRpInfo(String rpInfo) {
            this.rpInfo = rpInfo;
        }

        public void setRpMedicine(String rpMedicine) {
            this.rpMedicine = rpMedicine;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setSicknessDetail(String sicknessDetail) {
            this.sicknessDetail = sicknessDetail;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        /**
         * Declares no fields, so a serialized instance carries only its class descriptor. Without
         * an explicit serialVersionUID the runtime computes one from the class shape, so adding
         * members changes that value and older streams then fail with InvalidClassException.
         */
        public static class ParamsBean implements Serializable {
        }

        /**
         * A standalone nested bean with String and int fields only, created without any
         * OrderPatient instance. Its values are stored as given, with no parsing of times or
         * validation of codes.
         */
        public static class RpInfo implements Serializable{

            /**
             * serialVersionUID : 4605123996878327442
             */
            private static final long serialVersionUID = 4605123996878327442L;
            private String clientID;
            private int clientType;
            private String doctorName;
            private String doctorTime;
            private String enjoin;
            private int feeType;
            private String notPassReason;
            private String pharmacistName;
            private String pharmacistTime;
            private String primaryDiagnosis;
            private String providerName;
            private int providerType;
            /**
             * An int, so a price with a fractional part cannot be held: casting 19.9 gives 19.
             * This differs from the double amounts in OrderBean.
             */
            private int recipeAllPrice;
            private int retry;
            /**
             * Each file id and its matching URL field are stored independently, so updating an id
             * does not refresh the URL beside it.
             */
            private String rpFileStampFileID;
            private String rpFileStampFileUrl;
            private String rpImgFileID;
            private String rpImgFileUrl;
            private int rpSource;
            private int rpStatus;
            /**
             * The numeric type id and rpTypeName are not linked, so nothing keeps the name
             * matching the id.
             */
            private int rpTypeID;
            private String rpTypeName;
            private String sectionCode;
            private String sectionName;
            private int totalDoses;

            /**
             * JavaBeans introspection derives the property name clientID from this getter, keeping
             * the capital ID. The same holds for rpTypeID, rpImgFileID and rpFileStampFileID.
             */
            public String getClientID() {
                return clientID;
            }

            public int getClientType() {
                return clientType;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public String getDoctorTime() {
                return doctorTime;
            }

            public String getEnjoin() {
                return enjoin;
            }

            public int getFeeType() {
                return feeType;
            }

            public String getNotPassReason() {
                return notPassReason;
            }

            public String getPharmacistName() {
                return pharmacistName;
            }

            public String getPharmacistTime() {
                return pharmacistTime;
            }

            public String getPrimaryDiagnosis() {
                return primaryDiagnosis;
            }

            public String getProviderName() {
                return providerName;
            }

            public int getProviderType() {
                return providerType;
            }

            public int getRecipeAllPrice() {
                return recipeAllPrice;
            }

            public int getRetry() {
                return retry;
            }

            public String getRpFileStampFileID() {
                return rpFileStampFileID;
            }

            public String getRpFileStampFileUrl() {
                return rpFileStampFileUrl;
            }

            public String getRpImgFileID() {
                return rpImgFileID;
            }

            public String getRpImgFileUrl() {
                return rpImgFileUrl;
            }

            public int getRpSource() {
                return rpSource;
            }

            public int getRpStatus() {
                return rpStatus;
            }

            public int getRpTypeID() {
                return rpTypeID;
            }

            public String getRpTypeName() {
                return rpTypeName;
            }

            public String getSectionCode() {
                return sectionCode;
            }

            public String getSectionName() {
                return sectionName;
            }

            public int getTotalDoses() {
                return totalDoses;
            }

            public void setClientID(String clientID) {
                this.clientID = clientID;
            }

            public void setClientType(int clientType) {
                this.clientType = clientType;
            }

            public void setDoctorName(String doctorName) {
                this.doctorName = doctorName;
            }

            public void setDoctorTime(String doctorTime) {
                this.doctorTime = doctorTime;
            }

            public void setEnjoin(String enjoin) {
                this.enjoin = enjoin;
            }

            public void setFeeType(int feeType) {
                this.feeType = feeType;
            }

            public void setNotPassReason(String notPassReason) {
                this.notPassReason = notPassReason;
            }

            public void setPharmacistName(String pharmacistName) {
                this.pharmacistName = pharmacistName;
            }

            public void setPharmacistTime(String pharmacistTime) {
                this.pharmacistTime = pharmacistTime;
            }

            public void setPrimaryDiagnosis(String primaryDiagnosis) {
                this.primaryDiagnosis = primaryDiagnosis;
            }

            public void setProviderName(String providerName) {
                this.providerName = providerName;
            }

            public void setProviderType(int providerType) {
                this.providerType = providerType;
            }

            public void setRecipeAllPrice(int recipeAllPrice) {
                this.recipeAllPrice = recipeAllPrice;
            }

            public void setRetry(int retry) {
                this.retry = retry;
            }

            public void setRpFileStampFileID(String rpFileStampFileID) {
                this.rpFileStampFileID = rpFileStampFileID;
            }

            public void setRpFileStampFileUrl(String rpFileStampFileUrl) {
                this.rpFileStampFileUrl = rpFileStampFileUrl;
            }

            public void setRpImgFileID(String rpImgFileID) {
                this.rpImgFileID = rpImgFileID;
            }

            public void setRpImgFileUrl(String rpImgFileUrl) {
                this.rpImgFileUrl = rpImgFileUrl;
            }

            public void setRpSource(int rpSource) {
                this.rpSource = rpSource;
            }

            public void setRpStatus(int rpStatus) {
                this.rpStatus = rpStatus;
            }

            public void setRpTypeID(int rpTypeID) {
                this.rpTypeID = rpTypeID;
            }

            public void setRpTypeName(String rpTypeName) {
                this.rpTypeName = rpTypeName;
            }

            public void setSectionCode(String sectionCode) {
                this.sectionCode = sectionCode;
            }

            public void setSectionName(String sectionName) {
                this.sectionName = sectionName;
            }

            public void setTotalDoses(int totalDoses) {
                this.totalDoses = totalDoses;
            }
        }
    }
}
