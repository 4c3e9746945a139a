/*
 * Holds the inflated layout_ball tree, a LinearLayout root with one required ImageView, img_ball.
 * inflate builds the tree and hands it to bind, which checks that the image is present before the
 * binding exists, so imgBall is never null once construction returns.
 */
package com.privoria.xchsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privoria.xchsp.R;

public final class LayoutBallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBall;

    private LayoutBallBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBall) {
        this.rootView = rootView;
        this.imgBall = imgBall;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_ball, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBallBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_ball;
            ImageView imgBall = rootView.findViewById(id);
            if (imgBall == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout, even
            // when img_ball was found.
            return new LayoutBallBinding((LinearLayout) rootView, imgBall);
        }
        // Reached only by the break above. id still holds R.id.img_ball, so the message names that
        // entry in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
