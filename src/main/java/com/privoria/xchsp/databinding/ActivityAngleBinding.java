/*
 * Declares the typed view fields for activity_angle and the static entry points that create a
 * binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_angle layout id. The overloads that take no component fill in DataBindingUtil's default
 * one. bind wraps a view tree that was inflated elsewhere. ActivityAngleBindingImpl supplies the
 * views to the protected constructor after mapping them from the tree.
 */
package com.privoria.xchsp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privoria.xchsp.R;
import com.privoria.xchsp.widget.AngleView;

/**
 * Typed holder for the views of activity_angle, all assigned once in the constructor.
 */
public abstract class ActivityAngleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout angleBtnLayout;

  @NonNull
  public final TextView angleBtnTv;

  @NonNull
  public final AngleView angleView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout resetBtnLayout;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityAngleBindingImpl passes 0. The two LinearLayouts share a type, so passing them in the
   * wrong order compiles but fills the wrong fields.
   */
  protected ActivityAngleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout angleBtnLayout, @NonNull TextView angleBtnTv, @NonNull AngleView angleView, @NonNull ImageView backIv, @NonNull LinearLayout resetBtnLayout, @NonNull RelativeLayout rootView, @NonNull SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.angleBtnLayout = angleBtnLayout;
    this.angleBtnTv = angleBtnTv;
    this.angleView = angleView;
    this.backIv = backIv;
    this.resetBtnLayout = resetBtnLayout;
    this.rootView = rootView;
    this.surfaceView = surfaceView;
  }

  @NonNull
  public static ActivityAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the new tree is added to root. Otherwise
    // root, if given, only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_angle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAngleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the tree comes back detached and its root's layout params are
    // not resolved against a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_angle, null, false, component);
  }

  public static ActivityAngleBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_angle tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAngleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_angle.
    return (ActivityAngleBinding)bind(component, view, R.layout.activity_angle);
  }
}
