/*
 * Implements ButterKnife's Unbinder for CompassView. It finds pan_iv and zhen_iv by id in the
 * source view and assigns them to the view's fields, failing if a view is missing or of the wrong
 * type. unbind nulls both fields.
 */
package com.privoria.xchsp.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoria.xchsp.R;

public class CompassView_ViewBinding implements Unbinder {
    private CompassView target;

    public CompassView_ViewBinding(CompassView target) {
        // The CompassView itself is used as the view tree to search.
        this(target, target);
    }

    public CompassView_ViewBinding(CompassView target, View source) {
        this.target = target;

        target.pan_iv = Utils.findRequiredViewAsType(source, R.id.pan_iv, "field 'pan_iv'", ImageView.class);
        target.zhen_iv = Utils.findRequiredViewAsType(source, R.id.zhen_iv, "field 'zhen_iv'", ImageView.class);
    }

    @Override
    public void unbind() {
        CompassView target = this.target;
        // Clearing target first makes any later unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pan_iv = null;
        target.zhen_iv = null;
    }
}
