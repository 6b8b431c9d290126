package com.pelranex.mm.bean;

/**
 * The type Receipt drug user add drug user bean.
 */
public class ReceiptDrugUserAddDrugUserBean {
}
