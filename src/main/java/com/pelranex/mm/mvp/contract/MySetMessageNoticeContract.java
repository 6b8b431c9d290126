/*
 * Declares loading hooks and success/error pairs for reading the notice configuration as a bean
 * and for saving it. The save result arrives as a string.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.MySetMessageNoticeGetNoticeConfigInfo;

public interface MySetMessageNoticeContract {

    void showLoading();

    void dismissLoading();

    void onError(String msg);

    void OnNoticeConfigInfoSuccess(MySetMessageNoticeGetNoticeConfigInfo messageNoticeConfigInfo);

    void onErrorNoticeConfigInfo(String message);

    void OnSetNoticeConfigInfoSuccess(String string);

    void onErrorSetNoticeConfigInfo(String message);
}
