/*
 * Shows a compass dial, a direction label and the current address, with an optional full-screen
 * video ad. initViews registers the activity with EventBus and starts the CompassUtils sensor and
 * LocationUtils location helpers. Their results come back as CompassSensorEvent and LocationEvent
 * on the main thread and update the views. onResume registers the sensor listener, and onDestroy
 * unregisters EventBus, stops location and sensor updates, and destroys the ad's mediation
 * manager. The ad path builds the listeners, requests an ad with mMediaId, and shows the ad as
 * soon as a load or cache callback delivers it.
 */
package com.privoria.xchsp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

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
import com.privoria.xchsp.databinding.ActivityCompassBinding;
import com.privoria.xchsp.event.CompassSensorEvent;
import com.privoria.xchsp.event.LocationEvent;
import com.privoria.xchsp.util.CompassUtils;
import com.privoria.xchsp.util.LocationUtils;
import com.privoria.xchsp.util.StatusBarUtil;
import com.privoria.xchsp.widget.CompassView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompassActivity extends BaseActivity {

    ActivityCompassBinding binding;

    @BindView(R.id.compass_view)
    CompassView compass_view;

    @BindView(R.id.angle_tv)
    TextView angle_tv;

    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.location_tv)
    TextView location_tv;

    private String direction = null;

    public static void start(Context context){
        Intent intent = new Intent(context, CompassActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(CompassActivity.this, R.layout.activity_compass);

        ButterKnife.bind(this);

        StatusBarUtil.setImmersiveStatusBar(CompassActivity.this , true);

        StatusBarUtil.setStatusBarColor(CompassActivity.this, Color.TRANSPARENT);

        MyApplication.getInstance().getSurviveActivityList().add(this);
        MyApplication.getInstance().getSurviveRootViewList().add(binding.rootView);

        initViews();

    }

    protected void initViews(){
        // Subscribing happens before the sensor and location helpers start, because EventBus only
        // delivers a post to subscribers registered when it is made.
        EventBus.getDefault().register(CompassActivity.this);

        title_tv.setText("指南针");

        CompassUtils.getInstance().initSensor(CompassActivity.this);

        LocationUtils.getInstance().location(CompassActivity.this);

        // The ad is requested only when SPUtils.getGongNengAdShow() returns true.
        if (SPUtils.getInstance().getGongNengAdShow()){
            showAD();
        }
    }

    @OnClick(R.id.back_iv)
    public void backClick(){
        finish();
    }


    /**
     * Delivered on the main thread, so it can touch views directly; each sensor event sets the
     * dial angle and the direction text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void compassSensorEvent(CompassSensorEvent event){
        compass_view.setCompassAngle(event.getAngle());
        angle_tv.setText(event.getDirectionMark());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locationEvent(LocationEvent event){
        location_tv.setText(event.getAddress());
    }



    /**
     * Registers the sensor listener each time the activity comes to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        CompassUtils.getInstance().registerListener();
    }

    /**
     * Ad slot id passed to AdSlot.Builder in loadInterstitialFullAd.
     */
    public String mMediaId;
    /**
     * Set by the load or cache callback; showInterstitialFullAd and onDestroy check it for null
     * before using it.
     */
    private TTFullScreenVideoAd mTTFullScreenVideoAd;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The mediation manager is destroyed only when an ad was received and exposes one.
        if(null != mTTFullScreenVideoAd){
            if (mTTFullScreenVideoAd.getMediationManager() != null) {
                mTTFullScreenVideoAd.getMediationManager().destroy();
            }
        }
        EventBus.getDefault().unregister(CompassActivity.this);
        LocationUtils.getInstance().destory();
        CompassUtils.getInstance().unregisterListener();
    }

    private void showAD(){
    }



    /**
     * 加载全屏视频广告
     */
    private void loadInterstitialFullAd() {
        //创建全屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mMediaId) //广告位ID
                .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向
                .build();
        //请求广告，加载完成后在onFullScreenVideoAdLoad()中展示广告
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        // initListeners must run first so that mFullScreenVideoListener is not null when it is
        // passed to loadFullScreenVideoAd.
        initListeners();
        mTTAdNative.loadFullScreenVideoAd(adSlot, mFullScreenVideoListener);
    }

    /**
     * 展示加载广告
     */
    private void showInterstitialFullAd() {
        // Guards against showing before any load callback has stored an ad.
        if (mTTFullScreenVideoAd == null) {
            Log.d("home_ad", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        // The interaction listener is attached before showing, so the show, click, close, complete
        // and skip events are logged.
        mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(mFullScreenVideoAdInteractionListener);
        mTTFullScreenVideoAd.showFullScreenVideoAd(this);
    }

    private TTAdNative.FullScreenVideoAdListener mFullScreenVideoListener;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener mFullScreenVideoAdInteractionListener;
    /**
     * Builds both listeners. The load listener stores the received ad and shows it immediately
     * from either the loaded callback or the cached callback that carries an ad.
     */
    private void initListeners() {
        mFullScreenVideoListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("home_ad", "onError code = "+code+" msg = "+message);
            }

            /**
             * 视频资源缓存到本地的回调
             */
            @Override
            public void onFullScreenVideoCached() {
                Log.d("home_ad", "InterstitialFull onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.d("home_ad", "InterstitialFull onFullScreenVideoLoaded");
                mTTFullScreenVideoAd = ad;
                showInterstitialFullAd();
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Log.d("home_ad", "InterstitialFull onFullScreenVideoCached");
                mTTFullScreenVideoAd = ad;
                showInterstitialFullAd();
            }
        };
        //广告的交互回调监听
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
