/*
 * Binds layout_header_center, a LinearLayout root holding an ImageView and a TextView, so callers
 * reach both without searching the tree. inflate feeds its new root to bind. bind looks the two
 * children up in a fixed order and either returns a binding with both set or throws, naming the
 * first child that is absent.
 */
package com.privoria.xchsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privoria.xchsp.R;

public final class LayoutHeaderCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final TextView titleTv;

    private LayoutHeaderCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeaderCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_header_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderCenterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run back_iv then title_tv, and id is reassigned before each search, so after
            // a break it holds the id that failed. If both are missing, only back_iv is reported,
            // since the block exits at the first null.
            id = R.id.back_iv;
            ImageView backIv = rootView.findViewById(id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            return new LayoutHeaderCenterBinding((LinearLayout) rootView, backIv, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
