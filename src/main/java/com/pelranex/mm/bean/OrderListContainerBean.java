package com.pelranex.mm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The type Order list container bean.
 */
public class OrderListContainerBean implements Serializable {
    /**
     * The nested OrderListBean and ItemsBean carry their own ids and must stay Serializable for
     * the list to serialize. Keep this id fixed while the fields stay compatible.
     */
    private static final long serialVersionUID = 4995221168421918435L;
    private List<OrderListBean> orderList;
    /**
     * Stored apart from orderList, and nothing here keeps the two equal, so it can differ from
     * orderList.size(); for example, total 57 while the list holds 10 entries. Reads 0 when unset.
     */
    private int total;

    /**
     * Gets order list.
     *
     * @return the order list
     */
    public List<OrderListBean> getOrderList() {
        // Returns the stored list itself, not a copy. It is null when never set, so check before
        // calling size().
        return orderList;
    }

    /**
     * Gets total.
     *
     * @return the total
     */
    public int getTotal() {
        return total;
    }

    /**
     * Sets order list.
     *
     * @param orderList the order list
     */
    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * Sets total.
     *
     * @param total the total
     */
    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * The type Order list bean.
     */
    public static class OrderListBean implements Serializable {
        /**
         * This nested class has its own serialVersionUID, independent of the outer class; keep it
         * fixed while its fields stay compatible.
         */
        private static final long serialVersionUID = 8931210597134295720L;
        /**
         * appOrderStatus and orderStatus are separate ints that are set independently; nothing
         * here derives one from the other. Both read 0 when unset, which cannot be told from an
         * explicit 0.
         */
        private int appOrderStatus;
        /**
         * Every boolean flag in this class reads false when unset, so a missing flag looks the
         * same as an explicit false.
         */
        private boolean appMonitorStatus;
        private String applyId;
        /**
         * Several statuses here are Strings while others are ints. Compare the String ones with
         * equals, not ==, and expect null when unset.
         */
        private String applyStatus;
        private boolean commentStatus;
        private String consPhone;
        private String consignee;
        private int consigneeId;
        /**
         * The money fields are binary doubles, so sums can drift in the last digits, as in 0.1 +
         * 0.2 = 0.30000000000000004. Nothing here checks that orderAmount matches any combination
         * of the other amounts.
         */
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
        /**
         * id, invoiceId, consigneeId, paymentId and prescriptionId are ints, so an absent id reads
         * as 0. The String ids, such as customerId, read as null instead.
         */
        private int id;
        private int invoiceId;
        /**
         * This is the nested OrderListBean.ItemsBean, not BuyCartListBean.ItemsBean; the two are
         * distinct classes and cannot be assigned to each other.
         */
        private ItemsBean items;
        private String logisticsNo;
        private String logisticsState;
        private String memo;
        private double orderAmount;
        private String orderCancelDesc;
        private String orderCancelStatus;
        private String orderCancelTime;
        private String orderCancelType;
        /**
         * orderCreateDay, orderCreateMonth and orderCreateYear are stored apart from
         * orderCreateTime. No setter keeps them consistent, so the fields can disagree.
         */
        private int orderCreateDay;
        private int orderCreateMonth;
        /**
         * The time fields are kept as text exactly as set; nothing here parses, validates or
         * orders them.
         */
        private String orderCreateTime;
        private int orderCreateYear;
        private String orderDeliveryTime;
        private String orderEndTime;
        private String orderFinishTime;
        private String orderNo;
        private String orderPaymentTime;
        private int orderScore;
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
         * Unlike the other amounts, this one is a String. Double.parseDouble throws
         * NullPointerException on null and NumberFormatException on non-numeric text, so handle
         * both cases before any arithmetic.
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
        private boolean svipStatus;
        private double svipDiscountAmount;
        private String userName;

        /**
         * Gets app order status.
         *
         * @return the app order status
         */
        public int getAppOrderStatus() {
            return appOrderStatus;
        }

        /**
         * Gets apply id.
         *
         * @return the apply id
         */
        public String getApplyId() {
            return applyId;
        }

        /**
         * Gets apply status.
         *
         * @return the apply status
         */
        public String getApplyStatus() {
            return applyStatus;
        }

        /**
         * Gets cons phone.
         *
         * @return the cons phone
         */
        public String getConsPhone() {
            return consPhone;
        }

        /**
         * Gets consignee.
         *
         * @return the consignee
         */
        public String getConsignee() {
            return consignee;
        }

        /**
         * Gets consignee id.
         *
         * @return the consignee id
         */
        public int getConsigneeId() {
            return consigneeId;
        }

        /**
         * Gets cost amount.
         *
         * @return the cost amount
         */
        public double getCostAmount() {
            return costAmount;
        }

        /**
         * Gets create operator.
         *
         * @return the create operator
         */
        public String getCreateOperator() {
            return createOperator;
        }

        /**
         * Gets create operator id.
         *
         * @return the create operator id
         */
        public String getCreateOperatorId() {
            return createOperatorId;
        }

        /**
         * Gets customer id.
         *
         * @return the customer id
         */
        public String getCustomerId() {
            return customerId;
        }

        /**
         * Gets customer ip.
         *
         * @return the customer ip
         */
        public String getCustomerIp() {
            return customerIp;
        }

        /**
         * Gets data status.
         *
         * @return the data status
         */
        public int getDataStatus() {
            return dataStatus;
        }

        /**
         * Gets delivery company.
         *
         * @return the delivery company
         */
        public String getDeliveryCompany() {
            return deliveryCompany;
        }

        /**
         * Gets delivery company id.
         *
         * @return the delivery company id
         */
        public String getDeliveryCompanyId() {
            return deliveryCompanyId;
        }

        /**
         * Gets discount amount.
         *
         * @return the discount amount
         */
        public double getDiscountAmount() {
            return discountAmount;
        }

        /**
         * Gets discount info.
         *
         * @return the discount info
         */
        public String getDiscountInfo() {
            return discountInfo;
        }

        /**
         * Gets freight amount.
         *
         * @return the freight amount
         */
        public double getFreightAmount() {
            return freightAmount;
        }

        /**
         * Gets id.
         *
         * @return the id
         */
        public int getId() {
            return id;
        }

        /**
         * Gets invoice id.
         *
         * @return the invoice id
         */
        public int getInvoiceId() {
            return invoiceId;
        }

        /**
         * Gets items.
         *
         * @return the items
         */
        public ItemsBean getItems() {
            // Returns the stored nested bean itself. It is null when unset, in which case
            // getItems().getItems() throws NullPointerException.
            return items;
        }

        /**
         * Gets logistics no.
         *
         * @return the logistics no
         */
        public String getLogisticsNo() {
            return logisticsNo;
        }

        /**
         * Gets logistics state.
         *
         * @return the logistics state
         */
        public String getLogisticsState() {
            return logisticsState;
        }

        /**
         * Gets memo.
         *
         * @return the memo
         */
        public String getMemo() {
            return memo;
        }

        /**
         * Gets order amount.
         *
         * @return the order amount
         */
        public double getOrderAmount() {
            return orderAmount;
        }

        /**
         * Gets order cancel desc.
         *
         * @return the order cancel desc
         */
        public String getOrderCancelDesc() {
            return orderCancelDesc;
        }

        /**
         * Gets order cancel status.
         *
         * @return the order cancel status
         */
        public String getOrderCancelStatus() {
            return orderCancelStatus;
        }

        /**
         * Gets order cancel time.
         *
         * @return the order cancel time
         */
        public String getOrderCancelTime() {
            return orderCancelTime;
        }

        /**
         * Gets order cancel type.
         *
         * @return the order cancel type
         */
        public String getOrderCancelType() {
            return orderCancelType;
        }

        /**
         * Gets order create day.
         *
         * @return the order create day
         */
        public int getOrderCreateDay() {
            return orderCreateDay;
        }

        /**
         * Gets order create month.
         *
         * @return the order create month
         */
        public int getOrderCreateMonth() {
            return orderCreateMonth;
        }

        /**
         * Gets order create time.
         *
         * @return the order create time
         */
        public String getOrderCreateTime() {
            return orderCreateTime;
        }

        /**
         * Gets order create year.
         *
         * @return the order create year
         */
        public int getOrderCreateYear() {
            return orderCreateYear;
        }

        /**
         * Gets order delivery time.
         *
         * @return the order delivery time
         */
        public String getOrderDeliveryTime() {
            return orderDeliveryTime;
        }

        /**
         * Gets order end time.
         *
         * @return the order end time
         */
        public String getOrderEndTime() {
            return orderEndTime;
        }

        /**
         * Gets order finish time.
         *
         * @return the order finish time
         */
        public String getOrderFinishTime() {
            return orderFinishTime;
        }

        /**
         * Gets order no.
         *
         * @return the order no
         */
        public String getOrderNo() {
            return orderNo;
        }

        /**
         * Gets order payment time.
         *
         * @return the order payment time
         */
        public String getOrderPaymentTime() {
            return orderPaymentTime;
        }

        /**
         * Gets order score.
         *
         * @return the order score
         */
        public int getOrderScore() {
            return orderScore;
        }

        /**
         * Gets order send time.
         *
         * @return the order send time
         */
        public String getOrderSendTime() {
            return orderSendTime;
        }

        /**
         * Gets order source.
         *
         * @return the order source
         */
        public int getOrderSource() {
            return orderSource;
        }

        /**
         * Gets order status.
         *
         * @return the order status
         */
        public int getOrderStatus() {
            return orderStatus;
        }

        /**
         * Gets pass key.
         *
         * @return the pass key
         */
        public String getPassKey() {
            return passKey;
        }

        /**
         * Gets patient reject detail.
         *
         * @return the patient reject detail
         */
        public String getPatientRejectDetail() {
            return patientRejectDetail;
        }

        /**
         * Gets patient status.
         *
         * @return the patient status
         */
        public int getPatientStatus() {
            return patientStatus;
        }

        /**
         * Gets payment amount.
         *
         * @return the payment amount
         */
        public double getPaymentAmount() {
            return paymentAmount;
        }

        /**
         * Gets payment id.
         *
         * @return the payment id
         */
        public int getPaymentId() {
            return paymentId;
        }

        /**
         * Gets payment info.
         *
         * @return the payment info
         */
        public String getPaymentInfo() {
            return paymentInfo;
        }

        /**
         * Gets prescription id.
         *
         * @return the prescription id
         */
        public int getPrescriptionId() {
            return prescriptionId;
        }

        /**
         * Gets products amount.
         *
         * @return the products amount
         */
        public double getProductsAmount() {
            return productsAmount;
        }

        /**
         * Gets query key word.
         *
         * @return the query key word
         */
        public String getQueryKeyWord() {
            return queryKeyWord;
        }

        /**
         * Gets refund amount money.
         *
         * @return the refund amount money
         */
        public String getRefundAmountMoney() {
            return refundAmountMoney;
        }

        /**
         * Gets refund type.
         *
         * @return the refund type
         */
        public String getRefundType() {
            return refundType;
        }

        /**
         * Gets reject reason.
         *
         * @return the reject reason
         */
        public String getRejectReason() {
            return rejectReason;
        }

        /**
         * Gets reject time.
         *
         * @return the reject time
         */
        public String getRejectTime() {
            return rejectTime;
        }

        /**
         * Gets return goods apply time.
         *
         * @return the return goods apply time
         */
        public String getReturnGoodsApplyTime() {
            return returnGoodsApplyTime;
        }

        /**
         * Gets return goods explain.
         *
         * @return the return goods explain
         */
        public String getReturnGoodsExplain() {
            return returnGoodsExplain;
        }

        /**
         * Gets return goods reason.
         *
         * @return the return goods reason
         */
        public String getReturnGoodsReason() {
            return returnGoodsReason;
        }

        /**
         * Gets return goods time.
         *
         * @return the return goods time
         */
        public String getReturnGoodsTime() {
            return returnGoodsTime;
        }

        /**
         * Gets send time.
         *
         * @return the send time
         */
        public String getSendTime() {
            return sendTime;
        }

        /**
         * Gets svip discount amount.
         *
         * @return the svip discount amount
         */
        public double getSvipDiscountAmount() {
            return svipDiscountAmount;
        }

        /**
         * Gets user name.
         *
         * @return the user name
         */
        public String getUserName() {
            return userName;
        }

        /**
         * Is app monitor status boolean.
         *
         * @return the boolean
         */
        public boolean isAppMonitorStatus() {
            // These getters use the "is" prefix, so the bean properties are appMonitorStatus,
            // commentStatus, replyStatus and svipStatus.
            return appMonitorStatus;
        }

        /**
         * Is comment status boolean.
         *
         * @return the boolean
         */
        public boolean isCommentStatus() {
            return commentStatus;
        }

        /**
         * Is reply status boolean.
         *
         * @return the boolean
         */
        public boolean isReplyStatus() {
            return replyStatus;
        }

        /**
         * Is svip status boolean.
         *
         * @return the boolean
         */
        public boolean isSvipStatus() {
            return svipStatus;
        }

        /**
         * Sets app monitor status.
         *
         * @param appMonitorStatus the app monitor status
         */
        public void setAppMonitorStatus(boolean appMonitorStatus) {
            this.appMonitorStatus = appMonitorStatus;
        }

        /**
         * Sets app order status.
         *
         * @param appOrderStatus the app order status
         */
        public void setAppOrderStatus(int appOrderStatus) {
            this.appOrderStatus = appOrderStatus;
        }

        /**
         * Sets apply id.
         *
         * @param applyId the apply id
         */
        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        /**
         * Sets apply status.
         *
         * @param applyStatus the apply status
         */
        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        /**
         * Sets comment status.
         *
         * @param commentStatus the comment status
         */
        public void setCommentStatus(boolean commentStatus) {
            this.commentStatus = commentStatus;
        }

        /**
         * Sets cons phone.
         *
         * @param consPhone the cons phone
         */
        public void setConsPhone(String consPhone) {
            this.consPhone = consPhone;
        }

        /**
         * Sets consignee.
         *
         * @param consignee the consignee
         */
        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        /**
         * Sets consignee id.
         *
         * @param consigneeId the consignee id
         */
        public void setConsigneeId(int consigneeId) {
            this.consigneeId = consigneeId;
        }

        /**
         * Sets cost amount.
         *
         * @param costAmount the cost amount
         */
        public void setCostAmount(double costAmount) {
            this.costAmount = costAmount;
        }

        /**
         * Sets create operator.
         *
         * @param createOperator the create operator
         */
        public void setCreateOperator(String createOperator) {
            this.createOperator = createOperator;
        }

        /**
         * Sets create operator id.
         *
         * @param createOperatorId the create operator id
         */
        public void setCreateOperatorId(String createOperatorId) {
            this.createOperatorId = createOperatorId;
        }

        /**
         * Sets customer id.
         *
         * @param customerId the customer id
         */
        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        /**
         * Sets customer ip.
         *
         * @param customerIp the customer ip
         */
        public void setCustomerIp(String customerIp) {
            this.customerIp = customerIp;
        }

        /**
         * Sets data status.
         *
         * @param dataStatus the data status
         */
        public void setDataStatus(int dataStatus) {
            this.dataStatus = dataStatus;
        }

        /**
         * Sets delivery company.
         *
         * @param deliveryCompany the delivery company
         */
        public void setDeliveryCompany(String deliveryCompany) {
            this.deliveryCompany = deliveryCompany;
        }

        /**
         * Sets delivery company id.
         *
         * @param deliveryCompanyId the delivery company id
         */
        public void setDeliveryCompanyId(String deliveryCompanyId) {
            this.deliveryCompanyId = deliveryCompanyId;
        }

        /**
         * Sets discount amount.
         *
         * @param discountAmount the discount amount
         */
        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        /**
         * Sets discount info.
         *
         * @param discountInfo the discount info
         */
        public void setDiscountInfo(String discountInfo) {
            this.discountInfo = discountInfo;
        }

        /**
         * Sets freight amount.
         *
         * @param freightAmount the freight amount
         */
        public void setFreightAmount(double freightAmount) {
            this.freightAmount = freightAmount;
        }

        /**
         * Sets id.
         *
         * @param id the id
         */
        public void setId(int id) {
            this.id = id;
        }

        /**
         * Sets invoice id.
         *
         * @param invoiceId the invoice id
         */
        public void setInvoiceId(int invoiceId) {
            this.invoiceId = invoiceId;
        }

        /**
         * Sets items.
         *
         * @param items the items
         */
        public void setItems(ItemsBean items) {
            // Stores the given reference without copying, so later changes to that object show
            // through this bean.
            this.items = items;
        }

        /**
         * Sets logistics no.
         *
         * @param logisticsNo the logistics no
         */
        public void setLogisticsNo(String logisticsNo) {
            this.logisticsNo = logisticsNo;
        }

        /**
         * Sets logistics state.
         *
         * @param logisticsState the logistics state
         */
        public void setLogisticsState(String logisticsState) {
            this.logisticsState = logisticsState;
        }

        /**
         * Sets memo.
         *
         * @param memo the memo
         */
        public void setMemo(String memo) {
            this.memo = memo;
        }

        /**
         * Sets order amount.
         *
         * @param orderAmount the order amount
         */
        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        /**
         * Sets order cancel desc.
         *
         * @param orderCancelDesc the order cancel desc
         */
        public void setOrderCancelDesc(String orderCancelDesc) {
            this.orderCancelDesc = orderCancelDesc;
        }

        /**
         * Sets order cancel status.
         *
         * @param orderCancelStatus the order cancel status
         */
        public void setOrderCancelStatus(String orderCancelStatus) {
            this.orderCancelStatus = orderCancelStatus;
        }

        /**
         * Sets order cancel time.
         *
         * @param orderCancelTime the order cancel time
         */
        public void setOrderCancelTime(String orderCancelTime) {
            this.orderCancelTime = orderCancelTime;
        }

        /**
         * Sets order cancel type.
         *
         * @param orderCancelType the order cancel type
         */
        public void setOrderCancelType(String orderCancelType) {
            this.orderCancelType = orderCancelType;
        }

        /**
         * Sets order create day.
         *
         * @param orderCreateDay the order create day
         */
        public void setOrderCreateDay(int orderCreateDay) {
            this.orderCreateDay = orderCreateDay;
        }

        /**
         * Sets order create month.
         *
         * @param orderCreateMonth the order create month
         */
        public void setOrderCreateMonth(int orderCreateMonth) {
            this.orderCreateMonth = orderCreateMonth;
        }

        /**
         * Sets order create time.
         *
         * @param orderCreateTime the order create time
         */
        public void setOrderCreateTime(String orderCreateTime) {
            this.orderCreateTime = orderCreateTime;
        }

        /**
         * Sets order create year.
         *
         * @param orderCreateYear the order create year
         */
        public void setOrderCreateYear(int orderCreateYear) {
            this.orderCreateYear = orderCreateYear;
        }

        /**
         * Sets order delivery time.
         *
         * @param orderDeliveryTime the order delivery time
         */
        public void setOrderDeliveryTime(String orderDeliveryTime) {
            this.orderDeliveryTime = orderDeliveryTime;
        }

        /**
         * Sets order end time.
         *
         * @param orderEndTime the order end time
         */
        public void setOrderEndTime(String orderEndTime) {
            this.orderEndTime = orderEndTime;
        }

        /**
         * Sets order finish time.
         *
         * @param orderFinishTime the order finish time
         */
        public void setOrderFinishTime(String orderFinishTime) {
            this.orderFinishTime = orderFinishTime;
        }

        /**
         * Sets order no.
         *
         * @param orderNo the order no
         */
        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        /**
         * Sets order payment time.
         *
         * @param orderPaymentTime the order payment time
         */
        public void setOrderPaymentTime(String orderPaymentTime) {
            this.orderPaymentTime = orderPaymentTime;
        }

        /**
         * Sets order score.
         *
         * @param orderScore the order score
         */
        public void setOrderScore(int orderScore) {
            this.orderScore = orderScore;
        }

        /**
         * Sets order send time.
         *
         * @param orderSendTime the order send time
         */
        public void setOrderSendTime(String orderSendTime) {
            this.orderSendTime = orderSendTime;
        }

        /**
         * Sets order source.
         *
         * @param orderSource the order source
         */
        public void setOrderSource(int orderSource) {
            this.orderSource = orderSource;
        }

        /**
         * Sets order status.
         *
         * @param orderStatus the order status
         */
        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        /**
         * Sets pass key.
         *
         * @param passKey the pass key
         */
        public void setPassKey(String passKey) {
            this.passKey = passKey;
        }

        /**
         * Sets patient reject detail.
         *
         * @param patientRejectDetail the patient reject detail
         */
        public void setPatientRejectDetail(String patientRejectDetail) {
            this.patientRejectDetail = patientRejectDetail;
        }

        /**
         * Sets patient status.
         *
         * @param patientStatus the patient status
         */
        public void setPatientStatus(int patientStatus) {
            this.patientStatus = patientStatus;
        }

        /**
         * Sets payment amount.
         *
         * @param paymentAmount the payment amount
         */
        public void setPaymentAmount(double paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        /**
         * Sets payment id.
         *
         * @param paymentId the payment id
         */
        public void setPaymentId(int paymentId) {
            this.paymentId = paymentId;
        }

        /**
         * Sets payment info.
         *
         * @param paymentInfo the payment info
         */
        public void setPaymentInfo(String paymentInfo) {
            this.paymentInfo = paymentInfo;
        }

        /**
         * Sets prescription id.
         *
         * @param prescriptionId the prescription id
         */
        public void setPrescriptionId(int prescriptionId) {
            this.prescriptionId = prescriptionId;
        }

        /**
         * Sets products amount.
         *
         * @param productsAmount the products amount
         */
        public void setProductsAmount(double productsAmount) {
            this.productsAmount = productsAmount;
        }

        /**
         * Sets query key word.
         *
         * @param queryKeyWord the query key word
         */
        public void setQueryKeyWord(String queryKeyWord) {
            this.queryKeyWord = queryKeyWord;
        }

        /**
         * Sets refund amount money.
         *
         * @param refundAmountMoney the refund amount money
         */
        public void setRefundAmountMoney(String refundAmountMoney) {
            this.refundAmountMoney = refundAmountMoney;
        }

        /**
         * Sets refund type.
         *
         * @param refundType the refund type
         */
        public void setRefundType(String refundType) {
            this.refundType = refundType;
        }

        /**
         * Sets reject reason.
         *
         * @param rejectReason the reject reason
         */
        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        /**
         * Sets reject time.
         *
         * @param rejectTime the reject time
         */
        public void setRejectTime(String rejectTime) {
            this.rejectTime = rejectTime;
        }

        /**
         * Sets reply status.
         *
         * @param replyStatus the reply status
         */
        public void setReplyStatus(boolean replyStatus) {
            this.replyStatus = replyStatus;
        }

        /**
         * Sets return goods apply time.
         *
         * @param returnGoodsApplyTime the return goods apply time
         */
        public void setReturnGoodsApplyTime(String returnGoodsApplyTime) {
            this.returnGoodsApplyTime = returnGoodsApplyTime;
        }

        /**
         * Sets return goods explain.
         *
         * @param returnGoodsExplain the return goods explain
         */
        public void setReturnGoodsExplain(String returnGoodsExplain) {
            this.returnGoodsExplain = returnGoodsExplain;
        }

        /**
         * Sets return goods reason.
         *
         * @param returnGoodsReason the return goods reason
         */
        public void setReturnGoodsReason(String returnGoodsReason) {
            this.returnGoodsReason = returnGoodsReason;
        }

        /**
         * Sets return goods time.
         *
         * @param returnGoodsTime the return goods time
         */
        public void setReturnGoodsTime(String returnGoodsTime) {
            this.returnGoodsTime = returnGoodsTime;
        }

        /**
         * Sets send time.
         *
         * @param sendTime the send time
         */
        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        /**
         * Sets svip discount amount.
         *
         * @param svipDiscountAmount the svip discount amount
         */
        public void setSvipDiscountAmount(double svipDiscountAmount) {
            this.svipDiscountAmount = svipDiscountAmount;
        }

        /**
         * Sets svip status.
         *
         * @param svipStatus the svip status
         */
        public void setSvipStatus(boolean svipStatus) {
            this.svipStatus = svipStatus;
        }

        /**
         * Sets user name.
         *
         * @param userName the user name
         */
        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * The type Items bean.
         */
        public static class ItemsBean implements Serializable {
            /**
             * Keep this serialVersionUID fixed while the field stays compatible. The class holds
             * items as a single String, not a list.
             */
            private static final long serialVersionUID = 1343619013262865918L;
            private String items;

            /**
             * Gets items.
             *
             * @return the items
             */
            public String getItems() {
                return items;
            }

            /**
             * Sets items.
             *
             * @param items the items
             */
            public void setItems(String items) {
                this.items = items;
            }
        }
    }
}
