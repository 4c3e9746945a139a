/*
 * Gives typed access to the views of the activity_pdf layout and the static ways to create or
 * attach a binding for it. The inflate overloads differ only in whether a parent and attach flag
 * are given and whether a component is passed. Each ends in ViewDataBinding.inflateInternal with
 * the activity_pdf layout id. bind wraps a tree inflated elsewhere, and ActivityPdfBindingImpl
 * fills the fields through the protected constructor.
 */
package com.privoria.xchsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privoria.xchsp.R;

/**
 * Typed holder for the views of activity_pdf: back, the page image and the up/down buttons.
 */
public abstract class ActivityPdfBinding extends ViewDataBinding {
  @NonNull
  public final Button btDown;

  @NonNull
  public final Button btTop;

  @NonNull
  public final TextView icBack;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout myRoot;

  /**
   * btDown and btTop share the Button type, so passing them swapped would compile and put each
   * button in the other's field. The subclass must follow this order.
   */
  protected ActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Button btDown, @NonNull Button btTop, @NonNull TextView icBack, @NonNull ImageView iv, @NonNull RelativeLayout myRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDown = btDown;
    this.btTop = btTop;
    this.icBack = icBack;
    this.iv = iv;
    this.myRoot = myRoot;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to root. Otherwise root, if
    // given, only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pdf, null, false, component);
  }

  public static ActivityPdfBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_pdf tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_pdf.
    return (ActivityPdfBinding)bind(component, view, R.layout.activity_pdf);
  }
}
