/*
 * Gives typed, final access to the seven views of the activity_time layout and offers the static
 * ways to obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_time, and the bind overloads attach to a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() instead. A
 * subclass supplies the views through the protected constructor, and after that the fields never
 * change.
 */
package com.privoria.xchsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privoria.xchsp.R;

/**
 * Typed holder for the views of activity_time: the back button, the three time parts and the two date
 * lines, all assigned once in the constructor.
 */
public abstract class ActivityTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RelativeLayout myRoot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateChina;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  /**
   * Stores each view as given, in the order icBack, myRoot, tvDate, tvDateChina, tvTime1, tvTime2,
   * tvTime3. A subclass must pass them in exactly this order, because five of them share the
   * TextView type and a swap would still compile.
   */
  protected ActivityTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView icBack, @NonNull RelativeLayout myRoot, @NonNull TextView tvDate, @NonNull TextView tvDateChina, @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTime3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.myRoot = myRoot;
    this.tvDate = tvDate;
    this.tvDateChina = tvDateChina;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters. With true, the inflated
   * tree is also added to root.
   */
  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_time, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root still has to be added to a
   * container or set as content.
   */
  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_time, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_time, using the default component.
   */
  public static ActivityTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_time.
    return (ActivityTimeBinding)bind(component, view, R.layout.activity_time);
  }
}
