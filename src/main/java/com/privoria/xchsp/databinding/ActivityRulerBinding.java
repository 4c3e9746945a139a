/*
 * Exposes the activity_ruler views as final fields and provides static factories for the binding.
 * Each inflate overload routes to ViewDataBinding.inflateInternal with the activity_ruler layout
 * id, either attached to a given parent or detached. Overloads without a component pass
 * DataBindingUtil's default one. bind wraps an already inflated tree, and ActivityRulerBindingImpl
 * supplies the views to the protected constructor.
 */
package com.privoria.xchsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privoria.xchsp.R;
import com.privoria.xchsp.widget.RulerView;

/**
 * Typed holder for the views of activity_ruler, all assigned once in the constructor.
 */
public abstract class ActivityRulerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final TextView valueTv;

  /**
   * The views must arrive as backIv, rootView, rulerView, valueTv. _localFieldCount is 0 in
   * ActivityRulerBindingImpl.
   */
  protected ActivityRulerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView backIv, @NonNull RelativeLayout rootView, @NonNull RulerView rulerView, @NonNull TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.rootView = rootView;
    this.rulerView = rulerView;
    this.valueTv = valueTv;
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to root. Otherwise root, if
    // given, only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ruler, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ruler, null, false, component);
  }

  public static ActivityRulerBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_ruler tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRulerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_ruler.
    return (ActivityRulerBinding)bind(component, view, R.layout.activity_ruler);
  }
}
