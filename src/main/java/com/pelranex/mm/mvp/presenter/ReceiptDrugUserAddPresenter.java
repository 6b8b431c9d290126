/*
 * Builds requests that create, count and update the current user's medication-user records, and
 * reports each outcome to the view contract passed in. Every method reads the cached user token
 * and wraps each field as a RequestBody. It then posts the map through the shared API service to a
 * path resolved by ApiClient.getUrl. Work runs on the IO scheduler and results come back on the
 * main thread. There, code 0 calls the matching success callback, any other code passes the server
 * message to the matching error callback, and a thrown error goes to onError as its toString text.
 */
package com.pelranex.mm.mvp.presenter;

import android.text.TextUtils;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.ReceiptDrugUserAddContract;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

/**
 * 用户就诊用药添加
 */

public class ReceiptDrugUserAddPresenter {

    /**
     * The view receives every callback on the main thread; it is set once in the constructor and
     * is the presenter's only state.
     */
    private ReceiptDrugUserAddContract mRootView;

    public ReceiptDrugUserAddPresenter(ReceiptDrugUserAddContract mRootView) {
        this.mRootView = mRootView;
    }

    /**
     * 添加用药人信息
     * @param type          用药人类型
     * @param name          用药人姓名
     * @param idCard        用药人身份证号
     * @param mobile        用药人手机号
     * @param historyAllergy    过敏史
     * @param historySickness   既往史
     * @param allergyDetail    过敏史详情
     * @param sicknessDetail    既往史详情
     * @param liver    肝脏
     * @param renal    肾脏
     * @param pregnancy    是否怀孕
     * @param isDefault    是否默认
     * @param weight        体重
     */
    public void requestDrugUserAdd(String type, String name, String idCard, String mobile, String historyAllergy,
                                   String historySickness,String allergyDetail, String sicknessDetail,
                                   String liver, String renal, String pregnancy,boolean isDefault, String weight) {
        // Each value is wrapped with no media type, so the request carries plain text parts keyed
        // by the server's field names. A null string argument fails when its bytes are read, so a
        // blank field needs an empty string rather than null.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        map.put("type", RequestBody.create(null, type));
        map.put("idcard", RequestBody.create(null, idCard));
        map.put("name", RequestBody.create(null, name));
        map.put("phone", RequestBody.create(null, mobile));
        map.put("historyAllergy", RequestBody.create(null, historyAllergy));
        map.put("historySickness", RequestBody.create(null, historySickness));
        map.put("allergyDetail", RequestBody.create(null, allergyDetail));
        map.put("sicknessDetail", RequestBody.create(null, sicknessDetail));
        map.put("liver", RequestBody.create(null, liver));
        map.put("pregnancy", RequestBody.create(null, pregnancy));
        map.put("renal", RequestBody.create(null, renal));
        // The flag goes out as the text "true" or "false".
        map.put("isDefault", RequestBody.create(null, String.valueOf(isDefault)));
        // Weight is the only optional field: null or "" leaves the key out entirely, while "65" is
        // sent as weight=65.
        if (!TextUtils.isEmpty(weight)) {
            map.put("weight", RequestBody.create(null, weight));
        }

        // Create sends name and ID card, which the update request never sends.
        ApiClient.getApiService().createDrugUser(ApiClient.getUrl("/api/customerCert/create"), map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            // Code 0 means the server accepted the record; the view gets no data back, only the
            // signal.
            if (response.getCode() == 0) {
                mRootView.onBackDrugUserAddSuccess();
            } else mRootView.onErrorDrugUserAdd(response.getMsg());
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // toString includes the exception class name as well as its message, unlike the
                // search presenters, which pass only getMessage.
                mRootView.onError(throwable.toString());
            }
        });
    }

    /**
     * 获取用户就诊用药数量
     */
    public void requestDrugUserCount() {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));

        // Only the token is sent; the count comes back as response data and is handed to the view
        // unchanged.
        ApiClient.getApiService().getDrugUserCount(ApiClient.getUrl("/api/customerCert/getCount"), map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.getCode() == 0) {
                mRootView.onBackDrugUserCountSuccess(response.getData());
            } else mRootView.onErrorDrugUserCount(response.getMsg());
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mRootView.onError(throwable.toString());
            }
        });
    }

    /**
     * 编辑用药人信息
     * @param type          用药人类型
     * @param id            用药人id
     * @param mobile        用药人手机号
     * @param historyAllergy   过敏史
     * @param historySickness   既往史
     * @param allergyDetail    过敏史详情
     * @param sicknessDetail    既往史详情
     * @param liver    肝脏
     * @param renal    肾脏
     * @param pregnancy    是否怀孕
     * @param isDefault    是否默认
     * @param weight    体重
     */
    public void requestDrugUserUpdate(String type, String id, String mobile, String historyAllergy,
                                      String historySickness,String allergyDetail, String sicknessDetail,
                                      String liver, String renal, String pregnancy,boolean isDefault, String weight) {
        // Same field set as create, minus name and ID card and plus the record id, so those two
        // fields cannot be changed through this call.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        map.put("id", RequestBody.create(null, id));
        map.put("type", RequestBody.create(null, type));
        map.put("phone", RequestBody.create(null, mobile));
        map.put("historyAllergy", RequestBody.create(null, historyAllergy));
        map.put("historySickness", RequestBody.create(null, historySickness));
        map.put("allergyDetail", RequestBody.create(null, allergyDetail));
        map.put("sicknessDetail", RequestBody.create(null, sicknessDetail));
        map.put("liver", RequestBody.create(null, liver));
        map.put("pregnancy", RequestBody.create(null, pregnancy));
        map.put("renal", RequestBody.create(null, renal));
        map.put("isDefault", RequestBody.create(null, String.valueOf(isDefault)));
        // Same rule as create: an empty weight is omitted rather than sent as blank.
        if (!TextUtils.isEmpty(weight)) {
            map.put("weight", RequestBody.create(null, weight));
        }

        ApiClient.getApiService().updateDrugUser(ApiClient.getUrl("/api/customerCert/update"), map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.getCode() == 0) {
                mRootView.onBackDrugUserUpdateSuccess();
            } else mRootView.onErrorDrugUserUpdate(response.getMsg());
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mRootView.onError(throwable.toString());
            }
        });
    }
}
