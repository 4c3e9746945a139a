/*
 * Declares the typed view fields for R.layout.fragment_my and the static factories that create
 * them. The inflate overloads go through ViewDataBinding.inflateInternal with that layout id,
 * while the bind overloads wrap a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent instead. All fields are final and set once by
 * the protected constructor, which FragmentMyBindingImpl calls with the views it found.
 */
package com.privoria.xchsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privoria.xchsp.R;

/**
 * Typed holder for the views of fragment_my: the version line, the rows of the "my" tab and the
 * ad container.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llBall;

  @NonNull
  public final LinearLayout llGetPersoninfo;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llProblem;

  @NonNull
  public final LinearLayout llRecomment;

  @NonNull
  public final LinearLayout llSdk;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llYs;

  /**
   * A FrameLayout, unlike the LinearLayout rows above it.
   */
  @NonNull
  public final FrameLayout rlAd;

  /**
   * The only TextView among the fields.
   */
  @NonNull
  public final TextView versionName;

  /**
   * Stores each view exactly as given. _localFieldCount is 0 when called from
   * FragmentMyBindingImpl, so nothing is observed.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout llAbout, @NonNull LinearLayout llBall, @NonNull LinearLayout llGetPersoninfo, @NonNull LinearLayout llHelp, @NonNull LinearLayout llProblem, @NonNull LinearLayout llRecomment, @NonNull LinearLayout llSdk, @NonNull LinearLayout llUser, @NonNull LinearLayout llYs, @NonNull FrameLayout rlAd, @NonNull TextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAbout = llAbout;
    this.llBall = llBall;
    this.llGetPersoninfo = llGetPersoninfo;
    this.llHelp = llHelp;
    this.llProblem = llProblem;
    this.llRecomment = llRecomment;
    this.llSdk = llSdk;
    this.llUser = llUser;
    this.llYs = llYs;
    this.rlAd = rlAd;
    this.versionName = versionName;
  }

  /**
   * root supplies the layout params, and with attachToRoot true the new view is also added to it.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component goes straight to inflateInternal and may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic result is assigned to the FragmentMyBinding return type with no explicit cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes take effect only once it is placed
   * in a container.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  /**
   * For a tree inflated elsewhere from fragment_my, such as one a fragment inflated itself.
   */
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds a binding for the layout id passed, so this cast relies on view really coming
    // from fragment_my.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
