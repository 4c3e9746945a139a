/*
 * Gives typed access to the views of the dialog_led_set layout through data binding. It holds nine
 * ImageViews named tvBgColor, nine ImageViews named tvTextColor, four TextViews named tvSize and
 * four named tvSpeed, each set numbered from 1. Instances come only from the inflate and bind
 * factories, which call ViewDataBinding with the dialog_led_set layout id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The numbered views are separate fields, not
 * an array, so code that acts on a whole set must name each one.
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

public abstract class DialogLedSetBinding extends ViewDataBinding {
  /**
   * tvBgColor1 to tvBgColor9 are typed ImageView, so only ImageView and View methods can be called
   * on them.
   */
  @NonNull
  public final ImageView tvBgColor1;

  @NonNull
  public final ImageView tvBgColor2;

  @NonNull
  public final ImageView tvBgColor3;

  @NonNull
  public final ImageView tvBgColor4;

  @NonNull
  public final ImageView tvBgColor5;

  @NonNull
  public final ImageView tvBgColor6;

  @NonNull
  public final ImageView tvBgColor7;

  @NonNull
  public final ImageView tvBgColor8;

  @NonNull
  public final ImageView tvBgColor9;

  /**
   * tvSize1 to tvSize4 and, below them, tvSpeed1 to tvSpeed4 are TextViews, four in each set.
   */
  @NonNull
  public final TextView tvSize1;

  @NonNull
  public final TextView tvSize2;

  @NonNull
  public final TextView tvSize3;

  @NonNull
  public final TextView tvSize4;

  @NonNull
  public final TextView tvSpeed1;

  @NonNull
  public final TextView tvSpeed2;

  @NonNull
  public final TextView tvSpeed3;

  @NonNull
  public final TextView tvSpeed4;

  /**
   * tvTextColor1 to tvTextColor9 are ImageViews, nine of them, the same count as the tvBgColor
   * set.
   */
  @NonNull
  public final ImageView tvTextColor1;

  @NonNull
  public final ImageView tvTextColor2;

  @NonNull
  public final ImageView tvTextColor3;

  @NonNull
  public final ImageView tvTextColor4;

  @NonNull
  public final ImageView tvTextColor5;

  @NonNull
  public final ImageView tvTextColor6;

  @NonNull
  public final ImageView tvTextColor7;

  @NonNull
  public final ImageView tvTextColor8;

  @NonNull
  public final ImageView tvTextColor9;

  /**
   * The parameters follow the field order: tvBgColor, tvSize, tvSpeed, then tvTextColor, each set
   * ascending. A caller must keep this order exactly, because neighbouring parameters share a type
   * and a swap would still compile while wiring the wrong view to a field.
   */
  protected DialogLedSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tvBgColor1, ImageView tvBgColor2, ImageView tvBgColor3, ImageView tvBgColor4,
      ImageView tvBgColor5, ImageView tvBgColor6, ImageView tvBgColor7, ImageView tvBgColor8,
      ImageView tvBgColor9, TextView tvSize1, TextView tvSize2, TextView tvSize3, TextView tvSize4,
      TextView tvSpeed1, TextView tvSpeed2, TextView tvSpeed3, TextView tvSpeed4,
      ImageView tvTextColor1, ImageView tvTextColor2, ImageView tvTextColor3, ImageView tvTextColor4,
      ImageView tvTextColor5, ImageView tvTextColor6, ImageView tvTextColor7,
      ImageView tvTextColor8, ImageView tvTextColor9) {
    // _localFieldCount goes to ViewDataBinding unchanged. The 26 assignments that follow only copy
    // references.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBgColor1 = tvBgColor1;
    this.tvBgColor2 = tvBgColor2;
    this.tvBgColor3 = tvBgColor3;
    this.tvBgColor4 = tvBgColor4;
    this.tvBgColor5 = tvBgColor5;
    this.tvBgColor6 = tvBgColor6;
    this.tvBgColor7 = tvBgColor7;
    this.tvBgColor8 = tvBgColor8;
    this.tvBgColor9 = tvBgColor9;
    this.tvSize1 = tvSize1;
    this.tvSize2 = tvSize2;
    this.tvSize3 = tvSize3;
    this.tvSize4 = tvSize4;
    this.tvSpeed1 = tvSpeed1;
    this.tvSpeed2 = tvSpeed2;
    this.tvSpeed3 = tvSpeed3;
    this.tvSpeed4 = tvSpeed4;
    this.tvTextColor1 = tvTextColor1;
    this.tvTextColor2 = tvTextColor2;
    this.tvTextColor3 = tvTextColor3;
    this.tvTextColor4 = tvTextColor4;
    this.tvTextColor5 = tvTextColor5;
    this.tvTextColor6 = tvTextColor6;
    this.tvTextColor7 = tvTextColor7;
    this.tvTextColor8 = tvTextColor8;
    this.tvTextColor9 = tvTextColor9;
  }

  @NonNull
  public static DialogLedSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLedSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogLedSetBinding>inflateInternal(inflater, R.layout.dialog_led_set, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLedSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLedSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root view's layout attributes are not resolved
    // against any container.
    return ViewDataBinding.<DialogLedSetBinding>inflateInternal(inflater, R.layout.dialog_led_set, null, false, component);
  }

  public static DialogLedSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLedSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build. The cast assumes the view was
    // inflated from dialog_led_set.
    return (DialogLedSetBinding)bind(component, view, R.layout.dialog_led_set);
  }
}
