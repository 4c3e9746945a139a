package com.privoria.xchsp.core;

import android.provider.Settings;

import com.blankj.utilcode.util.DeviceUtils;
import com.privoria.xchsp.MyApplication;

import java.util.UUID;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/** Shared set-up of the core tests: the stub server and a device id of the test's own. */
final class CoreSupport {
    private CoreSupport() {
    }

    /**
     * Starts the stub server and makes one blocking OkHttp call to it, so the sandbox has loaded
     * the HTTP classes before a test's 10 s waits begin.
     */
    static void startServer() throws Exception {
        StubServer.ensureStarted();
        Request request = new Request.Builder().url("http://127.0.0.1:18080/pages/privacy.html").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            response.body().string();
        }
    }

    /**
     * A new ANDROID_ID, and utilcode's device id worked out again from it: the comment scenes one
     * test saves on the shared stub server reach no other test (called before and after each).
     */
    static void newDevice() {
        Settings.Secure.putString(MyApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID,
                UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        DeviceUtils.getUniqueDeviceId(false);
    }
}
