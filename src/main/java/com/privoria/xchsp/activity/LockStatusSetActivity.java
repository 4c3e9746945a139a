/*
 * Lets the user pick one of three lock-screen styles and shows a feed ad below the choices.
 * initview reads the saved style from MMKV under "lockStyle", marks the matching icon and pushes
 * the value into MyApplication. Each style row's click writes the new value back and counts taps
 * toward an interstitial ad. When ad_boo7 is set, initInfoAd requests one feed ad, and showFeedAd
 * places it in rlAd, either after an express render callback or directly as a view built by
 * FeedAdUtils. mTTFeedAd is shared between the load callback and the express render listener.
 */
package com.privoria.xchsp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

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
import com.privoria.xchsp.databinding.ActivityLockStatusSetBinding;

import java.util.List;

public class LockStatusSetActivity extends BaseActivity {

    private ActivityLockStatusSetBinding viewBinding;
    /**
     * Style index read once in initview, where 0, 1 or 2 selects the first, second or third row;
     * later clicks update storage and MyApplication but not this field.
     */
    private int showStyle;
    /**
     * Count of style taps since this screen opened or since the last interstitial; it starts at 0
     * for every new instance and goes back to 0 when it reaches switchTimes18.
     */
    private int switchTime;
    /**
     * The single feed ad kept from the load callback; the express render listener reads it to
     * fetch the rendered view.
     */
    private TTFeedAd mTTFeedAd;

    public static void launch(Context mContext) {
        Intent intent = new Intent(mContext, LockStatusSetActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding and rootView are assigned before super.onCreate, so the base class's
        // onCreate runs with rootView already set.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_lock_status_set);
        rootView = viewBinding.myRoot;
        super.onCreate(savedInstanceState);
        initview();

        // The feed ad is requested only when ad_boo7 is true; otherwise rlAd stays as the layout
        // defines it.
        if (MyApplication.getInstance().ad_boo7) {
            initInfoAd();
        }
    }

    private void initview() {
        // A missing key falls back to 1, so a first visit highlights the second style. A stored
        // value outside 0 to 2 matches no case, which leaves the icons as the layout draws them
        // and skips setLockStyle.
        showStyle = MyApplication.getInstance().getMmkv().decodeInt("lockStyle", 1);

        // Each case shows the checked icon on one row and the unchecked icon on the other two, and
        // mirrors the index into MyApplication so the application value matches what is stored.
        switch (showStyle) {
            case 0:
                viewBinding.ivStyle1.setImageResource(R.mipmap.ic_style_ch);
                viewBinding.ivStyle2.setImageResource(R.mipmap.ic_style_no);
                viewBinding.ivStyle3.setImageResource(R.mipmap.ic_style_no);
                MyApplication.getInstance().setLockStyle(0);
                break;
            case 1:
                viewBinding.ivStyle1.setImageResource(R.mipmap.ic_style_no);
                viewBinding.ivStyle2.setImageResource(R.mipmap.ic_style_ch);
                viewBinding.ivStyle3.setImageResource(R.mipmap.ic_style_no);
                MyApplication.getInstance().setLockStyle(1);
                break;
            case 2:
                viewBinding.ivStyle1.setImageResource(R.mipmap.ic_style_no);
                viewBinding.ivStyle2.setImageResource(R.mipmap.ic_style_no);
                viewBinding.ivStyle3.setImageResource(R.mipmap.ic_style_ch);
                MyApplication.getInstance().setLockStyle(2);
                break;
        }

        viewBinding.icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //第一套样式
        viewBinding.llStyle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewBinding.ivStyle1.setImageResource(R.mipmap.ic_style_ch);
                viewBinding.ivStyle2.setImageResource(R.mipmap.ic_style_no);
                viewBinding.ivStyle3.setImageResource(R.mipmap.ic_style_no);
                // The index is persisted and then set on MyApplication; both carry the same value,
                // and initview reads the persisted one on the next visit.
                MyApplication.getInstance().getMmkv().encode("lockStyle", 0);
                MyApplication.getInstance().setLockStyle(0);

                // Every tap counts, even a re-tap of the current style or a tap while ad_boo_18 is
                // off. For example, with switchTimes18 equal to 3 the third tap shows the
                // interstitial and resets the counter, so the sixth shows it again. A threshold of
                // 1 or less shows it on every tap while the flag is on.
                switchTime++;
                if (MyApplication.getInstance().ad_boo_18) {
                    if (switchTime >= MyApplication.getInstance().switchTimes18) {
                        switchTime = 0;
                        MyApplication.getInstance().initInsertAD(MyApplication.getInstance().showAdId18, LockStatusSetActivity.this);
                    }
                }
            }
        });
        //第二套样式
        viewBinding.llStyle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewBinding.ivStyle1.setImageResource(R.mipmap.ic_style_no);
                viewBinding.ivStyle2.setImageResource(R.mipmap.ic_style_ch);
                viewBinding.ivStyle3.setImageResource(R.mipmap.ic_style_no);
                MyApplication.getInstance().getMmkv().encode("lockStyle", 1);
                MyApplication.getInstance().setLockStyle(1);

                // This is the same counter as the first row, so taps on different styles add up
                // together toward the one threshold.
                switchTime++;
                if (MyApplication.getInstance().ad_boo_18) {
                    if (switchTime >= MyApplication.getInstance().switchTimes18) {
                        switchTime = 0;
                        MyApplication.getInstance().initInsertAD(MyApplication.getInstance().showAdId18, LockStatusSetActivity.this);
                    }
                }
            }
        });
        //第三套样式
        viewBinding.llStyle3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewBinding.ivStyle1.setImageResource(R.mipmap.ic_style_no);
                viewBinding.ivStyle2.setImageResource(R.mipmap.ic_style_no);
                viewBinding.ivStyle3.setImageResource(R.mipmap.ic_style_ch);
                MyApplication.getInstance().getMmkv().encode("lockStyle", 2);
                MyApplication.getInstance().setLockStyle(2);

                // The third row shares the counter and threshold with the other two.
                switchTime++;
                if (MyApplication.getInstance().ad_boo_18) {
                    if (switchTime >= MyApplication.getInstance().switchTimes18) {
                        switchTime = 0;
                        MyApplication.getInstance().initInsertAD(MyApplication.getInstance().showAdId18, LockStatusSetActivity.this);
                    }
                }
            }
        });
        viewBinding.tvProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is stored on the application object before the launch, because that
                // object, not the intent, carries the value to the next screen.
                MyApplication.getInstance().setPdfType("problem");
                PdfResourcesActivity.start(LockStatusSetActivity.this);
            }
        });

    }

    //初始化信息流广告
    private void initInfoAd() {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        // Full screen width in pixels is the only size passed; the height argument is 0.
        float widthPx = this.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        // One ad is requested for code id showAdId7. The mediation extras pass per-network options
        // keyed by name, including muted autoplay video and a download-confirm policy of
        // NOConfirm.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(MyApplication.getInstance().showAdId7)
                .setExpressViewAcceptedSize(widthPx, 0)
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("key_gdt_video_option", new VideoOption.Builder()
                                .setAutoPlayMuted(true)
                                .setAutoPlayPolicy(1)
                                .build())
                        .setExtraObject("key_baidu_cache_video_only_wifi", true)
                        .setExtraObject("key_gdt_min_video_duration", 1000)
                        .setExtraObject("key_gdt_max_video_duration", 2000)
                        .setExtraObject("key_gdt_down_app_config_policy", DownAPPConfirmPolicy.NOConfirm)
                        .build())
                .build();

        // Loading is asynchronous; on error only a log line is written and rlAd is left unchanged.
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("王", "feed load fail, errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // Only the first ad is used, matching setAdCount(1); a null or empty list only
                // logs.
                if (ads != null && ads.size() > 0) {
                    Log.d("王", "feed load success");
                    mTTFeedAd = ads.get(0);
                    showFeedAd(mTTFeedAd);
                } else {
                    Log.d("王", "feed load success, but list is null");
                }
            }
        });
    }

    private void showFeedAd(TTFeedAd ttFeedAd) {
        // This guards a call made before any ad has loaded; in the current flow it is reached only
        // from onFeedAdLoad, with a non-null ad.
        if (ttFeedAd == null) {
            Log.i("王", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        ttFeedAd.setDislikeCallback(this, getDislikeCallback());
        // A null mediation manager means neither path runs and no ad is shown. Express ads are
        // rendered by the SDK and attached later in onRenderSuccess; other ads are built into a
        // view here by FeedAdUtils, which also receives the click listener.
        MediationNativeManager manager = ttFeedAd.getMediationManager();
        if (manager != null) {
            if (manager.isExpress()) {
                ttFeedAd.setExpressRenderListener(getExpressAdInteractionListener());
                ttFeedAd.render();
            } else {
                View feedView = FeedAdUtils.getFeedAdFromFeedInfo(ttFeedAd, this, getAdInteractionListener());
                // A null view from FeedAdUtils leaves rlAd as it was.
                if (feedView != null) {
                    // Clearing the container first keeps a single ad view in it.
                    viewBinding.rlAd.removeAllViews();
                    viewBinding.rlAd.addView(feedView);
                }
            }
        }
    }

    private MediationExpressRenderListener getExpressAdInteractionListener() {
        return new MediationExpressRenderListener() {

            @Override
            public void onAdClick() {
                Log.d("王", "feed express click");
            }

            @Override
            public void onAdShow() {
                Log.d("王", "feed express show");
            }

            // A failed render only logs, so rlAd keeps whatever it held before.
            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d("王", "feed express render fail, errCode: " + code + ", errMsg: " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                Log.d("王", "feed express render success");
                // The attached view is mTTFeedAd.getAdView(), not the view argument of this
                // callback; if mTTFeedAd is null, nothing is added.
                if (null != mTTFeedAd) {
                    View adView = mTTFeedAd.getAdView();
                    //remove before adding adView
                    viewBinding.rlAd.removeAllViews();
                    viewBinding.rlAd.addView(adView);
                }
            }
        };
    }

    /**
     * Listener for the self-rendered path; all three events only log.
     */
    private TTNativeAd.AdInteractionListener getAdInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {

            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                Log.d("王", "feed click");
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                Log.d("王", "feed creative click");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                Log.d("王", "feed show");
            }
        };
    }

    /**
     * All three handlers are empty, so choosing or cancelling a dislike option changes nothing on
     * this screen and the ad view stays in rlAd.
     */
    private TTAdDislike.DislikeInteractionCallback getDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        };
    }
}
