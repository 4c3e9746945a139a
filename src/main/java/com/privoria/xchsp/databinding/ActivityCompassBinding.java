/*
 * Holds typed references to the activity_compass views and offers the static ways to obtain a
 * binding. ActivityCompassBindingImpl maps those views from the inflated tree. The inflate
 * overloads either use a caller's parent and attach flag or inflate detached. All of them reach
 * ViewDataBinding.inflateInternal with the activity_compass layout id. bind instead wraps a tree
 * that is already inflated. Where no component is given, DataBindingUtil's default one is used.
 */
package com.privoria.xchsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privoria.xchsp.R;
import com.privoria.xchsp.widget.CompassView;

/**
 * Typed holder for the views of activity_compass, all assigned once in the constructor. The
 * included header is not bound here.
 */
public abstract class ActivityCompassBinding extends ViewDataBinding {
  @NonNull
  public final TextView angleTv;

  @NonNull
  public final CompassView compassView;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * The subclass passes the four views in this parameter order, root last. angleTv and locationTv
   * are both TextView, so a swap would compile and put each text in the other's field.
   */
  protected ActivityCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView angleTv, @NonNull CompassView compassView, @NonNull TextView locationTv, @NonNull RelativeLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.angleTv = angleTv;
    this.compassView = compassView;
    this.locationTv = locationTv;
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the call then proceeds without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the new tree is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_compass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the tree is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_compass, null, false, component);
  }

  public static ActivityCompassBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_compass tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_compass.
    return (ActivityCompassBinding)bind(component, view, R.layout.activity_compass);
  }
}
