/*
 * View callbacks for the receipt address list: loading toggles, a general onError, and
 * success/error pairs for loading the list, setting a default and deleting; the set-default and
 * delete successes take no arguments.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.ReceiptAddressAddressListBean;

import java.util.List;

public interface ReceiptAddressListContract {

    void showLoading();

    void dismissLoading();

    void onError(String message);

    void onBackAddressList(List<ReceiptAddressAddressListBean> list);

    void onErrorAddressList(String message);

    void onBackAddressSetDefault();

    void onErrorAddressSetDefault(String message);

    void onBackAddressDelete();

    void onErrorAddressDelete(String message);
}
