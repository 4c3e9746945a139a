/*
 * Gives typed access to the decibel screen's meter view, list and root layout. It builds that
 * access either by inflating activity_decibel or by attaching to a view already inflated from it.
 * Each short inflate or bind overload fills in the default binding component and passes the call
 * to its longer twin, which hands the work to ViewDataBinding. The concrete subclass supplies the
 * view references through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.privoria.xchsp.R;
import com.privoria.xchsp.widget.DecibelView;

public abstract class ActivityDecibelBinding extends ViewDataBinding {
  @NonNull
  public final DecibelView decibelView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Only subclasses call this. The three views must already have been found in the inflated tree,
   * because the fields are final and marked non-null.
   */
  protected ActivityDecibelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull DecibelView decibelView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decibelView = decibelView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityDecibelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated root is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDecibelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_decibel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDecibelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDecibelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is inflated with no parent and left
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_decibel, null, false, component);
  }

  public static ActivityDecibelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDecibelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_decibel. A view from another layout yields a
    // different binding type, and the cast then fails.
    return (ActivityDecibelBinding)bind(component, view, R.layout.activity_decibel);
  }
}
