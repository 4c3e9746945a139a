/*
 * Wires DecibelActivity's views. The constructor looks up each required view under the given root
 * and stores it in the activity's fields, and it connects the back button to backClick through a
 * debouncing click listener. unbind undoes all of this and may run only once per binding.
 */
package com.privoria.xchsp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privoria.xchsp.R;
import com.privoria.xchsp.widget.DecibelView;

/**
 * ButterKnife binding for DecibelActivity: the list, the header title and the meter, and the
 * header's back button wired to backClick.
 */
public class DecibelActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a second unbind is detected.
   */
  private DecibelActivity target;

  /**
   * Kept so that unbind can remove its click listener.
   */
  private View backIvView;

  @UiThread
  public DecibelActivity_ViewBinding(DecibelActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecibelActivity_ViewBinding(final DecibelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.decibel_view = Utils.findRequiredViewAsType(source, R.id.decibel_view, "field 'decibel_view'", DecibelView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'backClick'");
    backIvView = view;
    // DebouncingOnClickListener ignores taps that follow too quickly after one it has handled, so
    // backClick runs once per burst of taps.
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
    DecibelActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.title_tv = null;
    target.decibel_view = null;

    // Removing the listener keeps the view from holding a reference to the activity through the
    // click handler.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
