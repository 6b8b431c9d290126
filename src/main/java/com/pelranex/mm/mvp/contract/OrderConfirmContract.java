/*
 * Declares the callbacks behind order confirmation: loads of the address list and detail, fares,
 * order info, prescription disease data and drug users; order and inquiry submission; saving the
 * chosen drug user and address; changing a single item number; coupon checking; and file upload.
 * Each has an error callback taking a message. The save and number-change successes carry no data.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.CouponListBean;
import com.pelranex.mm.bean.OrderConfirmFareBean;
import com.pelranex.mm.bean.OrderConfirmOrderInfoBean;
import com.pelranex.mm.bean.OrderConfirmPrescriptionDiseaseBean;
import com.pelranex.mm.bean.OrderInquirySubmitBean;
import com.pelranex.mm.bean.OrderSubmitBean;
import com.pelranex.mm.bean.PutFileBean;
import com.pelranex.mm.bean.ReceiptAddressAddressDetailBean;
import com.pelranex.mm.bean.ReceiptAddressAddressListBean;
import com.pelranex.mm.bean.ReceiptDrugUserDrugUserListBean;

import java.util.List;

public interface OrderConfirmContract {

    void showLoading();

    void dismissLoading();

    void onError(String msg);

    void onBackAddressList(List<ReceiptAddressAddressListBean> receiptAddressAddressListBeans);

    void onErrorAddressList(String message);

    void onBackFareSuccess(List<OrderConfirmFareBean> fareList);

    void onErrorFare(String message);

    void onBackOrderInfoSuccess(OrderConfirmOrderInfoBean orderInfoBean);

    void onErrorOrderInfo(String message);

    void onBackPrescriptionOrderConfirmDrugDiseaseSuccess(OrderConfirmPrescriptionDiseaseBean orderConfirmPrescriptionDiseaseBean);

    void onErrorPrescriptionOrderConfirmDrugDisease(String message);

    void onBackDrugUserListSuccess(List<ReceiptDrugUserDrugUserListBean> drugUserListBean);

    void onErrorDrugUserList(String msg);

    /**
     * Both submit callbacks pass fareFree as a String next to the result bean, so the fare state
     * and the submitted order reach the receiver in one call.
     */
    void onBackOrderSubmitSuccess(String fareFree, OrderSubmitBean orderInfo);

    void onErrorOrderSubmit(String message);

    void onBackOrderInquirySubmitSuccess(String fareFree, OrderInquirySubmitBean orderInfo);

    void onErrorOrderInquirySubmit(String message);

    void onBackSaveDrugUserOrderSelectSuccess();

    void onErrorSaveDrugUserOrderSelect(String msg);

    void onBackAddressDetail(ReceiptAddressAddressDetailBean addressDetail);

    void onErrorAddressDetail(String message);

    void onBackSaveAddressOrderSelectSuccess();

    void onErrorSaveAddressOrderSelect(String msg);

    void onBackOrderChangeSingleNumber();

    void onErrorOrderChangeSingleNumber(String message);

    void onErrorCouponPayChecked(String msg);

    /**
     * isChecked arrives as a String together with the chosen coupon, so the check result and the
     * coupon are delivered in a single call.
     */
    void onBackCouponPayCheckedSuccess(String isChecked, CouponListBean selectedCoupon);

    void onBackPutFileSuccess(PutFileBean fileBean);

    void onErrorPutFile(String msg);
}
