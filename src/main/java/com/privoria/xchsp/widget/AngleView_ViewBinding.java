/*
 * Implements ButterKnife's Unbinder for AngleView. The constructor looks up square_iv, line_iv and
 * angle_tv by id in the source view and assigns them to the view's package-private fields, failing
 * if a view is missing or of the wrong type. unbind clears those fields.
 */
package com.privoria.xchsp.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoria.xchsp.R;

public class AngleView_ViewBinding implements Unbinder {
    private AngleView target;

    public AngleView_ViewBinding(AngleView target) {
        // With no separate source, the AngleView's own hierarchy is searched.
        this(target, target);
    }

    public AngleView_ViewBinding(AngleView target, View source) {
        this.target = target;

        target.square_iv = Utils.findRequiredViewAsType(source, R.id.square_iv, "field 'square_iv'", ImageView.class);
        target.line_iv = Utils.findRequiredViewAsType(source, R.id.line_iv, "field 'line_iv'", ImageView.class);
        target.angle_tv = Utils.findRequiredViewAsType(source, R.id.angle_tv, "field 'angle_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        AngleView target = this.target;
        // target is cleared before the fields are, so a second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.square_iv = null;
        target.line_iv = null;
        target.angle_tv = null;
    }
}
