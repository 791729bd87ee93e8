/*
 * Binds the itme_notice layout: a ConstraintLayout root with a Barrier, two RoundImageViews, four
 * text views and a divider. inflate creates the tree and passes its root to bind. bind checks all
 * eight children in a fixed order and throws a NullPointerException naming the first ID that is
 * missing. Only a fully resolved layout yields a binding, so every field is non-null.
 */
package com.brirato.module_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.module_work.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ItmeNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper with no drawing of its own; it supplies a constraint edge for other
   * views. It still must be present, because bind checks it like any other child.
   */
  @NonNull
  public final Barrier barrier1;

  /**
   * Both image fields use library_base's RoundImageView rather than ImageView.
   */
  @NonNull
  public final RoundImageView ivSound;

  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Takes the root followed by the children in the same order bind resolves them.
   */
  public ItmeNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull RoundImageView ivSound, @NonNull RoundImageView ivThumb,
      @NonNull TextView tvAuthor, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.ivSound = ivSound;
    this.ivThumb = ivThumb;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the inflater returns this layout's root, not parent, and only uses
    // parent for layout params.
    View root = inflater.inflate(R.layout.itme_notice, parent, false);
    // parent must be non-null whenever this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmeNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // The barrier is checked first, so a layout missing it fails here before any image or text
      // view is looked up.
      id = R.id.barrier1;
      Barrier barrier1 = rootView.findViewById(id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.ivSound;
      // findViewById is generic, so this assignment casts to RoundImageView and throws
      // ClassCastException if the view with this ID has another type.
      RoundImageView ivSound = rootView.findViewById(id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      RoundImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last of eight checks; for example, if tvDate and vLine are both absent, the loop of checks
      // stops at tvDate and vLine is never looked up.
      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all lookups succeed.
      return new ItmeNoticeBinding((ConstraintLayout) rootView, barrier1, ivSound, ivThumb,
          tvAuthor, tvContent, tvDate, tvTitle, vLine);
    }
    // Uses the ID left in id to build a readable message, such as the name of barrier1 when the
    // barrier is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
