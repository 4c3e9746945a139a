/*
 * Binds the market comment screen's root layout, bottom row, two images and text view as fields.
 * It resolves each view by id with findViewById instead of through a slot map. inflate always
 * builds through bind, so both paths check that every view is present and fail with the missing
 * view's resource name if one is absent.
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
import androidx.viewbinding.ViewBinding;

import com.privoria.xchsp.R;

public final class ActivityMarketCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView commentIv;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView refuseTv;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityMarketCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView commentIv, @NonNull TextView content,
      @NonNull ImageView refuseTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.commentIv = commentIv;
    this.content = content;
    this.refuseTv = refuseTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent shape the root's layout
    // params without attaching it. Attachment is then done by hand when asked. If attachToParent
    // is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_market_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.comment_iv;
      ImageView commentIv = rootView.findViewById(id);
      if (commentIv == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.refuse_tv;
      ImageView refuseTv = rootView.findViewById(id);
      if (refuseTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires rootView to be a
      // RelativeLayout, and any other type throws ClassCastException.
      return new ActivityMarketCommentBinding((RelativeLayout) rootView, bottomLayout, commentIv,
          content, refuseTv);
    }
    // The id left by the last lookup is the missing one. For example, if comment_iv is absent, the
    // message names comment_iv, and the lookup for content is never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
