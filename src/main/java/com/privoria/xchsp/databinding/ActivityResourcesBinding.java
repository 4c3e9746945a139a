/*
 * Holds the root and PDF view of activity_resources and the static entry points that create a
 * binding for that layout. inflate either attaches the new tree to a given parent or returns it
 * detached. Every overload goes through ViewDataBinding.inflateInternal with the
 * activity_resources layout id, using DataBindingUtil's default component when none is passed.
 * bind wraps a tree inflated elsewhere.
 */
package com.privoria.xchsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privoria.xchsp.R;
import com.privoria.xchsp.util.pdfview.PDFView;

/**
 * Typed holder for the views of activity_resources: the PDF view of the help document.
 */
public abstract class ActivityResourcesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout myRoot;

  @NonNull
  public final PDFView pdView;

  /**
   * The subclass passes the root first, then the PDF view. _localFieldCount is the number of
   * observable fields, 0 in ActivityResourcesBindingImpl.
   */
  protected ActivityResourcesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RelativeLayout myRoot, @NonNull PDFView pdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myRoot = myRoot;
    this.pdView = pdView;
  }

  @NonNull
  public static ActivityResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to root. Otherwise root, if
    // given, only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_resources, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the tree comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_resources, null, false, component);
  }

  public static ActivityResourcesBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_resources tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResourcesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_resources.
    return (ActivityResourcesBinding)bind(component, view, R.layout.activity_resources);
  }
}
