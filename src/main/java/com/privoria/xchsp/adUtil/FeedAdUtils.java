package com.privoria.xchsp.adUtil;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.privoria.xchsp.databinding.MediationListitemAdVerticalPicBinding;

/**
 * Builds the view of a self-rendered feed ad (mediation_listitem_ad_vertical_pic) and reports its
 * showing and clicks to the listener; the dislike icon takes the view away. The ad SDK stand-in
 * hands out no ad content, so only the frame is built here.
 */
public class FeedAdUtils {

    public static View getFeedAdFromFeedInfo(TTFeedAd ad, Activity activity, TTNativeAd.AdInteractionListener listener) {
        MediationListitemAdVerticalPicBinding binding = MediationListitemAdVerticalPicBinding.inflate(activity.getLayoutInflater());
        View adView = binding.getRoot();
        adView.setOnClickListener(v -> listener.onAdClicked(v, ad));
        binding.btnListitemCreative.setOnClickListener(v -> listener.onAdCreativeClick(v, ad));
        binding.ivListitemDislike.setOnClickListener(v -> {
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
        });
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                adView.removeOnAttachStateChangeListener(this);
                listener.onAdShow(ad);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return adView;
    }
}
