/*
 * Holds freight figures and flags for one order as plain fields, with direct accessors and no
 * computation. The amounts are doubles, so sums of them can carry binary rounding error.
 */
package com.pelranex.mm.bean;

import java.io.Serializable;

public class OrderConfirmFareBean implements Serializable {

    private static final long serialVersionUID = -3085181139264193094L;

    //标记选择
    private boolean isSelect;

    //自建标志位
    private boolean freightType;

    //所有订单还需多少 满多少免运费
    private double surplusPostageFreeAmount;
    //每个订单 本身还需多少 满多少包邮
    private double freightAmount;

    //每个订单 包邮加提醒状态0/1
    private int type; //0 1
    private boolean arrive; //True/False

    public double getFreightAmount() {
        return freightAmount;
    }

    public double getSurplusPostageFreeAmount() {
        return surplusPostageFreeAmount;
    }

    public int getType() {
        return type;
    }

    public boolean isArrive() {
        return arrive;
    }

    public boolean isFreightType() {
        return freightType;
    }

    /**
     * The field is named isSelect but the accessors are isSelect and setSelect, so bean
     * introspection sees a property named select.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setArrive(boolean arrive) {
        this.arrive = arrive;
    }

    public void setFreightAmount(double freightAmount) {
        this.freightAmount = freightAmount;
    }

    public void setFreightType(boolean freightType) {
        this.freightType = freightType;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSurplusPostageFreeAmount(double surplusPostageFreeAmount) {
        this.surplusPostageFreeAmount = surplusPostageFreeAmount;
    }

    /**
     * Accepts any int; nothing here limits the value to the 0 and 1 noted on the field.
     */
    public void setType(int type) {
        this.type = type;
    }
}
