/*
 * Lists, deletes and marks as default the current user's medication-user records, forwarding each
 * server reply to the list view contract. Each call sends the cached token as a plain text part,
 * plus the record id for delete and set-default. It runs the request on the IO scheduler and
 * delivers the result on the main thread. Code 0 triggers the success callback and other codes
 * pass the server message to the per-action error callback. Thrown errors go to onError as
 * toString text.
 */
package com.pelranex.mm.mvp.presenter;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.ReceiptDrugUserListContract;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

/**
 * 用户就诊用药列表
 */

public class ReceiptDrugUserListPresenter {

    private ReceiptDrugUserListContract mRootView;

    public ReceiptDrugUserListPresenter(ReceiptDrugUserListContract mRootView) {
        this.mRootView = mRootView;
    }

    /**
     * 删除用户就诊用药
     * @param id    用户就诊用药id
     */
    public void requestDrugUserDelete(String id) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        // The id is the record chosen in the list; delete and set-default send the same two parts
        // and differ only in path and callbacks.
        map.put("id", RequestBody.create(null, id));

        ApiClient.getApiService().deleteDrugUser(ApiClient.getUrl("/api/customerCert/delete"), map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.getCode() == 0) {
                // Delete returns no data, and this presenter does not change any list the view
                // holds.
                mRootView.onBackDrugUserDeleteSuccess();
            } else mRootView.onErrorDrugUserDelete(response.getMsg());
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mRootView.onError(throwable.toString());
            }
        });
    }

    /**
     * 用户就诊用药列表
     */
    public void requestDrugUserList() {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));

        ApiClient.getApiService().getDrugUserList(ApiClient.getUrl("/api/customerCert/list"), map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.getCode() == 0) {
                // The list payload goes straight to the view; this presenter keeps no copy.
                mRootView.onBackDrugUserListSuccess(response.getData());
            } else mRootView.onErrorDrugUserList(response.getMsg());
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mRootView.onError(throwable.toString());
            }
        });
    }

    /**
     * 设置用户就诊用药默认
     * @param id    用户就诊用药id
     */
    public void requestDrugUserSetDefault(String id) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        map.put("id", RequestBody.create(null, id));

        ApiClient.getApiService().setDefaultDrugUser(ApiClient.getUrl("/api/customerCert/default"), map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.getCode() == 0) {
                mRootView.onBackDrugUserSetDefaultSuccess();
            } else mRootView.onErrorDrugUserSetDefault(response.getMsg());
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mRootView.onError(throwable.toString());
            }
        });
    }
}
