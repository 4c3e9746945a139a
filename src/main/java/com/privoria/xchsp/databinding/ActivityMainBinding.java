/*
 * Exposes the activity_main views as final fields and offers the static inflate and bind paths
 * that produce a concrete binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the activity_main layout id. The overloads without a component substitute DataBindingUtil's
 * default one. The protected constructor only stores the views it is given; the subclass that maps
 * the tree decides which view goes to which field.
 */
package com.privoria.xchsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privoria.xchsp.R;
import com.privoria.xchsp.custom.MyBtBar;

/**
 * Typed holder for the views of activity_main: the bottom tab bar, the fragment container above
 * it and the root. All three fields are set once in the constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final MyBtBar btBar;

  @NonNull
  public final FrameLayout myFl;

  @NonNull
  public final RelativeLayout myRoot;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views must
   * arrive as btBar, then myFl, then myRoot.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull MyBtBar btBar, @NonNull FrameLayout myFl, @NonNull RelativeLayout myRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBar = btBar;
    this.myFl = myFl;
    this.myRoot = myRoot;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new tree is added to root. Otherwise root,
    // if given, only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_main tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
