/*
 * Builds the settings-style "my" tab: it shows the app version, wires its rows to activities or
 * web pages, and fetches the personal-info and third-party SDK list URLs into MyApplication for
 * later clicks. Whether the review-recommend row shows and whether a feed ad fills rlAd both
 * depend on the market-comment flag fetched through getIsDelay, first in initview and again each
 * time the fragment is unhidden. A feed ad goes from initInfoAd to showFeedAd and then either to
 * express rendering, whose success callback inserts the view, or to self-rendering through
 * FeedAdUtils. A reward-video path loads an ad, shows it once cached, and on reward opens
 * TimeActivity or LedActivity depending on type.
 */
package com.privoria.xchsp.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.privoria.xchsp.MyApplication;
import com.privoria.xchsp.R;
import com.privoria.xchsp.activity.AboutActivity;
import com.privoria.xchsp.activity.AdviceActivity;
import com.privoria.xchsp.activity.LedActivity;
import com.privoria.xchsp.activity.LockSetActivity;
import com.privoria.xchsp.activity.MainActivity;
import com.privoria.xchsp.activity.PdfResourcesActivity;
import com.privoria.xchsp.activity.TimeActivity;
import com.privoria.xchsp.activity.WebActivity;
import com.privoria.xchsp.adUtil.FeedAdUtils;
import com.privoria.xchsp.adUtil.SPUtils;
import com.privoria.xchsp.adUtil.Utils;
import com.privoria.xchsp.databinding.FragmentMyBinding;
import com.privoria.xchsp.entity.PrivacyEntity;
import com.privoria.xchsp.it.InterfaceUrl;
import com.privoria.xchsp.it.MyCallBack;
import com.privoria.xchsp.marketUtil.IsDelayEntity;
import com.privoria.xchsp.marketUtil.MarketCommentUtils;
import com.privoria.xchsp.util.MarketUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.List;

public class MyFragment extends Fragment {
    /**
     * Set in onCreateView before initview runs; every view update in this class, including those
     * in async callbacks, goes through this binding.
     */
    FragmentMyBinding fragmentMyBinding;
    /**
     * The loaded reward ad, set by the load and cache callbacks and read by showRewardVideoAd,
     * which returns early while it is null.
     */
    private TTRewardVideoAd mTTRewardVideoAd;
    /**
     * Reward ad slot id copied from MyApplication in initview and used as the code id in
     * loadRewardVideoAd.
     */
    public String mMediaId;
    /**
     * Chooses the activity opened when a reward arrives: 1 opens TimeActivity, and any other
     * value, including the initial 0, opens LedActivity.
     */
    private int type = 0;
    /**
     * Created together with the interaction listener in initListeners, which loadRewardVideoAd
     * calls before passing this listener to the SDK.
     */
    private TTAdNative.RewardVideoAdListener mRewardVideoListener;
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;
    /**
     * First ad of the latest feed load; onRenderSuccess reads this field rather than its view
     * argument to get the view to insert.
     */
    TTFeedAd mTTFeedAd;
    /**
     * Static, so each view creation replaces it and all instances share it; the LockSetActivity
     * and PdfResourcesActivity rows launch through it and its callback ignores the result.
     */
    public static  ActivityResultLauncher launcher;
    /**
     * Factory that attaches an empty argument bundle; nothing here reads from it.
     */
    public static MyFragment newFragment() {
        Bundle bundle = new Bundle();
        MyFragment fragment = new MyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        // The binding must exist before initview and initInfoAd, which both touch views through
        // it.
        fragmentMyBinding = DataBindingUtil.bind(view);
        initview();
        PostPersonInfo();
        PostSdk();
        // The first feed ad is gated only by ad_boo7, not by the market-comment flag;
        // onHiddenChanged applies both.
        if (MyApplication.getInstance().ad_boo7) {
            initInfoAd();
        }
        // The row handlers read launcher only at click time, after this assignment, so registering
        // it after initview still gives them a launcher.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
            }
        });
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again; hide events do nothing.
        if (!hidden) {
            //每次进来刷新一下状态
            MyApplication.getInstance().getIsDelay(getActivity(), new MyApplication.OnADListener() {
                @Override
                public void onSuccess(IsDelayEntity isDelayEntity) {
                    // The server flag is stored first so both checks below read the fresh value.
                    SPUtils.getInstance().setMarketCommented(isDelayEntity.getData());
                    // Once commented, the ad container is emptied; otherwise a new feed ad is
                    // requested, and its view replaces whatever rlAd held.
                    if (SPUtils.getInstance().getMarketCommented()) {
                        fragmentMyBinding.rlAd.removeAllViews();
                    } else {
                        if (MyApplication.getInstance().ad_boo7) {
                            initInfoAd();
                        }
                    }
                    // The row shows only when not yet commented and the fixed status is nonzero;
                    // for example commented false with status 2 shows it, while status 0 or
                    // commented true hides it.
                    if (!SPUtils.getInstance().getMarketCommented() && SPUtils.getInstance().getAdSceneFixedStatus() != 0) {
                        fragmentMyBinding.llRecomment.setVisibility(View.VISIBLE);
                    } else {
                        fragmentMyBinding.llRecomment.setVisibility(View.GONE);
                    }
                }

                // An error leaves the stored flag, the ad and the row visibility as they were.
                @Override
                public void onError(Throwable throwable) {

                }
            });

        }
    }

    private void initview() {
        try {
            // getActivity() is available during onCreateView; a missing package entry is rethrown
            // unchecked and escapes onCreateView.
            String versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
            fragmentMyBinding.versionName.setText("版本：v" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        mMediaId = MyApplication.getInstance().showAdIdReward;
        // Same flag refresh as onHiddenChanged but without touching the ad; until the response
        // arrives the row keeps the visibility set in the layout.
        MyApplication.getInstance().getIsDelay(getActivity(), new MyApplication.OnADListener() {
            @Override
            public void onSuccess(IsDelayEntity isDelayEntity) {
                SPUtils.getInstance().setMarketCommented(isDelayEntity.getData());
                if (!SPUtils.getInstance().getMarketCommented() && SPUtils.getInstance().getAdSceneFixedStatus() != 0) {
                    fragmentMyBinding.llRecomment.setVisibility(View.VISIBLE);
                } else {
                    fragmentMyBinding.llRecomment.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
        fragmentMyBinding.llBall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), LockSetActivity.class);
                launcher.launch(intent);

            }
        });

        fragmentMyBinding.llAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AboutActivity.start(getContext());
            }
        });

        fragmentMyBinding.llHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getInstance().setPdfType("permission");
                //加载pdf
                Intent intent = new Intent(getActivity(), PdfResourcesActivity.class);
                launcher.launch(intent);

            }

        });
        //隐私政策
        fragmentMyBinding.llYs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is read at click time, so it is whatever MyApplication holds when the
                // row is tapped.
                WebActivity.launch(getActivity(), MyApplication.getInstance().getmPrivacyUrl());
            }
        });
        //用户协议
        fragmentMyBinding.llUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity.launch(getActivity(), MyApplication.getInstance().getmUserUrl());
            }
        });
        //意见反馈
        fragmentMyBinding.llProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdviceActivity.launch(getActivity());
            }
        });
        //个人信息清单
        fragmentMyBinding.llGetPersoninfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the URL stored by PostPersonInfo; a tap before that request succeeds gets
                // the value MyApplication held before.
                WebActivity.launch(getActivity(), MyApplication.getInstance().getmPersonInfoUrl());
            }
        });
        //第三方sdk清单
        fragmentMyBinding.llSdk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the URL stored by PostSdk, with the same timing rule as the personal-info
                // row.
                WebActivity.launch(getActivity(), MyApplication.getInstance().getmSdkUrl());
            }
        });
        //推荐评价
        fragmentMyBinding.llRecomment.setOnClickListener(new View.OnClickListener() {
            // Branches on the same two values that control the row's visibility: commented or
            // status 0 opens the market directly, anything else runs the copy-and-comment flow.
            @Override
            public void onClick(View v) {
                //评价上报状态信息
                if (SPUtils.getInstance().getMarketCommented() || SPUtils.getInstance().getAdSceneFixedStatus() == 0) {
                    //去评价
                    MarketUtils.getTools().startMarket(getActivity());
                } else {
                    // The praise text is copied and the toast shown only when it is non-empty; the
                    // comment flow below runs either way.
                    if (!TextUtils.isEmpty(SPUtils.getInstance().getMarketCommentPraise())) {
                        Utils.copy(SPUtils.getInstance().getMarketCommentPraise(), getActivity());
                        Toast.makeText(getActivity(), "已为您复制简便评论，粘贴即可使用", Toast.LENGTH_LONG).show();
                    }
                    // The MainActivity flag is set before marketComment starts the jump.
                    MainActivity.getInstance().isJumpMarketComment = true;
                    MarketCommentUtils.getInstance().marketComment(getActivity());
                }


            }
        });

    }

    /**
     * Requests type 5 from getAppProductBase, bound to this fragment with bindLife, and stores the
     * returned data as the personal-info list URL; failures are ignored and leave the old URL.
     */
    private void PostPersonInfo() {
        //个人信息收集清单
        EasyHttp.post("/renren-api/api/getAppProductBase").bindLife(this)
                .json(InterfaceUrl.getPosivacyAndUserAndVip.packAgeName, getActivity().getPackageName())
                .json(InterfaceUrl.getPosivacyAndUserAndVip.type, 5)
                .execute(new MyCallBack<PrivacyEntity>(getActivity()) {
                    @Override
                    public void onSuccess(PrivacyEntity privacyEntity) {
                        MyApplication.getInstance().setmPersonInfoUrl(privacyEntity.getData());
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Same request with type 6; the returned data becomes the third-party SDK list URL, and
     * failures are ignored.
     */
    private void PostSdk() {
        EasyHttp.post("/renren-api/api/getAppProductBase").bindLife(this)
                .json(InterfaceUrl.getPosivacyAndUserAndVip.packAgeName, getActivity().getPackageName())
                .json(InterfaceUrl.getPosivacyAndUserAndVip.type, 6)
                .execute(new MyCallBack<PrivacyEntity>(getActivity()) {
                    @Override
                    public void onSuccess(PrivacyEntity privacyEntity) {
                        MyApplication.getInstance().setmSdkUrl(privacyEntity.getData());
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Requests one feed ad for slot showAdId7 sized to the full screen width in pixels, for
     * example 1080 by 0 on a 1080-pixel-wide screen, with per-network mediation extras for video
     * playback and download confirmation.
     */
    private void initInfoAd() {
        // 创建TTAdNative对象
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        //获取屏幕宽度（单位px）
        DisplayMetrics dm = getContext().getApplicationContext().getResources().getDisplayMetrics();
        //期望广告view的宽取屏幕宽度，高为0
        float expressViewWidth = dm.widthPixels;
        float expressViewHeight = 0;

        //step4:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(MyApplication.getInstance().showAdId7) //广告位id
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight) //期望模板广告view的size
                .setAdCount(1) //请求广告数量
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("key_gdt_video_option", new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build())
                        .setExtraObject("key_baidu_cache_video_only_wifi", true)
                        .setExtraObject("key_gdt_min_video_duration", 1000)
                        .setExtraObject("key_gdt_max_video_duration", 2000)
                        .setExtraObject("key_gdt_down_app_config_policy", DownAPPConfirmPolicy.NOConfirm)
                        .build()) //设置聚合高级参数
                .build();

        //step5:请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int errorCode, String message) {
                Log.d("ad_feed", "feed load fail, errCode: " + errorCode + ", errMsg: " + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> feedAdList) {
                // Only the first ad is used even if more arrive; it is kept in mTTFeedAd because
                // the express render callback reads it from there.
                if (feedAdList != null && feedAdList.size() > 0) {
                    Log.d("ad_feed", "feed load success");
                    mTTFeedAd = feedAdList.get(0);
                    showFeedAd(mTTFeedAd);
                } else {
                    Log.d("ad_feed", "feed load success, but list is null");
                }
            }
        });
    }

    private void showFeedAd(TTFeedAd feedAd) {
        if (feedAd == null) {
            Log.i("ad_feed", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        //设置广告互动回调
        feedAd.setDislikeCallback(getActivity(), getDislikeCallback());
        //根据mediation的广告类型选择渲染方式
        MediationNativeManager mediationNativeManager = feedAd.getMediationManager();
        // With no mediation manager neither rendering path runs and rlAd is left unchanged.
        if (mediationNativeManager != null) {
            // Express ads are inserted later in onRenderSuccess after render(); self-rendered ads
            // get a view built by FeedAdUtils that is inserted right away when non-null.
            if (mediationNativeManager.isExpress()) {
                //模板渲染
                feedAd.setExpressRenderListener(getExpressAdInteractionListener());
                feedAd.render();
            } else {
                //自渲染
                View adView = FeedAdUtils.getFeedAdFromFeedInfo(feedAd, getActivity(), getAdInteractionListener());
                if (adView != null) {
                    // Clearing before adding keeps at most one ad view in the container across
                    // reloads.
                    fragmentMyBinding.rlAd.removeAllViews();
                    fragmentMyBinding.rlAd.addView(adView);
                }
            }
        }
    }

    private MediationExpressRenderListener getExpressAdInteractionListener() {
        return new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                Log.d("ad_feed", "feed express click");
            }

            @Override
            public void onAdShow() {
                Log.d("ad_feed", "feed express show");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d("ad_feed", "feed express render fail, errCode: " + code + ", errMsg: " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                Log.d("ad_feed", "feed express render success");
                // Takes the view from mTTFeedAd instead of the callback's view argument and clears
                // rlAd first so only one ad is shown.
                if (mTTFeedAd != null) {
                    View adView = mTTFeedAd.getAdView();
                    fragmentMyBinding.rlAd.removeAllViews();
                    fragmentMyBinding.rlAd.addView(adView);
                }
            }
        };
    }

    private TTNativeAd.AdInteractionListener getAdInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                Log.d("ad_feed", "feed click");
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                Log.d("ad_feed", "feed creative click");
            }

            @Override
            public void onAdShow(TTNativeAd ttNativeAd) {
                Log.d("ad_feed", "feed show");
            }
        };
    }

    /**
     * Passed to setDislikeCallback in showFeedAd; each of its handlers does nothing.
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

    /**
     * Builds a vertical reward slot for mMediaId with a reward of 100 named rewardName, then calls
     * initListeners before loading so the listener handed to loadRewardVideoAd exists.
     */
    private void loadRewardVideoAd() {
        //step2:创建TTAdNative对象
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getContext());
        //step3:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mMediaId)
                .setOrientation(TTAdConstant.VERTICAL)//期望视频的播放方向
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setRewardName("rewardName") //奖励的名称
                        .setRewardAmount(100)  //奖励的数量
                        .build())
                .build();
        //step4:请求广告，调用激励视频广告异步请求接口
        initListeners();
        mTTAdNative.loadRewardVideoAd(adSlot, mRewardVideoListener);
    }

    private void showRewardVideoAd() {
        // Guards against a show before the load or cache callback has stored an ad.
        if (mTTRewardVideoAd == null) {
            Log.i("ad_reward", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        //设置激励视频广告互动回调
        mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
        //step6:在获取到广告后展示
        mTTRewardVideoAd.showRewardVideoAd(getActivity());
    }

    /**
     * Both listeners are replaced on every call, so each load gets fresh instances.
     */
    private void initListeners() {
        //step5:设置RewardVideoAd监听回调
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            //广告请求失败回调
            @Override
            public void onError(int code, String message) {
                Log.i("ad_reward", "reward load fail: errCode: " + code + ", errMsg: " + message);
            }

            //广告物料加载完毕回调
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.i("ad_reward", "reward load success");
                // Stored but not shown here; showing waits for the cache callback that carries the
                // ad.
                mTTRewardVideoAd = ad;
            }

            @Override
            public void onRewardVideoCached() {
                Log.i("ad_reward", "reward cached success");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.i("ad_reward", "reward cached success 2");
                // Caching triggers the show at once, so a load leads straight to playback without
                // a separate show call.
                mTTRewardVideoAd = ad;
                showRewardVideoAd();
            }
        };
        //step5:设置广告互动回调
        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            //激励视频添加展示回调
            @Override
            public void onAdShow() {
                Log.i("ad_reward", "reward show");
            }

            //激励视频点击回调
            @Override
            public void onAdVideoBarClick() {
                Log.i("ad_reward", "reward click");
            }

            //激励视频关闭回调
            @Override
            public void onAdClose() {
                Log.i("ad_reward", "reward close");
            }

            //激励视频播放完毕回调
            @Override
            public void onVideoComplete() {
                Log.i("ad_reward", "reward onVideoComplete");
            }

            //激励视频播放错误回调
            @Override
            public void onVideoError() {
                Log.i("ad_reward", "reward onVideoError");
            }

            //激励视频奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Log.i("ad_reward", "reward onRewardVerify");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Log.i("ad_reward", "reward onRewardArrived");
                // Routes by type regardless of isRewardValid; with type at its initial 0,
                // LedActivity opens.
                if (type == 1) {
                    TimeActivity.launch(getActivity());
                } else {
                    LedActivity.launch(getActivity());
                }

            }

            @Override
            public void onSkippedVideo() {
                Log.i("ad_reward", "reward onSkippedVideo");
            }


        };
    }
}
