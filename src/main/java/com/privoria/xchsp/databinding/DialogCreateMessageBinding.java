/*
 * Holds typed references to an EditText and two TextViews from the dialog_create_message layout
 * through the AndroidX data binding library. The inflate overloads build the view tree from that
 * layout, and the bind overloads wrap a tree that is already inflated. Both hand the work to
 * ViewDataBinding with that one layout id. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.privoria.xchsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privoria.xchsp.R;

public abstract class DialogCreateMessageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCommontext;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  /**
   * The three view references are set once here and are final, so callers read them directly.
   * _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  protected DialogCreateMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCommontext, TextView tvCancel, TextView tvEnsure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCommontext = etCommontext;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
  }

  @NonNull
  public static DialogCreateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules apply. With attachToRoot true the inflated tree is added to
    // root. With false, root only supplies layout parameters.
    return ViewDataBinding.<DialogCreateMessageBinding>inflateInternal(inflater, R.layout.dialog_create_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout attributes have no container to resolve against, so
    // code that adds it to a container later must supply layout parameters.
    return ViewDataBinding.<DialogCreateMessageBinding>inflateInternal(inflater, R.layout.dialog_create_message, null, false, component);
  }

  public static DialogCreateMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build. The cast assumes the view came from
    // dialog_create_message.
    return (DialogCreateMessageBinding)bind(component, view, R.layout.dialog_create_message);
  }
}
