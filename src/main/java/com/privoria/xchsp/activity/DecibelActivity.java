/*
 * Runs a live sound-level meter while the screen is in the foreground. onResume records to a temp
 * file, and a handler reads the recorder's peak amplitude every 100 ms. Each reading becomes a
 * decibel figure that moves the gauge and highlights the matching row in a six-band list. The loop
 * keeps itself going by re-posting one delayed message, and onPause and onDestroy stop it by
 * removing that message and deleting the recorder. A full-screen ad path loads an ad through SDK
 * listeners, keeps it in a field, shows it once it arrives, and releases its mediation manager in
 * onDestroy.
 */
package com.privoria.xchsp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.privoria.xchsp.adapter.DecibelAdapter;
import com.privoria.xchsp.databinding.ActivityDecibelBinding;
import com.privoria.xchsp.entity.Decibel;
import com.privoria.xchsp.util.FileUtil;
import com.privoria.xchsp.util.MyMediaRecorder;
import com.privoria.xchsp.util.StatusBarUtil;
import com.privoria.xchsp.widget.DecibelView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DecibelActivity extends BaseActivity {

    ActivityDecibelBinding binding;
    /**
     * Message code shared by the polling loop, startListenAudio and both removeMessages calls, so
     * all of them address the same queued tick.
     */
    private static final int msgWhat = 0x1001;
    /**
     * Delay in milliseconds between amplitude reads, which gives about ten readings a second.
     */
    private static final int refreshTime = 100;
    private MyMediaRecorder mRecorder;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.decibel_view)
    DecibelView decibel_view;
    private DecibelAdapter adapter;

    private List<Decibel> list;


    /**
     * Set by the load and cache callbacks, then read by showInterstitialFullAd and by onDestroy
     * for release.
     */
    private TTFullScreenVideoAd mTTFullScreenVideoAd;
    /**
     * Passed as the code id of the full-screen ad request.
     */
    public String mMediaId;

    public static void start(Context context){
        context.startActivity(new Intent(context,DecibelActivity.class));
    }

    /**
     * Holds the latest amplitude reading, and the first tick overwrites the starting value.
     */
    float volume  = 10000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_decibel);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        StatusBarUtil.setStatusBarColor(this,Color.TRANSPARENT);
        // Adds this activity and its root view to the application-wide lists kept by
        // MyApplication.
        MyApplication.getInstance().getSurviveActivityList().add(this);
        MyApplication.getInstance().getSurviveRootViewList().add(binding.rootView);
        initViews();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (hasMessages(msgWhat)) { // 已有待处理的消息时跳过，保证只有一个循环在运行
                return;
            }

            //读取音量
            volume = mRecorder.getMaxAmplitude();
            // Readings at or below 0 or at or above 1,000,000 leave the gauge and list unchanged,
            // but the loop still re-posts at the end of the tick.
            if (volume > 0 && volume < 1000000) {
                // For example, an amplitude of 1000 gives 20 × log10(1000) = 60.
                int parseDB = parseDB(volume);
                decibel_view.setDecibel(parseDB);

                for(int i=0;i<list.size();i++){
                    // Each band covers (start, end], so 60 selects the 40–60 row and not 60–80. A
                    // value of 0 or anything above 110 selects no row.
                    if(list.get(i).getStartDecibel()<parseDB && list.get(i).getEndDecibel()>=parseDB){
                        list.get(i).setSelected(true);
                    }else{
                        list.get(i).setSelected(false);
                    }
                }
                // Hands back the same list instance after its selection flags have changed.
                adapter.setList(list);

            }

            // Re-posting here is what keeps the meter running, and it stops only when
            // removeMessages clears the queue.
            handler.sendEmptyMessageDelayed(msgWhat, refreshTime);
        }

    };
    protected void initViews() {
        title_tv.setText("分贝仪");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(manager);
        adapter = new DecibelAdapter();
        recycler_view.setAdapter(adapter);

        initData();

        // The handler reads both mRecorder and list, so both exist before onResume starts the
        // loop.
        mRecorder = new MyMediaRecorder();

        if(SPUtils.getInstance().getGongNengAdShow()){
            showAD();
        }
    }

    /**
     * Each entry gives the lower bound, upper bound, label and description of one band, in rising
     * order.
     */
    private void initData(){
        list = new ArrayList<>();
        list.add(new Decibel(0,20,"0～20dB","极静，几乎感觉不到声音"));
        list.add(new Decibel(20,40,"20～40dB","安静，就像轻声细语的声音"));
        list.add(new Decibel(40,60,"40～60dB","一般，普通室内通话的声音"));
        list.add(new Decibel(60,80,"60～80dB","吵闹，大声说话的声音"));
        list.add(new Decibel(80,90,"80～90dB","很吵，可使神经细胞遭到破坏"));
        list.add(new Decibel(90,110,"90～110dB","吵闹严重，可使听力受损"));

        adapter.setList(list);
    }

    @OnClick(R.id.back_iv)
    public void backClick(){
        finish();
    }


    /**
     * 取得相对分贝数值
     */
    public int parseDB(float volume) {
        // With base 1.0 the result is relative to an amplitude of 1. Values at or below 1 map to 0
        // dB, which avoids taking log10 of zero. For example, 32767 gives log10 ≈ 4.515, then
        // 90.3, which rounds to 90.
        double base = 1.0;
        double v = volume / base;
        double log10v = (v > 1) ? Math.log10(v) : 0;
        return (int) Math.round(20 * log10v);
    }

    /**
     * 开始监听音频信息
     */
    private void startListenAudio() {
        // Only queues the first tick, and handleMessage schedules every later one.
        handler.sendEmptyMessageDelayed(msgWhat, refreshTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so recording restarts each time the screen returns. If
        // createNewFile fails, the trace is printed and recording is still attempted.
        File fr = FileUtil.createFile("temp.amr");
        File fp = fr.getParentFile();
        if (!fp.exists()) {
            fp.mkdirs();
        }
        if (!fr.exists()) {
            try {
                fr.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The meter starts only if the recorder accepts this file.
        startRecord(fr);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The recorder is released whenever the screen leaves the foreground, and onResume calls
        // startRecord again.
        mRecorder.delete();
        // Clears the pending tick so handleMessage does not read amplitude after the recorder is
        // deleted.
        handler.removeMessages(msgWhat);
    }

    @Override
    protected void onDestroy() {
        if(mTTFullScreenVideoAd != null){//通过广告的manager释放对应资源
            if(mTTFullScreenVideoAd.getMediationManager() != null){
                mTTFullScreenVideoAd.getMediationManager().destroy();
            }
        }

        // Removes the tick before deleting the recorder, so no queued message runs against it
        // during teardown.
        handler.removeMessages(msgWhat);
        mRecorder.delete();
        super.onDestroy();
    }


    /**
     * 开始录制
     */
    public void startRecord(File fFile) {
        try {
            mRecorder.setMyRecAudioFile(fFile);
            // Polling begins only when startRecorder reports success, and otherwise a failure
            // toast is shown.
            if (mRecorder.startRecorder()) {
                startListenAudio();
            } else {
                Toast.makeText(this, "启动录音失败", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, "录音机已被占用或录音权限被禁止", Toast.LENGTH_SHORT)
                    .show();
            e.printStackTrace();
        }
    }

    /**
     * Both listeners are built by initListeners before each request, and showInterstitialFullAd
     * attaches the interaction one.
     */
    private TTAdNative.FullScreenVideoAdListener mFullScreenVideoListener;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener mFullScreenVideoAdInteractionListener;


    private void showAD(){
    }

    /**
     * 加载插屏全屏广告
     */
    private void loadInterstitialFullAd(){
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mMediaId)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        //创建TTAdNative对象,用于调用广告请求接口
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(DecibelActivity.this);

        //设置回调监听
        initListeners();

        //请求广告
        ttAdNative.loadFullScreenVideoAd(adSlot, mFullScreenVideoListener);

    }

    /**
     * 在插屏广告准备好时显示插屏广告
     */
    private void showInterstitialFullAd(){
        // Returns without showing anything until a load or cache callback has stored an ad.
        if(mTTFullScreenVideoAd == null){
            Log.d("home_ad", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        //设置广告互动回调监听
        mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(mFullScreenVideoAdInteractionListener);


        //显示广告
        mTTFullScreenVideoAd.showFullScreenVideoAd(DecibelActivity.this);


    }

    /**
     * 初始化mFullScreenVideoListener和mFullScreenVideoAdInteractionListener两个回调监听
     * 广告加载或缓存完成后即调用showInterstitialFullAd展示广告
     */
    private void initListeners() {
        // The ad is stored and shown in onFullScreenVideoAdLoad and again in the one-argument
        // onFullScreenVideoCached. The no-argument cache callback only logs.
        mFullScreenVideoListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                //广告出错时的回调
                Log.e("home_ad", "onError code = " + code + " msg = "+message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                //广告加载完的回调
                Log.d("home_ad", "InterstitialFull onFullScreenVideoLoaded");
                //加载完成后展示插屏广告
                mTTFullScreenVideoAd = ad;
                showInterstitialFullAd();
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.d("home_ad", "InterstitialFull onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                //视频广告本地缓存完毕的回调
                Log.d("home_ad", "InterstitialFull onFullScreenVideoCached");
                mTTFullScreenVideoAd = ad;

                showInterstitialFullAd();

            }

        };

        // Every interaction callback here only writes a log line.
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
                Log.d("home_flash_ad","首页插图广告关闭");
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
