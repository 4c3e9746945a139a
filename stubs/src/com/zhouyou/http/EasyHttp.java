/*
 * Stands for com.zhouyou.http.EasyHttp of the RxEasyHttp library (not served by any registry
 * here): getInstance().setBaseUrl(url) sets the base URL, post(path) starts a POST request resolved
 * against it (like a browser resolves a link). Hands the work on to OkHttp (see PostRequest).
 */
package com.zhouyou.http;

import com.zhouyou.http.request.PostRequest;

import okhttp3.OkHttpClient;

/**
 * Holder of the shared base URL and HTTP client.
 */
public final class EasyHttp {

    private static final EasyHttp INSTANCE = new EasyHttp();

    private final OkHttpClient client = new OkHttpClient();
    private volatile String baseUrl;

    private EasyHttp() {
    }

    public static EasyHttp getInstance() {
        return INSTANCE;
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /** A POST request to the path resolved against the base URL set now. */
    public static PostRequest post(String path) {
        return new PostRequest(INSTANCE.client, INSTANCE.baseUrl, path);
    }
}
