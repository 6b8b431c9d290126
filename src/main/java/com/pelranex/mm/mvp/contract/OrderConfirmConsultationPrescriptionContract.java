/*
 * Declares the callbacks for loading order details, submitting a prescription and checking the
 * prescription look status. Each is paired with an error callback taking a message, and submission
 * success carries no data.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.OrderConfirmPrescriptionLookBean;
import com.pelranex.mm.bean.OrderListDetailsBean;

public interface OrderConfirmConsultationPrescriptionContract {

    void showLoading();

    void dismissLoading();

    void onError(String msg);

    void onBackOrderListDetailsDataSuccess(OrderListDetailsBean orderListDetailsBean);

    void onErrorOrderListDetailsData(String message);

    void onBackOrderPrescriptionSubmitSuccess();

    void onErrorOrderPrescriptionSubmit(String message);

    void onBackOrderPrescriptionLookStatusSuccess(OrderConfirmPrescriptionLookBean prescriptionLookBean);

    void onErrorOrderPrescriptionLookStatus(String message);
}
