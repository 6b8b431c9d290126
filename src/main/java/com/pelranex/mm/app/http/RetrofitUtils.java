/*
 * Builds the AppService client and the apiToken header its methods take. The token hashes parts of
 * the request path together with the same base URL string used in initRetrofit, so the two
 * literals must change together.
 */
package com.pelranex.mm.app.http;

import com.pelranex.mm.app.utils.L;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {
    /**
     * Set by initRetrofit; it stays null until that method has run once.
     */
    public static AppService service;

    public static AppService initRetrofit() {
        Retrofit retrofit = new Retrofit.Builder()
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl("https://api.shop.example")
                .build();
        // Overwrites the static field on every call, so repeated calls leave the newest instance
        // there.
        service = retrofit.create(AppService.class);
        return service;
    }

    /**
     * OkHttpClient
     */
    public static OkHttpClient getOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    /*解析请求头的链接*/
    // apiToken = MD5(首字母大写的倒数第二段 + 小写的最后一段 + 基础地址)
    public static HashMap<String, String> readeHeader(String url) {
        L.e("url:" + url);
        String str = "";
        HashMap<String, String> hashMap = new HashMap<>();
        // For example, "/api/account/smsLogin" splits into "", "api", "account", "smsLogin", which
        // gives "Account" + "smslogin" + base URL. The URL needs at least two segments and a
        // non-empty second-to-last one, or the indexing or substring throws.
        String[] strArr = url.split("/");

        String typeStr = strArr[strArr.length - 2];
        str += typeStr.substring(0, 1).toUpperCase() + typeStr.substring(1, typeStr.length());
        str += strArr[strArr.length - 1].toLowerCase();
        str += "https://api.shop.example";

        L.e("result:" + str);
        String resultEncryption = MD5Encryption.getMd5(str);
        L.e("resultEncryption:", resultEncryption);
        hashMap.put("apiToken", resultEncryption);
        return hashMap;
    }
}
