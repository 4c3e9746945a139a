/*
 * Stands for com.zhouyou.http.request.PostRequest of the RxEasyHttp library (not served by any
 * registry here): a POST built with json(key, value) (a JSON object body) or requestBody(body),
 * tied to a lifecycle with bindLife(owner) (cancelled when the owner is destroyed), and sent with
 * execute(callback). Hands on to OkHttp (sent off the main thread) and Gson (the whole reply body
 * parsed into the callback's type argument); the callback is called on the main thread.
 */
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A POST request of EasyHttp.
 */
public class PostRequest {

    private static final Gson GSON = new Gson();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client;
    private final HttpUrl url;
    private final String path;
    private final JsonObject json = new JsonObject();
    private RequestBody body;
    private LifecycleOwner owner;

    public PostRequest(OkHttpClient client, String baseUrl, String path) {
        this.client = client;
        this.path = path;
        HttpUrl base = baseUrl == null ? null : HttpUrl.parse(baseUrl);
        this.url = base == null ? HttpUrl.parse(path) : base.resolve(path);
    }

    /** Cancels the request, and drops its callback, when the owner is destroyed. */
    public PostRequest bindLife(LifecycleOwner owner) {
        this.owner = owner;
        return this;
    }

    public PostRequest json(String key, String value) {
        json.addProperty(key, value);
        return this;
    }

    public PostRequest json(String key, int value) {
        json.addProperty(key, value);
        return this;
    }

    public PostRequest json(String key, boolean value) {
        json.addProperty(key, value);
        return this;
    }

    public PostRequest json(String key, Object value) {
        json.add(key, GSON.toJsonTree(value));
        return this;
    }

    /** Sends this body instead of the JSON one. */
    public PostRequest requestBody(RequestBody body) {
        this.body = body;
        return this;
    }

    /** Sends the request; the callback gets the parsed reply or the error on the main thread. */
    public <T> void execute(CallBack<T> callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        Type type = resultType(callBack.getClass());
        callBack.onStart();
        if (url == null) {
            main.post(() -> callBack.onError(new ApiException(-1, "bad url: " + path, null)));
            return;
        }
        if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Request request = new Request.Builder().url(url)
                .post(body != null ? body : RequestBody.create(GSON.toJson(json), JSON)).build();
        Call call = client.newCall(request);
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                call.cancel();
            }
        };
        if (owner != null) {
            owner.getLifecycle().addObserver(observer);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call c, @NonNull IOException e) {
                deliver(() -> callBack.onError(new ApiException(-1, e.getMessage(), e)));
            }

            @Override
            public void onResponse(@NonNull Call c, @NonNull Response response) {
                try (Response r = response) {
                    String text = r.body() != null ? r.body().string() : "";
                    if (!r.isSuccessful()) {
                        deliver(() -> callBack.onError(new ApiException(r.code(), "HTTP " + r.code() + " " + r.message(), null)));
                        return;
                    }
                    T result = GSON.fromJson(text, type);
                    deliver(() -> {
                        callBack.onSuccess(result);
                        callBack.onCompleted();
                    });
                } catch (IOException | RuntimeException e) {
                    deliver(() -> callBack.onError(new ApiException(-1, e.getMessage(), e)));
                }
            }

            private void deliver(Runnable action) {
                main.post(() -> {
                    if (owner != null) {
                        owner.getLifecycle().removeObserver(observer);
                    }
                    if (!call.isCanceled()) {
                        action.run();
                    }
                });
            }
        });
    }

    /** The type argument T that the callback's class gives CallBack&lt;T&gt;. */
    private static Type resultType(Class<?> cls) {
        Map<TypeVariable<?>, Type> vars = new HashMap<>();
        Type t = cls;
        while (t != null) {
            Class<?> raw = (Class<?>) (t instanceof ParameterizedType ? ((ParameterizedType) t).getRawType() : t);
            if (t instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) t).getActualTypeArguments();
                TypeVariable<?>[] params = raw.getTypeParameters();
                for (int i = 0; i < params.length; i++) {
                    vars.put(params[i], vars.getOrDefault(args[i], args[i]));
                }
            }
            if (raw == CallBack.class) {
                Type found = vars.get(CallBack.class.getTypeParameters()[0]);
                return found == null || found instanceof TypeVariable ? Object.class : found;
            }
            t = raw.getGenericSuperclass();
        }
        return Object.class;
    }
}
