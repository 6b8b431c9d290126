/*
 * Saves a new or edited delivery address and reads the address count for the address edit screen.
 * requestAddressSave puts the cached token and all address fields into text parts, leaves out type
 * and id when they are empty, logs the field values and posts them to the save endpoint.
 * requestAddressCount sends only the token. Both run the call on the IO scheduler, return to the
 * Android main thread, send a code of 0 to the success callback and pass any other code's message
 * to the matching error callback. Neither method checks the login state first.
 */
package com.pelranex.mm.mvp.presenter;

import android.text.TextUtils;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.ReceiptAddressAddContract;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

public class ReceiptAddressAddPresenter {

    private ReceiptAddressAddContract mRootView;

    public ReceiptAddressAddPresenter(ReceiptAddressAddContract rootView) {
        this.mRootView = rootView;
    }

    /**
     * 收货地址总数
     */
    public void requestAddressCount() {
        // There is no login check here, unlike the product detail presenter; the cached token is
        // sent as it is.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        ApiClient.createApi()
                .getAddressCount(ApiClient.buildSignedParams("/api/customerAddress/getCount"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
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
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        // type is optional: a null or empty value (TextUtils.isEmpty covers both) leaves the key
        // out instead of sending an empty part.
        if (!TextUtils.isEmpty(type)) {
            params.put("type", RequestBody.create(null, type));
        }
        // The region fields go as id plus display name pairs and are sent unconditionally; the
        // presenter does no validation, so any checks belong to the caller.
        params.put("province", RequestBody.create(null, province));
        params.put("provinceName", RequestBody.create(null, provinceName));
        params.put("city", RequestBody.create(null, city));
        params.put("cityName", RequestBody.create(null, cityName));
        params.put("county", RequestBody.create(null, county));
        params.put("countyName", RequestBody.create(null, countyName));
        params.put("address", RequestBody.create(null, address));
        params.put("consignee", RequestBody.create(null, consignee));
        params.put("mobile", RequestBody.create(null, mobile));
        // id is sent only when non-empty, e.g. "" omits the part and "42" includes it, which is
        // what separates adding from editing in this request.
        if (!TextUtils.isEmpty(id)) {
            params.put("id", RequestBody.create(null, id));
        }
        // isDefault becomes the text "true" or "false".
        params.put("isDefault", RequestBody.create(null, String.valueOf(isDefault)));
        // Writes the field values to the log through L.e before the request is made.
        L.e("requestAddressSave", "token=" + type + ",type=" + type + ",province=" + province +
                ",provinceName=" + provinceName + ",city=" + city + ",cityName=" + cityName + ",county=" + county +
                ",countyName=" + countyName + ",address=" + address + ",consignee=" + consignee +
                ",mobile=" + mobile + ",id=" + id + ",isDefault=" + isDefault);
        ApiClient.createApi()
                .saveAddress(ApiClient.buildSignedParams("/api/customerAddress/saveAddress"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            if (result.getCode() == 0) {
                                // The saved result data is passed on to the view only for code 0.
                                mRootView.onBackAddressSaveSuccess(result.getData());
                            } else {
                                mRootView.onErrorAddressSave(result.getMsg());
                            }
                        }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Stream failures are reported with toString(), so the view text
                                // includes the exception class name.
                                mRootView.onError(throwable.toString());
                            }
                        });
    }

}
