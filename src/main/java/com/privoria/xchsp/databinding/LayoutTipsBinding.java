/*
 * Binds layout_tips, a LinearLayout holding two required TextViews, permission_desc and
 * permission_title. inflate creates the tree, optionally adds it to a parent, and passes it to
 * bind. bind finds both children before building the binding, so neither field is ever null
 * afterwards.
 */
package com.privoria.xchsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privoria.xchsp.R;

public final class LayoutTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView permissionDesc;

    @NonNull
    public final TextView permissionTitle;

    private LayoutTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView permissionDesc,
            @NonNull TextView permissionTitle) {
        this.rootView = rootView;
        this.permissionDesc = permissionDesc;
        this.permissionTitle = permissionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params and attaching happens
        // in the next step. Passing attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTipsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.permission_desc;
            TextView permissionDesc = rootView.findViewById(id);
            if (permissionDesc == null) {
                break missingId;
            }

            id = R.id.permission_title;
            TextView permissionTitle = rootView.findViewById(id);
            if (permissionTitle == null) {
                break missingId;
            }

            return new LayoutTipsBinding((LinearLayout) rootView, permissionDesc,
                    permissionTitle);
        }
        // Example: if permission_desc is found but permission_title is not, the break leaves id
        // equal to R.id.permission_title, and the message ends with that entry's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
