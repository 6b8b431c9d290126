/*
 * View callbacks for the drug user list: loading toggles, a general onError, and success/error
 * pairs for loading the list, setting a default and deleting; only list success carries data.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.ReceiptDrugUserDrugUserListBean;

import java.util.List;

public interface ReceiptDrugUserListContract {

    void showLoading();

    void dismissLoading();

    void onError(String message);

    void onBackDrugUserListSuccess(List<ReceiptDrugUserDrugUserListBean> list);

    void onErrorDrugUserList(String message);

    void onBackDrugUserSetDefaultSuccess();

    void onErrorDrugUserSetDefault(String message);

    void onBackDrugUserDeleteSuccess();

    void onErrorDrugUserDelete(String message);
}
