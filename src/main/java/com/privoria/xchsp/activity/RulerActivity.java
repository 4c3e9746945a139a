/*
 * Shows a ruler screen whose text label reports the ruler's position in whole centimetres, with
 * support for a full-screen video ad. onCreate inflates the layout, binds views, registers the
 * activity and its root view in the application's lists, then calls initViews, which subscribes to
 * the event bus and chooses between showAD and init. Position changes arrive as RulerViewEvent
 * posts and rewrite the same label that init fills from the ruler's starting offset. On the ad
 * path, initListeners must run before the load request, a delivered ad is stored and shown, and
 * closing it calls init.
 */
package com.privoria.xchsp.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.privoria.xchsp.BaseActivity;
import com.privoria.xchsp.MyApplication;
import com.privoria.xchsp.R;
import com.privoria.xchsp.adUtil.SPUtils;
import com.privoria.xchsp.databinding.ActivityRulerBinding;
import com.privoria.xchsp.event.RulerViewEvent;
import com.privoria.xchsp.util.StatusBarUtil;
import com.privoria.xchsp.widget.RulerView;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RulerActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate through RulerActivity_ViewBinding, and set back to
     * null by that binding's unbind.
     */
    @BindView(R.id.value_tv)
    TextView value_tv;
    @BindView(R.id.ruler_view)
    RulerView ruler_view;
    /**
     * Data-binding handle for the same layout; only its rootView is read, to register it with the
     * application.
     */
    ActivityRulerBinding binding;

    /**
     * These listeners are created by initListeners; mTTFullScreenVideoAd stays null until a load
     * or cache callback delivers an ad, which showInterstitialFullAd and onDestroy both check.
     */
    private TTAdNative.FullScreenVideoAdListener mFullScreenVideoListener;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener mFullScreenVideoAdInteractionListener;
    private TTFullScreenVideoAd mTTFullScreenVideoAd;
    /**
     * Read by loadInterstitialFullAd as the slot id, so it has to hold a value before that method
     * runs.
     */
    public String mMediaId;

    /**
     * The pattern '#.#' prints at most one decimal and drops trailing zeros; the values passed
     * here are whole centimetres, so 12 prints as '12'.
     */
    private DecimalFormat format = new DecimalFormat("#.#");

    public static void start(Context context) {
        Intent intent = new Intent(context, RulerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating through DataBindingUtil has to come before ButterKnife.bind, which looks the
        // views up in the content set here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ruler);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        MyApplication.getInstance().getSurviveActivityList().add(this);//添加当前运行的activity
        MyApplication.getInstance().getSurviveRootViewList().add(binding.rootView);//添加当前运行的根布局

        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void initViews() {
        EventBus.getDefault().register(this);
        // Takes the ad path only in portrait and when the stored feature-ad flag is on; otherwise
        // init fills the reading immediately.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT && SPUtils.getInstance().getGongNengAdShow()){
            showAD();
        }else{
            init();
        }


    }

    /**
     * Converts the ruler's starting pixel offset by dividing by 100 and rounding, e.g. 1234 px
     * gives 12.34, then 12, shown as '12 CM'.
     */
    private void init(){
        int orientation = getResources().getConfiguration().orientation;
        // 按标尺初始位置显示数值
        float valuePx = ruler_view.getRulerInitPx();
        int valueCm = Math.round(valuePx / 100);
        float mm = px2mm(valueCm);
        value_tv.setText(format.format(valueCm) + " CM");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The mediation manager is destroyed only when an ad was delivered and exposes one; the
        // unregister pairs with the register in initViews.
        if (mTTFullScreenVideoAd != null && mTTFullScreenVideoAd.getMediationManager() != null) {
            mTTFullScreenVideoAd.getMediationManager().destroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.back_iv)
    public void backClick() {
        finish();
    }

    /**
     * Delivered on the main thread because it writes to the TextView; it uses the same
     * divide-by-100 and round steps as init, so both give the same text for the same offset, and
     * the px2mm result is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RulerViewEvent(RulerViewEvent event) {
        int valueCm = Math.round(event.getPx() / 100);
        float mm = px2mm(valueCm);
        value_tv.setText(format.format(valueCm) + " CM");
        Log.d("ruler_aty", "mm  " + mm);
    }

    /**
     * 像素转毫米
     *
     * @param px 像素
     * @return 毫米
     */
    private float px2mm(int px) {
        // Example: 12 on a screen with density 2.0 gives 25.4 × 12 / (2.0 + 0.5) = 121.92.
        return (25.4f * px) / (getResources().getDisplayMetrics().density + 0.5f);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void showAD() {
    }
    /**
     * Builds a vertical-orientation request for slot mMediaId and starts an asynchronous load
     * whose outcome arrives in mFullScreenVideoListener.
     */
    private void loadInterstitialFullAd() {
        AdSlot adSlot = new AdSlot.Builder()
                //请求广告的卡槽id（必填）
                .setCodeId(mMediaId)
                // orientation: 1代表竖屏，2代表横屏
                .setOrientation(TTAdConstant.VERTICAL)
                .build();

        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
        initListeners();//设置监听，要在loadFullScreenVideoAd方法前面，不然部分情况下会导致无法收到回调
        ttAdNative.loadFullScreenVideoAd(adSlot, mFullScreenVideoListener);

    }

    /**
     * 全屏广告展示
     */

    private void showInterstitialFullAd() {

        // Returns early if no load or cache callback has stored an ad yet.
        if (mTTFullScreenVideoAd == null) {
            Log.d("home_ad", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        // The interaction listener is attached before showing, so onAdClose, which calls init, is
        // received.
        mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(mFullScreenVideoAdInteractionListener);
        //在获取到广告后展示
        mTTFullScreenVideoAd.showFullScreenVideoAd(this);
    }
    private void initListeners() {

        // Both onFullScreenVideoAdLoad and the one-argument onFullScreenVideoCached store the ad
        // and show it at once; onError only logs and does not call init.
        mFullScreenVideoListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("home_ad", "onError code = " + code + " msg = " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                Log.d("home_ad", "InterstitialFull onFullScreenVideoLoaded");
                mTTFullScreenVideoAd = ttFullScreenVideoAd;
                showInterstitialFullAd();
            }


            @Override
            public void onFullScreenVideoCached() {
                Log.d("home_ad", "InterstitialFull onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                Log.d("home_ad", "InterstitialFull onFullScreenVideoCached");
                mTTFullScreenVideoAd = ttFullScreenVideoAd;
                showInterstitialFullAd();

            }
        };

        mFullScreenVideoAdInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.d("home_ad", "InterstitialFull onAdShow");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d("home_ad", "InterstitialFull onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                Log.d("home_flash_ad", "首页插图广告关闭");
                // Closing the ad is where the ad path fills the ruler label.
                init();
            }

            @Override
            public void onVideoComplete() {
                Log.d("home_ad", "InterstitialFull onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                Log.d("home_ad", "InterstitialFull onSkippedVideo");
            }
        };
    }


}
