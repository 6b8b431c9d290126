package com.pelranex.mm.app.utils.kf;

import java.io.Serializable;
import java.util.List;

public class LastMsg {

    private List<MsgListBean> msgList;
    /**
     * Setting this never recomputes it from the unreadNum values in msgList.
     */
    private int unreadTotalNum;




    public List<MsgListBean> getMsgList() {
        return msgList;
    }

    public int getUnreadTotalNum() {
        return unreadTotalNum;
    }

    /**
     * The list is stored by reference, so later changes by the caller show through here.
     */
    public void setMsgList(List<MsgListBean> msgList) {
        this.msgList = msgList;
    }

    public void setUnreadTotalNum(int unreadTotalNum) {
        this.unreadTotalNum = unreadTotalNum;
    }

    /**
     * Ordering uses time only and equals is not overridden, so two beans with equal times compare
     * as 0 yet are not equal.
     */
    public static class MsgListBean implements Serializable, Comparable<MsgListBean>{

        private String arg;
        private String headUrl;
        private String companyName;
        private String msg;
        private String time;
        private String sendState;
        private int unreadNum;
        private String workerName;


        /**
         * unreadNum comes fourth here, between companyName and msg, unlike the field order.
         */
        public MsgListBean(String arg, String headUrl, String companyName, int unreadNum, String msg, String time, String sendState, String workerName) {
            this.arg = arg;
            this.headUrl = headUrl;
            this.companyName = companyName;
            this.unreadNum = unreadNum;
            this.msg = msg;
            this.time = time;
            this.sendState = sendState;
            this.workerName = workerName;
        }



        public String getArg() {
            return arg;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getMsg() {
            return msg;
        }

        public String getSendState() {
            return sendState;
        }

        public String getTime() {
            return time;
        }

        public int getUnreadNum() {
            return unreadNum;
        }

        public String getWorkerName() {
            return workerName;
        }

        public void setArg(String arg) {
            this.arg = arg;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setSendState(String sendState) {
            this.sendState = sendState;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setUnreadNum(int unreadNum) {
            this.unreadNum = unreadNum;
        }

        public void setWorkerName(String workerName) {
            this.workerName = workerName;
        }

        // newer messages (larger time) sort first
        @Override
        public int compareTo(MsgListBean o) {
            // time must hold a decimal long, or Long.valueOf throws NumberFormatException, null
            // included. Example: this.time "200", o.time "100" gives 100-200 = -100, so this sorts
            // first.
            return (int) (Long.valueOf(o.getTime())-Long.valueOf(this.time));
        }
    }
}
