/*
 * Exposes the message list and add button of dialog_commen_message as final fields, set once by
 * the subclass constructor from the mapped views. The static inflate and bind overloads route
 * through ViewDataBinding with this layout id, and the non-deprecated ones use DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.privoria.xchsp.R;

/**
 * Holds the views of R.layout.dialog_commen_message: the recyclerView list of saved messages and
 * the tvAdd button. Instances come only from the inflate and bind factories below.
 */
public abstract class DialogCommenMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  /**
   * The subclass hands in recyclerView and tvAdd from slots 1 and 2 of its mapped array.
   * _localFieldCount arrives as 0, since the layout observes nothing.
   */
  protected DialogCommenMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static DialogCommenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the dialog root to root right away. False only uses root for layout
    // params and leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommenMessageBinding>inflateInternal(inflater, R.layout.dialog_commen_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommenMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root comes back detached, with its layout params left for
    // whatever adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommenMessageBinding>inflateInternal(inflater, R.layout.dialog_commen_message, null, false, component);
  }

  public static DialogCommenMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed on untouched, and view must be the root of this layout for the cast to
   * hold.
   */
  @Deprecated
  public static DialogCommenMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.dialog_commen_message.
    return (DialogCommenMessageBinding)bind(component, view, R.layout.dialog_commen_message);
  }
}
