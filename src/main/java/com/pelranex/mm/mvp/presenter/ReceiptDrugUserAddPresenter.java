package com.pelranex.mm.mvp.presenter;

import android.text.TextUtils;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.ReceiptDrugUserAddContract;

import h.c0;

import java.util.HashMap;
import java.util.Map;

import k.k.b.a;
import k.m.b;

/**
 * 用户就诊用药添加
 */

public class ReceiptDrugUserAddPresenter {

    /**
     * View that receives every result of this presenter. It is set once and never cleared here, so
     * callbacks can reach it after the screen is gone.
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
        // The server reads these values by key name, so renaming a key changes the request even
        // though the compiler will not complain.
        Map<String, c0> map = new HashMap<>();
        // The token is read at call time, so a login change between two calls is picked up.
        map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
        map.put("type", c0.create(null, type));
        map.put("idcard", c0.create(null, idCard));
        map.put("name", c0.create(null, name));
        map.put("phone", c0.create(null, mobile));
        map.put("historyAllergy", c0.create(null, historyAllergy));
        map.put("historySickness", c0.create(null, historySickness));
        map.put("allergyDetail", c0.create(null, allergyDetail));
        map.put("sicknessDetail", c0.create(null, sicknessDetail));
        map.put("liver", c0.create(null, liver));
        map.put("pregnancy", c0.create(null, pregnancy));
        map.put("renal", c0.create(null, renal));
        // Sent as the text "true" or "false".
        map.put("isDefault", c0.create(null, String.valueOf(isDefault)));
        // Weight is optional. A null or empty value leaves the key out entirely instead of sending
        // a blank field.
        if (!TextUtils.isEmpty(weight)) {
            map.put("weight", c0.create(null, weight));
        }

        ApiClient.getApiService().createDrugUser(ApiClient.getUrl("/api/customerCert/create"), map)
                .l(k.q.a.b()).e(a.b()).k(response -> {
            // Code 0 is the only success value. Any other code passes the server message to the
            // view unchanged.
            if (response.getCode() == 0) {
                mRootView.onBackDrugUserAddSuccess();
            } else mRootView.onErrorDrugUserAdd(response.getMsg());
        }, new b<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Network or parsing failures land here, not in the code check. toString includes
                // the exception class name as well as its message.
                mRootView.onError(throwable.toString());
            }
        });
    }

    /**
     * 获取用户就诊用药数量
     */
    public void requestDrugUserCount() {
        Map<String, c0> map = new HashMap<>();
        map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));

        // Only the token is sent. The count arrives as the response data.
        ApiClient.getApiService().getDrugUserCount(ApiClient.getUrl("/api/customerCert/getCount"), map)
                .l(k.q.a.b()).e(a.b()).k(response -> {
            if (response.getCode() == 0) {
                mRootView.onBackDrugUserCountSuccess(response.getData());
            } else mRootView.onErrorDrugUserCount(response.getMsg());
        }, new b<Throwable>() {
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
        // Same keys as create, plus id. This request carries no name or idcard, so those two
        // cannot be changed through an edit.
        Map<String, c0> map = new HashMap<>();
        map.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
        map.put("id", c0.create(null, id));
        map.put("type", c0.create(null, type));
        map.put("phone", c0.create(null, mobile));
        map.put("historyAllergy", c0.create(null, historyAllergy));
        map.put("historySickness", c0.create(null, historySickness));
        map.put("allergyDetail", c0.create(null, allergyDetail));
        map.put("sicknessDetail", c0.create(null, sicknessDetail));
        map.put("liver", c0.create(null, liver));
        map.put("pregnancy", c0.create(null, pregnancy));
        map.put("renal", c0.create(null, renal));
        map.put("isDefault", c0.create(null, String.valueOf(isDefault)));
        if (!TextUtils.isEmpty(weight)) {
            map.put("weight", c0.create(null, weight));
        }

        ApiClient.getApiService().updateDrugUser(ApiClient.getUrl("/api/customerCert/update"), map)
                .l(k.q.a.b()).e(a.b()).k(response -> {
            if (response.getCode() == 0) {
                mRootView.onBackDrugUserUpdateSuccess();
            } else mRootView.onErrorDrugUserUpdate(response.getMsg());
        }, new b<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mRootView.onError(throwable.toString());
            }
        });
    }
}
