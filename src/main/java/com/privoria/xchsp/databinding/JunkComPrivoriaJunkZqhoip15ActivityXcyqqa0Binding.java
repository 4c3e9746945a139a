/*
 * Wraps the view tree of the layout junk_com_privoria_junk_zqhoip15_activity_xcyqqa0, whose root
 * is a LinearLayout, and exposes its one required TextView as a field. Both inflate overloads end
 * in bind, which looks the child up once so callers can use tvText without repeated findViewById
 * calls. A missing child fails fast with a NullPointerException naming its resource.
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

public final class JunkComPrivoriaJunkZqhoip15ActivityXcyqqa0Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private JunkComPrivoriaJunkZqhoip15ActivityXcyqqa0Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JunkComPrivoriaJunkZqhoip15ActivityXcyqqa0Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JunkComPrivoriaJunkZqhoip15ActivityXcyqqa0Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so it only supplies layout params from the
        // XML and the view is not added yet. When attachToParent is true, parent must be non-null
        // or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.junk_com_privoria_junk_zqhoip15_activity_xcyqqa0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JunkComPrivoriaJunkZqhoip15ActivityXcyqqa0Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            return new JunkComPrivoriaJunkZqhoip15ActivityXcyqqa0Binding((LinearLayout) rootView, tvText
                   );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
