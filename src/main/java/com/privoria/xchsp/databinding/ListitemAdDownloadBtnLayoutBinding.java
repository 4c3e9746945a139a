/*
 * Binds listitem_ad_download_btn_layout, a LinearLayout holding two required Buttons,
 * btn_listitem_remove and btn_listitem_stop. Both inflate overloads end in bind, which checks the
 * buttons in that order. It either returns a binding with both set or throws a
 * NullPointerException naming the first button it could not find.
 */
package com.privoria.xchsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privoria.xchsp.R;

public final class ListitemAdDownloadBtnLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnListitemRemove;

    @NonNull
    public final Button btnListitemStop;

    private ListitemAdDownloadBtnLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnListitemRemove, @NonNull Button btnListitemStop) {
        this.rootView = rootView;
        this.btnListitemRemove = btnListitemRemove;
        this.btnListitemStop = btnListitemStop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller must add it later.
     */
    @NonNull
    public static ListitemAdDownloadBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemAdDownloadBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.listitem_ad_download_btn_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemAdDownloadBtnLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_listitem_remove;
            Button btnListitemRemove = rootView.findViewById(id);
            if (btnListitemRemove == null) {
                break missingId;
            }

            id = R.id.btn_listitem_stop;
            Button btnListitemStop = rootView.findViewById(id);
            if (btnListitemStop == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after both buttons are found. A root of
            // another type that has both buttons fails with ClassCastException rather than the
            // missing-view message.
            return new ListitemAdDownloadBtnLayoutBinding((LinearLayout) rootView,
                    btnListitemRemove, btnListitemStop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
