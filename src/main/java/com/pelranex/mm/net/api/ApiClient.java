/*
 * Builds Retrofit ApiService instances on one lazily created OkHttpClient. The base address is
 * read from a system property each time, with a default, so tests can point the app at a local
 * server. createApi caches one service and rebuilds it when the address changes. createLoggingApi
 * builds a fresh, uncached service on a derived client. The token helpers only read the apiToken
 * header that RetrofitUtils computes for a path.
 */
package com.pelranex.mm.net.api;

import android.util.Log;

import com.pelranex.mm.app.http.RetrofitUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求客户端
 */
public class ApiClient {
    private static final String TAG = "ApiClient";
    /**
     * 系统属性：覆盖接口基础地址（测试时指向本地服务）
     */
    private static final String BASE_URL_PROPERTY = "shop.api.baseUrl";
    private static final String DEFAULT_BASE_URL = "https://api.shop.example/";

    private static OkHttpClient client;
    private static ApiService service;
    /**
     * Base address the cached service was built with; createApi compares against it to tell when
     * the cache is out of date.
     */
    private static String serviceBaseUrl;

    public static synchronized ApiService createApi() {
        String baseUrl = baseUrl();
        // Rebuilds when nothing is cached yet or the property now names another address, for
        // example after a test starts a new server.
        if (service == null || !baseUrl.equals(serviceBaseUrl)) {
            service = create(baseUrl, httpClient());
            serviceBaseUrl = baseUrl;
        }
        return service;
    }

    public static ApiService getApiService() {
        // Same cached instance as createApi.
        return createApi();
    }

    /**
     * 每个请求都用 android.util.Log 记录
     */
    public static ApiService createLoggingApi() {
        // Derived from the shared client so it keeps that client's settings and only adds the
        // logging interceptor. Each call builds a new client and service.
        OkHttpClient loggingClient = httpClient().newBuilder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    long start = System.currentTimeMillis();
                    Log.d(TAG, "--> " + request.method() + " " + request.url());
                    // Times the whole round trip; an exception from proceed skips the response log
                    // line.
                    Response response = chain.proceed(request);
                    Log.d(TAG, "<-- " + response.code() + " " + request.url()
                            + " (" + (System.currentTimeMillis() - start) + "ms)");
                    return response;
                })
                .build();
        return create(baseUrl(), loggingClient);
    }

    /**
     * 请求头 apiToken = MD5(首字母大写的倒数第二段 + 小写的最后一段 + 基础地址)
     *
     * @param path 接口路径，如 /api/cart/getCartCount
     */
    public static String buildSignedParams(String path) {
        return RetrofitUtils.readeHeader(path).get("apiToken");
    }

    public static String getUrl(String path) {
        // Returns the apiToken value, the same as buildSignedParams, not a URL.
        return buildSignedParams(path);
    }

    private static String baseUrl() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        // Retrofit rejects a base URL that does not end in "/", so one is added; a property value
        // ending in "api" becomes "api/".
        return baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    /**
     * Shares the class lock with createApi, so two threads cannot each create a client.
     */
    private static synchronized OkHttpClient httpClient() {
        if (client == null) {
            client = RetrofitUtils.getOkHttpClient();
        }
        return client;
    }

    private static ApiService create(String baseUrl, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build()
                .create(ApiService.class);
    }
}
