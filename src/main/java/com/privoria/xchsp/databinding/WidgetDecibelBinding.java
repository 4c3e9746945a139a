/*
 * Binds the FrameLayout root of the widget_decibel layout to pointerIv, an ImageView, and valueTv,
 * a TextView. Callers use inflate to build and bind in one step, or call bind on an existing view.
 * Either way, the object is created only after both lookups succeed, and its references never
 * change afterwards.
 */
package com.privoria.xchsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privoria.xchsp.R;

public final class WidgetDecibelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView pointerIv;

  @NonNull
  public final TextView valueTv;

  /**
   * Private; only bind calls it, after both children have been checked for null.
   */
  private WidgetDecibelBinding(@NonNull FrameLayout rootView, @NonNull ImageView pointerIv,
      @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.pointerIv = pointerIv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDecibelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDecibelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only to build the root's layout params. attachToParent is
    // applied by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_decibel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDecibelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pointer_iv;
      ImageView pointerIv = rootView.findViewById(id);
      if (pointerIv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = rootView.findViewById(id);
      if (valueTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is any view type other than FrameLayout.
      return new WidgetDecibelBinding((FrameLayout) rootView, pointerIv, valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
