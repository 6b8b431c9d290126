/*
 * View callback contract for choosing a payment type: loading toggles, a general onError, and a
 * success/error pair for each of three results, which are a list of pay types, a WeChat payload
 * and an Alipay payload.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.OrderConfirmSelectPayTypeAlipayBean;
import com.pelranex.mm.bean.OrderConfirmSelectPayTypeListBean;
import com.pelranex.mm.bean.OrderConfirmSelectPayTypeWechatBean;

import java.util.List;

public interface OrderConfirmSelectPayTypeContract {

    void showLoading();

    void dismissLoading();

    void onError(String message);

    void onBackOrderConfirmSelectPayTypeListSuccess(List<OrderConfirmSelectPayTypeListBean> list);

    void onErrorOrderConfirmSelectPayTypeWechat(String message);

    void onBackOrderConfirmSelectPayTypeWechatSuccess(OrderConfirmSelectPayTypeWechatBean data);

    void onErrorOrderConfirmSelectPayTypeAlipay(String message);

    void onBackOrderConfirmSelectPayTypeAlipaySuccess(OrderConfirmSelectPayTypeAlipayBean data);
}
