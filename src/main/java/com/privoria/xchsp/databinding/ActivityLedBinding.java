/*
 * Exposes the LED screen's views, among them a scrolling marquee text, as final typed fields.
 * These are filled either by inflating activity_led or by attaching to an existing view from that
 * layout. The shorter inflate and bind entry points supply the default binding component and pass
 * the call to the overloads that call ViewDataBinding. ViewDataBinding then creates the concrete
 * subclass, which passes every view through the protected constructor.
 */
package com.privoria.xchsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marquee.dingrui.marqueeviewlib.MarqueeView;
import com.privoria.xchsp.R;

public abstract class ActivityLedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LinearLayout llMessageList;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final RelativeLayout myRoot;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final MarqueeView tvLedText;

  /**
   * Only subclasses call this, after the views have been resolved. All eight references are stored
   * as-is in final non-null fields.
   */
  protected ActivityLedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView icBack, @NonNull LinearLayout llMessageList, @NonNull LinearLayout llSet,
      @NonNull RelativeLayout myRoot, @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlView,
      @NonNull TextView tvEdit, @NonNull MarqueeView tvLedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.llMessageList = llMessageList;
    this.llSet = llSet;
    this.myRoot = myRoot;
    this.rlBg = rlBg;
    this.rlView = rlView;
    this.tvEdit = tvEdit;
    this.tvLedText = tvLedText;
  }

  @NonNull
  public static ActivityLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the call on with the default component. The inflated root ends up inside root only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_led, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_led, null, false, component);
  }

  public static ActivityLedBinding bind(@NonNull View view) {
    // Looks up the binding with the default component. See the two-argument form for what happens
    // with a foreign view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_led. A view from another layout gives a
    // different binding class, and the cast fails.
    return (ActivityLedBinding)bind(component, view, R.layout.activity_led);
  }
}
