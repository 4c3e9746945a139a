/*
 * Binds CompassActivity's title, angle, location and compass view fields from the source view, and
 * routes clicks on the back view to backClick through a debounced listener. unbind nulls those
 * fields, detaches the listener from the kept back view, and can run only once.
 */
package com.privoria.xchsp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privoria.xchsp.R;
import com.privoria.xchsp.widget.CompassView;

public class CompassActivity_ViewBinding implements Unbinder {
  private CompassActivity target;

  private View backIvView;

  public CompassActivity_ViewBinding(CompassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompassActivity_ViewBinding(final CompassActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.angle_tv = Utils.findRequiredViewAsType(source, R.id.angle_tv, "field 'angle_tv'", TextView.class);
    target.compass_view = Utils.findRequiredViewAsType(source, R.id.compass_view, "field 'compass_view'", CompassView.class);
    target.location_tv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'location_tv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'backClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    CompassActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.angle_tv = null;
    target.compass_view = null;
    target.location_tv = null;

    // The listener is removed from the kept back view, so it no longer holds a callback into the
    // activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
