/*
 * Binds the itme_notice layout, a ConstraintLayout root with a Barrier, a RoundImageView, three
 * TextViews and a plain view. inflate creates the tree and hands the root to bind. bind resolves
 * all six children by id in a fixed order and stops at the first one not found, throwing an
 * exception that names that id. The finished binding keeps every view, so callers fill the notice
 * item through fields.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ItmeNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final RoundImageView ivSound;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View vLine;

  private ItmeNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull RoundImageView ivSound, @NonNull TextView tvAuthor, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull View vLine) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.ivSound = ivSound;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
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
    // The root is attached by hand only when attachToParent is true, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.itme_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmeNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.barrier1;
      // A Barrier is a ConstraintLayout helper rather than a drawn view, but it is still required:
      // removing it from the layout makes bind throw.
      Barrier barrier1 = rootView.findViewById(id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.ivSound;
      // The view with this id must be a RoundImageView, or the assignment throws
      // ClassCastException.
      RoundImageView ivSound = rootView.findViewById(id);
      if (ivSound == null) {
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

      id = R.id.vLine;
      // vLine is kept as a plain View, so any view class with this id is accepted.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItmeNoticeBinding((ConstraintLayout) rootView, barrier1, ivSound, tvAuthor,
          tvContent, tvDate, vLine);
    }
    // For example, if only tvDate and vLine are missing, tvDate is named, because it is looked up
    // before vLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
