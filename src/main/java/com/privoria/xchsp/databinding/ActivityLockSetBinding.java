/*
 * Holds typed references to the lock settings screen's views: a state button, a back icon, the
 * root, an ad container and two seek bars. The references come either from inflating
 * activity_lock_set or from attaching to a view inflated from it. The short entry points add the
 * default binding component and pass the call to the overloads that call ViewDataBinding. The
 * concrete subclass resolves the views and supplies them through the protected constructor.
 */
package com.privoria.xchsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privoria.xchsp.R;
import com.privoria.xchsp.custom.StateChangeButton;

public abstract class ActivityLockSetBinding extends ViewDataBinding {
  @NonNull
  public final StateChangeButton anV;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RelativeLayout myRoot;

  @NonNull
  public final FrameLayout rlAd;

  @NonNull
  public final SeekBar seekbarAlpha;

  @NonNull
  public final SeekBar seekbarSize;

  /**
   * Only subclasses call this. Every view argument must be non-null, because the fields are final
   * and annotated non-null.
   */
  protected ActivityLockSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull StateChangeButton anV, @NonNull ImageView icBack, @NonNull RelativeLayout myRoot,
      @NonNull FrameLayout rlAd, @NonNull SeekBar seekbarAlpha, @NonNull SeekBar seekbarSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anV = anV;
    this.icBack = icBack;
    this.myRoot = myRoot;
    this.rlAd = rlAd;
    this.seekbarAlpha = seekbarAlpha;
    this.seekbarSize = seekbarSize;
  }

  @NonNull
  public static ActivityLockSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Attachment to root happens only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lock_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root is detached and the caller places it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lock_set, null, false, component);
  }

  public static ActivityLockSetBinding bind(@NonNull View view) {
    // Binds with the default component, following the same layout rule as the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_lock_set. Otherwise ViewDataBinding returns another binding
    // type, and the cast fails.
    return (ActivityLockSetBinding)bind(component, view, R.layout.activity_lock_set);
  }
}
