/*
 * Gives typed, non-null fields for the root RelativeLayout and two TextViews of activity_about,
 * each set once by the constructor. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_about, and bind wraps a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil's default component. ActivityAboutBindingImpl
 * extends this class and supplies the views.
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

/**
 * Typed holder for the views of activity_about: the back button and the version line.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView icBack;

  @NonNull
  public final RelativeLayout myRoot;

  @NonNull
  public final TextView tvVersion;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView icBack, @NonNull RelativeLayout myRoot, @NonNull TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.myRoot = myRoot;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with it false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is left unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_about; the result is cast to this binding type.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
