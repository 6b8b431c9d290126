/*
 * Describes shipping progress for an order: a tracking number and delivery address at the top
 * level, and a LogisticsTraceInfoBean with carrier name and phone, a delivery status code with its
 * readable text, and a list of trace entries. Each ListBean entry pairs a time string with a
 * status string, and nothing here sorts them, so they keep the order they arrived in.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 物流跟点记录
 */
public class OrderLogisticsDetailBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String logisticsNo;
    private String address;
    /**
     * Null when no trace data is supplied, so check it before reading carrier details.
     */
    private LogisticsTraceInfoBean logisticsTraceInfo;

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public String getAddress() {
        return address;
    }

    public LogisticsTraceInfoBean getLogisticsTraceInfo() {
        return logisticsTraceInfo;
    }

    public static class LogisticsTraceInfoBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String expName;
        private String expPhone;
        /**
         * Raw status code; deliverystatusTxt carries its readable text.
         */
        private String deliverystatus;
        private String deliverystatusTxt;
        private List<ListBean> list;

        public String getExpName() {
            return expName;
        }

        public String getExpPhone() {
            return expPhone;
        }

        public String getDeliverystatus() {
            return deliverystatus;
        }

        public String getDeliverystatusTxt() {
            return deliverystatusTxt;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Time is kept as a string, so any ordering or formatting happens outside this class.
         */
        public static class ListBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private String time;
            private String status;

            public String getTime() {
                return time;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
