/*
 * Gives typed access to the lock status screen's views: three style rows, each with its own image,
 * plus a back icon, a text label, an ad container and the root. The references come either from
 * inflating activity_lock_status_set or from attaching to an existing view of that layout. The
 * short entry points fill in the default binding component and pass the call to the longer
 * overloads, which call ViewDataBinding. The concrete subclass finds the views and passes them
 * through the protected constructor.
 */
package com.privoria.xchsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privoria.xchsp.R;

public abstract class ActivityLockStatusSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivStyle1;

  @NonNull
  public final ImageView ivStyle2;

  @NonNull
  public final ImageView ivStyle3;

  @NonNull
  public final LinearLayout llStyle1;

  @NonNull
  public final LinearLayout llStyle2;

  @NonNull
  public final LinearLayout llStyle3;

  @NonNull
  public final RelativeLayout myRoot;

  @NonNull
  public final FrameLayout rlAd;

  @NonNull
  public final TextView tvProblem;

  /**
   * Only subclasses call this. The ten view arguments must all be non-null, because they fill
   * final non-null fields.
   */
  protected ActivityLockStatusSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ImageView icBack, @NonNull ImageView ivStyle1,
      @NonNull ImageView ivStyle2, @NonNull ImageView ivStyle3, @NonNull LinearLayout llStyle1,
      @NonNull LinearLayout llStyle2, @NonNull LinearLayout llStyle3, @NonNull RelativeLayout myRoot,
      @NonNull FrameLayout rlAd, @NonNull TextView tvProblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.ivStyle1 = ivStyle1;
    this.ivStyle2 = ivStyle2;
    this.ivStyle3 = ivStyle3;
    this.llStyle1 = llStyle1;
    this.llStyle2 = llStyle2;
    this.llStyle3 = llStyle3;
    this.myRoot = myRoot;
    this.rlAd = rlAd;
    this.tvProblem = tvProblem;
  }

  @NonNull
  public static ActivityLockStatusSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. The root is attached to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockStatusSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lock_status_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockStatusSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockStatusSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the caller receives a detached root and must add it to a
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lock_status_set, null, false, component);
  }

  public static ActivityLockStatusSetBinding bind(@NonNull View view) {
    // Uses the default component. The two-argument form decides whether the view's layout matches.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockStatusSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view from activity_lock_status_set. A view from another layout maps to a
    // different binding class, and the cast fails.
    return (ActivityLockStatusSetBinding)bind(component, view, R.layout.activity_lock_status_set);
  }
}
