/*
 * Plain view binding, with no data-binding cycle, for the ad list item layout: a LinearLayout root
 * with a creative Button and an ad title TextView. inflate builds the view tree and can add it to
 * the parent. bind then looks up each required view by id and either returns the filled binding or
 * throws a NullPointerException naming the first id it could not find. The binding only holds
 * references and exposes the root through getRoot.
 */
package com.privoria.xchsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privoria.xchsp.R;

/**
 * Binds a LinearLayout root with the ad title TextView and the creative Button, both required.
 */
public final class ListitemAdTitleCreativeBtnLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnListitemCreative;

    @NonNull
    public final TextView tvListitemAdTitle;

    private ListitemAdTitleCreativeBtnLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnListitemCreative, @NonNull TextView tvListitemAdTitle) {
        this.rootView = rootView;
        this.btnListitemCreative = btnListitemCreative;
        this.tvListitemAdTitle = tvListitemAdTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemAdTitleCreativeBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemAdTitleCreativeBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind() gets the layout root; parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.listitem_ad_title_creative_btn_layout, parent, false);
        // With attachToParent true, the parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemAdTitleCreativeBtnLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The creative button is looked up before the title; the first missing one is named in
        // the exception.
        missingId: {
            id = R.id.btn_listitem_creative;
            Button btnListitemCreative = rootView.findViewById(id);
            if (btnListitemCreative == null) {
                break missingId;
            }

            id = R.id.tv_listitem_ad_title;
            TextView tvListitemAdTitle = rootView.findViewById(id);
            if (tvListitemAdTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // a ClassCastException.
            return new ListitemAdTitleCreativeBtnLayoutBinding((LinearLayout) rootView,
                    btnListitemCreative, tvListitemAdTitle);
        }
        // id still holds the last id tried; for example, if the button was found and the title was
        // not, it is R.id.tv_listitem_ad_title, and getResourceName turns that into its
        // package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
