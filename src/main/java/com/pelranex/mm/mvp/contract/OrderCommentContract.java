/*
 * Declares the callbacks for loading default and existing comment info, uploading a file that
 * returns a PutFileBean, and submitting the comment. Each has an error callback taking a message.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.OrderCommentDefaultInfoBean;
import com.pelranex.mm.bean.OrderCommentInfoBean;
import com.pelranex.mm.bean.PutFileBean;

public interface OrderCommentContract {

    void showLoading();

    void dismissLoading();

    void onError(String msg);

    void onBackOrderCommentDefaultInfoSuccess(OrderCommentDefaultInfoBean commentDefaultInfoBean);

    void onErrorOrderCommentDefaultInfo(String message);

    void onBackOrderCommentInfoSuccess(OrderCommentInfoBean commentInfoBean);

    void onErrorOrderCommentInfo(String message);

    void onBackPutFileSuccess(PutFileBean fileBean);

    void onErrorPutFile(String message);

    /**
     * Carries no payload; it only signals that the comment submission completed.
     */
    void onBackOrderCommentSubmitSuccess();

    void onErrorOrderCommentSubmit(String message);
}
