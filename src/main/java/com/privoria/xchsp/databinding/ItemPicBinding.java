/*
 * Gives typed access to the three views of the item_pic layout and creates that binding in one of
 * two ways: by inflating the layout, or by attaching to a view that already holds it. Each
 * overload without a component passes DataBindingUtil's default component to its deprecated twin.
 * That twin hands R.layout.item_pic to the data binding runtime, which builds the concrete
 * subclass and sets the final view fields once through the constructor.
 */
package com.privoria.xchsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privoria.xchsp.R;

/**
 * Typed holder for the views of item_pic, one slot of the feedback image strip: the picked image,
 * the "add" label of the add slot and the delete label.
 */
public abstract class ItemPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDelete;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, passed on unchanged to
   * ViewDataBinding.
   */
  protected ItemPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivPic, @NonNull TextView tvAdd, @NonNull TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvAdd = tvAdd;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies the layout params of the inflated root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pic, null, false, component);
  }

  public static ItemPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPicBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated item_pic layout.
    return (ItemPicBinding)bind(component, view, R.layout.item_pic);
  }
}
