package com.privoria.xchsp.marketUtil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.privoria.xchsp.MyApplication;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * JSON posts to the app server (MyApplication.getUrl()) on OkHttp; the reply body or the failure
 * is handed back on the main thread.
 */
public class HttpUtils {
    private static final HttpUtils instance = new HttpUtils();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static HttpUtils getInstance() {
        return instance;
    }

    /** Told the reply body, or why there is none (no connection, an HTTP error status). */
    public interface OnHttpListener {
        void onSuccess(String result);

        void onError(Throwable ex);
    }

    /** Records on the server that this device has commented for the scene configId. */
    public void sceneSave(Context context, int configId, OnHttpListener listener) {
        Map<String, Object> body = new HashMap<>();
        body.put("packAgeName", context.getPackageName());
        body.put("deviceId", DeviceUtils.getUniqueDeviceId());
        body.put("configId", configId);
        post("/renren-api/api/sceneSave", body, listener);
    }

    /** Posts body as JSON to path on the app server. */
    public void post(String path, Map<String, Object> body, OnHttpListener listener) {
        Request request = new Request.Builder()
                .url(MyApplication.getInstance().getUrl() + path)
                .post(RequestBody.create(new Gson().toJson(body), JSON))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mainHandler.post(() -> listener.onError(e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String result = response.body().string();
                if (response.isSuccessful()) {
                    mainHandler.post(() -> listener.onSuccess(result));
                } else {
                    IOException e = new IOException("HTTP " + response.code() + " " + response.message());
                    mainHandler.post(() -> listener.onError(e));
                }
            }
        });
    }
}
