/*
 * Declares the callbacks for a paged complaint-feedback list, delivered as a list with its page
 * index, and for saving feedback. Each has an error callback taking a message.
 */
package com.pelranex.mm.mvp.contract;

import com.pelranex.mm.bean.MyComplaintFeedbackListBean;

import java.util.List;

public interface MyComplaintFeedbackContract {

    void showLoading();

    void dismissLoading();

    void closeSpringView();

    void onError(String msg);

    void onBackComplaintFeedbackListSuccess(int pageIndex, List<MyComplaintFeedbackListBean> list);

    void onErrorComplaintFeedbackList(String message);

    void onBackComplaintFeedbackSaveSuccess(String s);

    void onErrorComplaintFeedbackSave(String message);
}
