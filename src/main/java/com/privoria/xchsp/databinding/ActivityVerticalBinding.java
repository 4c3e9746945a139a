/*
 * Gives typed, final access to four views of the activity_vertical layout: two angle TextViews,
 * the plumb ImageView and the RelativeLayout root. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_vertical, and the bind overloads wrap a
 * view that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass passes the views once through the protected
 * constructor.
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

/**
 * Typed holder for the views of activity_vertical, all assigned once in the constructor. The
 * included header is not bound here.
 */
public abstract class ActivityVerticalBinding extends ViewDataBinding {
  @NonNull
  public final TextView horizontalAngleTv;

  @NonNull
  public final ImageView plumbIv;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView verticalAngleTv;

  /**
   * Parameters come in the order horizontalAngleTv, plumbIv, rootView, verticalAngleTv, which is
   * not slot order. The two TextViews can be swapped without a compile error, so a subclass must
   * match them by name.
   */
  protected ActivityVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView horizontalAngleTv, @NonNull ImageView plumbIv, @NonNull RelativeLayout rootView, @NonNull TextView verticalAngleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalAngleTv = horizontalAngleTv;
    this.plumbIv = plumbIv;
    this.rootView = rootView;
    this.verticalAngleTv = verticalAngleTv;
  }

  @NonNull
  public static ActivityVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload reaches this call. A non-null root with attachToRoot true also adds the
   * inflated tree to root.
   */
  @NonNull
  @Deprecated
  public static ActivityVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vertical, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_vertical, using the default component.
   */
  public static ActivityVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_vertical.
    return (ActivityVerticalBinding)bind(component, view, R.layout.activity_vertical);
  }
}
