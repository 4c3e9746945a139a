/*
 * Holds typed references to the LinearLayout root of the tab_item layout and to its three child
 * views: flIc, mTvTitle and mic. inflate builds the layout and passes the root to bind, and bind
 * can also be called on a view tree built elsewhere. An instance is created only after all three
 * lookups succeed, so its fields are never null.
 */
package com.privoria.xchsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privoria.xchsp.R;

public final class TabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flIc;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final ImageView mic;

  private TabItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flIc,
      @NonNull TextView mTvTitle, @NonNull ImageView mic) {
    this.rootView = rootView;
    this.flIc = flIc;
    this.mTvTitle = mTvTitle;
    this.mic = mic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the inflater returns the layout root itself. If
    // parent is given, it only shapes the root's layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the lookup in progress, so a miss at mTvTitle reports that name and skips
    // the mic lookup.
    missingId: {
      id = R.id.fl_ic;
      FrameLayout flIc = rootView.findViewById(id);
      if (flIc == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mic;
      ImageView mic = rootView.findViewById(id);
      if (mic == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new TabItemBinding((LinearLayout) rootView, flIc, mTvTitle, mic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
