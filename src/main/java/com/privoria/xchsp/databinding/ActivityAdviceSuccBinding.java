/*
 * Holds typed, non-null references to the root RelativeLayout and two TextViews of
 * activity_advice_succ, each assigned once in the constructor. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_advice_succ, passing DataBindingUtil's
 * default component when none is given. bind wraps a view already inflated from that layout. A
 * subclass supplies the three views in the order root, zsBack, zsTvTomain.
 */
package com.privoria.xchsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privoria.xchsp.R;

/**
 * Typed holder for the views of activity_advice_succ: the back button and the "back to home"
 * button.
 */
public abstract class ActivityAdviceSuccBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout myRoot;

  @NonNull
  public final TextView zsBack;

  @NonNull
  public final TextView zsTvTomain;

  /**
   * Arguments arrive in field order, root first, so a subclass must cast its mapped views to
   * match.
   */
  protected ActivityAdviceSuccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RelativeLayout myRoot, @NonNull TextView zsBack, @NonNull TextView zsTvTomain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myRoot = myRoot;
    this.zsBack = zsBack;
    this.zsTvTomain = zsTvTomain;
  }

  @NonNull
  public static ActivityAdviceSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; with root null and attachToRoot
    // false the view stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdviceSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_advice_succ, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdviceSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdviceSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params until the caller adds it to
    // one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_advice_succ, null, false, component);
  }

  public static ActivityAdviceSuccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdviceSuccBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_advice_succ, since the layout id picks the
    // binding type.
    return (ActivityAdviceSuccBinding)bind(component, view, R.layout.activity_advice_succ);
  }
}
