package com.pelranex.mm.mvp.presenter;

import android.text.TextUtils;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.ReceiptAddressAddContract;

import h.c0;

import java.util.HashMap;
import java.util.Map;

import k.k.b.a;
import k.m.b;

/**
 * Presenter for the add and edit address screen. Neither request checks login first; each sends
 * the cached token as read at call time.
 */
public class ReceiptAddressAddPresenter {

    private ReceiptAddressAddContract mRootView;

    public ReceiptAddressAddPresenter(ReceiptAddressAddContract rootView) {
        this.mRootView = rootView;
    }

    /**
     * 收货地址总数
     */
    public void requestAddressCount() {
        Map<String, c0> params = new HashMap<>();
        params.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
        ApiClient.createApi()
                .getAddressCount(ApiClient.buildSignedParams("/api/customerAddress/getCount"), params)
                .l(k.q.a.b())
                .e(a.b())
                .k(result -> {
                            if (result.getCode() == 0) {
                                mRootView.onBackAddressCountSuccess(result.getData());
                            } else {
                                mRootView.onErrorAddressCount(result.getMsg());
                            }
                        }
                        , throwable -> mRootView.onError(throwable.toString()));
    }

    /**
     * 添加或修改收货地址
     *
     * @param type         地址类型
     * @param province     省Id
     * @param provinceName 省名称
     * @param city         市Id
     * @param cityName     市名称
     * @param county       区id
     * @param countyName   区名称
     * @param address      详细地址
     * @param consignee    收货人
     * @param mobile       手机号
     * @param id           地址ID
     * @param isDefault    是否默认地址
     */
    public void requestAddressSave(String type, String province, String provinceName, String city,
                                   String cityName, String county, String countyName, String address,
                                   String consignee, String mobile, String id, boolean isDefault) {
        Map<String, c0> params = new HashMap<>();
        params.put("token", c0.create(null, KttShopCachedDataUtils.getUserToken()));
        // type is only sent when non-empty. Null or "" leaves the key out of the request.
        if (!TextUtils.isEmpty(type)) {
            params.put("type", c0.create(null, type));
        }
        params.put("province", c0.create(null, province));
        params.put("provinceName", c0.create(null, provinceName));
        params.put("city", c0.create(null, city));
        params.put("cityName", c0.create(null, cityName));
        params.put("county", c0.create(null, county));
        params.put("countyName", c0.create(null, countyName));
        params.put("address", c0.create(null, address));
        params.put("consignee", c0.create(null, consignee));
        params.put("mobile", c0.create(null, mobile));
        // id is only sent when non-empty. Per the method doc, a new address goes without an id,
        // while an existing one is edited by its id.
        if (!TextUtils.isEmpty(id)) {
            params.put("id", c0.create(null, id));
        }
        // isDefault is sent as the text "true" or "false".
        params.put("isDefault", c0.create(null, String.valueOf(isDefault)));
        L.e("requestAddressSave", "token=" + type + ",type=" + type + ",province=" + province +
                ",provinceName=" + provinceName + ",city=" + city + ",cityName=" + cityName + ",county=" + county +
                ",countyName=" + countyName + ",address=" + address + ",consignee=" + consignee +
                ",mobile=" + mobile + ",id=" + id + ",isDefault=" + isDefault);
        ApiClient.createApi()
                .saveAddress(ApiClient.buildSignedParams("/api/customerAddress/saveAddress"), params)
                .l(k.q.a.b())
                .e(a.b())
                .k(result -> {
                            // Code 0 means saved. Any other code passes the server message to
                            // onErrorAddressSave.
                            if (result.getCode() == 0) {
                                mRootView.onBackAddressSaveSuccess(result.getData());
                            } else {
                                mRootView.onErrorAddressSave(result.getMsg());
                            }
                        }
                        , new b<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                mRootView.onError(throwable.toString());
                            }
                        });
    }

}
