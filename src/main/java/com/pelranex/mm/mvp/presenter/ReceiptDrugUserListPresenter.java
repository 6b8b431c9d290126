package com.pelranex.mm.mvp.presenter;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.ReceiptDrugUserListContract;

import h.c0;

import java.util.HashMap;
import java.util.Map;

import k.k.b.a;
import k.m.b;

/**
 * 用户就诊用药列表
 */

public class ReceiptDrugUserListPresenter {

    /**
     * View for list actions. It is set once and never cleared here.
     */
    private ReceiptDrugUserListContract mRootView;

    public ReceiptDrugUserListPresenter(ReceiptDrugUserListContract mRootView) {
        this.mRootView = mRootView;
    }

    /**
     * 删除用户就诊用药
     * @param id    用户就诊用药id
     */
    public void requestDrugUserDelete(String id) {
        Map<String, c0> map = new HashMap<>();
        map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
        // Delete and set-default both send only the token and this record id.
        map.put("id", c0.create(null, id));

        ApiClient.getApiService().deleteDrugUser(ApiClient.getUrl("/api/customerCert/delete"), map)
                .l(k.q.a.b()).e(a.b()).k(response -> {
            // Code 0 means success. Other codes send the server message to the delete error
            // callback, and thrown failures go to onError.
            if (response.getCode() == 0) {
                mRootView.onBackDrugUserDeleteSuccess();
            } else mRootView.onErrorDrugUserDelete(response.getMsg());
        }, new b<Throwable>() {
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
        Map<String, c0> map = new HashMap<>();
        map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));

        ApiClient.getApiService().getDrugUserList(ApiClient.getUrl("/api/customerCert/list"), map)
                .l(k.q.a.b()).e(a.b()).k(response -> {
            if (response.getCode() == 0) {
                // The data is handed over exactly as returned, with no empty or null check here.
                mRootView.onBackDrugUserListSuccess(response.getData());
            } else mRootView.onErrorDrugUserList(response.getMsg());
        }, new b<Throwable>() {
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
        Map<String, c0> map = new HashMap<>();
        map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
        map.put("id", c0.create(null, id));

        ApiClient.getApiService().setDefaultDrugUser(ApiClient.getUrl("/api/customerCert/default"), map)
                .l(k.q.a.b()).e(a.b()).k(response -> {
            if (response.getCode() == 0) {
                // Success carries no data, so the view receives no updated list from this call.
                mRootView.onBackDrugUserSetDefaultSuccess();
            } else mRootView.onErrorDrugUserSetDefault(response.getMsg());
        }, new b<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mRootView.onError(throwable.toString());
            }
        });
    }
}
