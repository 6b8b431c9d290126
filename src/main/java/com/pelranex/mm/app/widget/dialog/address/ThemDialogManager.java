/*
 * Loads the province list and opens the address dialog with it, then turns the dialog's result
 * into the chosen entries plus one display string for the caller. init and
 * requestAddressProvinceList start the request; on code 0 getThemDialog builds and shows the
 * dialog, otherwise onError gets the code or failure message. When the dialog closes with a
 * non-empty selection, onNext receives the entries and their values joined.
 */
package com.pelranex.mm.app.widget.dialog.address;

import android.content.Context;
import android.text.TextUtils;

import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.bean.BaseResponse;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

public class ThemDialogManager {

    private static ThemDialogManager INSTANCE;

    private Context mContext;

    /**
     * Creates a new manager on every call and stores it in INSTANCE, so each call uses the context
     * it is given.
     */
    public static ThemDialogManager getInstance(Context context) {
        return INSTANCE = new ThemDialogManager(context);
    }

    private ThemDialogManager(Context context) {
        mContext = context;
    }

    /**
     * mContext must be an Activity, because the dialog casts it when it is created.
     */
    public void getThemDialog(List<AddressBean> addressListData, final OnSelectListener onSelectListener) {
        ThemDialog dialog = new ThemDialog.Builder(mContext)
                .setAddressProvinceListData(addressListData)
                .setOnSelectedListener(new ThemDialog.OnSelectedListener() {
                    @Override
                    public void onSelected(List<AddressCommonUseBean> result) {
                        // Null comes from a cancel after a choice, empty from a close before any
                        // choice; neither reaches onSelectListener.
                        if (result == null || result.size() == 0) {
                            return;
                        }
                        StringBuilder stringBuilder = new StringBuilder();
                        String value;
                        String key;
                        // Values are joined with no separator, skipping entries whose key or value
                        // is empty; e.g. values "A", "B", "C" give "ABC".
                        for (int i = 0; i < result.size(); i++) {
                            value = result.get(i).getValue();
                            key = result.get(i).getKey();
                            if (TextUtils.isEmpty(value) || TextUtils.isEmpty(key)) {
                                continue;
                            }
                            stringBuilder.append(value);
                        }
                        String resultStr;
                        if (TextUtils.isEmpty(stringBuilder.toString())) {
                            resultStr = "";
                        } else {
                            resultStr = stringBuilder.toString();
                        }
                        if (onSelectListener != null) {
                            onSelectListener.onNext(result, resultStr);
                        }
                    }
                }).builder();

        dialog.show();
    }

    public void init(OnSelectListener onSelectListener) {
        requestAddressProvinceList(onSelectListener);
    }

    public void requestAddressProvinceList(final OnSelectListener onSelectListener) {
        ApiClient.createApi()
                .getProvinceList(ApiClient.buildSignedParams("/api/area/provinceList"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseResponse<List<AddressBean>> response) -> {
                    // The dialog opens only on code 0; other codes and failures go to onError.
                    if (response.getCode() == 0) {
                        // The province list from the response is passed as is to the dialog.
                        getThemDialog(response.getData(), onSelectListener);
                    } else if (onSelectListener != null) {
                        onSelectListener.onError(String.valueOf(response.getCode()));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (onSelectListener != null) {
                            // String.valueOf turns a null message into the text "null".
                            onSelectListener.onError(String.valueOf(throwable.getMessage()));
                        }
                    }
                });
    }

    public interface OnSelectListener {
        void onNext(List<AddressCommonUseBean> result, String addressAreaData);

        void onError(String msg);
    }


}
