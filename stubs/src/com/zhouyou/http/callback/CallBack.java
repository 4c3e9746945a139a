/*
 * Stands for com.zhouyou.http.callback.CallBack of the RxEasyHttp library (not served by any
 * registry here): the callback of an EasyHttp request, called on the main thread. The reply body
 * is parsed into T, the type argument given to a subclass.
 */
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

/**
 * Callback of a request: onStart, then onSuccess and onCompleted, or onError.
 */
public abstract class CallBack<T> {

    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
