/*
 * Binds the FrameLayout root of the widget_compass layout to its two ImageViews, panIv and zhenIv.
 * inflate builds the layout, optionally adds it to a parent, and then hands it to bind. bind looks
 * up both ids and returns an instance only when both are found.
 */
package com.privoria.xchsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privoria.xchsp.R;

public final class WidgetCompassBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView panIv;

  @NonNull
  public final ImageView zhenIv;

  private WidgetCompassBinding(@NonNull FrameLayout rootView, @NonNull ImageView panIv,
      @NonNull ImageView zhenIv) {
    this.rootView = rootView;
    this.panIv = panIv;
    this.zhenIv = zhenIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_compass, parent, false);
    // This addView happens before bind. With attachToParent true, a missing id therefore still
    // throws after the root has been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCompassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pan_iv;
      ImageView panIv = rootView.findViewById(id);
      if (panIv == null) {
        break missingId;
      }

      id = R.id.zhen_iv;
      ImageView zhenIv = rootView.findViewById(id);
      if (zhenIv == null) {
        break missingId;
      }

      return new WidgetCompassBinding((FrameLayout) rootView, panIv, zhenIv);
    }
    // id still holds the failed lookup, for example R.id.zhen_iv when only pan_iv was found, and
    // its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
