/*
 * Settings screen for the floating ball, with a vibrate switch and seek bars for the ball's alpha
 * and size. Each change is written to MMKV storage and to the application singleton. The two seek
 * bars also resize the ball at once through FloatWindowManager. Application flags decide whether
 * one feed ad is loaded into rlAd and whether an insert ad is started. The feed flow runs from
 * initInfoAd's request to onFeedAdLoad, which keeps the first ad. showFeedAd then either renders
 * an express template and adds its view in onRenderSuccess, or builds a self-rendered view with
 * FeedAdUtils.
 */
package com.privoria.xchsp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.privoria.xchsp.BaseActivity;
import com.privoria.xchsp.MyApplication;
import com.privoria.xchsp.R;
import com.privoria.xchsp.adUtil.FeedAdUtils;
import com.privoria.xchsp.custom.StateChangeButton;
import com.privoria.xchsp.databinding.ActivityLockSetBinding;
import com.privoria.xchsp.floatball.FloatWindowManager;

import java.util.List;

public class LockSetActivity extends BaseActivity {


    private ActivityLockSetBinding viewBinding;

    public static void launch(Context mContext) {
        Intent intent=new Intent(mContext,LockSetActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        viewBinding= DataBindingUtil.setContentView(this,R.layout.activity_lock_set);
        // rootView is assigned before super.onCreate runs, so the base class sees it already set
        // during its own onCreate.
        rootView=viewBinding.myRoot;
        super.onCreate(savedInstanceState);
        initview();

        // ad_boo7 gates the feed ad. ad_boo2_7 gates the insert ad, which uses showAdId2_7 and
        // this activity.
        if(MyApplication.getInstance().ad_boo7) {
            initInfoAd();
        }

        if(MyApplication.getInstance().ad_boo2_7){
            MyApplication.getInstance().initInsertAD(MyApplication.getInstance().showAdId2_7,LockSetActivity.this);
        }


    }

    private void initview() {
        // Initial values come from the singleton, and the listeners are attached only later. As a
        // result these setProgress calls do not write back to storage or resize the ball.
        viewBinding.anV.setChecked(MyApplication.getInstance().isVibrate());
        viewBinding.seekbarAlpha.setProgress(MyApplication.getInstance().getSus_alpha());
        viewBinding.seekbarSize.setProgress(MyApplication.getInstance().getSus_size());
        viewBinding.icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewBinding.anV.setmOnCheckedChangeListener(new StateChangeButton.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(boolean isCheck) {
                // The switch state goes to MMKV under "vibrate" and into the singleton, so both
                // the stored value and the in-memory value change together.
                MyApplication.getInstance().getMmkv().putBoolean("vibrate",isCheck);
                MyApplication.getInstance().setVibrate(isCheck);
            }
        });
        viewBinding.seekbarAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Runs on every progress step, whether the user or code made it, because fromuser is
            // ignored. A drag therefore writes storage and resizes the ball many times.
            public void onProgressChanged(SeekBar seekbar, int progress, boolean fromuser) {
                MyApplication.getInstance().getMmkv().encode("susAlpha",progress);
                MyApplication.getInstance().setSus_alpha(progress);
                // Both the alpha and size bars call changeBallViewSize, so one refresh applies
                // whichever value changed.
                FloatWindowManager.changeBallViewSize(LockSetActivity.this);
            }
            public void onStartTrackingTouch(SeekBar mseek) {
            }
            public void onStopTrackingTouch(SeekBar mseek) {
            }
        });
        viewBinding.seekbarSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekbar, int progress, boolean fromuser) {
                // Stored under "susSize", parallel to "susAlpha" for the alpha bar.
                MyApplication.getInstance().getMmkv().encode("susSize",progress);
                MyApplication.getInstance().setSus_size(progress);
                FloatWindowManager.changeBallViewSize(LockSetActivity.this);
            }
            public void onStartTrackingTouch(SeekBar mseek) {
            }
            public void onStopTrackingTouch(SeekBar mseek) {
            }
        });
    }

    /**
     * 加载Info流广告
     */
    private void initInfoAd(){
        TTAdNative ttAdNative =  TTAdSdk.getAdManager().createAdNative(this);

        //穿山甲参数设置
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        // The express view width matches the display width in pixels, and the height is passed as
        // 0.
        float expressViewWidth = dm.widthPixels;
        float expressViewHeight = 0;

        // Requests one ad, so onFeedAdLoad only uses index 0. The mediation extras are key/value
        // objects the SDK hands to the underlying networks.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(MyApplication.getInstance().showAdId7)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("key_gdt_video_option",
                                new VideoOption.Builder()
                                        .setAutoPlayMuted(true)
                                        .setAutoPlayPolicy(1)
                                        .build())
                        .setExtraObject("key_baidu_cache_video_only_wifi",true)
                        .setExtraObject("key_gdt_min_video_duration", 1000).setExtraObject("key_gdt_max_video_duration", 2000)
                        .setExtraObject("key_gdt_down_app_config_policy", DownAPPConfirmPolicy.NOConfirm)
                        .build())
                .build();

        ttAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("Wren", "feed load fail, errCode: "+code +", errMsg: "+message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty result only logs, and no view is added.
                if (list != null && list.size() > 0){
                    Log.d("Wren", "feed load success");
                    mTTFeedAd = list.get(0);
                    showFeedAd(mTTFeedAd);
                    return;
                }
                Log.d("Wren", "feed load success, but list is null");
            }
        });


    }

    /**
     * Kept as a field because onRenderSuccess reads it to fetch the rendered view.
     */
    TTFeedAd mTTFeedAd;

    /**
     * The parameter shadows the field, so the null check tests the ad passed in.
     */
    private void showFeedAd(TTFeedAd mTTFeedAd) {
        if (mTTFeedAd == null) {
            Log.i("Wren", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        // The dislike callback attached here has empty handlers, so choosing a reason leaves the
        // ad in place.
        mTTFeedAd.setDislikeCallback(this, getDislikeCallback());

        // 获取当前广告的类型
        MediationNativeManager mediationNativeManager = mTTFeedAd.getMediationManager();
        // If the ad has no mediation manager, nothing is shown.
        if (mediationNativeManager != null) {
            boolean isExpressAd = mediationNativeManager.isExpress();

            //判断是模版渲染还是自渲染
            if (isExpressAd) {
                mTTFeedAd.setExpressRenderListener(getExpressAdInteractionListener());
                // Rendering is asynchronous, and the view is added only in onRenderSuccess.
                mTTFeedAd.render();
            } else {
                // A null view from FeedAdUtils leaves the container as it was.
                View feedView = FeedAdUtils.getFeedAdFromFeedInfo(mTTFeedAd, this, getAdInteractionListener());
                if (feedView != null) {
                    // Clearing first keeps at most one ad view in rlAd.
                    viewBinding.rlAd.removeAllViews();
                    viewBinding.rlAd.addView(feedView);
                }
            }
        }
    }

    private MediationExpressRenderListener getExpressAdInteractionListener() {
        return new MediationExpressRenderListener() {
            @Override
            //渲染失败
            public void onRenderFail(View view, String msg, int code) {
                Log.d("Wren", "feed express render fail, errCode: "+code+", errMsg: "+msg);
            }

            @Override
            public void onAdClick() {
                //广告被点击
                Log.d("Wren", "feed express click");
            }

            @Override
            public void onAdShow() {
                //广告展示到用户
                Log.d("Wren", "feed express show");
            }

            @Override
            //渲染成功
            public void onRenderSuccess(View view, float width, float height, boolean mIsExpressAd) {
                Log.d("Wren", "feed express render success");
                // 渲染成功后展示广告
                if (mTTFeedAd != null){
                    // Takes the view from the stored ad rather than the view argument, and skips
                    // adding it if no ad is stored.
                    View expressView = mTTFeedAd.getAdView();
                    viewBinding.rlAd.removeAllViews();
                    viewBinding.rlAd.addView(expressView);
                }
            }
        };
    }

    /**
     * Every callback in this listener only logs.
     */
    private TTNativeAd.AdInteractionListener getAdInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {
            @Override //广告被点击
            public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                Log.d("Wren", "feed click");
            }

            @Override //点击特定位置
            public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                Log.d("Wren", "feed creative click");
            }

            @Override //广告显示在用户界面上
            public void onAdShow(TTNativeAd ttNativeAd) {
                Log.d("Wren", "feed show");
            }
        };
    }

    /**
     * Every callback is empty, so the dislike dialog has no effect on this screen.
     */
    private TTAdDislike.DislikeInteractionCallback getDislikeCallback(){
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override //选中原因并点击提交后回调
            public void onSelected(int position, String value, boolean enforce) {}

            @Override //点击取消时回调
            public void onCancel() {}

            @Override //dialog显示时回调
            public void onShow() {}


        };
    }


}
