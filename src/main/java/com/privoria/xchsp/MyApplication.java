/*
 * Holds app-wide state that other classes reach through the static getInstance and getContext.
 * onCreate stores both statics, starts MMKV, the utility library, the HTTP base URL, the ad SDK
 * and the analytics pre-init, then loads the saved settings. It then sends three requests through
 * HttpUtils: the ad config and the two page URLs. Their replies arrive later, so until then
 * readers see the field defaults below. Both full-screen ad methods share one loader that builds a
 * slot, loads the ad and shows it as soon as it has loaded.
 */
package com.privoria.xchsp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.DeviceUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.privoria.xchsp.adUtil.ADConfigInfoEntity;
import com.privoria.xchsp.adUtil.OnAdKaiPingExitAppListener;
import com.privoria.xchsp.adUtil.SPUtils;
import com.privoria.xchsp.adUtil.Utils;
import com.privoria.xchsp.entity.PrivacyEntity;
import com.privoria.xchsp.marketUtil.HttpUtils;
import com.privoria.xchsp.marketUtil.IsDelayEntity;
import com.privoria.xchsp.util.GsonUtil;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The application: the settings kept in MMKV, the page URLs and the ad config fetched from the app
 * server at start, and the full-screen and exit ads.
 */
public class MyApplication extends Application {
    /**
     * Key passed to UMConfigure.preInit in onCreate.
     */
    public static String umeng_App_Key = "";
    /**
     * Both statics are set at the start of onCreate; getInstance and getContext return null before
     * the Application has been created.
     */
    private static MyApplication instance;
    private static Context context;

    /**
     * The getters return these lists themselves rather than copies, so every caller reads and
     * changes the same shared lists.
     */
    private final List<Activity> surviveActivityList = new ArrayList<>();
    private final List<View> surviveRootViewList = new ArrayList<>();
    /**
     * Null until onCreate has run; getMmkv hands out this default instance.
     */
    private MMKV mmkv;
    /**
     * Server base URL read from R.string.server_url in onCreate; it is also given to EasyHttp.
     */
    private String url;

    /**
     * In-memory copies of the saved settings, read from MMKV in onCreate; the setters below change
     * only these fields and write nothing back to MMKV.
     */
    private boolean vibrate;
    private int sus_alpha;
    private int sus_size;
    private int lockStyle;
    private String pdfType = "";
    private Bitmap wrapperBitmap;
    /**
     * Filled later by the getPageUrl replies and null until then, or for good if a reply has no
     * data; mPersonInfoUrl and mSdkUrl change only through their setters.
     */
    private String mPrivacyUrl;
    private String mUserUrl;
    private String mPersonInfoUrl;
    private String mSdkUrl;

    // Ad switches, ad slot ids and counts: filled from the ad config (getADConfigInfo).
    public boolean ad_boo2;
    public boolean ad_boo5;
    public boolean ad_boo7;
    public boolean ad_boo_exit;
    public boolean ad_boo_reward;
    public boolean ad_boo2_7;
    public boolean ad_boo_18;
    public String showAdId2 = "";
    public String showAdId5 = "";
    public String showAdId7 = "";
    public String showAdIdExit = "";
    public String showAdIdReward = "";
    public String showAdId2_7 = "";
    public String showAdId18 = "";
    /**
     * These defaults hold until a successful ad config reply overwrites them.
     */
    public int switchTimes5 = 3;
    public int switchTimes18 = 3;
    public int appLooperSeconds = 60;

    /** Told the getIsDelay reply. */
    public interface OnADListener {
        void onSuccess(IsDelayEntity result);

        void onError(Throwable ex);
    }

    /** Told the getADConfigInfo reply. */
    public interface OnHttpListener {
        void onSuccess(ADConfigInfoEntity result);

        void onError(Throwable ex);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance and context are set first because code run during startup needs them; for
        // example, the SPUtils call a few lines below reads its preferences through getContext.
        instance = this;
        context = getApplicationContext();
        // MMKV must be initialized before defaultMMKV can return a store.
        MMKV.initialize(this);
        mmkv = MMKV.defaultMMKV();
        com.blankj.utilcode.util.Utils.init(this);
        url = getString(R.string.server_url);
        EasyHttp.getInstance().setBaseUrl(url);
        TTAdSdk.init(this);
        UMConfigure.preInit(this, umeng_App_Key, Utils.getChannelName());

        // Defaults apply when nothing has been saved yet: vibration off, alpha 100, size 50, lock
        // style 1.
        vibrate = mmkv.decodeBool("vibrate", false);
        sus_alpha = mmkv.decodeInt("susAlpha", 100);
        sus_size = mmkv.decodeInt("susSize", 50);
        lockStyle = mmkv.decodeInt("lockStyle", 1);
        // A new run of the app has not shown the comment prompt yet.
        SPUtils.getInstance().setMarketCommentShowing(false);

        // The activity argument is null here. Success needs no action because getADConfigInfo has
        // already filled the fields. A failure is only logged, and the fields keep their defaults.
        getADConfigInfo(this, null, new OnHttpListener() {
            @Override
            public void onSuccess(ADConfigInfoEntity result) {
            }

            @Override
            public void onError(Throwable ex) {
                Log.e("MyApplication", "ad config: " + ex);
            }
        });
        // The two requests run independently, and each reply fills only its own field, in whatever
        // order they come back.
        getPageUrl(1);
        getPageUrl(2);
    }

    /** Fetches the URL of page type 1 (privacy policy) or 2 (user agreement). */
    private void getPageUrl(int type) {
        Map<String, Object> body = new HashMap<>();
        body.put("packAgeName", getPackageName());
        body.put("type", type);
        HttpUtils.getInstance().post("/renren-api/api/getAppProductBase", body, new HttpUtils.OnHttpListener() {
            @Override
            public void onSuccess(String result) {
                // A null entity or null data leaves the field unchanged, which is null if no reply
                // has filled it yet.
                PrivacyEntity entity = GsonUtil.stringToObject(result, PrivacyEntity.class);
                if (entity == null || entity.getData() == null) {
                    return;
                }
                // Type 1 fills the privacy URL; any other type, such as 2, fills the user
                // agreement URL.
                if (type == 1) {
                    mPrivacyUrl = entity.getData();
                } else {
                    mUserUrl = entity.getData();
                }
            }

            @Override
            public void onError(Throwable ex) {
                Log.e("MyApplication", "page " + type + ": " + ex);
            }
        });
    }

    /** Asks the server whether a saved comment of this device still frees it from ads. */
    public void getIsDelay(Context context, OnADListener listener) {
        Map<String, Object> body = new HashMap<>();
        body.put("packAgeName", context.getPackageName());
        body.put("deviceId", DeviceUtils.getUniqueDeviceId());
        HttpUtils.getInstance().post("/renren-api/api/isDelay", body, new HttpUtils.OnHttpListener() {
            @Override
            public void onSuccess(String result) {
                IsDelayEntity entity = GsonUtil.stringToObject(result, IsDelayEntity.class);
                // Only code 0 counts as success. Another code or an unparsed reply reaches
                // listener.onError, with the server's msg or a fixed message, so callers handle
                // server and network failures in one place.
                if (entity != null && entity.getCode() == 0) {
                    listener.onSuccess(entity);
                } else {
                    listener.onError(new Exception(entity == null ? "服务器错误" : entity.getMsg()));
                }
            }

            @Override
            public void onError(Throwable ex) {
                listener.onError(ex);
            }
        });
    }

    /**
     * Fetches the ad config of this app and channel; on success fills the ad fields and stores
     * the scene config in SPUtils before telling the listener.
     */
    public void getADConfigInfo(Context context, Activity activity, OnHttpListener listener) {
        Map<String, Object> body = new HashMap<>();
        body.put("packAgeName", context.getPackageName());
        body.put("channel", Utils.getChannelName());
        HttpUtils.getInstance().post("/renren-api/api/getAdConfig", body, new HttpUtils.OnHttpListener() {
            @Override
            public void onSuccess(String result) {
                ADConfigInfoEntity entity = GsonUtil.stringToObject(result, ADConfigInfoEntity.class);
                // Success needs code 0 and non-null data; otherwise the listener gets an error,
                // and the ad fields keep their earlier values.
                if (entity == null || entity.getCode() != 0 || entity.getData() == null) {
                    listener.onError(new Exception(entity == null ? "服务器错误" : entity.getMsg()));
                    return;
                }
                // Each field is copied over the current one; a field missing from the parsed Data
                // holds its type's default (false, 0 or null), so a reply without appLooperSeconds
                // sets it to 0, which AdAppLooperUtils raises to 1 second.
                ADConfigInfoEntity.Data data = entity.getData();
                ad_boo2 = data.ad_boo2;
                ad_boo5 = data.ad_boo5;
                ad_boo7 = data.ad_boo7;
                ad_boo_exit = data.ad_boo_exit;
                ad_boo_reward = data.ad_boo_reward;
                ad_boo2_7 = data.ad_boo2_7;
                ad_boo_18 = data.ad_boo_18;
                showAdId2 = data.showAdId2;
                showAdId5 = data.showAdId5;
                showAdId7 = data.showAdId7;
                showAdIdExit = data.showAdIdExit;
                showAdIdReward = data.showAdIdReward;
                showAdId2_7 = data.showAdId2_7;
                showAdId18 = data.showAdId18;
                switchTimes5 = data.switchTimes5;
                switchTimes18 = data.switchTimes18;
                appLooperSeconds = data.appLooperSeconds;
                // The scene config is stored before the listener is told, so a listener that reads
                // SPUtils sees the new values.
                SPUtils.getInstance().setAdSceneConfig(data.sceneConfigId, data.sceneFixedStatus,
                        data.sceneFloatStatus, data.gongNengAdShow, data.marketCommentBenefit,
                        data.marketCommentPraise, data.marketCommentWait);
                listener.onSuccess(entity);
            }

            @Override
            public void onError(Throwable ex) {
                listener.onError(ex);
            }
        });
    }

    /** Loads and shows a full-screen (interstitial) ad of slot id. */
    public void initInsertAD(String id, Activity activity) {
        // No close listener is passed, so nobody is told when this ad ends.
        loadFullScreenAd(id, activity, null);
    }

    /**
     * Loads and shows the exit ad of slot id; listener.onAdClose runs when the ad closes or when
     * none can be shown.
     */
    public void initOpenADExit(String id, Activity activity, ViewGroup rootView, OnAdKaiPingExitAppListener listener) {
        // Same loader as initInsertAD, but with the listener attached so the caller can go on (for
        // example, leave the app) once the ad is over.
        loadFullScreenAd(id, activity, listener);
    }

    /**
     * closeListener may be null, and each use checks for it; it is told once per ad, on a load
     * error or when a shown ad closes.
     */
    private void loadFullScreenAd(String id, Activity activity, OnAdKaiPingExitAppListener closeListener) {
        // The slot asks for the ad under the given id in vertical orientation.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        // The ad native is created on the activity the ad will be shown on.
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("MyApplication", "full screen ad " + id + ": " + code + " " + message);
                // A failed load tells the close listener at once, so an exit flow that waits for
                // onAdClose does not hang.
                if (closeListener != null) {
                    closeListener.onAdClose();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The interaction listener is set before showing so that the close event reaches
                // closeListener.
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        if (closeListener != null) {
                            closeListener.onAdClose();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                // The ad is shown as soon as it loads, on the same activity; the cache callbacks
                // below do nothing.
                ad.showFullScreenVideoAd(activity);
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }

    public String getUrl() {
        return url;
    }

    public MMKV getMmkv() {
        return mmkv;
    }

    public List<Activity> getSurviveActivityList() {
        return surviveActivityList;
    }

    public List<View> getSurviveRootViewList() {
        return surviveRootViewList;
    }

    public boolean isVibrate() {
        return vibrate;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public int getSus_alpha() {
        return sus_alpha;
    }

    public void setSus_alpha(int sus_alpha) {
        this.sus_alpha = sus_alpha;
    }

    public int getSus_size() {
        return sus_size;
    }

    public void setSus_size(int sus_size) {
        this.sus_size = sus_size;
    }

    public int getLockStyle() {
        return lockStyle;
    }

    public void setLockStyle(int lockStyle) {
        this.lockStyle = lockStyle;
    }

    public String getPdfType() {
        return pdfType;
    }

    public void setPdfType(String pdfType) {
        this.pdfType = pdfType;
    }

    public Bitmap getWrapperBitmap() {
        return wrapperBitmap;
    }

    public void setWrapperBitmap(Bitmap wrapperBitmap) {
        this.wrapperBitmap = wrapperBitmap;
    }

    public String getmPrivacyUrl() {
        return mPrivacyUrl;
    }

    public String getmUserUrl() {
        return mUserUrl;
    }

    public String getmPersonInfoUrl() {
        return mPersonInfoUrl;
    }

    public void setmPersonInfoUrl(String mPersonInfoUrl) {
        this.mPersonInfoUrl = mPersonInfoUrl;
    }

    public String getmSdkUrl() {
        return mSdkUrl;
    }

    public void setmSdkUrl(String mSdkUrl) {
        this.mSdkUrl = mSdkUrl;
    }
}
