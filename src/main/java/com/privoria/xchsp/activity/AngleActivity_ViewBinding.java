/*
 * Binds AngleActivity's three view fields and routes clicks on three views to its backClick,
 * angleBtnClick and resetBtnClick methods. The constructor looks each id up under the source view,
 * failing when a required view is missing, and attaches debounced click listeners. It keeps those
 * clicked views so unbind can detach their listeners and null every field.
 */
package com.privoria.xchsp.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privoria.xchsp.R;
import com.privoria.xchsp.widget.AngleView;

public class AngleActivity_ViewBinding implements Unbinder {
  private AngleActivity target;

  private View backIvView;

  private View angleBtnLayoutView;

  private View resetBtnLayoutView;

  /**
   * Uses the window's decor view as the lookup root, so every bound id must exist somewhere in the
   * activity's window.
   */
  public AngleActivity_ViewBinding(AngleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AngleActivity_ViewBinding(final AngleActivity target, View source) {
    this.target = target;

    target.angle_btn_tv = Utils.findRequiredViewAsType(source, R.id.angle_btn_tv, "field 'angle_btn_tv'", TextView.class);
    target.angle_view = Utils.findRequiredViewAsType(source, R.id.angle_view, "field 'angle_view'", AngleView.class);
    target.surface_view = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surface_view'", SurfaceView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'backClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.angle_btn_layout, "method 'angleBtnClick'");
    angleBtnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.angleBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_btn_layout, "method 'resetBtnClick'");
    resetBtnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    AngleActivity target = this.target;
    // A second unbind fails here instead of working on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.angle_btn_tv = null;
    target.angle_view = null;
    target.surface_view = null;

    // Listeners are detached through the kept view references, so the views stop holding callbacks
    // into the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    angleBtnLayoutView.setOnClickListener(null);
    angleBtnLayoutView = null;
    resetBtnLayoutView.setOnClickListener(null);
    resetBtnLayoutView = null;
  }
}
