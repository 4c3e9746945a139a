/*
 * Binds listitem_ad_compliance_layout, a LinearLayout holding seven required TextViews, from
 * appname through privacyurl. inflate builds the tree and passes it to bind. bind searches for
 * each child in declaration order and stops at the first one that is absent, so a returned binding
 * always has all seven fields set. The binding only stores references; callers fill the views
 * themselves.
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

public final class ListitemAdComplianceLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView appname;

    @NonNull
    public final TextView appversion;

    @NonNull
    public final TextView developername;

    @NonNull
    public final TextView functionDescUrl;

    @NonNull
    public final TextView permissionlist;

    @NonNull
    public final TextView permissionurl;

    @NonNull
    public final TextView privacyurl;

    /**
     * The constructor is private, so a binding can only come from bind, which has already checked
     * every argument. The constructor itself does no checks.
     */
    private ListitemAdComplianceLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView appname, @NonNull TextView appversion,
            @NonNull TextView developername, @NonNull TextView functionDescUrl,
            @NonNull TextView permissionlist, @NonNull TextView permissionurl,
            @NonNull TextView privacyurl) {
        this.rootView = rootView;
        this.appname = appname;
        this.appversion = appversion;
        this.developername = developername;
        this.functionDescUrl = functionDescUrl;
        this.permissionlist = permissionlist;
        this.permissionurl = permissionurl;
        this.privacyurl = privacyurl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemAdComplianceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemAdComplianceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent create layout params from the
        // item's XML attributes without adding the item. Adding is left to the attachToParent step
        // below.
        View root = inflater.inflate(R.layout.listitem_ad_compliance_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemAdComplianceLayoutBinding bind(@NonNull View rootView) {
        // id always holds the id most recently searched for, so the single exit below can name the
        // failing view without a separate variable per lookup.
        int id;
        missingId: {
            id = R.id.appname;
            TextView appname = rootView.findViewById(id);
            if (appname == null) {
                break missingId;
            }

            id = R.id.appversion;
            TextView appversion = rootView.findViewById(id);
            if (appversion == null) {
                break missingId;
            }

            id = R.id.developername;
            TextView developername = rootView.findViewById(id);
            if (developername == null) {
                break missingId;
            }

            // The lookup uses the XML id function_desc_url while the field is named
            // functionDescUrl. Renaming the id in the layout requires changing this line too.
            id = R.id.function_desc_url;
            TextView functionDescUrl = rootView.findViewById(id);
            if (functionDescUrl == null) {
                break missingId;
            }

            id = R.id.permissionlist;
            TextView permissionlist = rootView.findViewById(id);
            if (permissionlist == null) {
                break missingId;
            }

            id = R.id.permissionurl;
            TextView permissionurl = rootView.findViewById(id);
            if (permissionurl == null) {
                break missingId;
            }

            id = R.id.privacyurl;
            TextView privacyurl = rootView.findViewById(id);
            if (privacyurl == null) {
                break missingId;
            }

            return new ListitemAdComplianceLayoutBinding((LinearLayout) rootView, appname,
                    appversion, developername, functionDescUrl, permissionlist, permissionurl,
                    privacyurl);
        }
        // Example: with the first five views present and permissionurl missing, the block breaks
        // with id equal to R.id.permissionurl, and privacyurl is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
