/*
 * Handles the address list screen's server calls: deleting an address by id, loading the list and
 * setting the default address. Each call sends the cached token, plus the address id where needed,
 * as text parts. The call runs on the IO scheduler and reports on the Android main thread. Code 0
 * triggers the success callback, other codes pass the server message to the matching error
 * callback, and thrown errors go to onError through toString(). No method checks the login state
 * first.
 */
package com.pelranex.mm.mvp.presenter;

import com.pelranex.mm.app.utils.KttShopCachedDataUtils;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.mvp.contract.ReceiptAddressListContract;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReceiptAddressListPresenter {

    private ReceiptAddressListContract mRootView;

    public ReceiptAddressListPresenter(ReceiptAddressListContract rootView) {
        this.mRootView = rootView;
    }

    /**
     * 删除地址
     *
     * @param id 地址id
     */
    public void requestAddressDelete(String id) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        // The address to delete is chosen only by this id; the token is sent with it.
        params.put("id", RequestBody.create(null, id));
        ApiClient.createApi()
                .deleteAddress(ApiClient.buildSignedParams("/api/customerAddress/delete"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            if (result.getCode() == 0) {
                                // Success passes no response data, and the presenter keeps no
                                // list, so any refresh after a delete means calling
                                // requestAddressList again.
                                mRootView.onBackAddressDelete();
                            } else {
                                mRootView.onErrorAddressDelete(result.getMsg());
                            }
                        }
                        , throwable -> mRootView.onError(throwable.toString()));
    }

    /**
     * 收货地址列表
     */
    public void requestAddressList() {
        // Only the token is sent, so which list comes back depends on the cached token alone.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        ApiClient.createApi()
                .getAddressList(ApiClient.buildSignedParams("/api/customerAddress/list"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            if (result.getCode() == 0) {
                                mRootView.onBackAddressList(result.getData());
                            } else {
                                mRootView.onErrorAddressList(result.getMsg());
                            }
                        }
                        , throwable -> mRootView.onError(throwable.toString()));
    }

    /**
     * 设置默认收货地址
     *
     * @param id 地址id
     */
    public void requestAddressSetDefault(String id) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestBody.create(null, KttShopCachedDataUtils.getUserToken()));
        // Only the chosen address id is sent; the presenter does not clear the previous default
        // itself.
        params.put("id", RequestBody.create(null, id));
        ApiClient.createApi()
                .setDefaultAddress(ApiClient.buildSignedParams("/api/customerAddress/default"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            if (result.getCode() == 0) {
                                // As with delete, no data is returned to the view, so the shown
                                // list changes only after a new list request.
                                mRootView.onBackAddressSetDefault();
                            } else {
                                mRootView.onErrorAddressSetDefault(result.getMsg());
                            }
                        }
                        , throwable -> mRootView.onError(throwable.toString()));
    }

}
