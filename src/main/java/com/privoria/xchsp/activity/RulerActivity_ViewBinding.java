/*
 * Wires RulerActivity's two view fields and its back button to the inflated views, and undoes that
 * wiring in unbind.
 */
package com.privoria.xchsp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privoria.xchsp.R;
import com.privoria.xchsp.widget.RulerView;

public class RulerActivity_ViewBinding implements Unbinder {
  private RulerActivity target;

  private View backIvView;

  @UiThread
  public RulerActivity_ViewBinding(RulerActivity target) {
    // With no explicit source view, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RulerActivity_ViewBinding(final RulerActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the quoted field, if the id is missing or the view has
    // another type.
    target.value_tv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'value_tv'", TextView.class);
    target.ruler_view = Utils.findRequiredViewAsType(source, R.id.ruler_view, "field 'ruler_view'", RulerView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'backClick'");
    backIvView = view;
    // The debouncing listener drops a click that arrives while another is still being handled, so
    // a quick double tap calls backClick once.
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
    RulerActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.value_tv = null;
    target.ruler_view = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
