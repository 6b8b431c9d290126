/*
 * Static helper behind the address dialog: it keeps one adapter in a static field, pushes lists
 * into it, and loads the next address level from the server. getAddress maps a level to a request:
 * 0 asks for cities and 1 for counties under the given key, and 2 answers null at once. Requests
 * run on the io scheduler and deliver on the main thread; only responses with code 0 reach the
 * listener, converted by findDataList, while other codes and failures call nothing. createAdapter
 * must run before any setter, since the setters use the static adapter.
 */
package com.pelranex.mm.app.widget.dialog.address;

import android.content.Context;

import com.pelranex.mm.app.utils.L;
import com.pelranex.mm.net.api.ApiClient;
import com.pelranex.mm.bean.BaseResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ThemDialogFactory {

    /**
     * 第一个位置
     */
    private static final int POSITION_ONE = 0;
    /**
     * 第二个位置
     */
    private static final int POSITION_TWO = 1;
    /**
     * 第三个位置
     */
    private static final int POSITION_THREE = 2;

    /**
     * Dialog工厂
     */
    private static ThemDialogFactory mFactory;

    /**
     * Dialog适配器
     */
    private static volatile ShowCountryAdapter mAdapter;


    /**
     * Set together with mFactory in init, so the instance is created at most once.
     */
    private static boolean isFlag = false;


    public static ShowCountryAdapter createAdapter(Context mContext) {
        // Created for each call with the context passed in, and kept in a static field for the
        // static setters.
        mAdapter = new ShowCountryAdapter(mContext);
        return mAdapter;
    }

    /**
     * Maps server beans to entries, with area id as key, name as value and the server's sort
     * letters, then hands them to sortCountry; a null body throws in the loop.
     */
    private static List<AddressCommonUseBean> findDataList(List<AddressBean> body) {
        List<AddressCommonUseBean> mAddressDatatList = new ArrayList<>();
        for (AddressBean addressBean : body) {
            mAddressDatatList.add(new AddressCommonUseBean.Builder().setKey(addressBean.getAreaId()).setValue(addressBean.getAreaName()).setSortLetters(addressBean.getSortLetters()).Builder());
        }
        return sortCountry(mAddressDatatList);
    }

    public static void requestAddressCityList(String parentId, OnBackAddressDataListener onBackAddressDataListener) {
        Map<String, String> map = new HashMap<>();
        map.put("parentId", parentId);
        ApiClient.createApi().getCityList(ApiClient.buildSignedParams("/api/area/cityList"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseResponse<List<AddressBean>> response) -> {
                    // A non-zero code or a null listener drops the response, and the empty error
                    // handler swallows failures, so the caller gets no callback in those cases.
                    if (response.getCode() == 0 && onBackAddressDataListener != null) {
                        List<AddressBean> body = response.getData();
                        onBackAddressDataListener.onNext(findDataList(body));
                    }
                }, (Throwable throwable) -> {
                });
    }

    public static void requestAddressCountyList(String parentId, OnBackAddressDataListener onBackAddressDataListener) {
        Map<String, String> map = new HashMap<>();
        map.put("parentId", parentId);
        ApiClient.createApi().getCountyList(ApiClient.buildSignedParams("/api/area/countyList"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseResponse<List<AddressBean>> response) -> {
                            // Same handling as the city request: only code 0 with a listener
                            // reaches onNext.
                            if (response.getCode() == 0 && onBackAddressDataListener != null) {
                                List<AddressBean> body = response.getData();
                                onBackAddressDataListener.onNext(findDataList(body));
                            }
                        },
                        (Throwable throwable) -> {
                        });
    }

    /**
     * Returns the list untouched at the first entry that already has sort letters, so server-given
     * letters keep server order, though earlier entries have already been given letters. Only when
     * no entry has them is every entry lettered and the list sorted in place with
     * PinyinComparator.
     */
    private static List<AddressCommonUseBean> sortCountry(List<AddressCommonUseBean> mAddressDatatList) {
        CharacterParser characterParser = new CharacterParser();
        for (int i = 0; i < mAddressDatatList.size(); i++) {

            // 已有排序字母时直接返回原列表
            if (mAddressDatatList.get(i).getSortLetters() != null) {
                return mAddressDatatList;
            }
            String pinyin = characterParser.getSelling(mAddressDatatList.get(i).getValue());
            // Takes the first character of the getSelling result in upper case; e.g. a result
            // starting with "b" becomes "B", while one starting with a digit fails the letter test
            // and gets "#", which the comparator puts last. An empty result throws in substring.
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                mAddressDatatList.get(i).setSortLetters(sortString.toUpperCase());
            } else {
                mAddressDatatList.get(i).setSortLetters("#");
            }
        }
        //排序
        Collections.sort(mAddressDatatList, new PinyinComparator());
        return mAddressDatatList;
    }

    /**
     * Replaces the adapter's rows and clears its selected key; null shows an empty list.
     */
    public static void setAdapter(List<AddressCommonUseBean> list) {
        mAdapter.setList(list);
    }

    /**
     * Only country position 0 fills the adapter with provinces; any other position leaves it as it
     * was.
     */
    public static void setCountry(ResultDTO result, int position) {
        switch (position) {
            case POSITION_ONE:
                mAdapter.setList(setMainLandShow(result.getAddressProvinceBeanList()));
                break;
        }
    }

    /**
     * Builds entries from the province beans the same way as findDataList, then passes them
     * through sortCountry.
     */
    public static List<AddressCommonUseBean> setMainLandShow(List<AddressBean> provinceBeanList) {
        List<AddressCommonUseBean> list = new ArrayList<>();
        for (AddressBean address : provinceBeanList) {
            list.add(new AddressCommonUseBean.Builder().setValue(address.getAreaName()).setKey(address.getAreaId()).setSortLetters(address.getSortLetters()).Builder());
        }
        return sortCountry(list);
    }

    /**
     * Creates the instance at most once; ThemDialog ignores the returned value.
     */
    public static ThemDialogFactory init() {
        if (mFactory == null && !isFlag) {
            mFactory = new ThemDialogFactory();
            isFlag = true;
        }
        return mFactory;
    }

    /**
     * commonUseBean must not be null, since its key is logged before the switch; positions outside
     * 0 to 2 do nothing and never call the listener.
     */
    public static void getAddress(int position, AddressCommonUseBean commonUseBean, OnBackAddressDataListener onBackAddressDataListener) {
        L.e("ThemDialogFactoryGetAddress", "position:" + position);
        L.e("ThemDialogFactoryGetAddress", "key:" + commonUseBean.getKey());
        switch (position) {
            case POSITION_ONE:
                requestAddressCityList(commonUseBean.getKey(), onBackAddressDataListener);
                break;
            case POSITION_TWO:
                requestAddressCountyList(commonUseBean.getKey(), onBackAddressDataListener);
                break;
            case POSITION_THREE:
                if (onBackAddressDataListener != null) {
                    onBackAddressDataListener.onNext(null);
                }
                break;
        }
    }


    /**
     * Like setAdapter(list), but also ticks the entry whose key matches.
     */
    public static void setAdapter(List<AddressCommonUseBean> list, String key) {
        mAdapter.setSelectAddress(list, key);
    }

    /**
     * Like setCountry(result, position), but also ticks the province with the given key.
     */
    public static void setCountry(ResultDTO result, String key, int position) {
        switch (position) {
            case POSITION_ONE:
                mAdapter.setSelectAddress(setMainLandShow(result.getAddressProvinceBeanList()), key);
                break;
        }
    }

    public interface OnBackAddressDataListener {
        void onNext(List<AddressCommonUseBean> data);
    }
}
