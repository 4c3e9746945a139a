package com.privoria.xchsp.adUtil;

import android.content.Context;
import android.content.SharedPreferences;

import com.privoria.xchsp.MyApplication;

/**
 * Stored values of the ad/scene config (written when the ad config arrives) and of the market
 * comment state, kept in the app's SharedPreferences.
 */
public class SPUtils {
    private static final SPUtils instance = new SPUtils();

    public static SPUtils getInstance() {
        return instance;
    }

    private SharedPreferences sp() {
        return MyApplication.getContext().getSharedPreferences("ad_config", Context.MODE_PRIVATE);
    }

    /** Stores the scene part of the ad config. */
    public void setAdSceneConfig(int configId, int fixedStatus, int floatStatus, int gongNengAdShow,
                                 int benefitHours, String praise, int waitSeconds) {
        sp().edit()
                .putInt("sceneConfigId", configId)
                .putInt("sceneFixedStatus", fixedStatus)
                .putInt("sceneFloatStatus", floatStatus)
                .putInt("gongNengAdShow", gongNengAdShow)
                .putInt("marketCommentBenefit", benefitHours)
                .putString("marketCommentPraise", praise)
                .putInt("marketCommentWait", waitSeconds)
                .apply();
    }

    public int getAdSceneConfigId() {
        return sp().getInt("sceneConfigId", 0);
    }

    /** 0: the fixed comment row of the "my" page is off. */
    public int getAdSceneFixedStatus() {
        return sp().getInt("sceneFixedStatus", 0);
    }

    /** 0: the floating comment badge of the home page is off. */
    public int getAdSceneFloatStatus() {
        return sp().getInt("sceneFloatStatus", 0);
    }

    /** Whether the tool pages show their ad. */
    public boolean getGongNengAdShow() {
        return sp().getInt("gongNengAdShow", 0) == 1;
    }

    /** Hours without ads that a comment earns. */
    public int getMarketCommentBenefit() {
        return sp().getInt("marketCommentBenefit", 0);
    }

    /** The praise text copied for the user to paste in the store. */
    public String getMarketCommentPraise() {
        return sp().getString("marketCommentPraise", "");
    }

    /** Records the moment the user was sent to the store to comment. */
    public void setMarketCommentJumpTime(long time) {
        sp().edit().putLong("marketCommentJumpTime", time).apply();
    }

    /** True when at least the configured wait has passed since the recorded jump to the store. */
    public boolean getMarketCommentTime() {
        long jumpTime = sp().getLong("marketCommentJumpTime", 0);
        long waitMillis = sp().getInt("marketCommentWait", 0) * 1000L;
        return jumpTime > 0 && System.currentTimeMillis() - jumpTime >= waitMillis;
    }

    public boolean getMarketCommented() {
        return sp().getBoolean("marketCommented", false);
    }

    public void setMarketCommented(boolean commented) {
        sp().edit().putBoolean("marketCommented", commented).apply();
    }

    /** Whether the comment prompt was already opened in this run of the home screen. */
    public boolean getMarketCommentShowing() {
        return sp().getBoolean("marketCommentShowing", false);
    }

    public void setMarketCommentShowing(boolean showing) {
        sp().edit().putBoolean("marketCommentShowing", showing).apply();
    }

    /** Set while the app is left for a system permission prompt. */
    public void setPermissionToBack(boolean toBack) {
        sp().edit().putBoolean("permissionToBack", toBack).apply();
    }

    public String getOaid() {
        return sp().getString("oaid", "");
    }
}
