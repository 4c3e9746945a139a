package com.privoria.xchsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.privoria.xchsp.R;

/**
 * A view data binding abstract class extending from {@link ViewDataBinding}.
 */
public abstract class XjActivityLoadPageBinding extends ViewDataBinding {
  /**
   * The view pager to bind.
   */
  @NonNull
  public final ViewPager pcViewPager;

  /**
   * Instantiates a new view data binding.
   *
   * @param bindingComponent The data binding component.
   * @param root The root view of the inflated layout.
   * @param localFieldCount The number of bound observables in the layout.
   * @param pcViewPager The view pager to bind.
   */
  protected XjActivityLoadPageBinding(Object bindingComponent, View root, int localFieldCount,
                                      ViewPager pcViewPager) {
    // localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of bound
    // observables for this layout.
    super(bindingComponent, root, localFieldCount);
    this.pcViewPager = pcViewPager;
  }

  /**
   * Inflates the view included in this binding and binds its associated data to it.
   * <p>
   * The view is inflated using the given {@link LayoutInflater}, attached to the given parent if
   * specified, and associated with the bound data.
   *
   * @param inflater The LayoutInflater to inflate this view binding with.
   * @param parent The parent view to attach this view binding to, or {@code null}.
   * @param attachToParent {@code true} to attach this view binding to the given parent, or
   *                       {@code false} otherwise.
   * @return A new XjActivityLoadPageBinding instance.
   */
  @NonNull
  public static XjActivityLoadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is whatever was set with DataBindingUtil.setDefaultComponent, and it
    // may be null if none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view included in this binding and binds its associated data to it.
   * <p>
   * The view is inflated using the given {@link LayoutInflater}, attached to the given parent if
   * specified, and associated with the bound data.
   *
   * @param inflater The LayoutInflater to inflate this view binding with.
   * @param parent The parent view to attach this view binding to, or {@code null}.
   * @param attachToParent {@code true} to attach this view binding to the given parent, or
   *                       {@code false} otherwise.
   * @param component The data binding component.
   * @return A new XjActivityLoadPageBinding instance.
   *
   * @deprecated Use {@link DataBindingUtil} instead.
   */
  @NonNull
  @Deprecated
  public static XjActivityLoadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal does the inflating and any attaching itself. Unlike the view bindings, it
    // also ties the result to the data binding machinery.
    return ViewDataBinding.<XjActivityLoadPageBinding>inflateInternal(inflater, R.layout.xj_activity_load_page, parent, attachToParent, component);
  }

  /**
   * Inflates the view included in this binding and binds its associated data to it.
   * <p>
   * The view is inflated using the given {@link LayoutInflater} and associated with the bound data.
   *
   * @param inflater The LayoutInflater to inflate this view binding with.
   * @return A new XjActivityLoadPageBinding instance.
   */
  @NonNull
  public static XjActivityLoadPageBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the same default component as the three-argument overload, so both paths bind
    // alike.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view included in this binding and binds its associated data to it.
   * <p>
   * The view is inflated using the given {@link LayoutInflater} and associated with the bound data.
   *
   * @param inflater The LayoutInflater to inflate this view binding with.
   * @param component The data binding component.
   * @return A new XjActivityLoadPageBinding instance.
   *
   * @deprecated Use {@link DataBindingUtil} instead.
   */
  @NonNull
  @Deprecated
  public static XjActivityLoadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false means the root has no parent layout params and is not
    // attached.
    return ViewDataBinding.<XjActivityLoadPageBinding>inflateInternal(inflater, R.layout.xj_activity_load_page, null, false, component);
  }

  /**
   * Binds to the given view in tag.
   *
   * @param view The view corresponding to this view binding.
   * @return A new XjActivityLoadPageBinding instance.
   */
  @NonNull
  public static XjActivityLoadPageBinding bind(@NonNull View view) {
    // The view must come from R.layout.xj_activity_load_page for binding to yield this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to the given view in tag.
   *
   * @param view The view corresponding to this view binding.
   * @param component The data binding component.
   * @return A new XjActivityLoadPageBinding instance.
   *
   * @deprecated Use {@link DataBindingUtil} instead.
   */
  @NonNull
  @Deprecated
  public static XjActivityLoadPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the concrete binding class. The cast narrows the ViewDataBinding that
    // comes back to this type.
    return (XjActivityLoadPageBinding)bind(component, view, R.layout.xj_activity_load_page);
  }
}
