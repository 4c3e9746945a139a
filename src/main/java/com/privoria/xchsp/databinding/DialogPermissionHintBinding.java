/*
 * Binds the dialog_permission_hint layout through data binding, giving direct access to its two
 * TextViews, tvEnsure and tvProblem. The inflate overloads build the tree from the layout, and the
 * bind overloads wrap a tree that already exists. Each path ends in ViewDataBinding with the
 * dialog_permission_hint layout id, and overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogPermissionHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvProblem;

  /**
   * The two parameters share the TextView type, so swapping them at a call site would compile but
   * wire each field to the other view. _localFieldCount passes through to ViewDataBinding
   * unchanged.
   */
  protected DialogPermissionHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEnsure, TextView tvProblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEnsure = tvEnsure;
    this.tvProblem = tvProblem;
  }

  @NonNull
  public static DialogPermissionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only lends
    // layout parameters.
    return ViewDataBinding.<DialogPermissionHintBinding>inflateInternal(inflater, R.layout.dialog_permission_hint, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent leaves the root's layout attributes unresolved until the view
    // is added to a container with its own parameters.
    return ViewDataBinding.<DialogPermissionHintBinding>inflateInternal(inflater, R.layout.dialog_permission_hint, null, false, component);
  }

  public static DialogPermissionHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by layout id. The cast assumes the view came from
    // dialog_permission_hint.
    return (DialogPermissionHintBinding)bind(component, view, R.layout.dialog_permission_hint);
  }
}
