package com.privoria.xchsp.it;

import android.content.Context;
import android.widget.Toast;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * The app's EasyHttp callback: the reply is parsed into T, and an error is shown as a Toast.
 */
public abstract class MyCallBack<T> extends CallBack<T> {
    private final Context context;

    public MyCallBack(Context context) {
        this.context = context;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(ApiException e) {
        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
