/*
 * Binds the FrameLayout root of the widget_angle layout to one TextView, angleTv, and two
 * ImageViews, lineIv and squareIv. Instances come either from inflate, which builds the layout and
 * then delegates to bind, or from bind called on an existing tree. bind finds each child by id and
 * creates the object only when all three exist; otherwise it throws a NullPointerException naming
 * the first missing id.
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

public final class WidgetAngleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView angleTv;

  @NonNull
  public final ImageView lineIv;

  @NonNull
  public final ImageView squareIv;

  private WidgetAngleBinding(@NonNull FrameLayout rootView, @NonNull TextView angleTv,
      @NonNull ImageView lineIv, @NonNull ImageView squareIv) {
    this.rootView = rootView;
    this.angleTv = angleTv;
    this.lineIv = lineIv;
    this.squareIv = squareIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent; the caller must place getRoot() in the
   * hierarchy itself.
   */
  @NonNull
  public static WidgetAngleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own FrameLayout; attaching,
    // which needs a non-null parent, is done by the addView below.
    View root = inflater.inflate(R.layout.widget_angle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAngleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order. If line_iv is missing, the message names line_iv and
    // square_iv is never searched.
    missingId: {
      id = R.id.angle_tv;
      TextView angleTv = rootView.findViewById(id);
      if (angleTv == null) {
        break missingId;
      }

      id = R.id.line_iv;
      ImageView lineIv = rootView.findViewById(id);
      if (lineIv == null) {
        break missingId;
      }

      id = R.id.square_iv;
      ImageView squareIv = rootView.findViewById(id);
      if (squareIv == null) {
        break missingId;
      }

      return new WidgetAngleBinding((FrameLayout) rootView, angleTv, lineIv, squareIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
