/*
 * Wraps the dialog_jiesuo layout, whose root must be a LinearLayout, and exposes its three
 * ImageViews as final fields. inflate builds the tree and passes it to bind. bind looks up each
 * child by id and, when all are found, calls the private constructor, so bind is the only way to
 * get an instance.
 */
package com.privoria.xchsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privoria.xchsp.R;

public final class DialogJiesuoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView vipIv;

  private DialogJiesuoBinding(@NonNull LinearLayout rootView, @NonNull ImageView adIv,
      @NonNull ImageView closeIv, @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.adIv = adIv;
    this.closeIv = closeIv;
    this.vipIv = vipIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJiesuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJiesuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is false so the inflater can apply the root's layout
    // parameters for that parent type. Attaching happens separately below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_jiesuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJiesuoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id that
    // was looked up last. For example, a missing close_iv leaves id as R.id.close_iv for the
    // message.
    missingId: {
      id = R.id.ad_iv;
      ImageView adIv = rootView.findViewById(id);
      if (adIv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = rootView.findViewById(id);
      if (vipIv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new DialogJiesuoBinding((LinearLayout) rootView, adIv, closeIv, vipIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
