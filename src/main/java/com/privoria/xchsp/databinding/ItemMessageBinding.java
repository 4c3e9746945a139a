/*
 * Abstract binding for the saved-message row layout, exposing its one TextView and the factories
 * that create it. Each inflate overload fills in the default DataBindingComponent when none is
 * given and ends in inflateInternal with R.layout.item_message. bind does the same for an already
 * inflated view through ViewDataBinding.bind. ItemMessageBindingImpl supplies the view lookup and
 * the rebind cycle.
 */
package com.privoria.xchsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privoria.xchsp.R;

/**
 * Holds the view of R.layout.item_message, one row of the saved-message list: the tvContent text.
 * Instances come only from the inflate and bind factories below.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    // _localFieldCount tells the base class how many observable fields the subclass watches; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row is inflated detached, without layout params from a
    // parent.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    // Uses the default component, like the one-argument inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.item_message.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
