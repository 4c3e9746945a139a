/*
 * Gives typed access to 18 views of the fragment_lock layout through data binding. They are two
 * ImageViews, fourteen LinearLayouts, one RelativeLayout and one FrameLayout. The inflate
 * overloads build the tree, the bind overloads wrap an existing one, and every path goes through
 * ViewDataBinding with the fragment_lock layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Because the fields are final, fragment code reads them
 * straight from the binding instead of looking views up.
 */
package com.privoria.xchsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privoria.xchsp.R;

public abstract class FragmentLockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goMarket;

  /**
   * imgText2 is typed LinearLayout, so ImageView methods cannot be called on it.
   */
  @NonNull
  public final LinearLayout imgText2;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout layoutMarket;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llBallStatus;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCzy;

  @NonNull
  public final LinearLayout llDeskDoubleclick;

  @NonNull
  public final LinearLayout llFby;

  @NonNull
  public final LinearLayout llLed;

  @NonNull
  public final LinearLayout llLjq;

  @NonNull
  public final LinearLayout llLockSet;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llZc;

  @NonNull
  public final LinearLayout llZnz;

  /**
   * myRoot is a field of its own. getRoot() on this binding returns the _root given to the
   * constructor, not this field.
   */
  @NonNull
  public final RelativeLayout myRoot;

  /**
   * rlAd is typed FrameLayout, so it takes FrameLayout layout parameters, not RelativeLayout ones.
   */
  @NonNull
  public final FrameLayout rlAd;

  /**
   * The 18 view parameters follow the field order. Many neighbouring ones are LinearLayouts, for
   * example llBallStatus through llZnz, so a swapped argument still compiles and silently binds
   * the wrong view. _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected FragmentLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goMarket, LinearLayout imgText2, ImageView imgTop, LinearLayout layoutMarket,
      LinearLayout layoutTop, LinearLayout llBallStatus, LinearLayout llBtn, LinearLayout llCzy,
      LinearLayout llDeskDoubleclick, LinearLayout llFby, LinearLayout llLed, LinearLayout llLjq,
      LinearLayout llLockSet, LinearLayout llTime, LinearLayout llZc, LinearLayout llZnz,
      RelativeLayout myRoot, FrameLayout rlAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goMarket = goMarket;
    this.imgText2 = imgText2;
    this.imgTop = imgTop;
    this.layoutMarket = layoutMarket;
    this.layoutTop = layoutTop;
    this.llBallStatus = llBallStatus;
    this.llBtn = llBtn;
    this.llCzy = llCzy;
    this.llDeskDoubleclick = llDeskDoubleclick;
    this.llFby = llFby;
    this.llLed = llLed;
    this.llLjq = llLjq;
    this.llLockSet = llLockSet;
    this.llTime = llTime;
    this.llZc = llZc;
    this.llZnz = llZnz;
    this.myRoot = myRoot;
    this.rlAd = rlAd;
  }

  @NonNull
  public static FragmentLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules apply. With attachToRoot true the tree is added to root. With
    // false, root only supplies layout parameters for the root view.
    return ViewDataBinding.<FragmentLockBinding>inflateInternal(inflater, R.layout.fragment_lock, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's layout attributes have no container to resolve against
    // until it is added somewhere.
    return ViewDataBinding.<FragmentLockBinding>inflateInternal(inflater, R.layout.fragment_lock, null, false, component);
  }

  public static FragmentLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding in the library. The cast assumes the view was inflated
    // from fragment_lock.
    return (FragmentLockBinding)bind(component, view, R.layout.fragment_lock);
  }
}
