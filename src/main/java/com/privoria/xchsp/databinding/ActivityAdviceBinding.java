/*
 * Holds typed, non-null references to twelve views of activity_advice, each set once by the
 * constructor: the root RelativeLayout, eight TextViews, two EditTexts and one RecyclerView. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with R.layout.activity_advice, and bind
 * wraps a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil's default component. ActivityAdviceBindingImpl fills the constructor from a
 * mapped view array.
 */
package com.privoria.xchsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privoria.xchsp.R;

/**
 * Typed holder for the views of activity_advice: the four problem-type chips, the description with
 * its counter, the image strip, the contact field and the send button.
 */
public abstract class ActivityAdviceBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, not layout order, and the constructor takes them in
   * that same order.
   */
  @NonNull
  public final TextView anPull;

  @NonNull
  public final TextView anStyle1;

  @NonNull
  public final TextView anStyle2;

  @NonNull
  public final TextView anStyle3;

  @NonNull
  public final TextView anStyle4;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etLianxiInfo;

  @NonNull
  public final RelativeLayout myRoot;

  @NonNull
  public final TextView pcBack;

  @NonNull
  public final RecyclerView recycPic;

  @NonNull
  public final TextView wzEmail;

  @NonNull
  public final TextView wzProblemNum;

  /**
   * Parameter order follows the fields, so a subclass must pass each mapped view in exactly this
   * order; swapping two TextViews would compile and bind the wrong views.
   */
  protected ActivityAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView anPull, @NonNull TextView anStyle1, @NonNull TextView anStyle2,
      @NonNull TextView anStyle3, @NonNull TextView anStyle4, @NonNull EditText etDetail,
      @NonNull EditText etLianxiInfo, @NonNull RelativeLayout myRoot, @NonNull TextView pcBack,
      @NonNull RecyclerView recycPic, @NonNull TextView wzEmail, @NonNull TextView wzProblemNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anPull = anPull;
    this.anStyle1 = anStyle1;
    this.anStyle2 = anStyle2;
    this.anStyle3 = anStyle3;
    this.anStyle4 = anStyle4;
    this.etDetail = etDetail;
    this.etLianxiInfo = etLianxiInfo;
    this.myRoot = myRoot;
    this.pcBack = pcBack;
    this.recycPic = recycPic;
    this.wzEmail = wzEmail;
    this.wzProblemNum = wzProblemNum;
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_advice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to size the root; the caller places the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_advice, null, false, component);
  }

  public static ActivityAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_advice layout; the result is cast to this type.
    return (ActivityAdviceBinding)bind(component, view, R.layout.activity_advice);
  }
}
