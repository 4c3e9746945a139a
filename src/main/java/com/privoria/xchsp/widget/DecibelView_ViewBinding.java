/*
 * Implements ButterKnife's Unbinder for DecibelView. It resolves pointer_iv and value_tv by id in
 * the source view and assigns them to the view's fields, failing if a view is missing or of the
 * wrong type. unbind releases both fields.
 */
package com.privoria.xchsp.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoria.xchsp.R;

public class DecibelView_ViewBinding implements Unbinder {
    private DecibelView target;

    public DecibelView_ViewBinding(DecibelView target) {
        // The DecibelView serves as its own lookup root.
        this(target, target);
    }

    public DecibelView_ViewBinding(DecibelView target, View source) {
        this.target = target;

        target.pointer_iv = Utils.findRequiredViewAsType(source, R.id.pointer_iv, "field 'pointer_iv'", ImageView.class);
        target.value_tv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'value_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        DecibelView target = this.target;
        // Because target is nulled first, unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pointer_iv = null;
        target.value_tv = null;
    }
}
