/*
 * Connects VerticalActivity's four view fields and its back button to the layout, and clears them
 * again in unbind.
 */
package com.privoria.xchsp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privoria.xchsp.R;

public class VerticalActivity_ViewBinding implements Unbinder {
  private VerticalActivity target;

  private View backIvView;

  @UiThread
  public VerticalActivity_ViewBinding(VerticalActivity target) {
    // Uses the window's decor view as the search root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerticalActivity_ViewBinding(final VerticalActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the id is absent or the view has
    // another type, so a layout missing one of these views fails at bind time instead of on first
    // use.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.horizontal_angle_tv = Utils.findRequiredViewAsType(source, R.id.horizontal_angle_tv, "field 'horizontal_angle_tv'", TextView.class);
    target.vertical_angle_tv = Utils.findRequiredViewAsType(source, R.id.vertical_angle_tv, "field 'vertical_angle_tv'", TextView.class);
    target.plumb_iv = Utils.findRequiredViewAsType(source, R.id.plumb_iv, "field 'plumb_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'backClick'");
    backIvView = view;
    // Debounced, so rapid repeated taps reach backClick once per handling.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerticalActivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so a repeat call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.horizontal_angle_tv = null;
    target.vertical_angle_tv = null;
    target.plumb_iv = null;

    // Removing the listener stops the back view from holding the anonymous listener, which refers
    // to target.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
