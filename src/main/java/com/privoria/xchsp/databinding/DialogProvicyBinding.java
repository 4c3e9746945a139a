/*
 * Binds the dialog_provicy layout through data binding and exposes its three TextViews: anCancel,
 * anEnsure and wzContent. The inflate overloads inflate the layout, the bind overloads wrap an
 * existing tree, and both delegate to ViewDataBinding with the dialog_provicy layout id. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class DialogProvicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView anCancel;

  @NonNull
  public final TextView anEnsure;

  @NonNull
  public final TextView wzContent;

  /**
   * All three view parameters are TextViews, so their order here must match the field order. A
   * swap compiles but binds the wrong view. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DialogProvicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView anCancel, TextView anEnsure, TextView wzContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anCancel = anCancel;
    this.anEnsure = anEnsure;
    this.wzContent = wzContent;
  }

  @NonNull
  public static DialogProvicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProvicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False leaves it detached, with root only
    // supplying layout parameters.
    return ViewDataBinding.<DialogProvicyBinding>inflateInternal(inflater, R.layout.dialog_provicy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProvicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProvicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so code that later places the root view in a container must give it
    // layout parameters.
    return ViewDataBinding.<DialogProvicyBinding>inflateInternal(inflater, R.layout.dialog_provicy, null, false, component);
  }

  public static DialogProvicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProvicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_provicy. The layout id is what selects
    // the binding in the library.
    return (DialogProvicyBinding)bind(component, view, R.layout.dialog_provicy);
  }
}
