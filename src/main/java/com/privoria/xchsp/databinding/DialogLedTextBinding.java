/*
 * Binds the dialog_led_text layout through data binding, exposing its EditText etZimu and two
 * TextViews, tvCancel and tvEnsure. The inflate overloads create the view tree, the bind overloads
 * wrap an existing one, and all of them go through ViewDataBinding with the dialog_led_text layout
 * id. Overloads without a component take DataBindingUtil.getDefaultComponent().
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

public abstract class DialogLedTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etZimu;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  /**
   * The references are final and set only here, so they point at the same views for the whole life
   * of the binding. _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected DialogLedTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etZimu, TextView tvCancel, TextView tvEnsure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etZimu = etZimu;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
  }

  @NonNull
  public static DialogLedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with true the tree is added to root, with
    // false root only provides layout parameters.
    return ViewDataBinding.<DialogLedTextBinding>inflateInternal(inflater, R.layout.dialog_led_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLedTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no layout parameters come from a container, so code that adds the root
    // view somewhere later must set them.
    return ViewDataBinding.<DialogLedTextBinding>inflateInternal(inflater, R.layout.dialog_led_text, null, false, component);
  }

  public static DialogLedTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLedTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_led_text. The layout id is what the
    // library uses to choose the binding.
    return (DialogLedTextBinding)bind(component, view, R.layout.dialog_led_text);
  }
}
