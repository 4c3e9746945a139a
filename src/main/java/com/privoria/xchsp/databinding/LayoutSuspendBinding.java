/*
 * Binds layout_suspend, whose root is itself a MyScreenView with no required children. bind
 * performs no id lookups: it casts the given root and uses that one object for both the root and
 * tvTime, so the two fields always refer to the same view.
 */
package com.privoria.xchsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privoria.xchsp.R;
import com.privoria.xchsp.custom.MyScreenView;

public final class LayoutSuspendBinding implements ViewBinding {
    @NonNull
    private final MyScreenView rootView;

    @NonNull
    public final MyScreenView tvTime;

    private LayoutSuspendBinding(@NonNull MyScreenView rootView, @NonNull MyScreenView tvTime) {
        this.rootView = rootView;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public MyScreenView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSuspendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSuspendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_suspend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSuspendBinding bind(@NonNull View rootView) {
        // Null is rejected here with a NullPointerException carrying the text rootView. A root
        // that is not a MyScreenView gets past this check and fails at the cast below with
        // ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        MyScreenView tvTime = (MyScreenView) rootView;

        return new LayoutSuspendBinding((MyScreenView) rootView, tvTime);
    }
}
